/*
 * Binds a phone number to the account, or replaces the bound one, chosen by the "phone" extra. An
 * empty or missing extra means first binding: the password row is shown and the password is
 * validated too. A non-empty extra means a change: the row is hidden, and the new number must
 * differ from the one stored in shareUtils. A code is requested by text message, which starts a
 * 120-second button countdown driven by a Runnable on the handler, or by voice call without a
 * countdown. Confirm validates the inputs and sends phone and code to the update endpoint. On
 * success the number is stored locally and the screen finishes.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class SettingPhoneActivity extends BaseBossActivity implements View.OnClickListener {

    private EditText et_identify, et_phonumber, et_pwd;
    private TextView headerTxt;
    private Button backBtn, btn_auth_code, btn_password;
    private Button loginBtn;
    private TextView personal_resigter_tv_voice_code;
    private ImageButton see_password;
    /**
     * Seconds left before the code button works again. loadVerifyData sets it from varifyTime, and
     * the runnable counts it down.
     */
    private int countTime;
    private String phone, identify, phoneNum, str_pwd;
    /**
     * Starts as "" so it is never null. onSuccess overwrites it with the "code" field of the
     * response.
     */
    private String validationCode = "";
    private Timer timer;
    // 倒计数计算
    private int varifyTime = 120;
    private int time;
    /**
     * Tracks whether et_pwd is masked. Each btn_password tap flips it together with the
     * transformation method and the eye icon.
     */
    private boolean passwordHidden = true;
    private View rl_pwd;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_setting_phone);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initViews() {

        rl_pwd = findViewById(R.id.rl_pwd);
        btn_password = (Button) findViewById(R.id.btn_password);
        see_password = (ImageButton) findViewById(R.id.see_password);
        et_pwd = (EditText) findViewById(R.id.ppassword);

        et_identify = (EditText) findViewById(R.id.et_identify);
        headerTxt = (TextView) findViewById(R.id.tv_header_title);
        backBtn = (Button) findViewById(R.id.btn_header_back);
        btn_auth_code = (Button) findViewById(R.id.btn_auth_code);
        et_phonumber = (EditText) findViewById(R.id.et_phonumber);
        loginBtn = (Button) findViewById(R.id.loginBtn);
        personal_resigter_tv_voice_code = (TextView) findViewById(R.id.personal_resigter_tv_voice_code);
        // The mode test here is the same one onClick uses. For example, a null or "" extra shows
        // the password row with the title for first binding.
        if (phone != null && !StringUtil.isEmpty(phone)) {
            headerTxt.setText("更换绑定手机");
            rl_pwd.setVisibility(View.GONE);
        } else {
            rl_pwd.setVisibility(View.VISIBLE);
            headerTxt.setText("绑定手机");
        }

        backBtn.setOnClickListener(this);
        btn_auth_code.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        personal_resigter_tv_voice_code.setOnClickListener(this);
        btn_password.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * phone为空是绑定手机
     * phone 不为空是更换绑定手机
     */
    public static void actionStart(Context context, String phone) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        intent.putExtra("phone", phone);   //phone为空是绑定手机，phone 不为空是更换绑定手机
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.btn_auth_code: // 获取手机验证码

                phoneNum = et_phonumber.getText().toString().trim();
                // Both a length of exactly 11 and CommonTools.isMobile must pass before any code
                // is requested.
                if (phoneNum.length() == 11 && CommonTools.isMobile(phoneNum)) {
                    loadVerifyData();
                } else {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.personal_resigter_tv_voice_code://获取语音验证码
                phoneNum = et_phonumber.getText().toString().trim();
                if (phoneNum.length() == 11 && CommonTools.isMobile(phoneNum)) {
                    // The voice code passes sendCodeType -1 and starts no countdown, so this link
                    // can be tapped again at once.
                    loadCodeData(4, -1);
                } else {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_password:
                if (passwordHidden) {
                    see_password.setBackgroundResource(R.drawable.eye2);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moving the cursor to the end after switching the transformation keeps typing
                    // at the end of the now visible text.
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    passwordHidden = false;
                } else {
                    see_password.setBackgroundResource(R.drawable.eye);
                    String passwordStr = et_pwd.getText().toString();
                    et_pwd.setSelection(passwordStr.length());
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    et_pwd.postInvalidate();
                    passwordHidden = true;
                }
                break;

            case R.id.loginBtn:
                str_pwd = et_pwd.getText().toString().trim();
                identify = et_identify.getText().toString().trim();
                phoneNum = et_phonumber.getText().toString().trim();

                // In bind mode the password is validated as well. In change mode only the phone
                // and code are checked, and the number must differ from the stored one.
                if (phone == null || phone.isEmpty()) {
                    // 判断数据的合法性
                    if (checkInfoMore()) {// 数据合法
                        loadSetPhoneData();
                    }
                } else {
                    // 判断数据的合法性
                    if (checkInfo()) {// 数据合法
                        // Comparing against shareUtils.getPhone() stops the user from "changing"
                        // to the number already bound.
                        if (!shareUtils.getPhone().equals(phoneNum)) {
                            loadResetPhoneData();
                        } else {
                            ToastUtils.toastShort(context, "不能绑定相同的手机号");
                        }
                    }
                }
                break;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // what 0 re-enables the button and cancels timer. Any other value is shown as the
            // seconds left and switches the button background.
            if (msg.what == 0) {// 已经可以重发验证码
                btn_auth_code.setEnabled(true);
                btn_auth_code.setText("重新获取");
                timer.cancel();
            } else {// 不能发送验证码
                btn_auth_code.setBackgroundResource(R.drawable.wait_identifying_code);
                btn_auth_code.setText(msg.what + "s后重新获取");

            }
        }

    };

    /**
     * Each run lowers countTime by one and reposts itself a second later until it reaches 0. From
     * 120, the first run shows "119s", and the 119th repost sets "重新发送" and re-enables the button,
     * about 119 seconds after the tap.
     */
    public Runnable runnable = new Runnable(){

        public void run(){
            countTime--;
            if (countTime == 0){
                btn_auth_code.setText("重新发送");
                btn_auth_code.setEnabled(true);
            }else{
                handler.postDelayed(this,1000);
                btn_auth_code.setText(countTime+"s");
            }
        }
    };

    private void loadVerifyData() {
        // The button is disabled before the countdown starts, so further taps cannot post a second
        // copy of the runnable.
        btn_auth_code.setEnabled(false);
        countTime = varifyTime;
        handler.post(runnable);
        loadCodeData(4, 0);
    }

    /**
     * Both code paths share this request. Only sendCodeType differs: 0 for text message, -1 for
     * voice. The number is read from phoneNum, which the caller has just validated.
     */
    private void loadCodeData(int validationCodeType, int sendCodeType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phoneNum);
        params.put("validationCodeType", String.valueOf(validationCodeType));
        params.put("sendCodeType", String.valueOf(sendCodeType));
        HttpHelper.GET("/app/validationCode.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // data must be a JSON object. Its "code" string replaces validationCode.
                validationCode = JSON.parseObject(data).getString("code");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    /**
     * 判断手机号和验证码是否合法
     */

    private Boolean checkInfo() {
        // Checks run in order, and only the first failure shows a toast. A bad number is reported
        // even when the code is empty too.
        Boolean result;
        if (phoneNum.length() != 11 || !CommonTools.isMobile(phoneNum)) {
            ToastUtils.toastShort(context, "请填写正确的手机号");
            result = false; // 手机号的格式不正确
        } else {
            if (identify == null || identify.equals("")) {
                ToastUtils.toastShort(context, "验证码不能为空");
                result = false;
            } else {
                result = true;
            }

        }
        return result;
    }

    /*
     * 判断手机号、验证码和密码是否合法
     */
    private Boolean checkInfoMore() {
        Boolean result;
        if (phoneNum.length() != 11 || !CommonTools.isMobile(phoneNum)) {
            ToastUtils.toastShort(context, "请填写正确的手机号");
            result = false; // 手机号的格式不正确
        } else {
            if (identify == null || identify.equals("")) {
                ToastUtils.toastShort(context, "验证码不能为空");
                result = false;
            } else {
                // str_pwd was trimmed at click time, so a password made only of spaces counts as
                // empty.
                if (str_pwd.isEmpty()) {
                    ToastUtils.toastShort(context, "密码不能为空");
                    result = false;
                } else {
                    // Length must be 6 to 20 inclusive. For example, "12345" is rejected and
                    // "123456" passes.
                    if (str_pwd.length() < 6 || str_pwd.length() > 20) {
                        ToastUtils.toastShort(context, "密码长度为6到20位之间");
                        result = false;
                    } else
                        result = true;
                }
            }
        }
        return result;
    }

    private void loadResetPhoneData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phoneNum);
        params.put("code", identify);
        HttpHelper.GET("/app/updatePhone.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // Storing the new number makes later change-mode checks compare against it.
                shareUtils.setPhone(phoneNum);
                ToastUtils.toastShort(context, "绑定成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    private void loadSetPhoneData() {
        // First binding sends the same request as a change, with phone and code only.
        loadResetPhoneData();
    }
}
