// Stand-in for Baidu push (com.baidu.android.pushservice): no push service; keeps only the on/off
// state set by resumeWork/stopWork, in the app's SharedPreferences (default: on).
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.SharedPreferences;

public class PushManager {
    private static final String PREFS = "push_manager";
    private static final String KEY_ENABLED = "push_enabled";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    public static void resumeWork(Context context) {
        prefs(context).edit().putBoolean(KEY_ENABLED, true).apply();
    }

    public static void stopWork(Context context) {
        prefs(context).edit().putBoolean(KEY_ENABLED, false).apply();
    }
}
