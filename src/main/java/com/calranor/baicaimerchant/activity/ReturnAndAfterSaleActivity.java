/*
 * Lists a merchant's refund/after-sale requests in two tabs, in progress ("0") and finished ("1"),
 * in a pull-to-refresh list that pages its data. Three paths reset page to 1, clear currentDatas
 * and call loadData: the first load, a tab switch and a pull-down. A pull-up calls loadData with
 * the current page. loadData posts refunType, page and rp, and its callback updates both tab
 * counters, appends the returned rows and moves page forward only when rows arrive. It then
 * refreshes the adapter, which reads the same currentDatas list.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.ReturnEntity;
import com.calranor.baicaimerchant.holder.ReturnOrderHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnAndAfterSaleActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.rb_ing)
    RadioButton rbIng;
    @Bind(R.id.rb_finished)
    RadioButton rbFinished;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.plv_data)
    PullToRefreshListView plvData;
    @Bind(R.id.view_empty)
    TextView viewEmpty;

    private ReturnOrderAdapter mAdapter;
    /**
     * The next page to request, starting at 1. It is raised only after a non-empty response, so it
     * always points just past the last page that returned rows.
     */
    private int page = 1;
    /**
     * Page size, sent to the server as "rp".
     */
    private int show_num = 10;
    /**
     * This exact list instance is handed to the adapter in initViews. It must be cleared and
     * filled in place, because assigning a new list would leave the adapter showing the old one.
     */
    private List<ReturnEntity.AuditListBean> currentDatas;
    private List<ReturnEntity.AuditListBean> mDatasIng;
    private List<ReturnEntity.AuditListBean> mDatasFinished;
    private final String ING = "0";
    private final String FINISHED = "1";
    /**
     * Sent as refunType, and it also records which tab the loaded rows belong to.
     */
    private String currentStatus = ING;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_back_order);
        ButterKnife.bind(this);
        currentDatas = new ArrayList<>();
        mDatasIng = new ArrayList<>();
        mDatasFinished = new ArrayList<>();
        currentStatus = ING;
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("退货/售后");
        btnHeaderBack.setOnClickListener(this);
        plvData.setEmptyView(viewEmpty);
        // Switching tabs always restarts from page 1 with an empty list, so rows from the two
        // statuses never mix.
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ing:
                        page = 1;
                        currentDatas.clear();
                        currentStatus = ING;
                        loadData(currentStatus, page + "");
                        break;
                    case R.id.rb_finished:
                        page = 1;
                        currentDatas.clear();
                        currentStatus = FINISHED;
                        loadData(currentStatus, page + "");
                        break;

                }
            }
        });
        // BOTH enables pull-down for a full refresh and pull-up to load the next page.
        plvData.setMode(PullToRefreshBase.Mode.BOTH);
        plvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                page = 1;
                currentDatas.clear();
                // The checked radio button, not currentStatus, decides which status a refresh
                // reloads.
                if (rbIng.isChecked()) {
                    currentStatus = ING;
                    loadData(currentStatus, page + "");
                } else {
                    currentStatus = FINISHED;
                    loadData(currentStatus, page + "");
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // page is left unchanged here because it already points at the next unloaded page.
                if (rbIng.isChecked()) {
                    currentStatus = ING;
                    loadData(currentStatus, page + "");
                } else {
                    currentStatus = FINISHED;
                    loadData(currentStatus, page + "");
                }
            }
        });
        // The adapter receives currentDatas itself, so notifyDataSetChanged alone is enough to
        // show changes.
        mAdapter = new ReturnOrderAdapter(context, currentDatas);
        plvData.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        page = 1;
        // Only the first load shows the dialog, while refreshes rely on the list's own indicator.
        // Both callbacks call hideLoadingDialog either way.
        showLoadingDialog();
        loadData(currentStatus, page + "");
    }

    private void loadData(String type, String mpage) {
        Map<String, String> map = new HashMap<>();
        map.put("refunType", type);
        map.put("page", mpage);
        map.put("rp", show_num + "");
        HttpHelper.POST("/app/refundList.htm", map, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ReturnEntity entity = FastJsonUtil.getObject(data, ReturnEntity.class);
                if (entity != null) {
                    // The tab counters are rewritten from every response, whichever tab requested
                    // it.
                    rbIng.setText("进行中（" + entity.getAuditCountNum() + "）");
                    rbFinished.setText("已完成（" + entity.getCompleteCountNum() + "）");
                }
                // Clearing again for a page-1 response makes it replace the list rather than
                // append to it, even if rows were added after the request was sent.
                if (page == 1 && currentDatas.size() > 0) {
                    currentDatas.clear();
                }
                if (entity != null) {
                    if (entity.getAuditList() != null && entity.getAuditList().size() > 0) {
                        // Example: page 1 returns 10 rows, so page becomes 2 and the next pull-up
                        // asks for page 2. If page 2 comes back empty, page stays at 2 and the
                        // toast below appears.
                        page++;
                        currentDatas.addAll(entity.getAuditList());
                    }
                    // An empty result with page above 1 means the end of the data. An empty first
                    // page shows no toast, and the list's empty view takes over instead.
                    if (page > 1 && entity.getAuditList() != null && entity.getAuditList().size() == 0) {
                        ToastUtils.toastShort(context, "没有更多数据了");
                    }

                }
                // Both callbacks finish by notifying the adapter and ending the refresh, so the
                // pull indicator stops even when a request fails.
                mAdapter.notifyDataSetChanged();
                plvData.onRefreshComplete();
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                mAdapter.notifyDataSetChanged();
                plvData.onRefreshComplete();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Opens the list screen with no extras.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, ReturnAndAfterSaleActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    /**
     * Binds currentDatas to list rows, using ReturnOrderHolder as the row holder supplied to
     * MyBaseAdapter.
     */
    public class ReturnOrderAdapter extends MyBaseAdapter<ReturnEntity.AuditListBean> {

        public ReturnOrderAdapter(Context mContext, List<ReturnEntity.AuditListBean> mDatas) {
            super(mContext, mDatas);
        }


        @Override
        public BaseHolder getHolder() {
            return new ReturnOrderHolder(mContext);
        }
    }
}
