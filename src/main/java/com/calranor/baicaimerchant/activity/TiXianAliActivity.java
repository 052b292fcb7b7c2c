/*
 * Alipay withdrawal form where the user enters an account, the holder's name and an amount. The
 * amount is checked against the balance and posted to /app/myWallet.htm. One actionStart overload
 * passes only the balance. The other prefills name and account and copies the balance from the
 * calling activity's intent. checkInfo and CheckAccount write the trimmed inputs into the account,
 * name and money fields, which loadData then sends, so loadData must only run after checkInfo
 * returns true. A watcher on the amount field keeps input to two decimals and fixes a leading "."
 * or "0".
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
 * 提现支付宝
 */

public class TiXianAliActivity extends BaseBossActivity {

    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_zhanghao)
    EditText tvZhanghao;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_submit)
    Button tvSubmit;
    @Bind(R.id.tv_name)
    EditText tvName;

    private String name;
    private String account;
    /**
     * myMoney is the balance as a number and money is the entered amount kept as the trimmed
     * string that gets posted.
     */
    private Double myMoney;
    private String money;


    @Override
    public void initVariables() {
        setContentView(R.layout.activity_ti_xian_input);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("accountName");
        account = getIntent().getStringExtra("account");
        // Started with only a balance, name and account are null and the fields start empty.
        myMoney = getIntent().getDoubleExtra("money", 0.00);
    }

    @Override
    public void initViews() {
        tvName.setHint("支付宝用户姓名");
        tvZhanghao.setHint("支付宝账号/手机号");
        tvName.setText(name);
        tvZhanghao.setText(account);
        tvHeaderTitle.setText("支付宝提现");
        // Going back sends nothing. It only hides the keyboard and closes the form.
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
                // The request is sent only when every check passes.
                if (checkInfo()) {
                    loadData();
                }
            }
        });

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // The number of digits after the dot is length minus one minus the dot index.
                    // For "12.345" that is 6 - 1 - 2 = 3, so the text is cut at index + 3 to
                    // "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText runs the watcher again on the corrected text. That second pass
                        // changes nothing because the text no longer matches the condition.
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().startsWith(".")) {
                    // For example, ".5" becomes "0.5" and the cursor moves to the end.
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(s.length());
                }

                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // For example, "05" is cut back to "0", while "0.5" is kept because its second
                    // character is the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString()) || s.toString().equals(".")) {

                } else {
                    try {
                        Double.parseDouble(s.toString());
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    private void loadData() {
        // The loading dialog is hidden in both callbacks, so it cannot stay up after a response.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The request sends flog "2", the entered amount, account and name, and accountType set to
        // Constants.ACCOUNT_ALI.
        params.put("flog", "2");
        params.put("money", money);
        params.put("account", account);
        params.put("accountName", name);
        params.put("accountType", Constants.ACCOUNT_ALI);
        HttpHelper.POST("/app/myWallet.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // On success the toast shows the returned data string, not msg, and the form then
                // closes. On failure it stays open for another try.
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


    public boolean checkInfo() {

        // The checks run in order (account, then name, then amount) and stop at the first failure,
        // showing one toast. The result is true only when all three pass.
        boolean checkResult = false;
        //检测手机账户格式
        if (!CheckAccount()) {
            ToastUtils.toastShort(this, "请正确输入手机号或微信账号");
        } else {//检测姓名是否输入
            name = tvName.getText().toString().trim();
            if (StringUtil.isEmpty(name)) {
                ToastUtils.toastShort(this, "请正确输入账户姓名");
            } else {//检测提现金额
                money = etMoney.getText().toString().trim();
                if (StringUtil.isEmpty(money)) {
                    ToastUtils.toastShort(this, "请正确输入提现金额");
                } else {
                    // With a balance of 100.0, "100" passes, "100.01" fails as over the balance,
                    // and "0" or "0.00" fails as zero.
                    Double amount = Double.parseDouble(money);
                    if (amount <= 0) {
                        ToastUtils.toastShort(this, "提现金额不能为0元");
                    } else if (amount > myMoney) {
                        ToastUtils.toastShort(this, "提现金额不得大于账户余额");
                    } else {
                        checkResult = true;
                    }
                }
            }
        }
        return checkResult;
    }

    //检测手机号或支付宝账号格式
    public boolean CheckAccount() {
        boolean flag = false;
        // This overwrites account, so a prefilled account is replaced by whatever text the field
        // now holds.
        account = tvZhanghao.getText().toString().trim();
        // Input of five characters or fewer is rejected without validation. Longer input passes if
        // either CommonTools.isMobile or CommonTools.isAliAccount accepts it.
        if (account.length() > 5) {
            boolean isPhone = CommonTools.isMobile(account);
            boolean isAliAccount = CommonTools.isAliAccount(account);
            flag = isPhone || isAliAccount ? true : false;
        }
        return flag;
    }

    /**
     * Only the balance is sent, so name and account start null and the form fields start empty.
     */
    public static void actionStart(Context context, Double money) {
        Intent intent = new Intent(context, TiXianAliActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws a ClassCastException. If
     * the caller's intent has no "money" extra, the balance is 0 and every positive amount is
     * refused as over the balance.
     */
    public static void actionStart(Context context, String accountName, String account) {
        Intent intent = new Intent(context, TiXianAliActivity.class);
        intent.putExtra("accountName", accountName);
        intent.putExtra("account", account);
        // The balance comes from the calling withdrawal screen, so the amount check still applies.
        intent.putExtra("money", ((Activity) context).getIntent().getDoubleExtra("money", 0));
        context.startActivity(intent);
    }

}
