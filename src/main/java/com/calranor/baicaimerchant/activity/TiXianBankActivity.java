/*
 * Runs a bank-card withdrawal form. Callers start it through actionStart, passing the available
 * balance and optionally a card to prefill. initVariables reads those extras. initViews fills the
 * fields and installs a watcher that keeps the amount in a money format. On submit, checkInfo
 * validates the inputs in a fixed order and copies the trimmed values into the shared fields.
 * loadData then posts those fields to the wallet endpoint, and the screen closes when the call
 * succeeds.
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

public class TiXianBankActivity extends BaseBossActivity {


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_submit)
    Button tvSubmit;
    @Bind(R.id.tv_zhanghao)
    EditText tvZhanghao;
    @Bind(R.id.tv_banktype)
    EditText tvBanktype;

    /**
     * Start as the intent extras. checkInfo overwrites them with the trimmed field text, and
     * loadData sends whatever checkInfo last stored.
     */
    private String name, account, money, bankType;
    /**
     * Upper bound for the amount. It is 0 when no money extra was passed, which makes every
     * positive amount fail the balance check.
     */
    private Double myMoney;

    /**
     * Starts an empty form. Name, account and bank type stay null, so their fields show only
     * hints.
     */
    public static void actionStart(Context context, Double money) {
        Intent intent = new Intent(context, TiXianBankActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * Opens the form prefilled with card details, from a past account on the withdrawal screen.
     */
    public static void actionStart(Context context, String accountName, String account, String type) {
        // The context must be an Activity, because the balance is read from that activity's own
        // intent. A caller intent without a money extra passes 0.
        Intent intent = new Intent(context, TiXianBankActivity.class);
        intent.putExtra("accountName", accountName);
        intent.putExtra("account", account);
        intent.putExtra("type", type);
        // The balance comes from the calling withdrawal screen, so the amount check still applies.
        intent.putExtra("money", ((Activity) context).getIntent().getDoubleExtra("money", 0));
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_ti_xian_bank_input);
        ButterKnife.bind(this);

        // All three strings are null when the first actionStart overload was used, and setText
        // then leaves the fields empty.
        name = getIntent().getStringExtra("accountName");
        account = getIntent().getStringExtra("account");
        bankType = getIntent().getStringExtra("type");
        myMoney = getIntent().getDoubleExtra("money", 0);
    }

    @Override
    public void initViews() {
        tvName.setHint("银行卡姓名");
        tvZhanghao.setHint("银行卡号");
        tvName.setText(name);
        tvZhanghao.setText(account);
        tvBanktype.setText(bankType);

        tvHeaderTitle.setText("银行卡提现");
        btnHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only after every check passes. This ordering matters because
                // checkInfo is what loads the values loadData sends.
                if (checkInfo()) {
                    loadData();
                }
            }
        });

        // The watcher reshapes the amount while it is typed. Each setText inside it fires the
        // watcher again with the corrected text, which then passes the checks and stops.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits the amount to two decimals. For "12.345", the length is 6 and the dot is
                // at index 2, so 6-1-2=3 digits follow it; 3>2, so the text is cut to index 5,
                // giving "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                // Adds a leading zero. It sees the possibly truncated s, so ".123" first becomes
                // ".12" and then "0.12".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(s.length());
                }

                // Blocks a leading zero followed by a digit. For "05", the second character is "5"
                // rather than ".", so the text is reset to "0" with the cursor after it; "0.5"
                // passes untouched.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {

                    if (!s.toString().equals(".")) {
                        try {
                            Double.parseDouble(s.toString());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Sends the values stored by checkInfo. flog and accountType are fixed, so this screen always
     * files a bank-card withdrawal.
     */
    private void loadData() {
        showLoadingDialog();
        final Map<String, String> params = new HashMap<>();
        params.put("flog", "2");//提现
        params.put("money", money);
        params.put("account", account);
        params.put("accountName", name);
        params.put("accountType", Constants.ACCOUNT_BANK);//2:银行卡提现;0:微信;1:支付宝提现
        params.put("bank", bankType);
        // On success the server's data string is shown and the form closes. On failure the dialog
        // is hidden and the form stays open with its input, so the user can retry.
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
     * Checks account, name, amount and bank type, then amount against balance, stopping at the
     * first failure. Each failure shows one toast. Every value read before the failing step stays
     * stored in its field. Returns true only when all checks pass.
     */
    public boolean checkInfo() {
        boolean flag = false;
        account = tvZhanghao.getText().toString().trim();
        if (!CommonTools
                .checkBankCard(account)) {
            ToastUtils.toastShort(this, "请正确输入银行账号");
        } else {
            name = tvName.getText().toString().trim();
            if (StringUtil.isEmpty(name)) {
                ToastUtils.toastShort(this, "请正确输入账户姓名");
            } else {
                money = etMoney.getText().toString().trim();
                if (StringUtil.isEmpty(money)) {
                    ToastUtils.toastShort(this, "请正确输入提现金额");
                } else {
                    bankType = tvBanktype.getText().toString().trim();
                    if (StringUtil.isEmpty(bankType)) {
                        ToastUtils.toastShort(this, "请正确输入银行卡所属银行");
                    } else {
                        // Example: with myMoney 100, the input "100.5" parses above the balance
                        // and is rejected, "0" fails the zero check, and "100" passes.
                        Double amount = Double.parseDouble(money);
                        if (amount <= 0) {
                            ToastUtils.toastShort(this, "提现金额不能为0元");
                        } else {
                            if (amount > myMoney) {
                                ToastUtils.toastShort(this, "提现金额不得大于账户余额");
                            } else {
                                flag = true;
                            }

                        }
                    }
                }
            }
        }
        return flag;

    }


}
