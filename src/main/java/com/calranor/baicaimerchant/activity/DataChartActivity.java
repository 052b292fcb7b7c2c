/*
 * Shows a sales report screen whose arc progress bar displays one of four income totals. initData
 * posts a request for the totals, and the success callback keeps yesterday's, this week's, this
 * month's and the all-time amount as strings in shared fields. It then sets the bar's maximum to
 * the all-time amount and its value to yesterday's. The radio group's listener reads those same
 * strings to swap the bar's title and value. One click handler finishes the screen from the back
 * button or opens a detail screen from one of six text views.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.DataChartEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.circleprogressbar.ColorArcProgressBar;

/**
 * Implementing OnClickListener lets the back button and all six report entries share the single
 * onClick below, which tells them apart by view id.
 */
public class DataChartActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @Bind(R.id.rb_week)
    RadioButton rbWeek;
    @Bind(R.id.rb_month)
    RadioButton rbMonth;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.capb_progress)
    ColorArcProgressBar capbProgress;
    @Bind(R.id.tv_today_order)
    TextView tvTodayOrder;
    @Bind(R.id.tv_no_pay)
    TextView tvNoPay;
    @Bind(R.id.tv_no_delivery)
    TextView tvNoDelivery;
    @Bind(R.id.tv_all_visitor)
    TextView tvAllVisitor;
    @Bind(R.id.tv_sale_rank)
    TextView tvSaleRank;
    @Bind(R.id.tv_sale_mount)
    TextView tvSaleMount;
    @Bind(R.id.rg_date)
    RadioGroup rgDate;


    /**
     * Starts the screen with a bare intent and no extras, because the screen fetches its own
     * figures in initData.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DataChartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews() {
        // The layout has to be set before ButterKnife.bind, because binding looks the fields up in
        // this layout; every field use below depends on that bind having run.
        setContentView(R.layout.activity_data_chart);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("数据报表");

        btnHeaderBack.setOnClickListener(this);

        // The listener reads whatever strings the last load left. Before any response arrives they
        // are all "0", so checking a button sets the bar to 0. The bar's maximum is still the one
        // set by the last successful load, so each period's value is drawn against the all-time
        // total.
        rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yesterday:
                        capbProgress.setTitle("昨日收入");
                        capbProgress.setCurrentValues(Float.parseFloat(yesterdayMoney));
                        break;
                    case R.id.rb_week:
                        capbProgress.setTitle("本周收入");
                        capbProgress.setCurrentValues(Float.parseFloat(weekMoney));
                        break;
                    case R.id.rb_month:
                        capbProgress.setTitle("本月收入");
                        capbProgress.setCurrentValues(Float.parseFloat(monthMoney));
                        break;
                    case R.id.rb_all:
                        capbProgress.setTitle("全部收入");
                        capbProgress.setCurrentValues(Float.parseFloat(allMoney));
                        break;
                }
            }
        });

        // All six entries use the same handler as the back button; the matching screens are chosen
        // in onClick.
        tvTodayOrder.setOnClickListener(this);
        tvNoPay.setOnClickListener(this);
        tvNoDelivery.setOnClickListener(this);
        tvAllVisitor.setOnClickListener(this);
        tvSaleRank.setOnClickListener(this);
        tvSaleMount.setOnClickListener(this);

    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * These four strings are written by the load callback and read by the radio listener. Starting
     * them at "0" means parsing succeeds even when the user checks a button before the data has
     * arrived.
     */
    String yesterdayMoney = "0", weekMoney = "0", monthMoney = "0", allMoney = "0";
    private void loadData() {
        showLoadingDialog();
        // The request is posted with an empty body. Success and failure both end by hiding the
        // loading dialog shown just above.
        HttpHelper.POSTJSON("/app/getSaleAmountByinterval.htm", "", this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                DataChartEntity dataChartEntity = FastJsonUtil.getObject(data, DataChartEntity.class);
                // Both the parsed entity and its money part may be missing. In that case the
                // fields and the bar keep their previous values and only the dialog is hidden.
                if (dataChartEntity != null && dataChartEntity.getMoney() != null) {
                    // The strings are assigned before parsing. If a value is not a number, the
                    // strings go back to "0" and the bar keeps its old values.
                    try {
                        yesterdayMoney = dataChartEntity.getMoney().getYestSale();
                        weekMoney = dataChartEntity.getMoney().getWeekSale();
                        monthMoney = dataChartEntity.getMoney().getMonthSale();
                        allMoney = dataChartEntity.getMoney().getAllSale();
                        // A maximum of 0 is replaced by 1, so the bar never gets a zero maximum.
                        // For example, allSale "0" gives max 1 with value 0, while allSale "250.5"
                        // gives max 250.5.
                        capbProgress.setMaxValues(Float.parseFloat(allMoney) == 0 ? 1 :
                                Float.parseFloat(allMoney));
                        // After every successful load the bar shows yesterday's amount, whichever
                        // radio button is checked at the time.
                        capbProgress.setCurrentValues(Float.parseFloat(yesterdayMoney));
                    } catch (Exception e) {
                        yesterdayMoney = weekMoney = monthMoney = allMoney = "0";
                    }
                }
                // This runs outside the null check, so the dialog is hidden even when the response
                // holds no usable entity.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown as a short toast, and the stored amounts stay as
                // they were.
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The flags passed to the detail screen distinguish the three order lists labelled below.
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_today_order:
                //今日订单
                DataChartDetailActivity.actionStart(context, DataChartDetailActivity.TODAY_ORDER);
                break;
            case R.id.tv_no_pay:
                //未支付订单
                DataChartDetailActivity.actionStart(context, DataChartDetailActivity.NO_PAY);
                break;
            case R.id.tv_no_delivery:
                //未发货订单
                DataChartDetailActivity.actionStart(context, DataChartDetailActivity.NO_DELIVERY);
                break;
            case R.id.tv_all_visitor:
                //全部访客
                DataChartAllVisitorsActivity.actionStart(context);
                break;
            case R.id.tv_sale_rank:
                //销量排行榜
                DataChartSaleRankActivity.actionStart(context);
                break;
            case R.id.tv_sale_mount:
                //销售总额
                DataChartSaleMountActivity.actionStart(context);
                break;
        }
    }
}
