/*
 * Groups stateless helpers: regex and checksum checks for phone numbers, email-style accounts and
 * bank cards, small string fixes for ID numbers and HTML snippets, and view tweaks for the soft
 * keyboard, bottom dialogs, press feedback and compound drawables. No state is shared; each method
 * works only on its arguments.
 */
package com.calranor.baicaimerchant.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 常用的界面与校验工具
 */
public class CommonTools {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isMobile(String mobile) {
        // Example: 13812345678 passes, 12812345678 fails on the second digit and 1381234567 fails
        // on length.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 支付宝账号：手机号或邮箱，这里判断邮箱
     */
    public static boolean isAliAccount(String account) {
        return account != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", account);
    }

    /**
     * 银行卡号：13-19 位数字，末位为 Luhn 校验位
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !Pattern.matches("^\\d{13,19}$", cardNo)) {
            return false;
        }
        int sum = 0;
        // Walks from the last digit; n is the position from the right, so every second digit,
        // starting with the one left of the check digit, is doubled.
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    // Subtracting 9 equals adding the two digits of the doubled value, e.g. 8
                    // doubled is 16, which becomes 7.
                    d -= 9;
                }
            }
            sum += d;
        }
        // Example: 4111111111111111 gives eight undoubled ones (8), seven doubled ones (14) and
        // the leading 4 doubled (8), sum 30, so it is valid.
        return sum % 10 == 0;
    }

    /**
     * 身份证号末位的小写 x 改为大写 X
     */
    public static String handleIdxToX(String idCard) {
        if (idCard != null && idCard.endsWith("x")) {
            return idCard.substring(0, idCard.length() - 1) + "X";
        }
        return idCard;
    }

    /**
     * 去掉 html 标签，最多保留 maxLength 个字
     */
    public static String limitHtml(String content, int maxLength) {
        if (content == null) {
            return "";
        }
        // fromHtml both drops tags and decodes entities; the cut then counts chars of the visible
        // text, not of the markup.
        String text = Html.fromHtml(content).toString().trim();
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    /**
     * 输入框获得焦点并弹出软键盘
     */
    public static void AutoInput(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard request is posted to the view's queue so it is made after the focus change
        // has been handled.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * 进入界面时不弹出软键盘
     */
    public static void hideSoftDefault(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 收起 editText 的软键盘
     */
    public static void forceHideInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened, for the window that holds editText.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 对话框贴底显示，宽度铺满屏幕
     */
    public static void setDialogBottom(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the whole display width in pixels, so the dialog spans edge to edge at the bottom.
        lp.width = DpUtils.getDisplayWidthPixels(context);
        // The attributes must be set back on the window for the new width to apply.
        window.setAttributes(lp);
    }

    /**
     * 按下时变半透明，松开恢复
     */
    public static void setPressStyle(TextView view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so click listeners on the view
                // still fire.
                return false;
            }
        });
    }

    /**
     * 取出图片并设置好边界，供 setCompoundDrawables 使用
     */
    public static Drawable showCompoundDrawable(Context context, int drawableRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws nothing for a drawable without bounds; the intrinsic size
        // keeps the image at its natural dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
