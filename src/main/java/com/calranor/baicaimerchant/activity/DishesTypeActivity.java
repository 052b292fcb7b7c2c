/*
 * Shows the merchant's dish categories in a list and keeps that list in step with the edit screen.
 * initData fetches the categories from the server into typeLists, which backs the list adapter.
 * Tapping a row or the add button opens DishesTypeEditActivity. That screen reports back through
 * TypeEvent on EventBus: this activity registers in initViews, unregisters in onDestroy, and in
 * onEventMainThread reloads, removes or renames entries according to the event mode.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.TypeListAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.eventbus.TypeEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DishesTypeActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.view_empty)
    TextView viewEmpty;
    @Bind(R.id.plv_types)
    PullToRefreshListView plvTypes;
    /**
     * Rows shown by typeAdapter; every change to this list is followed by notifyDataSetChanged.
     */
    List<TypeEntity.MerchantMenuVOsBean> typeLists;
    TypeListAdapter typeAdapter;


    @Override
    public void initVariables() {
        // Created here so that initViews can hand this list to the adapter.
        typeLists = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dishes_type);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // viewEmpty is shown in place of the list while the adapter has no rows.
        plvTypes.setEmptyView(viewEmpty);
        tvHeaderTitle.setText("类目");
        btnHeaderBack.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        typeAdapter = new TypeListAdapter(typeLists);
        plvTypes.setAdapter(typeAdapter);
        // Pull gestures are turned off, so the list only changes through loadTypeData and the
        // event handler.
        plvTypes.setMode(PullToRefreshBase.Mode.DISABLED);
        plvTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 修改类目
                DishesTypeEditActivity.actionStart(context, typeLists.get(position - 1).getId(), typeLists.get(position - 1).getName());
            }
        });
    }

    @Override
    public void initData() {
        // 加载类目数据
        loadTypeData();
    }

    /**
     * Posts an empty JSON object and, on success, replaces typeLists with the server's categories.
     */
    private void loadTypeData() {
        HttpHelper.POSTJSON("/app/merchantMenuGridList.htm", new JSONObject().toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEntity typeEntity = FastJsonUtil.getObject(data, TypeEntity.class);
                List<TypeEntity.MerchantMenuVOsBean> tempTypeList = typeEntity.getMerchantMenuVOs();
                // A null or empty result leaves typeLists as it was, so entries loaded earlier
                // stay on screen.
                if (tempTypeList != null && tempTypeList.size() > 0) {
                    typeLists.clear();
                    typeLists.addAll(tempTypeList);
                }
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the list is left untouched and only the server message is shown.
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_add:
                // Opened without an id, so the edit screen works in add mode.
                DishesTypeEditActivity.actionStart(context);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DishesTypeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called on the main thread for each TypeEvent. Mode 1 reloads everything, mode 2 drops the
     * entry whose id matches the event's menuId, mode 3 sets that entry's name, and any other mode
     * is ignored.
     */
    public void onEventMainThread(TypeEvent event) {
        switch (event.getMode()) {
            case 1:
                // 重新刷新类目
                loadTypeData();
                break;
            case 2:
                // 删除类目
                String menuId = event.getMenuId();
                for (int i = 0; i < typeLists.size(); i++) {
                    if (typeLists.get(i).getId().equals(menuId)) {
                        // The break right after remove stops the loop before it reads the shifted
                        // list. Only the first match is removed, and when nothing matches the list
                        // is left unchanged.
                        typeLists.remove(i);
                        break;
                    }
                }
                typeAdapter.notifyDataSetChanged();
                break;
            case 3:
                // 修改类目
                for (int i = 0; i < typeLists.size(); i++) {
                    if (typeLists.get(i).getId().equals(event.getMenuId())) {
                        typeLists.get(i).setName(event.getName());
                        break;
                    }
                }
                typeAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


}
