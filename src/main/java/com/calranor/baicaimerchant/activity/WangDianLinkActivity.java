/*
 * Lists a merchant's dishes for every menu category. One request fetches the categories, then dish
 * pages are requested one at a time. Each page's success callback starts the next request, so
 * categories load in their returned order and no two requests overlap. productList is the
 * adapter's own list and grows in place as pages arrive. The empty-view hint is attached only when
 * the chain ends or a request fails, so it does not flash while data is still loading.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.entity.FoodExtendsBean;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.holder.StoreProductListHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺预览：按类目顺序列出店铺的全部菜品，点一项进入价格走势（ProductDetailActivity）。
 * 先取类目（/app/merchantMenuGridList.htm），再逐个类目逐页取菜品（/app/foodExtendList.htm）。
 */
public class WangDianLinkActivity extends BaseBossActivity implements View.OnClickListener {
    private TextView tv_header_title;
    private Button btn_header_back;
    private ListView lv_store_product;
    private TextView tv_store_empty;
    /**
     * Categories in the order the server returned them; loadDishesData walks them by index.
     */
    private List<TypeEntity.MerchantMenuVOsBean> typeList;
    /**
     * Shared by reference with adapter and appended to across all categories; it is never cleared.
     */
    private List<FoodExtendsBean> productList;
    private StoreProductAdapter adapter;
    /**
     * Page size sent as "rp"; a page holding exactly this many rows means another page may follow.
     */
    private int show_num = 10;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_wangdian_link);
        tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        btn_header_back = (Button) findViewById(R.id.btn_header_back);
        lv_store_product = (ListView) findViewById(R.id.lv_store_product);
        tv_store_empty = (TextView) findViewById(R.id.tv_store_empty);
        typeList = new ArrayList<>();
        productList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        tv_header_title.setText("店铺预览");
        btn_header_back.setOnClickListener(this);
        adapter = new StoreProductAdapter(context, productList);
        lv_store_product.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadTypeData();
    }

    private void loadTypeData() {
        JSONObject jsonObject = new JSONObject();
        // The merchant id comes from the user_id saved in ShareUtils.
        jsonObject.put("merId", ShareUtils.getParam(context, "user_id", ""));
        HttpHelper.POSTJSON("/app/merchantMenuGridList.htm", jsonObject.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEntity typeEntity = FastJsonUtil.getObject(data, TypeEntity.class);
                // A null entity or category list leaves typeList empty, so loadDishesData(0, 1)
                // hits its guard at once and shows the empty hint.
                if (typeEntity != null && typeEntity.getMerchantMenuVOs() != null) {
                    typeList.addAll(typeEntity.getMerchantMenuVOs());
                }
                loadDishesData(0, 1);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                // No retry: the list stays empty with the hint shown.
                lv_store_product.setEmptyView(tv_store_empty);
            }
        });
    }

    /**
     * 取第 typeIndex 个类目的第 page 页；满页则取下一页，否则转到下一个类目，全部取完后显示空列表提示。
     */
    private void loadDishesData(final int typeIndex, final int page) {
        // The chain ends here once every category index has been used.
        if (typeIndex >= typeList.size()) {
            lv_store_product.setEmptyView(tv_store_empty);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merId", ShareUtils.getParam(context, "user_id", ""));
        jsonObject.put("menuId", typeList.get(typeIndex).getId());
        jsonObject.put("page", page);
        jsonObject.put("rp", show_num);
        HttpHelper.POSTJSON("/app/foodExtendList.htm", jsonObject.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                DishesEntity dishesEntity = FastJsonUtil.getObject(data, DishesEntity.class);
                // Missing rows count as an empty page, which moves the chain to the next category.
                List<DishesEntity.RowsBean> rows = dishesEntity == null ? null : dishesEntity.getRows();
                if (rows != null) {
                    for (DishesEntity.RowsBean row : rows) {
                        productList.add(toProduct(row));
                    }
                    adapter.notifyDataSetChanged();
                }
                // With show_num 10, a page of 10 rows asks for page+1 of the same category and 7
                // rows moves on to page 1 of the next. A category of exactly 10 dishes costs one
                // extra request that returns no rows.
                if (rows != null && rows.size() == show_num) {
                    loadDishesData(typeIndex, page + 1);
                } else {
                    loadDishesData(typeIndex + 1, 1);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure stops the chain: later categories are never requested, and rows
                // already loaded stay visible.
                ToastUtils.toastShort(context, msg);
                lv_store_product.setEmptyView(tv_store_empty);
            }
        });
    }

    /**
     * Copies the fields the StoreProductListHolder rows use; the product id is the row's
     * foodExtendId, not a separate dish id.
     */
    private FoodExtendsBean toProduct(DishesEntity.RowsBean row) {
        FoodExtendsBean product = new FoodExtendsBean();
        product.setId(row.getFoodExtendId());
        product.setFoodName(row.getName());
        product.setFoodDesc(row.getFoodDesc());
        product.setImgPath(row.getPicPath());
        product.setPrice(row.getPrice());
        product.setUnitName(row.getUnitName());
        product.setPackageName(row.getPackageName());
        product.setPackageUnitId(row.getPackageUnitId());
        product.setUnitAmount(row.getUnitAmount());
        return product;
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WangDianLinkActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    class StoreProductAdapter extends MyBaseAdapter<FoodExtendsBean> {

        public StoreProductAdapter(Context mContext, List<FoodExtendsBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public BaseHolder getHolder() {
            return new StoreProductListHolder(mContext);
        }
    }
}
