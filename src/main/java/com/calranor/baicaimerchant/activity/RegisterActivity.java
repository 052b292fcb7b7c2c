/*
 * Registers a new account from a phone number, a verification code and a password entered twice,
 * then logs in automatically. Tapping the code button checks the phone, disables itself, starts a
 * once-per-second countdown driven by the handler and requests the code. The yuyin button requests
 * a code with a different sendCodeType and no countdown. Tapping register runs checkInfo, which
 * fills the fields that registerServer sends. On success, Login posts the same phone and password
 * and opens the main screen.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.LoginInfoEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseBossActivity implements
		View.OnClickListener {

	@Bind(R.id.tv_header_title)
	TextView tvHeaderTitle;
	@Bind(R.id.btn_header_back)
	Button btnHeaderBack;
	@Bind(R.id.tv_phone)
	EditText tvPhone;
	@Bind(R.id.tv_get_verify_code)
	TextView tvGetVerifyCode;
	@Bind(R.id.tv_verify_code)
	EditText tvVerifyCode;
	@Bind(R.id.tv_pswd)
	EditText tvPswd;
	@Bind(R.id.tv_ensure_pswd)
	EditText tvEnsurePswd;
	@Bind(R.id.cb_agree)
	CheckBox cbAgree;
	@Bind(R.id.tv_agreement)
	TextView tvAgreement;
	@Bind(R.id.tv_register)
	TextView tvRegister;
	@Bind(R.id.tv_yuyin)
	TextView tvYuyin;

	/**
	 * Seconds left in the resend countdown. It is reset to 120 on each accepted code request and
	 * decremented by the handler.
	 */
	private int time = 120;
	private String phone;
	private String verifyCode;
	private String paswordFirst;
	private String paswordSecond;
	

	/**
	 * Treats message 1 as one countdown tick. While time is above 1, it decrements, shows the
	 * seconds and schedules the next tick one second later. At 1 it stops scheduling and restores
	 * the button. The first tick is sent without delay and turns 120 into 119 at once. The label
	 * then counts from 119s down to 1s, and about a second after 1s the button becomes clickable
	 * again.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				if (time > 1) {
					time--;
					tvGetVerifyCode.setText(time + "s");
					handler.sendEmptyMessageDelayed(1, 1000);
				} else {
					tvGetVerifyCode.setClickable(true);
					tvGetVerifyCode.setText("获取验证码");
					tvGetVerifyCode
							.setTextColor(Color.parseColor("#666667"));
				}
			}
		};
	};

	@Override
	public void initVariables() {
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
	}

	@Override
	public void initViews() {
		tvHeaderTitle.setText("注册");
		btnHeaderBack.setOnClickListener(this);
		tvGetVerifyCode.setOnClickListener(this);
		tvRegister.setOnClickListener(this);
		tvAgreement.setOnClickListener(this);
		tvYuyin.setOnClickListener(this);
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
		case R.id.tv_get_verify_code:
			phone = tvPhone.getText().toString().trim();
			if (StringUtil.isEmpty(phone) || !CommonTools.isMobile(phone)) {
				ToastUtils.toastShort(this, "请正确填写手机号");
			} else {
				// Clickability doubles as the countdown flag. While a countdown runs the view is
				// unclickable, so this branch cannot start a second countdown or a second request.
				if (tvGetVerifyCode.isClickable()) {
					tvGetVerifyCode.setClickable(false);
					tvGetVerifyCode.setText("120s");
					tvGetVerifyCode.setTextColor(Color.parseColor("#ff601e"));
					time = 120;
					// The immediate message starts the tick loop. The code request goes out right
					// after and does not depend on the countdown.
					handler.sendEmptyMessage(1);
					loadVerifyCode(phone);
				}

			}
			break;
		case R.id.tv_yuyin:
			phone = tvPhone.getText().toString().trim();
			if (StringUtil.isEmpty(phone) || !CommonTools.isMobile(phone)) {
				ToastUtils.toastShort(this, "请正确填写手机号");
			} else {
				loadVerifyCodeForYuyin(phone);
			}
			break;
		case R.id.tv_register:
			if (checkInfo()) {
				registerServer();
			}
			break;
		case R.id.tv_agreement:
			UserAgreementActivity.actionStart(this);
			break;
		default:
			break;
		}
	}
	
	//语音验证
	private void loadVerifyCodeForYuyin(String phone) {
		ToastUtils.toastLong(this, "发起语音验证");
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("validationCodeType", "1");
		// Uses the same endpoint and validationCodeType as loadVerifyCode; only sendCodeType
		// differs (-1 here, 0 there). Success does nothing visible, and failure shows the server
		// message.
		params.put("sendCodeType","-1");
		HttpHelper.GET("/app/validationCode.htm", params, this, TAG,
				new HttpCallBack() {
					@Override
					public void onSuccess(String msg, String data) {
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.toastShort(RegisterActivity.this, msg);
					}
				});
	}
	
	//发送验证码
	private void loadVerifyCode(String phone) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("validationCodeType", "1");
		params.put("sendCodeType","0");
		HttpHelper.GET("/app/validationCode.htm", params, this, TAG,
				new HttpCallBack() {
					@Override
					public void onSuccess(String msg, String data) {
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.toastShort(RegisterActivity.this, msg);
					}
				});
	}

	/**
	 * Relies on checkInfo having just set phone, paswordFirst, paswordSecond and verifyCode.
	 * verifyCode is sent exactly as typed, because checkInfo does not test it.
	 */
	private void registerServer() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("loginName", phone);
		params.put("loginPwd", paswordFirst);
		params.put("loginPwdCopy", paswordSecond);
		params.put("VCode", verifyCode);
		params.put("b", "true");
		HttpHelper.POST("/app/RegisterSubmit.htm", params, this, TAG,
				new HttpCallBack() {
					@Override
					public void onSuccess(String msg, String data) {
						ToastUtils.toastShort(RegisterActivity.this, "注册成功");
						// Logs in with the same phone and first password, so the user reaches the
						// main screen without typing them again.
						Login(phone, paswordFirst);
					}

					@Override
					public void onFailure(String msg) {
						ToastUtils.toastShort(RegisterActivity.this, msg);
					}
				});
	}

	// 自动登录
	public void Login(String name, String pwd) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("loginCommonName", name);
		params.put("loginCommonPwd", pwd);
		// The channelId comes from shareUtils, and deviceType is always sent as 3.
		params.put("channelId", shareUtils.getChannelId());
		params.put("deviceType", "3");
		HttpHelper.POST("/app/LoginCommonSubmit.htm", params, this, TAG,
				new HttpCallBack() {

					@Override
					public void onSuccess(String msg, String data) {
						// Parses the returned data into a LoginInfoEntity and stores it through
						// ShareUtils. Only after that does it open the main screen and finish this
						// one.
						LoginInfoEntity loginInfoEntity = FastJsonUtil
								.getObject(data, LoginInfoEntity.class);
						ShareUtils.setUserLoginData(RegisterActivity.this,
								loginInfoEntity);
						BaiCaiMainActivity.actionStart(context);
						ToastUtils.toastShort(context, "登录成功！");
						finish();
					}

					@Override
					public void onFailure(String msg) {
						// On login failure, opens the login screen and shows the server message.
						// This screen is not finished, so going back returns to the filled-in
						// form.
						LoginActivity.actionStart(context);
						ToastUtils.toastShort(context, msg);
					}
				});
	}

	/**
	 * Checks, in order, the phone, the first password, the second password and the agreement box.
	 * It shows only the first failing message and returns false, and returns true only when all
	 * pass. Inputs are trimmed, so " abc123 " counts as six characters. The fields it sets are
	 * what registerServer sends.
	 */
	public boolean checkInfo() {
		boolean result = false;
		phone = tvPhone.getText().toString().trim();
		if (StringUtil.isEmpty(phone) || !CommonTools.isMobile(phone)) {
			ToastUtils.toastShort(this, "请正确填写手机号");
		} else {
			verifyCode = tvVerifyCode.getText().toString().trim();
			paswordFirst = tvPswd.getText().toString().trim();
			paswordSecond = tvEnsurePswd.getText().toString().trim();
			// The allowed length is 6 to 20 inclusive: both a 5-character and a 21-character entry
			// are rejected.
			if (StringUtil.isEmpty(paswordFirst) || paswordFirst.length() < 6 || paswordFirst.length()>20) {
				ToastUtils.toastShort(this, "请正确填写密码");
			} else {
				// Besides the same length bounds, the second entry must equal the first exactly.
				if (StringUtil.isEmpty(paswordSecond) || paswordSecond.length() < 6 || !paswordFirst.equals(paswordSecond) || paswordSecond.length()>20) {
					ToastUtils.toastShort(this, "请再次正确填写密码");
				} else {
					if (!cbAgree.isChecked()) {
						ToastUtils.toastShort(this, "您未同意《百菜服务条款》");
					} else {
						result = true;
					}
				}
			}
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes pending countdown ticks so the handler does not touch the views after the
		// activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 方法说明：跳转 至此界面
	 */
	public static void actionStart(Context context) {
		Intent intent = new Intent(context, RegisterActivity.class);
		context.startActivity(intent);
	}
}
