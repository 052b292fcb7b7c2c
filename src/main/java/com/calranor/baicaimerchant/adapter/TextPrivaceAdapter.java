/*
 * Shows a list of strings as centered text rows and tracks one selected entry. The selected row
 * gets a white background with green text, and the other rows get a bordered background with grey
 * text. A tap on a row stores its position and text through setSelectedPosition, which redraws the
 * list, and then reports the position to the OnItemClickListener given at construction. The
 * selection is kept both as an index and as the matching string, and highlighting goes by the
 * string.
 */
package com.calranor.baicaimerchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;

import java.util.List;

public class TextPrivaceAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mListData;
    private LayoutInflater inflate;
    /**
     * A value of -1 means nothing is selected; getSelectedPosition also reports -1 once this index
     * is at or beyond the list size.
     */
    private int selectedPos = -1;
    /**
     * Compared with equals in getView, so every row whose text matches this string is highlighted.
     */
    private String selectedText = "";
    /**
     * Applied in SP units to each row; it stays 0 until setTextSize is called.
     */
    private float textSize;
    private OnItemClickListener mOnItemClickListener;

    public TextPrivaceAdapter(Context context, List<String> listData, OnItemClickListener mOnItemClickListener) {
        mContext = context;
        mListData = listData;
        inflate = LayoutInflater.from(mContext);
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Does nothing when the list is null or the position is at or beyond its size. Otherwise it
     * updates both the index and the text and triggers a redraw.
     */
    public void setSelectedPosition(int pos) {
        if (mListData != null && pos < mListData.size()) {
            selectedPos = pos;
            selectedText = mListData.get(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the index even when it is out of range, keeping the previous text in that case. It
     * does not redraw, so the change shows only on the next getView pass.
     */
    public void setSelectedPositionNoNotify(int pos) {
        selectedPos = pos;
        if (mListData != null && pos < mListData.size()) {
            selectedText = mListData.get(pos);
        }
    }

    public int getSelectedPosition() {
        return mListData != null && selectedPos < mListData.size() ? selectedPos : -1;
    }

    public void setTextSize(float tSize) {
        textSize = tSize;
    }

    /**
     * Each call inflates a new row from choose_item. The highlight is chosen by text, so with
     * selectedText "B" in the list [A, B, B], both B rows turn white with green text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = inflate.inflate(R.layout.choose_item, null);

        TextView tv = (TextView) view.findViewById(R.id.tv_txt);
        tv.setGravity(Gravity.CENTER);
        String itemText = mListData.get(position);
        tv.setText(itemText);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (selectedText != null && selectedText.equals(itemText)) {
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(mContext.getResources().getColor(R.color.bg_green));
        } else {
            tv.setBackgroundColor(mContext.getResources().getColor(R.color.border_bg));
            tv.setTextColor(mContext.getResources().getColor(R.color.text_grey1));
        }
        setClickListener(tv, position);

        return view;
    }

    /**
     * A click first stores the captured position, then setSelectedPosition copies its text and
     * redraws. Only after that is the external listener called, so it can already read the new
     * selection through getSelectedPosition.
     */
    public void setClickListener(TextView tv, final int position) {
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectedPos = position;
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, selectedPos);
                }
            }
        });
    }

    /**
     * Callback for row taps; position is the tapped index in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
