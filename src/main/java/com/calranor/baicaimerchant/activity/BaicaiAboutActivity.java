/*
 * Runs the about screen: it shows the installed version and a service phone number, and routes
 * taps on its rows to a version check, a feedback page, a Umeng share, the app store page, a rules
 * dialog, a dial prompt or a logout confirmation. initVariables has to come first, since it sets
 * the layout and binds the views that initViews fills in and initData wires to the single onClick.
 * onActivityResult hands results to UMShareAPI so the share flow can finish.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.UmengShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.MarketUtils;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.update.UpdateVersionHelper;
import com.calranor.baicaimerchant.widget.MyDialog;
import com.calranor.baicaimerchant.widget.RuleDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class BaicaiAboutActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_tel)
    TextView tvTel;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_versions)
    TextView tvVersions;
    @Bind(R.id.tv_exit)
    TextView tvExit;
    @Bind(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @Bind(R.id.ll_online_service)
    LinearLayout llOnlineService;
    @Bind(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @Bind(R.id.ll_pinjia)
    LinearLayout llPinjia;
    @Bind(R.id.ll_shouhou_rule)
    LinearLayout llShouhouRule;
    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.iv_company_info)
    ImageView ivCompanyInfo;

    /**
     * Held so setPhone can dismiss the dial prompt; it is replaced on each tap of the phone row.
     */
    private MyDialog dialog;
    /**
     * Kept in a field because the confirm listener is created before the dialog exists and reads
     * this field only at click time to dismiss it.
     */
    private MyDialog mExitLoginDialog;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_aboutus);
        // Views stay null until this bind, so initViews and initData depend on it having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("关于百菜");
        CommonTools.setPressStyle(btnHeaderBack);
        // With a versionName of 2.3.1 this shows "V 2.3.1"; if the package lookup fails it shows
        // "V 1.0".
        tvVersions.setText("V " + getVersion());
        // Both the phone dialog and setPhone read this text back, so changing it changes the
        // number dialed.
        tvTel.setText("400-0000000");
    }

    @Override
    public void initData() {
        btnHeaderBack.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        llOnlineService.setOnClickListener(this);
        llTuijian.setOnClickListener(this);
        llVersionUpdate.setOnClickListener(this);
        llPinjia.setOnClickListener(this);
        llShouhouRule.setOnClickListener(this);
        llTel.setOnClickListener(this);
    }
    /**
     * Falls back to "1.0" only when the package manager cannot find this app's own package; the
     * exception is printed, not rethrown.
     */
    private String getVersion() {
        String version = "1.0";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    public static void actionStart(Context context){
        Intent intent = new Intent(context, BaicaiAboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.ll_version_update:
                UpdateVersionHelper helper = new UpdateVersionHelper(this);
                helper.checkVersionForOther();
                break;
            case R.id.ll_online_service:
                SuggestActivity.actionStart(this);
                break;
            case R.id.ll_tuijian:
                // Shares a title, recommendation text, an empty third argument and a link. On
                // success it toasts and closes the share panel, on error it only toasts, and
                // cancel does nothing.
                UmengShareUtils.showShare(context, "发现一款超好用的卖菜神器 App", "推荐你也用百菜卖菜，既统计客户订菜量，还能快捷打印出单，而且还能协助您维护客户关系，让你的生意和我的一样红火，卖菜的老板都在用，你也快试试吧！", "", "http://www.share-app.example", new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.toastShort(context,"分享成功");
                        UmengShareUtils.shareDialogCancel();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.toastShort(context,"分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                break;
            case R.id.ll_pinjia:
                // Opens the store detail page for this app's own package name, passing an empty
                // third argument.
                MarketUtils.launchAppDetail(this,"com.calranor.baicaimerchant","");
                break;
            case R.id.ll_shouhou_rule:
                RuleDialog ruleDialog = new RuleDialog(this);
                ruleDialog.show();
                break;
            case R.id.ll_tel:
                // The prompt shows the current phone text, and its confirm button calls setPhone,
                // which dismisses this dialog.
                dialog = new MyDialog(context,tvTel.getText().toString(),"客服电话:", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPhone();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_exit:
                TextView textView = new TextView(this);
                textView.setText("确认注销？");
                // Confirming runs in order: the logout request is sent without waiting for its
                // result, stored login data is cleared, LoginActivity is started and the dialog
                // closed, so the server's answer never delays the switch to login.
                mExitLoginDialog = new MyDialog(this, textView, "提示", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadExitDatas();
                        shareUtils.setExitLoginInfoDatas(BaicaiAboutActivity.this);
                        LoginActivity.actionStart(context);
                        mExitLoginDialog.dismiss();
                    }
                });
                mExitLoginDialog.show();
                break;
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    /**
     * Posts the logout with no parameters; only success toasts and finishes this screen, while a
     * failure leaves it unfinished and shows nothing.
     */
    private void loadExitDatas() {

        HttpHelper.POST("/app/userExit.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(BaicaiAboutActivity.this,"退出成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 打电话
     */
    private void setPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "tel:400-0000000"; the
        // user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + tvTel.getText().toString()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Relies on dialog having been set by the phone row tap that led here.
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng SDK so callbacks from share target apps reach the listener
        // set in onClick.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
