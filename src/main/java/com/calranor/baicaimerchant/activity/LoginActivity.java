/*
 * Runs the login screen: it checks the phone number and password typed in, posts them with the
 * stored channel id to the server, saves the returned login data and opens the main screen. The
 * header buttons lead to registration or exit the app, and a link opens the password-reset screen.
 * onClick copies the inputs into the phone and pswd fields before checkInfo reads them. Login
 * shows a blocking progress dialog that both server callbacks dismiss. The back key exits the app
 * instead of returning to a previous screen.
 */
package com.calranor.baicaimerchant.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.LoginInfoEntity;
import com.calranor.baicaimerchant.entity.UserLogin;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.manager.AppManager;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 登录界面
 */
public class LoginActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_forget_pswd)
    TextView tvForgetPswd;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_pswd)
    EditText etPswd;
    private UserLogin userLogin;
    private ProgressDialog progressDialog;
    private String phone;
    private String pswd;

    @Override
    public void initVariables() {

    }

    /**
     * Unlike the other screens, this one sets the layout and binds the views here. initData
     * depends on this having run before it fills etPhone.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("登录");
        settingBtn.setText("注册");
        btnHeaderBack.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvForgetPswd.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Pre-fills the phone field with the login name kept by shareUtils.
        etPhone.setText(shareUtils.getUserLoginName());
    }

    /**
     * Needs phone and pswd to have been set by onClick first. The phone passes only when its raw
     * text is 11 characters and isMobile accepts the trimmed copy. The password must be 6 to 20
     * characters. Only the first failure shows a toast.
     */
    private boolean checkInfo() {
        boolean verify = false;
        if(etPhone.length() ==11 && CommonTools.isMobile(phone)) {
            if (pswd.length() >= 6 && pswd.length() <= 20) {
                verify = true;
            } else
                Toast.makeText(context, "密码字符长度在6-20个字符之间", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
        return verify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn:
                RegisterActivity.actionStart(context);
                break;
            case R.id.btn_header_back:
                hideSoftKeyboard();
                // The header back button exits the whole app through AppManager rather than only
                // closing this screen.
                AppManager.getInstance().AppExit(this);
                break;
            case R.id.tv_forget_pswd:
                ForgetPswdActivity.actionStart(context);
                break;
            case R.id.tv_login:
                // The phone is trimmed, but the password is taken exactly as typed, spaces
                // included.
                phone = etPhone.getText().toString().trim();
                pswd = etPswd.getText().toString();
                hideSoftKeyboard();
                if (checkInfo())
                    Login(phone, pswd);
                break;

            default:
                break;
        }
    }

    public void Login(String name, String pwd) {
        // The user cannot cancel the dialog, so it stays until one of the callbacks dismisses it.
        progressDialog = ProgressDialog.show(context, "", "登录中，请稍候...", false, false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginCommonName", name);
        params.put("loginCommonPwd", pwd);
        params.put("channelId", shareUtils.getChannelId());
        params.put("deviceType", "3");
        HttpHelper.POST("/app/LoginCommonSubmit.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // data is parsed into LoginInfoEntity and saved before the main screen starts.
                // This screen is not finished here.
                LoginInfoEntity loginInfoEntity = FastJsonUtil.getObject(data, LoginInfoEntity.class);
                ShareUtils.setUserLoginData(LoginActivity.this, loginInfoEntity);
                BaiCaiMainActivity.actionStart(context);
                ToastUtils.toastShort(context, "登录成功！");
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is consumed, and it becomes an app exit. Every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.getInstance().AppExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
