/*
 * Launches the system crop activity for an image URI; the result comes back to the calling
 * activity's onActivityResult.
 */
package com.calranor.baicaimerchant.util.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calranor.baicaimerchant.common.CommonView;

/**
 * 图片处理
 */
public class BitmapUtil {

    /**
     * 调用系统裁剪，1:1 裁成 300x300，结果以 "data" 返回到 onActivityResult(52)
     */
    public static void startPhotoZoom(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The crop flag, equal aspect values and equal output sizes fix a square 300-pixel result;
        // return-data asks for the bitmap in the result extras rather than in a file.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, CommonView.RESULT_REQUEST_CODE);
    }
}
