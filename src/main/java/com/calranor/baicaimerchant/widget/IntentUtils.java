/*
 * Starts an activity and waits for a result only when requestCode is nonzero.
 */
package com.calranor.baicaimerchant.widget;

import android.app.Activity;
import android.content.Intent;

public class IntentUtils {

    /**
     * requestCode 为 0 时直接打开，否则等待结果。
     */
    public static void startPreviewActivity(Activity activity, Intent intent, int requestCode) {
        if (requestCode == 0) {
            activity.startActivity(intent);
        } else {
            // The result arrives in the activity's onActivityResult under this same requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
