/*
 * Shows shipment-volume rankings for four periods (all time, yesterday, this week, this month),
 * all fetched in one POST request, with a total label in 斤 for the chosen period. initVariables
 * creates the lists, initViews inflates the layout, binds the views and gives the adapter
 * currentDatas, and initData starts the request. The success callback keeps the parsed entity and
 * the four period lists. The radio group handler copies one of those lists into currentDatas and
 * reads the matching total from the kept entity, so every change of period goes through that one
 * adapter-backed list.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.SaleMountAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.SaleMountEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 数据图表-出货量
 */
public class DataChartSaleMountActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;//头部标题
    @Bind(R.id.settingBtn)
    Button settingBtn;//头部设置按钮
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;//头部返回按钮
    @Bind(R.id.rb_all)
    RadioButton rbAll;//总出货量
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
    @Bind(R.id.tv_total_count)
    TextView tvTotalCount;//总计
    /**
     * The adapter holds this exact list, so the code clears and refills it in place and never
     * reassigns it.
     */
    List<SaleMountEntity.SalesRankingsBean.ItemBean> currentDatas;//当前数据集合
    /**
     * These start as the empty lists from initVariables. A response with rankings replaces them
     * with the server's lists.
     */
    List<SaleMountEntity.SalesRankingsBean.ItemBean> allDatas;//总的数据集合
    List<SaleMountEntity.SalesRankingsBean.ItemBean> yestDatas;//昨天的数据集合
    List<SaleMountEntity.SalesRankingsBean.ItemBean> weekDatas;//星期的数据集合
    List<SaleMountEntity.SalesRankingsBean.ItemBean> monthDatas;//月份的数据集合
    SaleMountAdapter mAdapter;//适配器
    /**
     * The last parsed response, kept so the radio handler can read each period's total. While it
     * is null, a period switch throws inside the try and leaves the label and the list unchanged.
     */
    SaleMountEntity saleMountEntity;
    @Bind(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Needs only a Context, because no extras are passed; all of the screen's data comes from the
     * server.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DataChartSaleMountActivity.class);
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
        // The layout must contain every id that the view binder looks up, or binding fails.
        setContentView(R.layout.activity_data_chart_sale_count);
        ButterKnife.bind(this);
        // While currentDatas is empty, the list shows viewEmpty in its place.
        plvDishes.setEmptyView(viewEmpty);
        tvHeaderTitle.setText("出货量");
        btnHeaderBack.setOnClickListener(this);
        rgDisher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all://总
                        try {
                            // For example, choosing rb_all when the all-time total is 120 shows
                            // "总出货量：120斤". The label is set before the list swap, so a failure
                            // here skips the swap as well.
                            tvTotalCount.setText("总出货量：" + saleMountEntity.getSalesRankings().getAllSaleUnitTotal() + "斤");
                            currentDatas.clear();
                            currentDatas.addAll(allDatas);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.rb_yesterday://昨日
                        try {
                            tvTotalCount.setText("总出货量：" + saleMountEntity.getSalesRankings().getYestSaleUnitTotal() + "斤");
                            currentDatas.clear();
                            // Each branch follows the same order: set the total, clear, copy that
                            // period's list, then notify so the list redraws.
                            currentDatas.addAll(yestDatas);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.rb_week://本周
                        try {
                            tvTotalCount.setText("总出货量：" + saleMountEntity.getSalesRankings().getWeekSaleUnitTotal() + "斤");
                            currentDatas.clear();
                            currentDatas.addAll(weekDatas);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        break;
                    case R.id.rb_month://本月
                        try {
                            tvTotalCount.setText("总出货量：" + saleMountEntity.getSalesRankings().getMonthSaleUnitTotal() + "斤");
                            currentDatas.clear();
                            currentDatas.addAll(monthDatas);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        break;
                }

            }
        });
        // The adapter is built over currentDatas itself, which is why the handler above refills
        // that list instead of passing a new one.
        mAdapter = new SaleMountAdapter(context, currentDatas);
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
        // Posts an empty body to the shipment ranking endpoint. One response carries all four
        // periods, so switching periods later needs no further request.
        HttpHelper.POSTJSON("/app/queryShipmentRanking.htm", "", this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    // Cleared before parsing, so if any later step throws, the list stays empty
                    // and the empty view shows.
                    currentDatas.clear();
                    saleMountEntity = FastJsonUtil.getObject(data, SaleMountEntity.class);
                    // When the response has no rankings, the four period lists keep what they held
                    // and a "no data" toast appears.
                    if (saleMountEntity != null && saleMountEntity.getSalesRankings() != null) {
                        allDatas = saleMountEntity.getSalesRankings().getAllLs();
                        yestDatas = saleMountEntity.getSalesRankings().getYestLs();
                        weekDatas = saleMountEntity.getSalesRankings().getWeekLs();
                        monthDatas = saleMountEntity.getSalesRankings().getMonthLs();
                    } else {
                        ToastUtils.toastShort(context, "暂无数据");
                    }
                    // This line runs on both branches. With a null entity or null rankings the
                    // dereference throws, the catch skips the refill, and currentDatas stays
                    // empty.
                    tvTotalCount.setText("总出货量：" + saleMountEntity.getSalesRankings().getAllSaleUnitTotal() + "斤");
                    // After every load the all-time list is shown, matching the total set above;
                    // the checked radio button is not changed here.
                    currentDatas.addAll(allDatas);
                    mAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                }
                // Placed after the try so the loading dialog is dismissed even when parsing or
                // display throws.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                // Shows the server's failure message as is; the lists and the label keep their
                // previous state.
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                // The back button is the only click this listener handles; it closes the screen.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
