/*
 * Changes the login password. The two eye buttons toggle whether each password field shows plain
 * text, and the change button validates the entries before posting the old and new passwords. On
 * success, the stored login data is cleared, the login screen opens and this screen closes; on
 * failure, a fixed message is shown. Views are looked up by hand in initViews, and the two hidden
 * flags track each field's current display state.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class ResetPwdActivity extends BaseBossActivity implements
		View.OnClickListener {
	private Button backBtn, btn_change_pwd;
	private TextView headerTxt;
	private EditText old_pwd, new_pwd;
	private String oldPassword, newPassword;
	/**
	 * True while the old password is masked. Each tap on see_password1 flips it together with the
	 * field's transformation and icon.
	 */
	private boolean oldPwdHidden = true;
	private boolean newPwdHidden = true;
	private ImageButton see_password1,see_password2;
	private ShareUtils shareUtils;

	@Override
	public void initVariables() {
		// Created here because loadData's success callback uses it to clear the stored login.
		shareUtils = new ShareUtils(this);
	}

	@Override
	public void initViews() {
		setContentView(R.layout.activity_reset_pwd);
		see_password1 = (ImageButton) findViewById(R.id.see_password1);
		see_password2 = (ImageButton) findViewById(R.id.see_password2);
		headerTxt = (TextView) findViewById(R.id.tv_header_title);
		backBtn = (Button) findViewById(R.id.btn_header_back);
		btn_change_pwd = (Button) findViewById(R.id.change_Pwd_btn_pwd);
		old_pwd = (EditText) findViewById(R.id.change_pwd_et_old_pwd);
		new_pwd = (EditText) findViewById(R.id.change_pwd_et_new_pwd);
		headerTxt.setText("修改登录密码");
		
		see_password1.setOnClickListener(this);
		see_password2.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		btn_change_pwd.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	
	
	/**
	 * 方法说明：跳转 至此界面
	 */
	public static void actionStart(Context context) {
		Intent intent = new Intent(context, ResetPwdActivity.class);
		context.startActivity(intent);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_header_back:
			finish();
			break;
		case R.id.see_password1:
			if (oldPwdHidden) {
				see_password1.setBackgroundResource(R.drawable.eye2);
				// Shows the text as typed. The following setSelection puts the cursor back at the
				// end of the text after the transformation changes.
				old_pwd.setTransformationMethod(HideReturnsTransformationMethod
						.getInstance());// 显示密码
				old_pwd.setSelection(old_pwd.getText().toString().length());// 让光标不动
				oldPwdHidden = false;
			} else {
				see_password1.setBackgroundResource(R.drawable.eye);
				String pwdText = old_pwd.getText().toString();
				// The selection is set to the end both before and after masking, so the cursor
				// stays after the last character.
				old_pwd.setSelection(pwdText.length());// 让光标不动
				old_pwd.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
				old_pwd.setSelection(old_pwd.getText().toString().length());// 让光标不动
				old_pwd.postInvalidate();
				oldPwdHidden = true;
			}
			break;
		case R.id.see_password2:
			if (newPwdHidden) {
				see_password2.setBackgroundResource(R.drawable.eye2);
				new_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
				new_pwd.setSelection(new_pwd.getText().toString().length());// 让光标不动
				newPwdHidden = false; 
			} else {
				see_password2.setBackgroundResource(R.drawable.eye);
				String pwdText = new_pwd.getText().toString();
				new_pwd.setSelection(pwdText.length());// 让光标不动
				new_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				new_pwd.setSelection(new_pwd.getText().toString().length());// 让光标不动
				new_pwd.postInvalidate();
				newPwdHidden = true;  
			}
			break;
		case R.id.change_Pwd_btn_pwd:
			if (checkPassword()) {
				loadData();
			}
			break;
		default:
			break;
		}
	}
	// 判断密码格式
			private boolean checkPassword() {
				boolean result = false;
				// Unlike registration, the entries are not trimmed, so spaces count toward the
				// length and are sent as typed.
				oldPassword = old_pwd.getText().toString();
				newPassword = new_pwd.getText().toString();
				if (StringUtil.isEmpty(oldPassword) || StringUtil.isEmpty(newPassword)) {
					ToastUtils.toastShort(context,"密码不能为空");
				} else {
					// Only the new password is length-checked, 6 to 20 inclusive. The old one only
					// has to be non-empty, and a new password equal to the old one is rejected.
					if (newPassword.length() > 20 || newPassword.length() < 6) {
						ToastUtils.toastShort(this, "密码长度为6-20个字符");
					} else if (newPassword.equals(oldPassword)) {
						ToastUtils.toastShort(this, "新密码不能和原密码一样");

					} else {
						result = true;
					}
				}
				
				return result;
			}
			private void loadData() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("oldpassword", oldPassword);
				params.put("password", newPassword);
				// Sends the values checkPassword just stored, so this must only run after that
				// check returns true.
				HttpHelper.POST("/app/updatePwd.htm", params, this, TAG,
						new HttpCallBack() {
							@Override
							public void onSuccess(String msg, String data) {
								ToastUtils.toastShort(ResetPwdActivity.this,
							      "修改成功，请重新登录!!");
								// Clears the saved login before opening the login screen, so the
								// user has to sign in again with the new password.
								shareUtils.setExitLoginInfoDatas(context);
								LoginActivity.actionStart(context);
								finish();
							}
							@Override
							public void onFailure(String msg) {

								   // Every failure shows the same fixed message about the entered
								   // password, whatever msg the server returned.
								   Toast.makeText(ResetPwdActivity.this,
								   "输入的密码不正确!", Toast.LENGTH_SHORT).show();
							}
						});
			}
}
