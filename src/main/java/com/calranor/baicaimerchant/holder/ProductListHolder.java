/*
 * Shows one dish row in a list and handles its edit and delete actions. initView inflates the row
 * layout and binds its views, and refreshView then fills in the image, name and price from mData
 * and wires both action labels to onClick. Edit opens the edit screen with the row's entity.
 * Delete opens a confirm dialog whose confirm callback posts a delete request for the row's food
 * extend id. On success, a DELETE DishesEvent carrying that id is posted on the default EventBus
 * so subscribers can react, and the dialog is dismissed.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.DishesEditActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.eventbus.DishesEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.MyDialog;

import de.greenrobot.event.EventBus;

public class ProductListHolder extends BaseHolder<DishesEntity.RowsBean> implements View.OnClickListener {

    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.tvDelete)
    TextView tvDelete;
    @Bind(R.id.ll_count)
    LinearLayout llCount;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Rebuilt on every refreshView, so onClick depends on refreshView having run at least once
     * before the delete label is tapped.
     */
    private MyDialog operateDialog;

    private Context mContext;

    public ProductListHolder(Context context) {
        this.mContext = context;
    }

    @Override
    public void refreshView() {
        // The picture path is resolved through ImageURLUtil, and the same default drawable is
        // shown while loading and after a failed load.
        Glide.with(mContext).load(ImageURLUtil.getRealURLPath(mData.getPicPath()))
                .placeholder(R.drawable.index_list_default).error(R.drawable.index_list_default).crossFade().into(ivLogo);
        tvTitle.setText(mData.getName());

        // With no package unit the text is price, 元/ and the unit name, for example 12 and 斤 give
        // 12元/斤. Otherwise the package name and the unit amount plus unit name are added in
        // brackets, for example 箱, 10 and 斤 give 12元/箱(10斤).
        if (StringUtil.isEmpty(mData.getPackageUnitId())) {
            tvPrice.setText(mData.getPrice() + "元/" + mData.getUnitName());
        } else {
            tvPrice.setText(mData.getPrice() + "元/" + mData.getPackageName() + "(" + mData.getUnitAmount() + mData.getUnitName() + ")");
        }

        // Both labels share this holder as listener, and onClick tells them apart by view id.
        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // The confirm callback only starts the request; dismissal happens later, in the success
        // callback.
        operateDialog = new MyDialog(mContext, "您确定要删除么？", "提示", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDelData();
            }
        });
    }
    @Override
    public View initView() {
        View view = inflate(R.layout.item_type_list_detail);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.tvEdit:
                DishesEditActivity.actionStart(mContext, mData);
                break;
            case R.id.tvDelete:
                operateDialog.show();
                break;
        }
    }


    //删除数据
    private void loadDelData() {

        // Copied into a final local so the success callback reports the id that was actually sent,
        // even if mData is rebound while the request is in flight.
        final String foodExtendId = mData.getFoodExtendId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("foodExtendId",foodExtendId);
        // The request body is a JSON object with the single key foodExtendId.
        HttpHelper.POSTJSON("/app/deleteFoodExtend.htm", jsonObject.toJSONString(), mContext, "DishesManageActivity", new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {

                // Only the id and the DELETE mode are set, so subscribers must identify the row by
                // foodExtendId.
                DishesEvent dishesEvent = new DishesEvent();
                dishesEvent.setFoodExtendId(foodExtendId);
                dishesEvent.setMode(DishesEvent.DELETE);
                EventBus.getDefault().post(dishesEvent);

                operateDialog.dismiss();
                ToastUtils.toastShort(mContext, "删除成功");
            }

            @Override
            public void onFailure(String msg) {
                // Shows the failure message; the dialog is left as it is and no event is posted.
                ToastUtils.toastShort(mContext, msg);
            }
        });
    }
}
