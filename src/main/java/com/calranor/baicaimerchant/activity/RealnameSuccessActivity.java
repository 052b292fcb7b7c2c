/*
 * Shows a user name and an idcard string passed in through the Intent, under the title 实名认证, and
 * closes on either the back or the complete button. actionStart puts both strings in the extras
 * under "username" and "idcard". initVariables inflates the layout, binds the views and reads the
 * strings back. initViews then writes them into the text views, so it depends on initVariables
 * having run first.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;

public class RealnameSuccessActivity extends BaseBossActivity implements
		View.OnClickListener {

	@Bind(R.id.btn_header_back)
	Button btnHeaderBack;
	@Bind(R.id.tv_header_title)
	TextView tvHeaderTitle;
	@Bind(R.id.imageView1)
	ImageView imageView1;
	@Bind(R.id.tv_username)
	TextView tvUsername;
	@Bind(R.id.tv_idcard)
	TextView tvIdcard;
	@Bind(R.id.btn_complete)
	Button btnComplete;
	private String username;
	private String idcard;

	@Override
	public void initVariables() {
		setContentView(R.layout.activity_realname_success);
		ButterKnife.bind(this);
		// Expects the Intent to carry extras, as actionStart provides. A missing key yields null
		// here, which setText shows as empty text.
		username = getIntent().getExtras().getString("username");
		idcard = getIntent().getExtras().getString("idcard");
	}

	@Override
	public void initViews() {
		tvUsername.setText(username);
		tvIdcard.setText(idcard);
		tvHeaderTitle.setText("实名认证");
		btnHeaderBack.setOnClickListener(this);
		btnComplete.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		// Both handled ids end the activity; clicks on any other view are ignored.
		switch (v.getId()) {
		case R.id.btn_complete:
			finish();
		case R.id.btn_header_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 方法说明：跳转 至此界面
	 */
	public static void actionStart(Context context, String username,
			String idcard) {
		// These keys must match the ones read in initVariables, or the screen shows empty fields.
		Intent intent = new Intent(context, RealnameSuccessActivity.class);
		intent.putExtra("username", username);
		intent.putExtra("idcard", idcard);
		context.startActivity(intent);
	}
}
