/*
 * Lists bank cards in a chooser, one row per BankcardInfo, showing the logo, bank name, card tail
 * number and daily available limit. A check mark appears only on the row at currentPosition. Rows
 * come from AdapterViewHolder using the layout id passed in, and the views inside them are looked
 * up by id.
 */
package com.calranor.baicaimerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.entity.BankcardInfo;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

import java.util.List;

public class WalletBankcardsAdapter extends BaseAdapter {

    protected Context mContext;

    protected LayoutInflater mInflater;

    protected List<BankcardInfo> mDatas;

    protected final int mItemLayoutId;//布局文件ID

    /**
     * Index of the row whose iv_ok mark is visible. It is assigned only in the constructor, so
     * marking another card means building a new adapter.
     */
    private int currentPosition;

    public WalletBankcardsAdapter(Context context, List<BankcardInfo> mDatas, int itemLayoutId, int currentPosition) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null entry skips all binding and returns the row exactly as AdapterViewHolder supplied it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder = AdapterViewHolder.get(mContext, convertView,
                parent, mItemLayoutId, position);
        BankcardInfo bankcardInfo = mDatas.get(position);
        if (bankcardInfo != null) {
            ImageView iv_bankcard_logo = viewHolder.getView(R.id.iv_bankcard_logo);
            // The logo path goes through ImageURLUtil.getRealURLPath before Glide loads it
            // center-cropped, and index_list_default is shown until the image arrives.
            Glide.with(mContext).load(ImageURLUtil.getRealURLPath(bankcardInfo.getLogo())).centerCrop().placeholder(R.drawable.index_list_default).into(iv_bankcard_logo);
            TextView tv_bankcard_name = viewHolder.getView(R.id.tv_bankcard_name);
            tv_bankcard_name.setText(bankcardInfo.getBankName());
            TextView tv_end_number = viewHolder.getView(R.id.tv_end_number);
            // Wraps the tail number in full-width parentheses, so a cardExtName of 1234 gives
            // （尾号1234）.
            tv_end_number.setText("（尾号" + bankcardInfo.getCardExtName() + "）");
            TextView tv_limit_each_day = viewHolder.getView(R.id.tv_limit_each_day);
            // The limit is concatenated as it comes, so a dailyLimit of 5000 gives 当日可用额度：5000元.
            tv_limit_each_day.setText("当日可用额度：" + bankcardInfo.getDailyLimit() + "元");
            ImageView iv_ok = viewHolder.getView(R.id.iv_ok);
            // INVISIBLE rather than GONE keeps the mark's space in every row, whether or not that
            // row is the chosen one.
            if (currentPosition == position) {
                iv_ok.setVisibility(View.VISIBLE);
            } else {
                iv_ok.setVisibility(View.INVISIBLE);
            }
        }
        return viewHolder.getConvertView();
    }
}
