/*
 * Shows the dialog_rule layout in the borderless style; the close button dismisses it, and the
 * back key can still cancel it as with any default Dialog.
 */
package com.calranor.baicaimerchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.calranor.baicaimerchant.R;

/**
 * 售后规则说明框。
 */
public class RuleDialog extends Dialog {

    public RuleDialog(Context context) {
        super(context, R.style.no_border_dialog);
        setContentView(R.layout.dialog_rule);
        findViewById(R.id.dialog_rule_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
