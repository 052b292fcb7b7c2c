/*
 * Confirmation dialog on the dialog_my_confirm layout. Each constructor ends in init, which sets
 * the title, inserts a TextView with fixed size and color into the content container, and wires
 * the buttons. The TextView constructor lets callers pass a prepared view, while the string
 * constructors create one; setContent later replaces its text.
 */
package com.calranor.baicaimerchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;

/**
 * 通用提示框：标题、内容、确定（和取消）。确定只调用传入的监听，关闭由调用方决定；取消关闭对话框。
 */
public class MyDialog extends Dialog {
    private TextView tvContent;

    public MyDialog(Context context, String content, String title, View.OnClickListener okListener) {
        this(context, content, title, true, okListener);
    }

    /**
     * The passed TextView is added as is, but init overwrites its text size and color; it must not
     * already have a parent, or addView throws.
     */
    public MyDialog(Context context, TextView content, String title, View.OnClickListener okListener) {
        super(context, R.style.no_border_dialog);
        init(content, title, true, okListener);
    }

    public MyDialog(Context context, String content, String title, boolean showCancel, View.OnClickListener okListener) {
        super(context, R.style.no_border_dialog);
        TextView textView = new TextView(context);
        textView.setText(content);
        init(textView, title, showCancel, okListener);
    }

    private void init(TextView content, String title, boolean showCancel, View.OnClickListener okListener) {
        // The layout must be set first, because the findViewById calls below search it.
        setContentView(R.layout.dialog_my_confirm);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        tvContent = content;
        tvContent.setTextSize(15);
        tvContent.setTextColor(0xFF333333);
        ((ViewGroup) findViewById(R.id.dialog_content)).addView(tvContent);
        View cancel = findViewById(R.id.dialog_cancel);
        if (showCancel) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // GONE also removes the button's space from the layout.
            cancel.setVisibility(View.GONE);
        }
        findViewById(R.id.dialog_ok).setOnClickListener(okListener);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
