/*
 * Lets a merchant set one order to one of three status constants (IN_PREPARATION, IN_DELIVERY,
 * ORDER_SUCCERSS) and save it together with a contact name and phone. actionStart packs the order
 * id, the current status code, the name and the phone into the intent. initVariables binds the
 * views and fills the two text fields, and initViews decides from the status code which radio
 * buttons are checked and enabled. The radio group listener keeps the status field in step with
 * the checked button and unlocks name and phone only for IN_DELIVERY. Saving posts all four values
 * as JSON; on success the screen closes and a DeliveryEvent is posted.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.eventbus.DeliveryEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

public class DeliveryManageActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.rb_peihuo)
    RadioButton rbPeihuo;
    @Bind(R.id.rb_peisong)
    RadioButton rbPeisong;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.tv_tel)
    EditText tvTel;
    @Bind(R.id.cb_share_addr)
    CheckBox cbShareAddr;
    @Bind(R.id.rb_order_ok)
    RadioButton rbOrderOk;

    @Bind(R.id.rg_status)
    RadioGroup rgStatus;

    private String orderId;
    /**
     * Status code string from the intent. initViews compares it only with "1", "3", "4", "5" and
     * "6"; for any other value no branch runs, and the radio buttons keep their layout state.
     */
    private String orderStatus;
    private String name;
    private String phone;

    /**
     * Numeric status sent on save. It is set by the branches in initViews and afterwards by the
     * radio listener. For "6" or an unmatched code it keeps its default of 0 until the user checks
     * a button.
     */
    private int status;

    @Override
    public void initVariables() {
        //注册布局
        setContentView(R.layout.activity_delivery_manage);
        // Binding has to come before the setText calls below, otherwise tvName and tvTel are still
        // null.
        ButterKnife.bind(this);
        //初始化变量,获取传过来的数据
        orderId = getIntent().getStringExtra("orderId");
        orderStatus = getIntent().getStringExtra("orderStatus");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        tvName.setText(name);
        tvTel.setText(phone);
    }

    @Override
    public void initViews() {
        //初始化标题栏
        tvHeaderTitle.setText("物流跟踪");
        // 返回按钮标题栏左侧按钮设置事件
        btnHeaderBack.setOnClickListener(this);
        //标题栏右侧按钮文字为保存，点击监听事件
        settingBtn.setText("保存");
        settingBtn.setOnClickListener(this);
        // Code "3" hides the save button. It has no branch below, so the button stays hidden and
        // the radio buttons are left untouched.
        if("3".equals(orderStatus)){
            settingBtn.setVisibility(View.GONE);
        }else {
            settingBtn.setVisibility(View.VISIBLE);
        }
        // With "6" all three buttons are disabled and save is hidden, so the screen is read-only.
        // The status field is not assigned here.
        if ("6".equals(orderStatus)) {
            rbOrderOk.setChecked(true);
            rbOrderOk.setEnabled(false);
            rbPeisong.setEnabled(false);
            rbPeihuo.setEnabled(false);
            settingBtn.setVisibility(View.GONE);
        } else if ("5".equals(orderStatus)) {
            status = Constants.ORDER_SUCCERSS;
            rbOrderOk.setChecked(true);
            rbOrderOk.setEnabled(true);
            rbPeisong.setEnabled(false);
            rbPeihuo.setEnabled(false);
        } else if ("4".equals(orderStatus)) {
            status = Constants.IN_DELIVERY;
            rbPeisong.setChecked(true);
            rbPeisong.setEnabled(true);
            rbOrderOk.setEnabled(true);
            rbPeihuo.setEnabled(false);
            settingBtn.setVisibility(View.VISIBLE);
        } else if ("1".equals(orderStatus)) {
            status = Constants.IN_PREPARATION;
            rbPeihuo.setChecked(true);
            rbPeihuo.setEnabled(true);
            rbPeisong.setEnabled(true);
            rbOrderOk.setEnabled(true);
            settingBtn.setVisibility(View.VISIBLE);
        }

        // Name and phone start editable only if the delivery button is checked. For example, code
        // "4" unlocks them, while "1" or "5" lock them.
        if (rbPeisong.isChecked()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
        // The listener is attached after the initial setChecked calls, so those calls do not fire
        // it. The starting status comes from the branches above instead.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_peihuo:
                        status = Constants.IN_PREPARATION;
                        setEnabled(false);
                        break;
                    case R.id.rb_peisong:
                        status = Constants.IN_DELIVERY;
                        setEnabled(true);
                        break;
                    case R.id.rb_order_ok:
                        status = Constants.ORDER_SUCCERSS;
                        setEnabled(false);
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Toggles both contact fields together. Their text is still read and sent on save even while
     * they are disabled.
     */
    private void setEnabled(boolean flag) {
        tvName.setEnabled(flag);
        tvTel.setEnabled(flag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn:
                // Without an order id no request is sent, and only a toast is shown.
                if (StringUtil.isEmpty(orderId)) {
                    ToastUtils.toastShort(this, "订单Id为空");
                } else {
                    upload();
                }

                break;

            case R.id.btn_header_back:
                hideSoftKeyboard();
                finish();
                break;
            default:
                break;
        }
    }

    private void upload() {
        // The trimmed values also overwrite the name and phone fields, so the event and any later
        // save use the edited text.
        name = tvName.getText().toString().trim();
        phone = tvTel.getText().toString().trim();
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // The int is turned into a string by concatenation, so a status of 2 would be sent as "2".
        params.put("status", status + "");
        params.put("name", name);
        params.put("mobilePhone", phone);
        HttpHelper.POSTJSON("/app/updateOrderStatus.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(context, "保存成功");
                // The activity finishes before the event is built. The event reads the orderId and
                // status fields, which stay readable after finish.
                DeliveryManageActivity.this.finish();
                DeliveryEvent event = new DeliveryEvent();
                // The event carries mode 3, the order id and the saved status as a string. It is
                // posted on the default bus, so any subscriber registered there receives it.
                event.setMode(3);
                event.setOrderId(orderId);
                event.setStatus(status + "");
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can press save again.
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    /**
     * The extras use the same keys that initVariables reads, so a null argument arrives there as
     * null.
     */
    public static void actionStart(Context context, String orderId, String orderStatus,
                                   String name, String phone) {
        Intent intent = new Intent(context, DeliveryManageActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderStatus", orderStatus);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
}
