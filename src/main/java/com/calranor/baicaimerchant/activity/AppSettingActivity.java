/*
 * Shows the merchant's settings: the bound phone, the real-name status, a push-notification switch
 * and links to other screens. The phone comes from stored preferences, and the switch reflects and
 * toggles the Baidu push service. The real name is fetched from the server, cached in preferences
 * and then shown. The views must be bound in initVariables before initViews and initData use them.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.android.pushservice.PushManager;
import com.kyleduo.switchbutton.SwitchButton;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.SettingEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

public class AppSettingActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_real_name)
    RelativeLayout rlRealName;
    @Bind(R.id.iv_name_right)
    ImageView ivNameRight;
    @Bind(R.id.person_tv_phone)
    TextView personTvPhone;
    @Bind(R.id.rl_bind_phone)
    RelativeLayout rlBindPhone;
    @Bind(R.id.rl_reset)
    RelativeLayout rlReset;
    @Bind(R.id.sb_open)
    SwitchButton sbOpen;
    @Bind(R.id.tv_find)
    TextView tvFind;
    @Bind(R.id.lv_boluth)
    ListView lvBoluth;
    @Bind(R.id.ll_bluetooth)
    RelativeLayout llBluetooth;

    /**
     * Holds the name from the last server response; empty or null means the merchant has no
     * real-name verification.
     */
    private String realName;
    /**
     * Read from preferences in initData and only used to fill the phone label.
     */
    private String phone;

    @Override
    public void initVariables() {
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content that is already inflated.
        setContentView(R.layout.activity_app_setting);
        ButterKnife.bind(this);
    }


    @Override
    public void initViews() {
        // Setting a click listener also makes these rows clickable. setRealname may later turn the
        // real-name row off again.
        tvHeaderTitle.setText("设置");
        btnHeaderBack.setOnClickListener(this);
        rlRealName.setOnClickListener(this);
        rlReset.setOnClickListener(this);
        rlBindPhone.setOnClickListener(this);
        llBluetooth.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The empty-string default means toString is called on a non-null value when nothing is
        // stored, and an empty value leads to the unbound-phone text below.
        phone = ShareUtils.getParam(context, "ueer_login_name","").toString();
        if (StringUtil.isEmpty(phone)) {
            personTvPhone.setText("未绑定手机");
        }else{
                personTvPhone.setText(phone);
            }
        Boolean isPush =  PushManager.isPushEnabled(this);
        sbOpen.setChecked(isPush);
        // The listener is attached only after setChecked, so showing the current push state does
        // not itself call resumeWork or stopWork.
        sbOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ToastUtils.toastShort(AppSettingActivity.this,"打开通知");
                    PushManager.resumeWork(AppSettingActivity.this);
                }else{
                    ToastUtils.toastShort(AppSettingActivity.this,"关闭通知");
                    PushManager.stopWork(AppSettingActivity.this);
                }
            }
        });
        // The network request starts last, after the phone label and the switch are already
        // filled.
        loadData();
    }


    /**
     * When realName is empty, the row stays clickable and shows its arrow so the user can open
     * verification. When a name exists, the row is made unclickable and the arrow hidden, which
     * blocks verifying twice.
     */
    private void setRealname() {
        if (StringUtil.isEmpty(realName)) {
            tvName.setText("未实名认证");
            rlRealName.setClickable(true);
            ivNameRight.setVisibility(View.VISIBLE);
        }else {
            tvName.setText(realName);
            rlRealName.setClickable(false);
            ivNameRight.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // On success the response data is parsed as a SettingEntity. On failure only the message
        // is shown, and the name label keeps whatever onResume put there.
        HttpHelper.GET("/app/install.htm",null, context, this, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                SettingEntity settingEntity = FastJsonUtil.getObject(data, SettingEntity.class);
                realName = settingEntity.getData().getRealname();
                // Stores the placeholder rather than an empty value. A later onResume therefore
                // shows the same text that setRealname sets, for example the unverified label when
                // the server name is empty.
                ShareUtils.setParam(context,"user_realname",StringUtil.isEmpty(realName) ? "未实名认证" : realName);
                setRealname();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the name from the cached preference on every return to the screen, so a name
        // saved elsewhere in preferences can appear without a new request. The clickable state is
        // not changed here.
        tvName.setText(ShareUtils.getParam(context, "user_realname","未实名认证").toString());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Ids with no case, such as the switch, do nothing here.
        switch (view.getId()) {
            case R.id.rl_real_name:
                RealnameAuthActivity.actionStart(this);
                break;
            case R.id.rl_reset:
                ResetPwdActivity.actionStart(this);
                break;
            case R.id.rl_bind_phone:
                BindPhoneActivity.actionStart(this);
                break;
            case R.id.ll_bluetooth:
                // Uses the base class's startActivity overload that takes a class, unlike the
                // other rows, which call their target's static actionStart.
                startActivity(BondBtActivity.class);
                break;
            case R.id.btn_header_back:
                finish();
                break;
        }

    }

    /**
     * Starts this screen from any context. The intent carries no extras, because the screen loads
     * its own data.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, AppSettingActivity.class);
        mContext.startActivity(intent);
    }
}
