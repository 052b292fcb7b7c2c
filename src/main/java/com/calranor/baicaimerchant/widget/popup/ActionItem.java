/*
 * Holds one menu entry's title and its drawable, loaded from a resource id when constructed;
 * TitlePopup reads both fields directly.
 */
package com.calranor.baicaimerchant.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 弹出菜单的一项：图标和文字。
 */
public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Context context, String title, int drawableId) {
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }
}
