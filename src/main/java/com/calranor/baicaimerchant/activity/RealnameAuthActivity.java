/*
 * Collects a real name and an 18-digit ID number and submits them for verification. initData sets
 * the ID field to group digits as 6, 8 and 4. The OK handler reads both inputs, checks the ID
 * format and then the agreement box, and only then calls addRealName. On success, addRealName
 * stores the name in shared preferences and closes the screen; on failure it only toasts.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.IdCardNumberCheck;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.view.SeparatorEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证
 */
public class RealnameAuthActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.person_register_et_phone)
    TextView personRegisterEtPhone;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_idcard)
    SeparatorEditText etIdcard;


    @Bind(R.id.cb_agree)
    CheckBox cbAgree;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tv_error_hint)
    TextView tvErrorHint;


    /**
     * Captured when OK is pressed, and read later by addRealName and its success callback.
     */
    private String userRealname;
    private String idcard;

    //dddddd-dddddddd-dddd
    private int[] ID_PATTERN = new int[]{6, 8, 4};

    private int pay_error_time;
    private String fail_reason="";

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_realname_auth);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("实名认证");
        btnHeaderBack.setOnClickListener(this);

        tvAgreement.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The groups 6, 8 and 4 add up to 18, the length validateIdCard18 checks.
        etIdcard.setPattern(ID_PATTERN);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_agreement:
                UserAgreementActivity.actionStart(this);
                break;
            case R.id.btn_ok:
                userRealname = etUsername.getText().toString();
                // Reads the ID with the group separators removed, so validation and the request
                // see digits only.
                idcard = etIdcard.getNonSeparatorText();

                // The request is sent only for a valid ID number with the agreement ticked.
                if (!IdCardNumberCheck.validateIdCard18(idcard)) {
                    ToastUtils.toastShort(context, "身份证号格式错误");
                } else if (!cbAgree.isChecked()) {
                    ToastUtils.toastShort(context, "您未同意《百菜服务条款》");
                } else {
                    addRealName();
                }
                break;
            default:
                break;
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RealnameAuthActivity.class);
        context.startActivity(intent);
    }


    /**
     * Sends the name and the ID, with the ID passed through CommonTools.handleIdxToX, as query
     * values to the real-name endpoint.
     */
    public void addRealName() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", userRealname);
        map.put("idcard", CommonTools.handleIdxToX(idcard));

        HttpHelper.GET("/app/realName.htm", map, this, TAG,
                new HttpCallBack() {
                    public void onSuccess(String msg, String data) {
                        ToastUtils.toastShort(context, "实名认证成功");
                        // The stored name is the one captured at click time, not re-read from the
                        // field.
                        shareUtils.setUserRealname(userRealname);
                        finish();
                    }

                    public void onFailure(String msg) {
                        // Leaves the screen open after a failure, so the user can correct the
                        // input and press OK again.
                        ToastUtils.toastShort(context, "实名认证失败");
                    }
                });
    }
}
