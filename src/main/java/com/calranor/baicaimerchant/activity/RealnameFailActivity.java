/*
 * Shows why real-name verification failed and offers two ways out. actionStart passes the reason
 * under "fail_reason". initVariables reads it back and initData puts it into the reason text. The
 * header back button and the bottom button both close the screen.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;

public class RealnameFailActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_fail_reason)
    TextView tvFailReason;
    @Bind(R.id.btn_blue)
    Button btnBlue;


    private String fail_reason;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_realname_fail);
        ButterKnife.bind(this);

        // getExtras() is dereferenced directly, so the activity expects to be started with extras,
        // as actionStart provides.
        fail_reason=getIntent().getExtras().getString("fail_reason");
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("实名认证");
        btnHeaderBack.setOnClickListener(this);
        btnBlue.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The bottom button is relabelled here and only finishes, the same as the header back
        // button.
        btnBlue.setText("返回");
        tvFailReason.setText(fail_reason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.btn_blue:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Stores the reason under the same "fail_reason" key that initVariables reads.
     */
    public static void actionStart(Context context,String fail_reason) {
        Intent intent = new Intent(context, RealnameFailActivity.class);
        intent.putExtra("fail_reason",fail_reason);
        context.startActivity(intent);
    }
}
