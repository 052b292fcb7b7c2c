/*
 * Converts dp to pixels and reads the display width in pixels.
 */
package com.calranor.baicaimerchant.util;

import android.content.Context;

/**
 * dp 与像素换算
 */
public class DpUtils {

    /**
     * Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
     * px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
