/*
 * Shows the service-terms screen. initVariables inflates the layout and finds the header views,
 * initViews sets the title and wires the back button, and initData has nothing to load.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;

/**
 * 服务条款：条款文字随应用发布（R.string.user_agreement_text）。
 */
public class UserAgreementActivity extends BaseBossActivity implements View.OnClickListener {
    private TextView tv_header_title;
    private Button btn_header_back;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_user_agreement);
        tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        btn_header_back = (Button) findViewById(R.id.btn_header_back);
    }

    @Override
    public void initViews() {
        tv_header_title.setText("服务条款");
        btn_header_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Other screens open this screen through this method; it needs no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                // The back button only closes this screen.
                finish();
                break;
        }
    }
}
