/*
 * Lets a merchant withdraw wallet money to a WeChat account. The balance, and optionally a
 * prefilled name and account, arrive as intent extras read in initVariables. That method also
 * inflates and binds the layout, so it has to run before initViews sets texts and listeners on
 * those views. While the merchant types, the amount field is cut to at most two decimals. Tapping
 * submit runs checkInfo, which copies the three inputs into the account, name and money fields.
 * Only when that check passes does loadData post those fields and close the screen on success.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Activity;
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

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现输入页面
 */
public class TixianWxActivity extends BaseBossActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_zhanghao)
    EditText tvZhanghao;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_submit)
    Button tvSubmit;
    @Bind(R.id.tv_name)
    EditText tvName;
    /**
     * account, name and money start as the prefilled values, and CheckAccount and checkInfo
     * overwrite them from the inputs. loadData sends whatever they hold, so it must only follow a
     * passing check.
     */
    private String account;// 账号
    private String money; // 提现金额
    private String name; // 姓名
    private Double myMoney; // 钱包余额

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_ti_xian_input);
        ButterKnife.bind(this);
        // These extras are absent when the screen is opened through the balance-only actionStart,
        // which leaves name and account null and the two fields empty.
        name = getIntent().getStringExtra("accountName");
        account = getIntent().getStringExtra("account");
        // Defaults to 0 when no "money" extra was sent; checkInfo then refuses every positive
        // amount.
        myMoney = getIntent().getDoubleExtra("money", 0);
    }

    @Override
    public void initViews() {
        tvName.setHint("微信用户姓名");
        tvZhanghao.setHint("微信账号/手机号");
        tvName.setText(name);
        tvZhanghao.setText(account);
        tvHeaderTitle.setText("微信提现");
        btnHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();// 隐藏软件盘
                finish();
            }
        });

        // A failed check has already shown its own toast, so nothing more happens here in that
        // case.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInfo()) {
                    loadData();
                }

            }
        });
        /**
         * 限制输入框只可输入两位小数
         */
        etMoney.addTextChangedListener(new TextWatcher() {

            // Each correction below calls setText, which runs this watcher again on the new text,
            // and moves the cursor to the end.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: for "1.234" the point is at index 1, and 5 - 1 - 1 = 3 is more than
                    // 2, so the text is cut to subSequence(0, 4), which is "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }

                // Example: ".5" becomes "0.5", so the text never starts with a bare point.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(s.length());
                }


                // Example: for "07" the second character is not a point, so only "0" is kept.
                // "0.7" passes untouched. The return skips the rest because the text was just
                // replaced.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString()) && !s.toString().equals(".")) {
                    try {
                        Double.valueOf(s.toString());
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Posts the withdrawal as form parameters while the loading dialog shows. On success the toast
     * shows the returned data rather than msg, and the screen closes. On failure the message is
     * shown and the screen stays open, so the merchant can submit again.
     */
    private void loadData() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("flog", "2");// 2 提现到微信
        params.put("money", money);// 提现金额
        params.put("account", account);// 提现账号
        params.put("accountName", name);// 提现姓名
        params.put("accountType", Constants.ACCOUNT_WX);// 提现账号类型 0 微信
        HttpHelper.POST("/app/myWallet.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(context, data);
                hideLoadingDialog();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                ToastUtils.toastShort(context, msg);
            }
        });


    }

    /**
     * 检查 账号，金额和名字
     *
     * @return
     */
    public boolean checkInfo() {
        // The checks run in the order account, name, amount. The first that fails shows its toast
        // and skips the rest, leaving isOk false. Example with a balance of 50: "60" is refused as
        // more than the balance, "50" passes because an equal amount is allowed, and "0" or "0.00"
        // is refused as zero.
        boolean isOk = false;
        if (!CheckAccount()) {
            ToastUtils.toastShort(this, "请正确输入手机号或微信账号");
        } else {
            name = tvName.getText().toString().trim(); // 输入姓名
            if (StringUtil.isEmpty(name)) {
                ToastUtils.toastShort(this, "请正确输入账户姓名");
            } else {
                money = etMoney.getText().toString().trim(); // 提现金额
                if (StringUtil.isEmpty(money)) {
                    ToastUtils.toastShort(this, "请正确输入提现金额");
                } else {
                    Double amount = Double.parseDouble(money); // 提现金额

                    if (amount <= 0) {
                        ToastUtils.toastShort(this, "提现金额不能为0元");
                    } else if (amount > myMoney) {
                        ToastUtils.toastShort(this, "提现金额不得大于账户余额");
                    } else {
                        isOk = true;
                    }
                }
            }
        }


        return isOk;
    }

    /**
     * 校验手机号或微信账号
     *
     * @return
     */
    public boolean CheckAccount() {
        // The trimmed input is stored in account even when the check fails. At least six
        // characters are needed before CommonTools.isMobile or CommonTools.isAliAccount is asked.
        // "12345" is refused without calling either, and either one returning true is enough.
        boolean isOk = false;
        account = tvZhanghao.getText().toString().trim();
        if (account.length() > 5) {
            boolean isPhone = CommonTools.isMobile(account);
            boolean isWxAccount = CommonTools.isAliAccount(account);
            if (isPhone || isWxAccount) {
                isOk = true;
            }
        }

        return isOk;
    }

    /**
     * Passes only the balance, so the name and account fields start empty.
     */
    public static void actionStart(Context context, Double money) {
        Intent intent = new Intent(context, TixianWxActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * Opens with name and account prefilled, from a past account on the withdrawal screen.
     */
    public static void actionStart(Context context, String accountName, String account) {
        // context must be an Activity, because the balance is read from its intent, and any other
        // Context makes the cast below fail. If that intent carries no "money" extra, 0 is passed
        // on.
        Intent intent = new Intent(context, TixianWxActivity.class);
        intent.putExtra("accountName", accountName);
        intent.putExtra("account", account);
        // The balance comes from the calling withdrawal screen, so the amount check still applies.
        intent.putExtra("money", ((Activity) context).getIntent().getDoubleExtra("money", 0));
        context.startActivity(intent);
    }
}
