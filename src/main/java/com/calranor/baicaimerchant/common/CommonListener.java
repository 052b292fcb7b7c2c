/*
 * Builds a TextWatcher that cuts an EditText's text to a maximum length and reports the length
 * after every change.
 */
package com.calranor.baicaimerchant.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 常用监听
 */
public class CommonListener {

    /**
     * 当前输入字数的回调
     */
    public interface TextWatcherCallBack {
        void currentLength(int length);
    }

    /**
     * 限制 editText 最多输入 maxLength 个字，超出部分截掉，每次变化回报当前字数
     */
    public static TextWatcher limitTextWatcher(final EditText editText, final int maxLength, final TextWatcherCallBack callBack) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With maxLength 10, pasting up to 13 characters deletes characters 10 to 12 and
                // puts the cursor at 10. The delete runs this watcher again, so the callback
                // reports 10 from both the inner and the outer call.
                if (s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                    editText.setSelection(maxLength);
                }
                // callBack must not be null, because it is called on every change.
                callBack.currentLength(s.length());
            }
        };
    }
}
