// Stand-in for MPAndroidChart 2.0.x: x-axis settings (kept, not drawn).
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private float mGridLineWidth = 1f;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    /**
     * Stores the width as given, unlike MPAndroidChart, which converts it from dp to pixels.
     */
    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }
}
