/*
 * Shows the phone number stored in ShareUtils and offers a row that moves on to
 * SettingPhoneActivity. The number is read in initVariables, views are looked up by hand in
 * initViews, and the text is set in initData, so initData relies on the other two having run
 * first.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;

/**
 * 绑定手机号界面
 */
public class BindPhoneActivity extends BaseBossActivity implements View.OnClickListener {
    private Button backBtn;
    private TextView headerTxt;
    private TextView tv_phone;
    private String phone;
    private RelativeLayout rl_reset_phone;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_bind_phone);
        // Read once here, so the shown number does not change while this screen is open.
        phone=new ShareUtils(this).getPhone();

    }

    @Override
    public void initViews() {
        headerTxt = (TextView) findViewById(R.id.tv_header_title);
        backBtn = (Button) findViewById(R.id.btn_header_back);
        tv_phone= (TextView) findViewById(R.id.tv_phone);
        rl_reset_phone= (RelativeLayout) findViewById(R.id.rl_reset_phone);

        backBtn.setOnClickListener(this);
        rl_reset_phone.setOnClickListener(this);

        CommonTools.setPressStyle(backBtn);
    }

    @Override
    public void initData() {
        headerTxt.setText("绑定手机");
       tv_phone.setText(phone);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.rl_reset_phone:
                // The current number is passed on, and finishing here takes this screen off the
                // back stack, so going back from the setting page does not land on it.
                SettingPhoneActivity.actionStart(context,phone);
                finish();
                break;
        }
    }
}
