/*
 * Adapts a List to a ListView by reusing rows. getView creates a holder through the subclass's
 * getHolder for a new row and fetches it back from the tag of a recycled row, then gives it the
 * position and item. getCount treats a null list as empty.
 */
package com.calranor.baicaimerchant.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：每行一个 BaseHolder，行视图的 tag 就是它的 holder，复用行时取回 holder 再填数据。
 * 列表按引用保存，调用方原地修改后调用 notifyDataSetChanged() 即可。
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;

    public MyBaseAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public MyBaseAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * 换成新的列表并刷新
     */
    public void notifyDataSetChanged(List<T> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list gives an empty ListView instead of an exception.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            holder = getHolder();
        } else {
            // A recycled view is a root view this adapter returned earlier, so the cast depends on
            // each holder storing itself as its root view's tag.
            holder = (BaseHolder) convertView.getTag();
        }
        // The position is set before setData so the holder can use it while binding the item.
        holder.setPosition(position);
        holder.setData(getItem(position));
        return holder.getRootView();
    }

    /**
     * 新建一行的 holder
     */
    public abstract BaseHolder getHolder();
}
