/*
 * Shows a merchant's dish categories in one list and the dishes of the selected category in a
 * pull-to-refresh list, loading both over HTTP. initViews relies on the fields set in
 * initVariables. initData starts loadTypeData, which picks a checked category into currentTypeId
 * and then chains into loadDishesData; that method pages through dishes using page and show_num.
 * Both adapters wrap the typeList and dishesList instances, so those lists are changed in place
 * and notifyDataSetChanged follows each change. A publish button's visibility is cached in shared
 * preferences, and EventBus events posted elsewhere add, update or remove dishes and categories
 * here.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.DishesAdapter;
import com.calranor.baicaimerchant.adapter.TypeAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.eventbus.DishesEvent;
import com.calranor.baicaimerchant.eventbus.TypeEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.popup.ActionItem;
import com.calranor.baicaimerchant.widget.popup.TitlePopup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DishesManageActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.lv_type)
    ListView lvType;
    @Bind(R.id.plv_product)
    PullToRefreshListView plvProduct;
    @Bind(R.id.tv_go_refresh)
    TextView tvGoRefresh;
    @Bind(R.id.ll_index_nodata)
    LinearLayout llIndexNodata;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Opened from the header's add button; it holds the add-dish and edit-category actions.
     */
    private TitlePopup titlePopup;
    private TypeAdapter typeListAdapter;
    /**
     * The same instance is handed to typeListAdapter, so it is only ever changed in place.
     */
    private List<TypeEntity.MerchantMenuVOsBean> typeList;
    /**
     * Backing list of dishesAdapter. A page 1 response replaces its contents and later pages
     * append to it.
     */
    private List<DishesEntity.RowsBean> dishesList;
    private DishesAdapter dishesAdapter;
    /**
     * Empty until categories load. It is sent as menuId, and when it is empty loadTypeData falls
     * back to the first category.
     */
    private String currentTypeId = "";
    /**
     * Next page to request, starting at 1. It advances only after a response returns rows, so an
     * empty or failed page is requested again on the next pull-up.
     */
    private int page = 1;
    private int show_num = 10;
    /**
     * -1 means the status is unknown, 0 means not yet published (button shown) and 1 means
     * published (button hidden). It mirrors the publish_dishes_flag preference.
     */
    private int isPublishDishes;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_dishes_manage);
        ButterKnife.bind(this);
        // Registration lets the onEventMainThread methods receive DishesEvent and TypeEvent posts;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        typeList = new ArrayList<>();
        dishesList = new ArrayList<>();
        // The int cast holds because the default is an Integer and this class stores the flag only
        // as 0 or 1.
        isPublishDishes = (int) ShareUtils.getParam(context, "publish_dishes_flag", -1);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("菜品列表");
        initAddPop();
        settingBtn.setCompoundDrawables(null, null, CommonTools.showCompoundDrawable(context, R.drawable.add), null);
        // At -1 the layout's own visibility is kept until setPublishVisibility learns the status
        // from the first dishes response.
        if(isPublishDishes>-1) {
            if (isPublishDishes == 0) {
                tvPublish.setVisibility(View.VISIBLE);
            } else {
                tvPublish.setVisibility(View.GONE);
            }
        }
        settingBtn.setOnClickListener(this);
        btnHeaderBack.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        tvGoRefresh.setOnClickListener(this);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one category stays checked: every entry is cleared, then the tapped one
                // is set, and its id drives a reload starting from page 1.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setChecked(false);
                }
                typeList.get(position).setChecked(true);
                typeListAdapter.notifyDataSetChanged();
                page = 1;//当切换类目时，都要从新置为1
                currentTypeId = typeList.get(position).getId();
                loadDishesData();
            }
        });
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        plvProduct.setMode(PullToRefreshBase.Mode.BOTH);
        plvProduct.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                dishesList.clear();
                dishesAdapter.notifyDataSetChanged();
                loadDishesData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Uses page as already advanced by the last successful loadDishesData, so it asks
                // for the next unseen page.
                loadDishesData();
            }
        });
        // The adapters wrap the lists built in initVariables, so later addAll and clear calls
        // appear once notifyDataSetChanged runs.
        typeListAdapter = new TypeAdapter(typeList);
        lvType.setAdapter(typeListAdapter);
        dishesAdapter = new DishesAdapter(context, dishesList);
        plvProduct.setAdapter(dishesAdapter);
    }

    @Override
    public void initData() {
        loadTypeData();
    }

    /**
     * typeList is appended to rather than replaced, which is why the TypeEvent reload clears it
     * before calling this.
     */
    private void loadTypeData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merId", ShareUtils.getParam(context, "user_id", ""));
        HttpHelper.POSTJSON("/app/merchantMenuGridList.htm", jsonObject.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEntity typeEntity = FastJsonUtil.getObject(data, TypeEntity.class);
                List<TypeEntity.MerchantMenuVOsBean> tempTypeList = typeEntity.getMerchantMenuVOs();
                if (tempTypeList != null && tempTypeList.size() > 0) {
                    // Marks initialization as done and keeps the raw response JSON under
                    // dishes_type.
                    ShareUtils.setParam(context, "is_init_dished", 1);
                    ShareUtils.setParam(context, "dishes_type", data);
                    if (!TextUtils.isEmpty(currentTypeId)) {
                        // Example: with currentTypeId "7" and response ids "3" and "7", "7" is
                        // checked and the loop breaks. If the response holds only "3", the loop
                        // ends with i equal to the size 1, so "3" is checked and becomes
                        // currentTypeId.
                        int i=0;
                        for (i = 0; i < tempTypeList.size(); i++) {
                            if (currentTypeId.equals(tempTypeList.get(i).getId())) {
                                tempTypeList.get(i).setChecked(true);
                                break;
                            }
                        }
                        // i equals the size only when the loop finished without a break, meaning
                        // the previous selection no longer exists.
                        if (i == tempTypeList.size()) {
                            tempTypeList.get(0).setChecked(true);
                            currentTypeId = tempTypeList.get(0).getId();
                        }
                    } else {
                        tempTypeList.get(0).setChecked(true);
                        currentTypeId = tempTypeList.get(0).getId();
                    }
                    typeList.addAll(tempTypeList);
                    page = 1;//数据加载完成之后，需要重新置为1
                    loadDishesData();
                } else {
                    // An empty list before any successful load is treated as server-side
                    // initialization still running. Once is_init_dished is 1, an empty list just
                    // means there are no categories.
                    if((int)ShareUtils.getParam(context,"is_init_dished",0)!=1){
                        ToastUtils.toastShort(context,"数据初始化中，请您稍后访问");
                        if((int)ShareUtils.getParam(context,"has_invote_init",0)!=1){
                            loadInitData();
                            // The flag is set when the request is sent and cleared if it fails, so
                            // the init call goes out again only after a failure.
                            ShareUtils.setParam(context,"has_invote_init",1);
                        }
                    }else{
                        ToastUtils.toastShort(context, "暂无菜品分类");
                    }
                }
                // Runs on both branches so the category list shows the added entries and the
                // checked one.
                typeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }


    /**
     * Fetches one page of the selected category. Example: with page starting at 1, successive
     * replies of 10, 10 and 0 rows leave page at 2, 3 and 3, and only the last shows the
     * no-more-data toast.
     */
    private void loadDishesData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merId", ShareUtils.getParam(context, "user_id", ""));
        jsonObject.put("menuId", currentTypeId);
        jsonObject.put("page", page);
        jsonObject.put("rp", show_num);
        HttpHelper.POSTJSON("/app/foodExtendList.htm", jsonObject.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                DishesEntity dishesEntity = FastJsonUtil.getObject(data, DishesEntity.class);
                // Called before the null check below; setPublishVisibility itself ignores a null
                // entity.
                setPublishVisibility(dishesEntity);
                // Page 1 means a fresh list, so earlier rows, for instance from another category,
                // are dropped before the new rows are added.
                if (page == 1 && dishesList.size() > 0) {
                    dishesList.clear();
                }
                if (dishesEntity != null) {
                    if (dishesEntity.getRows() != null && dishesEntity.getRows().size() > 0) {
                        page += 1;
                        dishesList.addAll(dishesEntity.getRows());
                    }
                    // page has just been advanced whenever rows arrived, so this toast fires only
                    // for an empty reply to a later page; an empty first page stays silent.
                    if (page > 1 && (dishesEntity.getRows() == null || dishesEntity.getRows().size() == 0)) {
                        ToastUtils.toastShort(context, "没有更多数据了");
                    }
                }
                // unbind nulls plvProduct, so a reply that arrives after onDestroy skips the view.
                if (plvProduct != null) {
                    plvProduct.onRefreshComplete();
                }
                dishesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                if (plvProduct != null) {
                    plvProduct.onRefreshComplete();
                }
                ToastUtils.toastShort(context, msg);
            }
        });
    }


    /**
     * Posts with no body. On success is_init_dished becomes 1, so later empty category lists show
     * the no-categories toast instead of the waiting toast.
     */
    private void loadInitData(){
        HttpHelper.POST("/app/init.htm", null, DishesManageActivity.this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ShareUtils.setParam(context,"is_init_dished",1);
            }
            @Override
            public void onFailure(String msg) {
                ShareUtils.setParam(context,"has_invote_init",0);
            }
        });
    }

    /**
     * Example: a merRecStatus of null or "0" stores 0 and shows the button; any other value, such
     * as "1", stores 1 and hides it.
     */
    private void setPublishVisibility(DishesEntity dishesEntity) {
        // The status is read only once. After that the stored flag decides, and a successful
        // publish hides the button and stores 1.
        if(isPublishDishes==-1 && dishesEntity!=null){//第一次获取
            if(dishesEntity.getMerRecStatus()!=null && !dishesEntity.getMerRecStatus().equals("0")){//已经发布过了
                isPublishDishes = 1;
                ShareUtils.setParam(context, "publish_dishes_flag", 1);
                if(tvPublish.getVisibility()==View.VISIBLE){
                    tvPublish.setVisibility(View.GONE);
                }
            }else{
                isPublishDishes = 0;
                ShareUtils.setParam(context,"publish_dishes_flag",0);
                if(tvPublish.getVisibility()==View.GONE){
                    tvPublish.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Posts with an empty body. A failure only shows a toast and leaves the button visible for
     * another try.
     */
    private void publishDishesData() {
        HttpHelper.POSTJSON("/app/recFood.htm", "", this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(context, "菜品发布成功");
                tvPublish.setVisibility(View.GONE);
                isPublishDishes = 1;
                ShareUtils.setParam(context, "publish_dishes_flag", 1);

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    /**
     * Actions are added in order, so click position 0 is the add-dish action and position 1 the
     * edit-category action in the switch below.
     */
    private void initAddPop() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.header_popup_black_margin, -1);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(context, "\t新增菜品", R.drawable.add));
        titlePopup.addAction(new ActionItem(context, "\t编辑类目", R.drawable.edit2));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:// 新增菜品
                        DishesEditActivity.actionStart(context);
                        break;
                    case 1:// 编辑类目
                        DishesTypeActivity.actionStart(context);
                        break;
                    default:
                        break;
                }
            }
        });
        // 监听窗口的消失事件
        titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_go_refresh reloads using the current page and category without resetting page.
        switch (v.getId()) {
            case R.id.settingBtn:
                // showRight anchors the popup to the add button it was opened from.
                titlePopup.showRight(settingBtn);
                break;
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_go_refresh:
                loadDishesData();
                break;
            case R.id.tv_publish:
                publishDishesData();
                break;
            default:
                break;
        }
    }

    /**
     * Passes no extras, so the screen builds its state from preferences and the network.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DishesManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events reaching a finished activity. unbind nulls the bound views,
        // which the plvProduct checks in loadDishesData depend on.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Runs on the main thread for each DishesEvent. ADD and UPDATE both go through updateData,
     * which selects the event's category and reloads page 1. DELETE removes rows matching
     * foodExtendId from the local list without a request.
     */
    public void onEventMainThread(final DishesEvent dishesEvent) {
        switch (dishesEvent.getMode()) {
            case DishesEvent.ADD:
                updateData(dishesEvent);
                break;
            case DishesEvent.DELETE:
                String foodExtendId = dishesEvent.getFoodExtendId();
                for (int i = 0; i < dishesList.size(); i++) {
                    if (dishesList.get(i).getFoodExtendId().equals(foodExtendId)) {
                        dishesList.remove(i);
                    }
                }
                dishesAdapter.notifyDataSetChanged();
                break;
            case DishesEvent.UPDATE:
                updateData(dishesEvent);
                break;
            default:
                break;
        }
    }

    /**
     * When the event's menuId differs, that category becomes the only checked one. The dishes are
     * reloaded from page 1 whether or not it differs.
     */
    private void updateData(final DishesEvent dishesEvent) {
        if (!currentTypeId.equals(dishesEvent.getMenuId())) {
            currentTypeId = dishesEvent.getMenuId();
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getId().equals(currentTypeId)) {
                    typeList.get(i).setChecked(true);
                } else {
                    typeList.get(i).setChecked(false);
                }

            }
            typeListAdapter.notifyDataSetChanged();
        }
        page = 1;
        loadDishesData();
    }

    /**
     * Mode 1 refetches every category, mode 2 removes the first category whose id matches menuId
     * and mode 3 renames it. Any other mode is ignored.
     */
    public void onEventMainThread(TypeEvent event) {
        switch (event.getMode()) {
            case 1:
                // Clearing is needed because loadTypeData appends. loadTypeData keeps
                // currentTypeId checked if that category still exists and otherwise falls back to
                // the first one.
                typeList.clear();
                loadTypeData();
                break;
            case 2:
                String menuId = event.getMenuId();
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getId().equals(menuId)) {
                        typeList.remove(i);
                        break;
                    }
                }
                typeListAdapter.notifyDataSetChanged();
                break;
            case 3:
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getId().equals(event.getMenuId())) {
                        typeList.get(i).setName(event.getName());
                        break;
                    }
                }
                typeListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
