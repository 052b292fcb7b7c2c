// Stand-in for MPAndroidChart 2.0.x: a line's entries and its drawing settings (kept).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> mYVals;
    private final String mLabel;
    /**
     * The stub LineChart reads only the colour and the line width. Cubic, fill, circle and
     * highlight settings are stored but change nothing on screen, unlike the library.
     */
    private boolean mDrawCubic, mDrawFilled, mDrawCircles = true;
    private boolean mDrawHorizontalHighlight = true, mDrawHighlight = true;
    private float mCubicIntensity = 0.2f, mLineWidth = 1f, mCircleSize = 4f;
    private int mColor = Color.rgb(140, 234, 255), mHighLightColor, mFillColor;

    public LineDataSet(List<Entry> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    public List<Entry> getYVals() {
        return mYVals;
    }

    public void setDrawCubic(boolean enabled) {
        mDrawCubic = enabled;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = intensity;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlight = enabled;
    }
}
