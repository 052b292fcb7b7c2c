/*
 * Shows one supported bank card entry in a list: the logo loaded through Glide, the bank name, and
 * its daily and per-transaction limits. initView inflates the row and looks up the four views, and
 * refreshView fills them from mData, so refreshView relies on initView having run first.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.BankcardInfo;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class SupportBankHolder extends BaseHolder<BankcardInfo> {

  private Context mContext;
  private TextView tv_bankcard_name;
  private TextView tv_limit_single;
  private TextView tv_limit_each_day;
  private ImageView iv_bankcard_logo;


  public SupportBankHolder(Context mContext) {
    this.mContext = mContext;
  }
  @Override
  public void refreshView() {
    // The logo path is turned into a full URL before loading, and the placeholder shows until the
    // image arrives.
    Glide.with(mContext).load(ImageURLUtil.getRealURLPath(mData.getLogo())).centerCrop()
        .placeholder(R.drawable.index_list_default).into(iv_bankcard_logo);
    tv_bankcard_name.setText(mData.getBankName());
    tv_limit_each_day.setText("日限额："+ mData.getDailyLimit());
    tv_limit_single.setText("笔限额："+mData.getTrans1Limit());
  }
  @Override
  public View initView() {
    View view = inflate(R.layout.item_wallect_support);
    tv_bankcard_name = (TextView) view.findViewById(R.id.tv_bankcard_name);
    tv_limit_single = (TextView) view.findViewById(R.id.tv_limit_single);
    tv_limit_each_day = (TextView) view.findViewById(R.id.tv_limit_each_day);
    iv_bankcard_logo = (ImageView) view.findViewById(R.id.iv_bankcard_logo);
    return view;
  }
}
