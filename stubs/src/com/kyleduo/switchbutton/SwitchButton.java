// Replacement for kyleduo SwitchButton (com.kyleduo.switchbutton): a CompoundButton that toggles on
// click, drawn plainly as a coloured box reading 开 (on) or 关 (off).
package com.kyleduo.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        showState();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        showState();
    }

    private void showState() {
        setBackgroundColor(isChecked() ? 0xFF4CAF50 : 0xFFBDBDBD);
        setText(isChecked() ? "开" : "关");
    }
}
