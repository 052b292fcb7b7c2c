/*
 * Runs the merchant home screen. initVariables inflates and binds the layout, registers for
 * EventBus and creates the three grid lists with their adapters; initViews wires the click
 * listeners, adapters and pull-to-refresh; initData fills the screen from values cached in
 * shareUtils and then requests fresh data. The server reply goes through refreshUI, which writes
 * the profile fields back to shareUtils before showing them, and it rebuilds the order counters.
 * The cached margin value is shared state: when it is empty, most navigation targets show a toast
 * instead of opening. initVariables has to run before the other two, because it binds the views
 * and creates the adapters they use.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.ShopDetailAdapter;
import com.calranor.baicaimerchant.adapter.ShopModuleAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.MainInfoEntity;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;
import com.calranor.baicaimerchant.entity.ShopModuleEntity;
import com.calranor.baicaimerchant.eventbus.MainEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.manager.AppManager;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.NetworkUtils;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.CircleTransform;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.CircleImageView;
import com.calranor.baicaimerchant.widget.CustomGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the info block and the two header buttons through onClick; the grid cells use
 * their own item listeners.
 */
public class BaiCaiMainActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_setting)
    Button btnSetting;
    @Bind(R.id.btn_message)
    ImageView btnMessage;
    @Bind(R.id.clv_avater)
    CircleImageView clvAvater;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_usersign)
    TextView tvUsersign;
    @Bind(R.id.rl_info)
    RelativeLayout rlInfo;
    @Bind(R.id.cgv_shop_detail)
    CustomGridView cgvShopDetail;
    @Bind(R.id.cgv_shop_module1)
    CustomGridView cgvShopModule1;
    @Bind(R.id.cgv_shop_module2)
    CustomGridView cgvShopModule2;
    @Bind(R.id.psv_root)
    SwipeRefreshLayout psvRoot;

    /**
     * Each adapter is built over the list instance held here, so the lists are changed in place
     * and then notifyDataSetChanged is called. Replacing a list with a new object would leave its
     * grid showing the old one.
     */
    List<ShopDetailEntity> shopDetailList;
    ShopDetailAdapter shopDetailAdapter;
    List<ShopModuleEntity> shopModule1List;
    ShopModuleAdapter shopModule1Adapter;
    List<ShopModuleEntity> shopModule2List;
    ShopModuleAdapter shopModule2Adapter;

    /**
     * Parallel arrays in which index i of the names matches index i of the counts. The counts
     * start as "0" and refreshUI overwrites them from the server reply.
     */
    String[] shopDetailNames = {"今日订单数", "待付款", "待发货", "退款中", "昨日总访客", "昨日成交金额"};
    String[] shopDetailNums = {"0", "0", "0", "0", "0", "0"};

    /**
     * Entry 0 of the names is rewritten by initShopModule1Data, and positions 0 to 3 match the
     * cases in setModule1Click.
     */
    String[] module1Names = {"我要开店", "菜品管理", "交易管理", "店铺活动"};
    int[] module1Images = {R.drawable.a_openstore, R.drawable.a_dishes, R.drawable.a_transaction, R.drawable.a_activity};

    /**
     * Eight parallel name and image entries; the grid position of each item is the case number
     * that setModule2Click switches on.
     */
    String[] module2Names = {"数据报表", "我的客户", "我的钱包", "退货/售后", "打印订单", "店铺预览", "店铺二维码", "关于百菜"};
    int[] module2Images = {R.drawable.a_data_chart, R.drawable.a_customers, R.drawable.a_wallet, R.drawable.a_sales_return, R.drawable.a_print, R.drawable.a_link, R.drawable.a_qrcode, R.drawable.a_abount};

    @Override
    public void initVariables() {
        // ButterKnife.bind has to follow setContentView, because it looks the ids up in the view
        // that was just inflated.
        setContentView(R.layout.activity_baicai_main);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy and delivers MainEvent to
        // onEventMainThread.
        EventBus.getDefault().register(this);

        // Only a warning toast; the request in initData is still sent when offline.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "网路异常，请检查网络", Toast.LENGTH_SHORT).show();
        }

        shopDetailList = new ArrayList<>();
        // Adapters are created here, but their lists stay empty until initData fills them.
        shopDetailAdapter = new ShopDetailAdapter(context, shopDetailList);

        shopModule1List = new ArrayList<>();
        shopModule1Adapter = new ShopModuleAdapter(context, shopModule1List);
        shopModule2List = new ArrayList<>();
        shopModule2Adapter = new ShopModuleAdapter(context, shopModule2List);
    }

    @Override
    public void initViews() {
        // The position passed on is the index into module1Names and module1Images.
        cgvShopModule1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setModule1Click(position);
            }
        });
        cgvShopModule2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setModule2Click(position);
            }
        });
        rlInfo.setOnClickListener(this);
        btnMessage.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        // Attaching the adapters here gives the grids their data source; the items appear once
        // initData adds entries and notifies.
        cgvShopDetail.setAdapter(shopDetailAdapter);
        cgvShopModule1.setAdapter(shopModule1Adapter);
        cgvShopModule2.setAdapter(shopModule2Adapter);

        /**
         * 滑动事件监听
         */

        psvRoot.setColorSchemeResources(R.color.ampm_text_color, R.color.green, R.color.top_bg_color, R.color.yellow1);
        // 设置下拉圆圈的大小，两个值 LARGE， DEFAULT
        psvRoot.setSize(SwipeRefreshLayout.DEFAULT);
        // 设置下拉圆圈上的背景颜色
        psvRoot.setBackgroundResource(R.color.white);
        // A pull gesture reloads the data, and both callbacks of loadData stop the spinner again.
        psvRoot.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        // Shows the values cached by an earlier session at once, before the network reply arrives.
        tvHeaderTitle.setText(shareUtils.getStroeName());
        Glide.with(this)
                .load(ImageURLUtil.getRealURLPath(shareUtils.getStroeAvatar()))
                .placeholder(R.drawable.p_touxiang)
                .transform(new CircleTransform(context))
                .centerCrop()
                .into(clvAvater);
        tvUsername.setText(shareUtils.getUserLoginName());
        tvUsersign.setText(shareUtils.getStroeDoc());

        // An empty cached margin selects the not-opened label for the first module; any other
        // value selects the store-info label.
        if (StringUtil.isEmpty(shareUtils.getStroeMargin())) {
            initShopModule1Data(false);
        } else {
            initShopModule1Data(true);
        }
        shopModule1Adapter.notifyDataSetChanged();
        // Both initShopModule2Data and initShopDetailData append without clearing, so they are
        // called only once, from here.
        initShopModule2Data();
        shopModule2Adapter.notifyDataSetChanged();
        initShopDetailData();
        shopDetailAdapter.notifyDataSetChanged();

        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // loadData is called directly afterward.
        psvRoot.setRefreshing(true);
        loadData();
    }

    /*****************************************************请求网络数据begin*****************************************************************/
    private void loadData() {
        // Posts with no parameters. On success the data string is parsed and shown, and the
        // spinner is stopped in both outcomes.
        HttpHelper.POST("/app/home.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // The parsed entity may be null, and refreshUI skips all work in that case.
                MainInfoEntity mainInfoEntity = FastJsonUtil.getObject(data, MainInfoEntity.class);
                refreshUI(mainInfoEntity);
                psvRoot.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                psvRoot.setRefreshing(false);
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    /**
     * 主界面的数据
     *
     * @param mainInfoEntity
     */
    private void refreshUI(MainInfoEntity mainInfoEntity) {
        // Each profile value is saved to shareUtils first and then read back for display, so the
        // cache and the screen agree. An exception anywhere in the try block skips the remaining
        // profile updates, but the counters below are still processed.
        if (mainInfoEntity != null) {
            //保险，保险
            try {
                shareUtils.setStoreName(mainInfoEntity.getData().getUser().getName());
                tvHeaderTitle.setText(shareUtils.getStroeName());
                shareUtils.setStoreAvatar(mainInfoEntity.getData().getUser().getPicPath());
                Glide.with(this)
                        .load(ImageURLUtil.getRealURLPath(shareUtils.getStroeAvatar()))
                        .transform(new CircleTransform(context))
                        .placeholder(R.drawable.p_touxiang)
                        .centerCrop()
                        .into(clvAvater);
                shareUtils.setUserLoginName(mainInfoEntity.getData().getUser().getLoginName());
                tvUsername.setText(shareUtils.getUserLoginName());
                shareUtils.setStoreDoc(mainInfoEntity.getData().getUser().getRemark());
                tvUsersign.setText(shareUtils.getStroeDoc());

                //店铺信息
                shareUtils.setStoreMargin(mainInfoEntity.getData().getUser().getMargin());
                // Uses the margin just stored from the reply, so a store opened on the server
                // updates the first module label on this refresh.
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())) {
                    initShopModule1Data(false);
                } else {
                    initShopModule1Data(true);
                }
            } catch (Exception e) {
            }

            //店铺详情
            MainInfoEntity.DataBean dataBean = mainInfoEntity.getData();
            // Appending "" turns each numeric count into text; for example, a today count of 12
            // becomes "12". Index 5 receives the amount as a string directly.
            shopDetailNums[0] = dataBean.getToday_orders() + "";
            shopDetailNums[1] = dataBean.getWait_payments() + "";
            shopDetailNums[2] = dataBean.getWait_shippeds() + "";
            shopDetailNums[3] = dataBean.getRefunds() + "";
            shopDetailNums[4] = dataBean.getYest_vists() + "";
            shopDetailNums[5] = dataBean.getYest_sale_money();

            // The list is cleared and refilled, so it keeps exactly six entries however many
            // refreshes run. Entry i pairs shopDetailNames[i] with shopDetailNums[i], so index 0
            // holds today's order count.
            shopDetailList.clear();
            int length = shopDetailNames.length;
            for (int i = 0; i < length; i++) {
                shopDetailList.add(new ShopDetailEntity(shopDetailNames[i], shopDetailNums[i]));
            }
            shopDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the six names with the current counts, which are all "0" on first launch.
     */
    private void initShopDetailData() {
        for (int i = 0; i < shopDetailNames.length; i++) {
            shopDetailList.add(new ShopDetailEntity(shopDetailNames[i], shopDetailNums[i]));
        }
    }

    /**
     * Rewrites entry 0 of the shared module1Names array. setModule1Click later passes that same
     * entry to OpenStoreActivity, so the label shown and the label passed always match. Clearing
     * first keeps the list at four entries on repeated calls.
     */
    private void initShopModule1Data(boolean isOpen) {
        if (isOpen) {
            module1Names[0] = "店铺信息";
        } else {
            module1Names[0] = "我要开店";
        }
        shopModule1List.clear();
        for (int i = 0; i < module1Names.length; i++) {
            ShopModuleEntity shopModuleEntity = new ShopModuleEntity();
            shopModuleEntity.setTitle(module1Names[i]);
            shopModuleEntity.setImageId(module1Images[i]);
            shopModule1List.add(shopModuleEntity);
        }
        shopModule1Adapter.notifyDataSetChanged();
    }

    /**
     * Appends one entry per module2Names element, so the second grid has eight cells in array
     * order.
     */
    private void initShopModule2Data() {
        for (int i = 0; i < module2Names.length; i++) {
            ShopModuleEntity shopModuleEntity = new ShopModuleEntity();
            shopModuleEntity.setTitle(module2Names[i]);
            shopModuleEntity.setImageId(module2Images[i]);
            shopModule2List.add(shopModuleEntity);
        }
    }

    /*****************************************************请求网络数据end*****************************************************************/

    private void setModule1Click(int position) {
        // Position 0 is always available and passes the current first label. Positions 1 to 3
        // require a non-empty cached margin and otherwise only show a toast.
        switch (position) {
            case 0:
                OpenStoreActivity.actionStart(context, module1Names[0]);
                break;
            case 1:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    DishesManageActivity.actionStart(context);
                }

                break;
            case 2:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    TransactionManageActivity.actionStart(context);
                }
                break;
            case 3:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    StoreHuodongActivity.actionStart(context);
                }
                break;
        }
    }

    /**
     * Positions 0 to 6 open their screens only when the cached margin is non-empty. Position 7
     * opens without that check.
     */
    private void setModule2Click(int position) {
        switch (position) {
            case 0:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    DataChartActivity.actionStart(context);
                }
                break;
            case 1:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    MyCustomerActivity.actionStart(context);
                }
                break;
            case 2:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    MyWalletActivity.actionStart(this);
                }
                break;
            case 3:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    ReturnAndAfterSaleActivity.actionStart(this);
                }
                break;
            case 4:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    PrintOrderActivity.actionStart(this);
                }
                break;
            case 5:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    WangDianLinkActivity.actionStart(this);
                }
                break;
            case 6:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    StorePreviewActivity.actionStart(this);
                }
                break;
            case 7:
                BaicaiAboutActivity.actionStart(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. All three targets share the same margin check as the grids.
        switch (v.getId()) {
            case R.id.btn_setting:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    AppSettingActivity.actionStart(this);
                }
                break;
            case R.id.btn_message:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    MessageActivity.actionStart(this);
                }
                break;
            case R.id.rl_info:
                if (StringUtil.isEmpty(shareUtils.getStroeMargin())){
                    ToastUtils.toastShort(this, "您还未开店");
                }else{
                    StoreInfoActivity.actionStart(this);
                }
                break;
        }
    }

    /**
     * 点击两次返回键，退出程序
     */
    boolean isExit = false;

    /**
     * A back key-down goes to exit() instead of super.onKeyDown, so the default back handling does
     * not run on that press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Message 0 clears isExit. exit() posts it 2500 ms after the first back press, which closes
     * the window for a second press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                isExit = false;
            }
        }
    };

    /**
     * Two-press exit. For a press at 0 s and another at 1.2 s, the second press sees isExit true
     * and calls AppExit. For a second press at 3 s, the flag was already cleared at 2.5 s, so that
     * press only shows the toast again and restarts the window.
     */
    private void exit() {
        if (isExit) {
            AppManager.getInstance().AppExit(this);
        } else {
            isExit = true;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2500);
        }
    }

    /**
     * Starts this screen from any context with a plain explicit intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BaiCaiMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initVariables so EventBus stops delivering to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles only mode 3. loadData runs asynchronously, so the lines after it show the values
     * already cached in shareUtils, and the reply then overwrites them through refreshUI.
     */
    public void onEventMainThread(MainEvent event) {
        if (event.getMode() == 3) {
            // 更新一下首页的用户信息
            loadData();
            tvHeaderTitle.setText(shareUtils.getStroeName());
            tvUsersign.setText(shareUtils.getStroeDoc());
            Glide.with(this)
                    .load(ImageURLUtil.getRealURLPath(shareUtils.getStroeAvatar()))
                    .transform(new CircleTransform(context))
                    .placeholder(R.drawable.p_touxiang)
                    .centerCrop()
                    .into(clvAvater);

            if (StringUtil.isEmpty(shareUtils.getStroeMargin())) {
                initShopModule1Data(false);
            } else {
                initShopModule1Data(true);
            }
        }
    }
}
