/*
 * Shows a pull-to-refresh list of visitors, headed by the yesterday-total title and a total count,
 * and loads five records per request. initVariables creates mDatas, and initViews binds the views
 * and builds the adapter over that same list, so initViews must run after initVariables. initData
 * then starts the first load. Both refresh directions call loadVisitorsData, which posts page and
 * rp. Its callback clears the list on page 1, appends any rows, and advances page only when a
 * batch is non-empty.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.AllVisitorsAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.AllVisitorsEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataChartAllVisitorsActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.plv_visitors)
    PullToRefreshListView plvVisitors;
    @Bind(R.id.tv_visitors_count)
    TextView tvVisitorsCount;
    @Bind(R.id.view_empty)
    TextView viewEmpty;
    private AllVisitorsAdapter mAdapter;
    //页数
    private int show_num = 5, page = 1;
    /**
     * Single list shared with mAdapter; it is only cleared and appended to, never replaced, so
     * each change needs just a notifyDataSetChanged.
     */
    private List<AllVisitorsEntity.DataBean> mDatas;

    @Override
    public void initVariables() {
        mDatas = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_data_chart_all_visitors);
        ButterKnife.bind(this);
        // The empty view shows whenever the adapter has no rows, including before the first
        // response arrives.
        plvVisitors.setEmptyView(viewEmpty);
        tvHeaderTitle.setText("昨日总访客");
        btnHeaderBack.setOnClickListener(this);
        mAdapter = new AllVisitorsAdapter(context, mDatas);
        plvVisitors.setAdapter(mAdapter);
        // Pull down reloads page 1; pull up fetches the next page.
        plvVisitors.setMode(PullToRefreshBase.Mode.BOTH);
        plvVisitors.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the callback clear the old rows before it adds the reloaded
                // ones.
                page = 1;
                loadVisitorsData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page already points past the last non-empty batch, so the next page is requested
                // without changing it here.
                loadVisitorsData();
            }
        });
    }

    @Override
    public void initData() {
        // First request, with page still at its initial 1.
        loadVisitorsData();
    }

    /**
     * 数据请求接口调用
     */
    private void loadVisitorsData() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rp", show_num + "");
        HttpHelper.POST("/app/queryVistsMembers.htm", map, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    AllVisitorsEntity entity = FastJsonUtil.getObject(data, AllVisitorsEntity.class);
                    // Old rows stay on screen until a page-1 response arrives; a failed reload
                    // keeps them.
                    if (page == 1) {
                        //刷新时，清空上次加载的
                        if (mDatas.size() > 0) {
                            mDatas.clear();
                        }
                    }
                    if (entity != null) {
                        tvVisitorsCount.setText("总访客：" + entity.getTotalNum() + "人");
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            // Example: two full batches of 5 leave page at 3. An empty reply
                            // leaves page unchanged, so the next pull-up asks for the same page
                            // again.
                            page++;
                            mDatas.addAll(entity.getData());
                        }
                        // Shown only past the first page; an empty first page leaves page at 1 and
                        // relies on the empty view instead.
                        if (page > 1 && (entity.getData() == null || entity.getData().size() == 0)) {
                            ToastUtils.toastShort(context, "没有更多数据了");
                        }
                    }
                    plvVisitors.onRefreshComplete();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any parse or update error still ends the pull animation, and the loading
                    // dialog is hidden below in either case.
                    plvVisitors.onRefreshComplete();
                }

                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                // A failed request leaves mDatas and page untouched, so the next pull retries the
                // same page.
                plvVisitors.onRefreshComplete();
                hideLoadingDialog();
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a listener here; settingBtn is bound but gets no click handling
        // in this class.
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    public static void actionStart(Context context) {
        // No extras are passed; the screen always starts from page 1.
        Intent intent = new Intent(context, DataChartAllVisitorsActivity.class);
        context.startActivity(intent);
    }
}
