// Stand-in for MPAndroidChart 2.0.x: legend settings (kept, not drawn).
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
