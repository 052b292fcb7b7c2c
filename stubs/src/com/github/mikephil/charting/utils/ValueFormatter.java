// Stand-in for MPAndroidChart 2.0.x: formats an axis or data value as text.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
