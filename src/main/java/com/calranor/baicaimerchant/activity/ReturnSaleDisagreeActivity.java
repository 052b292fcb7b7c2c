/*
 * Screen where a merchant types a reason for refusing a refund and submits it. actionStart passes
 * the refund id in the intent, and initVariables restores it. initViews depends on the views bound
 * in initVariables, so initVariables must run first. While the user types, a text watcher keeps a
 * "n/300" counter and trims input over 300 characters. The confirm button posts the reason with
 * status "2" and closes the screen on success.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * 拒绝理由
 */
public class ReturnSaleDisagreeActivity extends BaseBossActivity implements View.OnClickListener {


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.et_suggestEdt)
    EditText etSuggestEdt;
    @Bind(R.id.tv_count)
    TextView tvCount;

    /**
     * Set from the edit field only at confirm time, and read by loadData for the request body.
     */
    private String reason;
    /**
     * Null when the activity was started without the "OrderId" extra. It is sent unchanged as the
     * "refunId" parameter.
     */
    private String refundId;


    /**
     * The refund id travels as the "OrderId" extra. initVariables reads it back under the same key,
     * so the two must change together.
     */
    public static void actionStart(Context context, String refundId) {
        Intent intent = new Intent(context, ReturnSaleDisagreeActivity.class);
        intent.putExtra("OrderId", refundId);
        context.startActivity(intent);
    }


    @Override
    public void initVariables() {
        setContentView(R.layout.activity_suggest);
        // Must follow setContentView, because binding looks the annotated ids up in the layout
        // just set.
        ButterKnife.bind(this);
        refundId = getIntent().getStringExtra("OrderId");
    }

    @Override
    public void initViews() {

        CommonTools.AutoInput(etSuggestEdt);
        tvHeaderTitle.setText("拒绝退款原因");
        settingBtn.setText("确定");
        etSuggestEdt.setHint("输入拒绝原因...");
        btnHeaderBack.setOnClickListener(this);
        settingBtn.setOnClickListener(this);

        // Updates the counter and enforces the 300-character limit after every edit.
        etSuggestEdt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the whole current text so afterTextChanged can measure its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                editStart = etSuggestEdt.getSelectionStart();
                editEnd = etSuggestEdt.getSelectionEnd();

                // The counter shows the full text length, for example 12 characters gives
                // "12/300".
                tvCount.setText(temp.length() + "/300");

                // Going past 300 shows a warning, then deletes the range from one before the
                // selection start to the selection end, which removes the character just typed at
                // the cursor.
                if (temp.length() > 300) {
                    ToastUtils.toastShort(ReturnSaleDisagreeActivity.this, "你输入的字数已经超过了限制！");
                    s.delete(editStart - 1, editEnd);
                    // editStart has been refreshed by the nested callback triggered by delete()
                    int tempSelection = editStart;
                    etSuggestEdt.setText(s);
                    etSuggestEdt.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm submits only when StringUtil.isEmpty rejects the text. Otherwise a toast
            // asks for content and nothing is sent.
            case R.id.settingBtn:
                reason = etSuggestEdt.getText().toString();
                if (!StringUtil.isEmpty(reason)) {
                    loadData();
                } else {
                    ToastUtils.toastShort(this, "提交内容不能为空");
                }
                break;
            case R.id.btn_header_back:
                //隐藏软键盘
                hideSoftKeyboard();
                finish();
                break;
        }
    }

    //拒绝理由提交
    private void loadData() {
        // The request uses keys "refunId", "status" and "reson" exactly as written. Status "2" is
        // fixed for this refusal screen.
        Map<String, String> map = new HashMap<String, String>();
        map.put("refunId", refundId);
        map.put("status", "2");
        map.put("reson", reason);
        HttpHelper.POST("/app/auditRefund.htm", map, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                Toast.makeText(ReturnSaleDisagreeActivity.this, "提交成功!", Toast.LENGTH_SHORT).show();
                // The screen closes only on success. onFailure just shows a toast, so the user can
                // edit and submit again.
                ReturnSaleDisagreeActivity.this.finish();

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ReturnSaleDisagreeActivity.this, "提交失败!", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
