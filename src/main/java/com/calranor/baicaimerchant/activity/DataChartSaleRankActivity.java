/*
 * Shows sales rankings for four periods (all time, yesterday, this week, this month), fetched in
 * one POST request, with a radio group choosing which period the list shows. initVariables creates
 * the lists, initViews inflates the layout, binds the views and builds the adapter over
 * currentDatas, and initData starts the request. The success callback stores the four period
 * lists. The radio handler copies one of them into currentDatas and notifies the adapter. Unlike
 * the shipment screen, it keeps no total label and no parsed entity.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.SaleRankAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.SaleRankEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 数据图表-销售排行
 */
public class DataChartSaleRankActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;//头部标题
    @Bind(R.id.settingBtn)
    Button settingBtn;//头部设置按钮
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;//头部返回按钮
    @Bind(R.id.rb_all)
    RadioButton rbAll;//总销售排行
    @Bind(R.id.rb_yesterday)
    RadioButton rbYesterday;//昨日
    @Bind(R.id.rb_week)
    RadioButton rbWeek;//周
    @Bind(R.id.rb_month)
    RadioButton rbMonth;//月
    @Bind(R.id.plv_dishes)
    PullToRefreshListView plvDishes;
    @Bind(R.id.rg_disher)
    RadioGroup rgDisher;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never reassigned.
     */
    private List<SaleRankEntity.SalesRankingsBean.ItemBean> currentDatas;//当前数据集合
    /**
     * These start as the empty lists from initVariables. A response with rankings replaces them
     * with the server's lists.
     */
    private List<SaleRankEntity.SalesRankingsBean.ItemBean> allDatas;//总的数据集合
    private List<SaleRankEntity.SalesRankingsBean.ItemBean> yestDatas;//昨天的数据集合
    private List<SaleRankEntity.SalesRankingsBean.ItemBean> weekDatas;//星期的数据集合
    private List<SaleRankEntity.SalesRankingsBean.ItemBean> monthDatas;//月份的数据集合
    private SaleRankAdapter mAdapter;//适配器
    @Bind(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Needs only a Context; nothing is passed in, because the screen loads everything itself.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DataChartSaleRankActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        currentDatas = new ArrayList<>();
        allDatas = new ArrayList<>();
        yestDatas = new ArrayList<>();
        weekDatas = new ArrayList<>();
        monthDatas = new ArrayList<>();
    }

    @Override
    public void initViews() {
        // The layout must contain every id that the view binder looks up.
        setContentView(R.layout.activity_data_chart_sale_rank);
        ButterKnife.bind(this);
        // An empty currentDatas shows viewEmpty instead of list rows.
        plvDishes.setEmptyView(viewEmpty);
        tvHeaderTitle.setText("销售排行");
        btnHeaderBack.setOnClickListener(this);
        rgDisher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all://总销售
                        // For example, with currentDatas holding 5 rows and weekDatas 3, choosing
                        // rb_week leaves exactly those 3 rows in server order. Clearing first
                        // stops the rows from adding up.
                        currentDatas.clear();
                        currentDatas.addAll(allDatas);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_yesterday://昨天
                        currentDatas.clear();
                        currentDatas.addAll(yestDatas);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_week://周
                        currentDatas.clear();
                        currentDatas.addAll(weekDatas);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_month://月
                        currentDatas.clear();
                        currentDatas.addAll(monthDatas);
                        mAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        // The adapter reads currentDatas directly, which is why each radio branch refills that
        // list in place.
        mAdapter = new SaleRankAdapter(context, currentDatas);
        plvDishes.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * 加载服务器数据
     */
    private void loadData() {
        showLoadingDialog();
        // Posts an empty body to the sales ranking endpoint. All four periods arrive together, so
        // switching periods sends no new request.
        HttpHelper.POSTJSON("/app/querySalesRanking.htm", "", this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    // Cleared before parsing, so a failure below leaves the list empty.
                    currentDatas.clear();
                    SaleRankEntity saleRankEntity = FastJsonUtil.getObject(data, SaleRankEntity.class);
                    // Without rankings, the four period lists keep their previous contents and a
                    // "no data" toast is shown.
                    if (saleRankEntity != null && saleRankEntity.getSalesRankings() != null) {
                        allDatas = saleRankEntity.getSalesRankings().getAllLs();
                        yestDatas = saleRankEntity.getSalesRankings().getYestLs();
                        weekDatas = saleRankEntity.getSalesRankings().getWeekLs();
                        monthDatas = saleRankEntity.getSalesRankings().getMonthLs();
                    }else {
                        ToastUtils.toastShort(context, "暂无数据");
                    }

                    // Runs on both branches: with no rankings, the list shows the existing
                    // allDatas again, which is empty on the first load.
                    currentDatas.addAll(allDatas);
                    mAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                }
                // Placed after the try so the loading dialog is dismissed even when parsing
                // throws.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                // Shows the server's message as is; the displayed list keeps its previous rows.
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back://返回
                // The back button is the only click handled; it closes the screen.
                finish();
                break;
        }
    }
}
