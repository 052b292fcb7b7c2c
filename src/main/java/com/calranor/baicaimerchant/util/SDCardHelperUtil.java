/*
 * True only when external storage is mounted with read-write access.
 */
package com.calranor.baicaimerchant.util;

import android.os.Environment;

/**
 * 存储卡状态
 */
public class SDCardHelperUtil {

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
