/*
 * Reformats the text after every edit: the watcher strips the separator spaces, regroups the
 * characters by the pattern's group lengths and writes the result back with the cursor at the end.
 * setPattern turns formatting on and reapplies it to the current text; until a pattern is set,
 * text stays as typed.
 */
package com.calranor.baicaimerchant.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入时按 pattern 分组、组间插入空格的输入框，例如 {6, 8, 4} 把身份证号显示成 "110101 19900101 1234"。
 * 超出各组总长的输入被截掉；getNonSeparatorText() 返回去掉空格的内容。
 */
public class SeparatorEditText extends EditText {
    private static final char SEPARATOR = ' ';
    private int[] pattern;
    /**
     * True while the watcher writes its own result, so the afterTextChanged call caused by that
     * write returns at once instead of recursing.
     */
    private boolean formatting;

    public SeparatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (pattern == null || formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    setSelection(s.length());
                    formatting = false;
                }
            }
        });
    }

    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        // Setting the same text again runs the watcher over it with the new pattern.
        setText(getText());
    }

    public String getNonSeparatorText() {
        return getText().toString().replace(String.valueOf(SEPARATOR), "");
    }

    private String format(String text) {
        String raw = text.replace(String.valueOf(SEPARATOR), "");
        StringBuilder sb = new StringBuilder();
        int index = 0;
        // Checking the remaining length before each group avoids a trailing space: pattern {6, 8,
        // 4} on ten digits gives six digits, a space and four digits, and characters beyond the
        // total of all groups are dropped.
        for (int i = 0; i < pattern.length && index < raw.length(); i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            int end = Math.min(raw.length(), index + pattern[i]);
            sb.append(raw, index, end);
            index = end;
        }
        return sb.toString();
    }
}
