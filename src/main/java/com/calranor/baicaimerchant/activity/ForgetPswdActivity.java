/*
 * Runs the forgotten-password screen: the user enters a phone number, asks the server for a
 * verification code, then submits that code with a new password typed twice. A Handler drives a
 * 120-second countdown on the code button, with the time field and the button's clickable flag
 * shared between onClick and handleMessage. checkInfo must run before resetPwd, because it copies
 * the inputs into the phone, verifyCode, new_pwd and new_pwd_sure fields that resetPwd sends. Two
 * eye buttons toggle whether each password field shows plain text, and each has its own flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码界面
 */
public class ForgetPswdActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.et_phone_forget)
    EditText etPhoneForget;
    @Bind(R.id.et_code_forget)
    EditText etCodeForget;
    @Bind(R.id.btn_get_code)
    Button btnGetCode;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.ib_see_pwd2)
    ImageButton ibSeePwd2;
    @Bind(R.id.et_newpwd_config)
    EditText etNewpwdConfig;
    @Bind(R.id.ib_see_password3)
    ImageButton ibSeePassword3;
    @Bind(R.id.btn_reset_pwd)
    Button btnResetPwd;
    /**
     * True while the new-password field masks its text. Each tap on its eye button flips this flag
     * together with the icon and the transformation method.
     */
    private boolean newPwdHidden = true;
    private boolean confirmPwdHidden = true;
    /**
     * Seconds left before the code can be requested again. onClick resets it to 120 each time a
     * countdown starts.
     */
    private int time = 120;//倒计时120秒
    /**
     * The Handler is created on the main thread, so handleMessage runs there and can update the
     * button text directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is one countdown tick. onClick sets time to 120 and sends a tick at once,
            // which drops it to 119 and shows 119s. Each second after that it drops by one. When a
            // tick finds time equal to 1 it stops rescheduling, makes the button clickable and
            // restores its label.
            if (msg.what == 1) {
                if (time > 1) {
                    time -- ;
                    btnGetCode.setText(time+"s");
                    handler.sendEmptyMessageDelayed(1,1000);
                } else {
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("获取验证码");
                }
            }
        }
    };

    private String new_pwd;
    private String new_pwd_sure;
    private String verifyCode;//输入框验证码
    private String phone;

    /**
     * Sets the layout and binds the views. initViews relies on this having run first, because it
     * calls methods on the bound fields.
     */
    @Override
    public void initVariables() {
        setContentView(R.layout.activity_forget_pswd);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("忘记密码");
        btnHeaderBack.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        btnResetPwd.setOnClickListener(this);
        ibSeePassword3.setOnClickListener(this);
        ibSeePwd2.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.btn_get_code:
                phone = etPhoneForget.getText().toString();
                // A number is accepted only if it has exactly 11 characters and
                // CommonTools.isMobile also accepts it. Otherwise a toast asks for a correct phone
                // number and no request is sent.
                if(phone.length() ==11 && CommonTools.isMobile(phone)){
                    // The clickable flag doubles as the marker for a running countdown, so a
                    // request is sent and a tick chain started only when no countdown is active.
                    if (btnGetCode.isClickable()) {
                        //倒计时
                        btnGetCode.setClickable(false);
                        btnGetCode.setText("120s");
                        time = 120;
                        handler.sendEmptyMessage(1);
                        // The countdown starts before the request is made, and the request's
                        // outcome does not stop it.
                        loadVerifyCodeData(phone);
                    }
                }else
                    ToastUtils.toastShort(ForgetPswdActivity.this,"请输入正确的手机号");

                break;
            case R.id.ib_see_pwd2:
                // Showing the password swaps in HideReturnsTransformationMethod and moves the
                // cursor to the end of the text.
                if (newPwdHidden) {
                    ibSeePwd2.setBackgroundResource(R.drawable.eye2);
                    // 显示密码
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    etNewPwd.setSelection(etNewPwd.getText().toString() // 将光标置于末端
                            .length());
                    newPwdHidden = false;
                } else {
                    // Hiding mirrors the show branch: the icon goes back,
                    // PasswordTransformationMethod masks the text again, and the cursor is placed
                    // at the end both before and after the swap.
                    ibSeePwd2.setBackgroundResource(R.drawable.eye);
                    String pwd = etNewPwd.getText().toString();
                    etNewPwd.setSelection(pwd.length());
                    // 隐藏密码
                    etNewPwd
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    etNewPwd.setSelection(etNewPwd.getText().toString()
                            .length());
                    etNewPwd.postInvalidate();
                    newPwdHidden = true;
                }
                break;
            case R.id.ib_see_password3:
                // This is the same toggle as for the new password, applied to the confirmation
                // field and its own flag.
                if (confirmPwdHidden) {
                    ibSeePassword3.setBackgroundResource(R.drawable.eye2);
                    // 显示确认密码
                    etNewpwdConfig
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    etNewpwdConfig.setSelection(etNewpwdConfig.getText().toString()// 将光标置于末端
                            .length());
                    confirmPwdHidden = false;
                } else {
                    ibSeePassword3.setBackgroundResource(R.drawable.eye);
                    String pwd = etNewpwdConfig.getText().toString();
                    etNewpwdConfig.setSelection(pwd.length());
                    // 隐藏确认密码
                    etNewpwdConfig
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    etNewpwdConfig.setSelection(etNewpwdConfig.getText()
                            .toString().length());
                    etNewpwdConfig.postInvalidate();
                    confirmPwdHidden = true;
                }
                break;
            case R.id.btn_reset_pwd:
                // Nothing is sent unless checkInfo passes, and checkInfo also fills the fields
                // that resetPwd reads.
                if (checkInfo())
                    resetPwd();
                break;
        }
    }

    /**
     * Reads all four inputs into fields and checks them in this order: the phone, then a code of 6
     * characters after trimming, then a new password of 6 to 20 characters, then that both
     * passwords match. Only the first failing check shows a toast, and true is returned only when
     * all of them pass. For example, a valid phone, the code 123456 and the 5-character password
     * abc12 stop at the length check.
     */
    private boolean checkInfo() {
        boolean verify = false;
        phone = etPhoneForget.getText().toString();
        new_pwd = etNewPwd.getText().toString();
        new_pwd_sure = etNewpwdConfig.getText().toString();
        verifyCode = etCodeForget.getText().toString().trim();
        if(phone.length() ==11 && CommonTools.isMobile(phone)) {
            if (!StringUtil.isEmpty(verifyCode) && verifyCode.length() == 6) {
                // This uses the EditText's own text length, which is the length of the untrimmed
                // new_pwd.
                if (etNewPwd.length() >= 6 && etNewPwd.length() <= 20) {
                    if (!new_pwd.equals(new_pwd_sure)) {
                        Toast.makeText(context, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    } else
                        verify = true;
                } else
                    Toast.makeText(context, "密码字符长度在6-20个字符之间", Toast.LENGTH_SHORT).show();
            }else{
                ToastUtils.toastShort(ForgetPswdActivity.this,"请正确填写验证码");
            }
        }else{
            ToastUtils.toastShort(context,"请输入正确的手机号");
        }
        return verify;
    }

    /**
     * 请求验证码
     */
    private void loadVerifyCodeData(String phoneNum) {
        // validationCodeType and sendCodeType are sent as fixed values. The phone is the one
        // already checked in onClick.
        Map<String,String> params = new HashMap<String, String>();
        params.put("phone",phoneNum);
        params.put("validationCodeType","2");
        params.put("sendCodeType","0");
        // Success does nothing here. Only a failure reaches the user, as a toast with the server's
        // message.
        HttpHelper.GET("/app/validationCode.htm",params,this,TAG,new HttpCallBack() {
            @Override
            public void onSuccess(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(ForgetPswdActivity.this, msg);
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPwd() {
        // All four values come from the fields set by the last successful checkInfo call.
        Map<String,String> params = new HashMap<String, String>();
        params.put("phone",phone);
        params.put("vcode",verifyCode);
        params.put("loginPwd",new_pwd);
        params.put("passwordcopy",new_pwd_sure);
        HttpHelper.POST("/app/backPassword.htm",params,this,TAG,new HttpCallBack() {
            // On success the screen shows a toast, hides the keyboard and closes, returning to
            // whichever screen opened it.
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(ForgetPswdActivity.this,"密码修改");
                hideSoftKeyboard();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(ForgetPswdActivity.this,msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown tick, so the handler stops rescheduling itself and no longer
        // touches the button after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts this screen from any Context with a plain intent that carries no extras.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context, ForgetPswdActivity.class);
        context.startActivity(intent);
    }
}
