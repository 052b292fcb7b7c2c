/*
 * Edits a single delivery distance and returns it to the screen that started this one for result.
 * initVariables sets the layout, binds the views and reads the scope extra, which initViews then
 * places in the input. Confirming returns the typed text under "content" with RESULT_OK, but only
 * if it parses to a number above zero. Back finishes without setting any result.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.util.ToastUtils;

/**
 * 编辑或修改配送范围
 * <p/>
 */
public class DeliveryScopeEditActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.et_content)
    EditText etContent;

    private String kilometre = "";

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_delivery_scope_edit);
        ButterKnife.bind(this);
        // This is null when the scope extra is missing, and setText then leaves the input empty.
        kilometre = getIntent().getStringExtra("scope");
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("配送半径范围");
        settingBtn.setText("确定");
        etContent.setText(kilometre);
        btnHeaderBack.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.toastShort(context, "您还没有输入配送范围");

                } else {
                    // Rejects zero, negative and unparsable input such as "0", "-2" or "abc",
                    // while "2.5" passes.
                    if (parseRange(etContent.getText().toString()) <= 0) {
                        ToastUtils.toastShort(context, "请输入正确的配送范围");
                    } else {
                        Intent data = new Intent();
                        // The raw text is returned, not the parsed number, so "05" comes back as
                        // "05".
                        data.putExtra("content", etContent.getText().toString());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;


            case R.id.btn_header_back:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the
                // caller's RESULT_OK branch ignores it.
                finish();
                break;

        }

    }

    // 无法解析的输入按0处理，视为不正确的配送范围
    private static double parseRange(String text) {
        try {
            // parseDouble ignores leading and trailing whitespace, so " 3 " parses as 3.0.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starts the screen without a scope extra or a result callback, so kilometre begins as null.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DeliveryScopeEditActivity.class);
        context.startActivity(intent);
    }
}
