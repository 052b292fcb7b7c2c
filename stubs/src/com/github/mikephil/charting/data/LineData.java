// Stand-in for MPAndroidChart 2.0.x: x labels plus the line data set (kept).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private final List<String> mXVals;
    private final LineDataSet mDataSet;
    private boolean mDrawValues = true;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public LineDataSet getDataSet() {
        return mDataSet;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
