// Stand-in for Baidu Map SDK: nothing to initialise, the map here draws nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
