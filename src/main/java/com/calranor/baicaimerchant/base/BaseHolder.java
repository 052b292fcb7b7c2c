/*
 * Wraps the view of one list item. The constructor builds the view through initView and tags it
 * with the holder, so the holder can be got back from the view. setData stores the item and calls
 * refreshView to redraw it.
 */
package com.calranor.baicaimerchant.base;

import android.app.Dialog;
import android.view.View;

import com.calranor.baicaimerchant.share.ShareUtils;

public abstract class BaseHolder<T> {
    private View view;
    private int position;
    private Dialog mLoadingDialog;

    public ShareUtils shareUtils;



    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public BaseHolder() {
        // initView runs from the base constructor, before a subclass's own field initializers and
        // constructor body have run.
        view = initView();
        view.setTag(this);
        shareUtils = new ShareUtils(BaseApplication.getInstance());

    }

    public T mData;

    public void setData(T data) {
        this.mData = data;
        refreshView();
    }

    public T getData() {
        return mData;
    }

    public View getRootView() {
        return view;
    }

    public abstract View initView();

    public abstract void refreshView();

    public View inflate(int id) {
        return View.inflate(BaseApplication.getInstance(), id, null);
    }

}
