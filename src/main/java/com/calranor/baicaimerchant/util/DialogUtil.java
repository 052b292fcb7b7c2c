/*
 * Builds a loading dialog from the dialog_loading layout in the borderless style, with the message
 * placed in tv_loading_msg; the dialog is returned unshown, so the caller shows and dismisses it.
 */
package com.calranor.baicaimerchant.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;

/**
 * 对话框
 */
public class DialogUtil {

    /**
     * 加载中对话框：转圈的 img_circle 加一行提示文字
     */
    public static Dialog getLoginDialog(Context context, String message) {
        View view = View.inflate(context, R.layout.dialog_loading, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_loading_msg);
        tvMsg.setText(message);
        Dialog dialog = new Dialog(context, R.style.no_border_dialog);
        dialog.setContentView(view);
        return dialog;
    }
}
