/*
 * Shows the store's QR code page and shares the store link. Header, avatar and phone text come
 * from local values when the views are set up; then a GET to /app/ecode.htm supplies the store
 * name, QR image, share link and phone. Tapping the share link opens the Umeng share dialog using
 * those response values. They start empty and stay empty if the request fails, so an early or
 * failed tap only shows a retry toast.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.StorePreviewEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.UmengShareUtils;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class StorePreviewActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.share_link)
    TextView shareLink;
    @Bind(R.id.tv_tel)
    TextView tvTel;
    @Bind(R.id.ll_top)
    RelativeLayout llTop;
    /**
     * Share thumbnail, set to the resolved QR image path when the response arrives.
     */
    private String imageUrl;
    /**
     * Share target link, checked before sharing.
     */
    private String url = "";
    /**
     * Share description: the phone number with a label, or empty.
     */
    private String content = "";
    private String name = "";

    /**
     * Starts the thumbnail as an empty string so a share before loading never passes null.
     */
    public StorePreviewActivity() {
        imageUrl = "";
    }

    @Override
    public void initVariables() {
        // The layout is set and bound here so initViews can use the bound fields.
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("店铺二维码");
        btnHeaderBack.setOnClickListener(this);
        shareLink.setOnClickListener(this);
        // Loads the store avatar and falls back to the default list image if loading fails.
        Glide.with(this).load(
                ImageURLUtil
                        .getRealURLPath(shareUtils
                                .getStroeAvatar())).
                error(R.drawable.index_list_default).centerCrop()
                .into(ivLogo);
        // The phone line shows the login name until loading is done; the loaded phone only goes
        // into the share text.
        tvTel.setText(shareUtils.getUserLoginName());
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        HttpHelper.GET("/app/ecode.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                StorePreviewEntity strePreview = FastJsonUtil.getObject(data, StorePreviewEntity.class);
                name = strePreview.getData().getName();
                imageUrl = ImageURLUtil.getRealURLPath(strePreview.getData().getEcodepicpath());
                url = strePreview.getData().getContent();
                // A non-empty phone gets a Chinese label in front; an empty one leaves content
                // empty.
                content = strePreview.getData().getPhone();
                if (!TextUtils.isEmpty(content)) {
                    content = "订菜电话：" + content;
                }
                tvName.setText(name);
                // Skips both disk and memory cache, so the QR image is fetched again on each load;
                // on error a bundled QR drawable is shown.
                Glide.with(StorePreviewActivity.this).load(
                        ImageURLUtil
                                .getRealURLPath(strePreview.getData().getEcodepicpath())).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).
                        error(R.drawable.qr_code).centerCrop()
                        .into(ivCode);
            }

            // Failures are ignored; the share fields keep their empty starting values.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Starts the page with no extras; everything it shows is loaded or read locally.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, StorePreviewActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.share_link:
                // Shares only when the link is non-empty and URLUtil sees an http or https URL.
                if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                    UmengShareUtils.showShare(context, name + "的店铺", content, imageUrl, url, new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // On success, shows a toast and closes the share dialog.
                            ToastUtils.toastShort(context,"分享成功");
                            UmengShareUtils.shareDialogCancel();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.toastShort(context,"分享失败");
                        }

                        // A cancelled share does nothing.
                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                } else {
                    ToastUtils.toastShort(context, "无法获取分享链接，请稍候重试...");
                    return;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can get the results of the share
        // screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
