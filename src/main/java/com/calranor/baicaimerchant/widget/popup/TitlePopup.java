/*
 * Drop-down menu window: the constructor inflates a frame and places a vertical LinearLayout
 * inside it, addAction appends one tappable row per ActionItem, and showRight places the window
 * under an anchor view. A row tap closes the window and then reports the item and its index to the
 * listener set with setItemOnClickListener.
 */
package com.calranor.baicaimerchant.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 标题栏右侧按钮下方弹出的菜单。layoutRes 是菜单的外框，各项竖排放在里面；animStyle 为 -1 时用默认动画。
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context mContext;
    private final LinearLayout mItemList;
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height, int layoutRes, int animStyle) {
        super(context);
        mContext = context;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set so that, together with setOutsideTouchable, outside touches can
        // close the window; being transparent, it leaves the frame's own look visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(animStyle);
        // The layout's root must be a ViewGroup, both for this cast and for addView below.
        ViewGroup frame = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null);
        mItemList = new LinearLayout(context);
        mItemList.setOrientation(LinearLayout.VERTICAL);
        frame.addView(mItemList);
        setContentView(frame);
    }

    public void addAction(final ActionItem action) {
        // The row's index in adding order, fixed when the row is created: the first action gets 0.
        final int position = mItemList.getChildCount();
        int padding = dp(12);
        TextView tv = new TextView(mContext);
        tv.setText(action.mTitle);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(padding, padding, padding * 2, padding);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 20 dp
        // square, which is 40 px at density 2.
        action.mDrawable.setBounds(0, 0, dp(20), dp(20));
        tv.setCompoundDrawables(action.mDrawable, null, null, null);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes first, whether or not a listener is set.
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(action, position);
                }
            }
        });
        mItemList.addView(tv);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    /**
     * 显示在 anchor 下方，右边与 anchor 对齐。
     */
    public void showRight(View anchor) {
        // Measuring with no size limit gives the content's natural width for the offset below.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The offset is the anchor width minus the content width, which lines up the right edges:
        // a 100 px anchor and a 300 px menu shift the menu 200 px left.
        showAsDropDown(anchor, anchor.getWidth() - getContentView().getMeasuredWidth(), 0);
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and truncates the result: dp(12) is 24 px
        // at density 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
