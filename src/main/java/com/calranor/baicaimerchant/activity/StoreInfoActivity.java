/*
 * Shows a merchant's store profile: the logo, name, note, service phone, per-jin delivery price,
 * opening and reserve times, and the delivery city, center and radius. initViews sets the layout,
 * binds the views and attaches click listeners. initData then calls loadData, which requests
 * /app/shopDetails.htm with the stored user id and fills the bound views from the first record in
 * the response. The response callback writes into those views, so it relies on the views having
 * been bound in initViews first. Of the click listeners, only the back button has an action.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.CommonView;
import com.calranor.baicaimerchant.entity.StoreInfoEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 店铺信息
 */

public class StoreInfoActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.clv_logo)
    CircleImageView clvLogo;
    @Bind(R.id.ll_logo)
    LinearLayout llLogo;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.ll_sign)
    LinearLayout llSign;
    @Bind(R.id.tv_hotline)
    TextView tvHotline;
    @Bind(R.id.ll_hotline)
    LinearLayout llHotline;
    @Bind(R.id.tv_delivery_money)
    TextView tvDeliveryMoney;
    @Bind(R.id.ll_delivery_money)
    LinearLayout llDeliveryMoney;
    @Bind(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @Bind(R.id.ll_receive_time)
    LinearLayout llReceiveTime;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @Bind(R.id.ll_delivery_scope)
    LinearLayout llDeliveryScope;

    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_center)
    TextView tvCenter;
    @Bind(R.id.tv_scope)
    TextView tvScope;

    @Bind(R.id.ll_baozhengjin)
    LinearLayout llBaozhengjin;


    private Intent storeInfoEditIntent;

    private Dialog photoDialog;
    private File photoFile;

    /**
     * These three values are kept as fields, not only shown, so they stay available on the
     * activity after a load finishes.
     */
    String city; // 城市
    String center; // 中心点
    String scope; // 配送间距

    /**
     * Starts this screen from any Context, with no extras in the intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Prepares an intent for StoreInfoEditActivity and a photo dialog and photo file from
     * CommonView, each once per activity instance.
     */
    @Override
    public void initVariables() {
        storeInfoEditIntent = new Intent(this, StoreInfoEditActivity.class);
        photoDialog = CommonView.getPhotoDialog(context);
        photoFile = CommonView.getPhotoFile(context);
    }

    @Override
    public void initViews() {
        // The layout has to be set before binding, because bind looks up every view by id inside
        // it.
        setContentView(R.layout.activity_store_info);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("店铺信息");

        btnHeaderBack.setOnClickListener(this);

        // These rows and the logo get this activity as their click listener, which sends every tap
        // to onClick.
        llQrcode.setOnClickListener(this);
        llName.setOnClickListener(this);
        llSign.setOnClickListener(this);
        llHotline.setOnClickListener(this);
        llDeliveryMoney.setOnClickListener(this);
        llReceiveTime.setOnClickListener(this);
        llDeliveryTime.setOnClickListener(this);
        llDeliveryScope.setOnClickListener(this);

        llLogo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * The id parameter comes from the stored "user_id" value, with "" as the fallback, and is
     * turned into a string before it is sent.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", ShareUtils.getParam(this.context,"user_id","").toString());
        // The request passes TAG along with the callback.
        HttpHelper.GET("/app/shopDetails.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // The response data is parsed into a StoreInfoEntity. If parsing yields null, or
                // the list is null or empty, the guard below skips every update and the views keep
                // their layout text.
                StoreInfoEntity storeInfoEntity = FastJsonUtil.getObject(data, StoreInfoEntity.class);
                if (storeInfoEntity != null && storeInfoEntity.getData() != null
                        && !storeInfoEntity.getData().isEmpty()) {

                    // Only the first record of the list is used, and any further records are
                    // ignored.
                    List<StoreInfoEntity.DataBean> storeDatas = storeInfoEntity.getData();

                    String avator_path = storeDatas.get(0).getPicpath();
                    // The avatar path is stored through shareUtils before the image loads, so it
                    // is saved even if the image fails to load.
                    shareUtils.setStoreAvatar(avator_path);
                    // Glide loads the image from the URL built out of the path and shows the
                    // p_touxiang drawable if the load fails.
                    Glide
                            .with(StoreInfoActivity.this)
                            .load(
                                    ImageURLUtil.getRealURLPath(avator_path))
                            .error(R.drawable.p_touxiang)
                            .into(clvLogo);

                    tvName.setText(DataFormat.convertToString(storeDatas.get(0).getName(), ""));
                    tvSign.setText(DataFormat.convertToString(storeDatas.get(0).getRemark(), ""));
                    tvHotline.setText(DataFormat.convertToString(storeDatas.get(0).getServicephone(), ""));
                    // The rule value is framed as a price per jin. A rule of 2 gives "每斤2元", and
                    // the fallback "0" is used for a missing value.
                    tvDeliveryMoney.setText("每斤" + DataFormat.convertToString(storeDatas.get(0).getRule(), "0") + "元");
                    tvReceiveTime.setText(DataFormat.convertToString(storeDatas.get(0).getOpenTime(), ""));
                    tvDeliveryTime.setText(DataFormat.convertToString(storeDatas.get(0).getReserveTime(), ""));

                    city = DataFormat.convertToString(storeDatas.get(0).getCity(), "");
                    center = DataFormat.convertToString(storeDatas.get(0).getCenter(), "");
                    scope = DataFormat.convertToString(storeDatas.get(0).getServiceRadius(), "");

                    tvCity.setText(city);
                    tvCenter.setText(center);

                    // A radius of "5" is shown as "5公里", and an empty radius is shown as "未知".
                    if (!TextUtils.isEmpty(scope)) {
                        tvScope.setText(scope + "公里");
                    } else {
                        tvScope.setText("未知");
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The only case handled is the back button, which closes this activity. Taps on the other
        // rows reach this switch but match no case.
        switch (v.getId()) {
            case R.id.btn_header_back:
                this.finish();
                break;

        }
    }
}
