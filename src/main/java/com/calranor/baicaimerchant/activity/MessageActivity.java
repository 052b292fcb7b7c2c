/*
 * Shows a paged list of messages loaded with GET from /app/publicMsg.htm into a pull-to-refresh
 * list. initVariables sets the layout and binds the views, initViews wires the adapter and both
 * pull directions, and initData shows the loading dialog and requests page 1. The page field is
 * shared by the refresh listener and the success callback: pull-down resets it to 1, each
 * successful response advances it, and pull-up requests whatever page it holds.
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
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.MessageDataBean;
import com.calranor.baicaimerchant.entity.MessageEntity;
import com.calranor.baicaimerchant.holder.MessageHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.lv_messages)
    PullToRefreshListView lvMessages;

    private MessageAdapter messageAdapter;
    private List<MessageDataBean> messageEntityList;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("消息");
        btnHeaderBack.setOnClickListener(this);
        // The adapter is built over this list; a response taking the replace branch swaps the
        // field for the server's list, so later appends go to that new list.
        messageEntityList = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, messageEntityList);
        lvMessages.setAdapter(messageAdapter);
        lvMessages.setMode(PullToRefreshBase.Mode.BOTH);
        lvMessages.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success callback take the replace branch instead of
                // appending.
                page = 1;
                loadData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(page);
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog();
        loadData(1);
    }

    /**
     * rp is the page size sent with every request; page is the next page to ask for, starting at
     * 1.
     */
    private int rp = 10;
    private int page = 1;

    /**
     * Both values go as string query parameters, for example rp "10" and page "2".
     */
    public void loadData(final int mpage) {
        Map<String, String> params = new HashMap();
        params.put("rp", rp + "");
        params.put("page", mpage + "");
        HttpHelper.GET("/app/publicMsg.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                MessageEntity messageEntity = FastJsonUtil.getObject(data, MessageEntity.class);
                // The branch tests the page field, not mpage; the field is 1 only before the first
                // success or right after a pull-down.
                if (page == 1) {
                    messageEntityList = messageEntity.getData();
                    messageAdapter.notifyDataSetChanged(messageEntityList);
                } else {
                    if (messageEntity.getData()!=null&&messageEntity.getData().size() > 0) {
                        messageEntityList.addAll(messageEntity.getData());
                        messageAdapter.notifyDataSetChanged(messageEntityList);
                    }else {
                        // A later page with no rows leaves the list unchanged and only shows this
                        // toast.
                        ToastUtils.toastShort(context,"没有更多数据了...");
                    }
                }
                // Advances on every success, including an empty later page: after the first load
                // page is 2, so the next pull-up requests page 2.
                page++;
                hideLoadingDialog();
                // Ends the pull indicator; without it the list stays in its refreshing state.
                lvMessages.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                lvMessages.onRefreshComplete();
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    public class MessageAdapter extends MyBaseAdapter<MessageDataBean> {
        public MessageAdapter(Context mContext, List<MessageDataBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public BaseHolder getHolder() {
            return new MessageHolder(mContext);
        }
    }
}
