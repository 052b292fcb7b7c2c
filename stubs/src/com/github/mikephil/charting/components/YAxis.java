// Stand-in for MPAndroidChart 2.0.x: y-axis settings (kept, not drawn).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.ValueFormatter;

public class YAxis {
    private ValueFormatter mFormatter;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mEnabled = true;

    public void setValueFormatter(ValueFormatter f) {
        mFormatter = f;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
