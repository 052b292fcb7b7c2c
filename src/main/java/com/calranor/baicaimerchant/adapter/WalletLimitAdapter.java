/*
 * Fills each row with a bank card's logo, name, tail number, per-transaction limit and daily
 * limit, taken from a BankcardInfo list. It uses the layout id given at construction. Rows come
 * from AdapterViewHolder, and no row is marked as selected.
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

/**
 * 钱包交易额度页面适配器
 */

public class WalletLimitAdapter extends BaseAdapter {

    protected Context mContext;

    protected LayoutInflater mInflater;

    protected List<BankcardInfo> mDatas;

    protected final int mItemLayoutId;//布局文件ID

    public WalletLimitAdapter(Context context, List<BankcardInfo> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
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
     * Unlike WalletBankcardsAdapter, there is no null check on the entry here, so every element of
     * mDatas must be non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder viewHolder = AdapterViewHolder.get(mContext, convertView,
                parent, mItemLayoutId, position);
        BankcardInfo bankcardInfo = mDatas.get(position);
        ImageView iv_bankcard_logo = viewHolder.getView(R.id.iv_bankcard_logo);
        // The logo path is resolved by ImageURLUtil.getRealURLPath and loaded center-cropped, with
        // index_list_default as the placeholder.
        Glide.with(mContext).load(ImageURLUtil.getRealURLPath(bankcardInfo.getLogo())).centerCrop().placeholder(R.drawable.index_list_default).into(iv_bankcard_logo);
        TextView tv_bankcard_name = viewHolder.getView(R.id.tv_bankcard_name);
        tv_bankcard_name.setText(bankcardInfo.getBankName());
        TextView tv_end_number = viewHolder.getView(R.id.tv_end_number);
        // Only the parentheses surround the tail number here, so 1234 becomes （1234）.
        tv_end_number.setText("（" + bankcardInfo.getCardExtName() + "）");
        TextView tv_limit_each_time = viewHolder.getView(R.id.tv_limit_each_time);
        // Limits are concatenated as they come, so a trans1Limit of 2000 and a dailyLimit of 50000
        // give 单笔：2000元 and 单日：50000元.
        tv_limit_each_time.setText("单笔：" + bankcardInfo.getTrans1Limit() + "元");
        TextView tv_limit_each_day = viewHolder.getView(R.id.tv_limit_each_day);
        tv_limit_each_day.setText("单日：" + bankcardInfo.getDailyLimit() + "元");
        return viewHolder.getConvertView();
    }
}
