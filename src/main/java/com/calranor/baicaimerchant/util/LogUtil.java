/*
 * Wraps android.util.Log and drops each call whose level is below Constants.LOG_LEVEL(). Log
 * levels rise from VERBOSE to ERROR, so a threshold of Log.WARN keeps w and e and drops i.
 */
package com.calranor.baicaimerchant.util;

import android.util.Log;

import com.calranor.baicaimerchant.common.Constants;

/**
 * 日志输出，只输出级别不低于 Constants.LOG_LEVEL() 的日志
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        if (Constants.LOG_LEVEL() <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (Constants.LOG_LEVEL() <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.LOG_LEVEL() <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }
}
