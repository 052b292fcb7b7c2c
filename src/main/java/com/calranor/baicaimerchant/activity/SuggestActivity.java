/*
 * Feedback screen: the user types up to 300 characters and submits them to the server as JSON.
 * initVariables inflates the layout and binds the widgets. initViews depends on those bound
 * fields, so it must run after initVariables. A text watcher keeps an "n/300" counter current and
 * trims input past the limit. The submit button rejects empty text, and a successful post closes
 * the screen with the keyboard hidden.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.ToastUtils;

/**
 * 意见反馈
 */
public class SuggestActivity extends BaseBossActivity implements View.OnClickListener {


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

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_suggest);
        // This fills the @Bind fields through the generated ViewBinder. Every field is null before
        // this call.
        ButterKnife.bind(this);
    }


    @Override
    public void initViews() {
        // CommonTools.AutoInput is applied to the edit field before any listener is attached.
        CommonTools.AutoInput(etSuggestEdt);
        tvHeaderTitle.setText("意见反馈");
        settingBtn.setText("提交");
        etSuggestEdt.setHint("请输入您的反馈意见...");

        btnHeaderBack.setOnClickListener(this);
        settingBtn.setOnClickListener(this);

        etSuggestEdt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            // The same limit is used both for the overflow check and for the counter text.
            private final int charMaxNum = 300;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps a reference to the text as it stands after the change, so that
                // afterTextChanged can measure its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制 */
                editStart = etSuggestEdt.getSelectionStart();
                editEnd = etSuggestEdt.getSelectionEnd();
                // When the text goes over 300 characters, the span from one before the selection
                // start to the selection end is deleted. For example, typing the 301st character
                // with the cursor at 301 gives delete(300, 301), which drops that character.
                if (temp.length() > charMaxNum) {
                    ToastUtils.toastShort(SuggestActivity.this, "你输入的字数已经超过了限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    etSuggestEdt.setText(s);
                    etSuggestEdt.setSelection(tempSelection);

                }
                // The counter reflects the length after any trimming, for example "12/300".
                tvCount.setText(temp.length() + "/" + charMaxNum);

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn://提交意见反馈
                // Only an empty string is refused. The text is not trimmed, so input made only of
                // spaces is still sent.
                if (etSuggestEdt.getText().toString().length() > 0) {
                    loadData();
                } else {
                    ToastUtils.toastShort(this, "提交内容不能为空");
                }
                break;

            case R.id.btn_header_back:
                // The keyboard is hidden before finishing so that it does not stay on screen over
                // the previous activity.
                hideSoftKeyboard();
                finish();
                break;

        }
    }

    /**
     * 提交意见反馈
     */
    private void loadData() {
        // The request body is a single JSON object with a "comment" key, sent to /app/comment.htm.
        // TAG is passed along with the activity.
        JSONObject params = new JSONObject();
        params.put("comment", etSuggestEdt.getText().toString());
        HttpHelper.POSTJSON("/app/comment.htm", params.toJSONString(), this, TAG, new HttpCallBack() {

            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(SuggestActivity.this, "提交成功!");
                hideSoftKeyboard();
                // The screen only closes after a successful post.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open with the text intact, so the user can press
                // submit again.
                ToastUtils.toastShort(SuggestActivity.this, "提交失败!");
            }
        });
    }

    /**
     * 声明一个可以标识其他页面跳转到带有actionStart（）方法页面的方法
     *
     * @param context
     */
    public static void actionStart(Context context) {
        // Starts the screen with no extras, because it needs no input data.
        Intent intent = new Intent(context, SuggestActivity.class);
        context.startActivity(intent);
    }
}
