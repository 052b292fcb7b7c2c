/*
 * Shows one product from a JSON string handed over in the intent, then fetches its price history
 * and draws it as a line chart. actionStart stores the JSON under "addrJson", initVariables parses
 * it into bean, and initViews fills the image, name, description and price line and calls LoadData
 * with the bean's id. A successful response is parsed into foodsDetail, isLoaddata is set, and the
 * 7-day series is drawn. After that, the two tab labels redraw the chart from the 7-day or 30-day
 * list.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.entity.FoodExtendsBean;
import com.calranor.baicaimerchant.entity.FoodsDetail;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.BaiCaiFormatter;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.iv_product)
    ImageView ivProduct;
    @Bind(R.id.tv_market_address)
    TextView tvMarketAddress;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_serven)
    TextView tvServen;
    @Bind(R.id.tv_thirty)
    TextView tvThirty;
    @Bind(R.id.history_kind_click)
    LinearLayout historyKindClick;
    @Bind(R.id.lc_7_yield_zoushi)
    LineChart lc7YieldZoushi;
    @Bind(R.id.history_callback_kind)
    RelativeLayout historyCallbackKind;
    @Bind(R.id.tv_jianjie)
    TextView tvJianjie;

    /**
     * Holds the parsed server response. It stays null until a response parses, so it is only read
     * once isLoaddata is true.
     */
    private FoodsDetail foodsDetail;
    private String addrJson;
    private FoodExtendsBean bean;
    /**
     * Becomes true in refreshUI, and gates the tab clicks so they never read foodsDetail before it
     * exists.
     */
    private boolean isLoaddata = false;

    /**
     * Puts the product JSON under the "addrJson" key, which is the key initVariables reads back.
     */
    public static void actionStart(Context context, String addrJson) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("addrJson", addrJson);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_quotation_detail);
        ButterKnife.bind(this);
        addrJson = getIntent().getStringExtra("addrJson");
        // initViews and onClick dereference bean, so the extra must parse into a FoodExtendsBean.
        bean = FastJsonUtil.getObject(addrJson, FoodExtendsBean.class);
    }

    @Override
    public void initViews() {
        lc7YieldZoushi.setNoDataText("暂无数据");
        btnHeaderBack.setOnClickListener(this);
        tvServen.setOnClickListener(this);
        tvThirty.setOnClickListener(this);
        ivProduct.setOnClickListener(this);
        // Shows the image path from the passed-in product at once. refreshUI later reloads the
        // image from the detail response.
        Glide.with(this).load(ImageURLUtil.getRealURLPath(bean.getImgPath())).error(R.drawable.index_list_default).into(ivProduct);
        tvHeaderTitle.setText(shareUtils.getStroeName());
        tvMarketAddress.setText(bean.getFoodName());
        tvJianjie.setText(bean.getFoodDesc());
        // Example: price 5 and unit 斤 give "5元/斤". With a package unit id, package 箱 and amount
        // 10, the same price gives "5元/箱(10斤)".
        if (StringUtil.isEmpty(bean.getPackageUnitId())) {
            tvPrice.setText(bean.getPrice() + "元/" + bean.getUnitName());
        } else {
            tvPrice.setText(bean.getPrice() + "元/" + bean.getPackageName() + "(" + bean.getUnitAmount() + bean.getUnitName() + ")");
        }

        // The detail request uses the id from the parsed intent JSON, so the chart depends on the
        // bean parsing first.
        LoadData(bean.getId());

    }

    @Override
    public void initData() {

    }


    /**
     * Issues a GET carrying the merchant id, user id, type 0 and product id. Both callbacks end by
     * hiding the loading dialog.
     */
    private void LoadData(String id) {


        HttpHelper.Get2(Constants.wxSERVER_URL() + "/app/myFood.jhtml?merchantId=" + shareUtils.getMerchantId() +
                "&memberId=" + shareUtils.getUserId() +
                "&type=" + 0 +
                "&id=" + id, TAG, new HttpCallBack() {

            public void onSuccess(String msg, String data) {
                // Empty data, or any exception from parsing or from refreshUI, draws the chart
                // with an empty series instead of leaving it unset.
                if (!StringUtil.isEmpty(data)) {
                    try {
                        foodsDetail = FastJsonUtil.getObject(data, FoodsDetail.class);
                        refreshUI(foodsDetail);
                    } catch (Exception e) {
                        showchart(new ArrayList<FoodsDetail.FoodTrend7Bean>());
                    }
                } else {
                    showchart(new ArrayList<FoodsDetail.FoodTrend7Bean>());
                }

                hideLoadingDialog();

            }

            public void onFailure(String msg) {

                // On failure only the server message is toasted, and isLoaddata stays false, so
                // the tabs just restyle themselves.
                ToastUtils.toastShort(ProductDetailActivity.this, msg);

                hideLoadingDialog();
            }

        });
    }

    /**
     * Swaps in the detail's own picture and draws the 7-day series. It assumes getFood() is
     * non-null, since any exception lands in the caller's catch.
     */
    private void refreshUI(FoodsDetail foodsDetail) {
        Glide.with(this).load(ImageURLUtil.getRealURLPath(foodsDetail.getFood().getPicPath()))
                .placeholder(R.drawable.index_list_default)
                .error(R.drawable.index_list_default)
                .into(ivProduct);
        // Set before drawing, so the flag is already true even if showchart then throws.
        isLoaddata = true;

        showchart(foodsDetail.getFoodTrend_7());
    }


    /**
     * Reconfigures the whole chart on every call, so the 7-day and 30-day lists share one setup.
     * Each call also replays the animation.
     */
    private void showchart(List<FoodsDetail.FoodTrend7Bean> foodTrend_7) {

        lc7YieldZoushi.setDrawGridBackground(false);
        lc7YieldZoushi.setHighlightEnabled(true);

        // enable touch gestures
        lc7YieldZoushi.setTouchEnabled(true);

        // disable scaling and dragging
        lc7YieldZoushi.setDragEnabled(false);
        lc7YieldZoushi.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lc7YieldZoushi.setPinchZoom(false);


        // The legend is hidden, which is why the dataset label can be left empty.
        Legend legend = lc7YieldZoushi.getLegend();
        legend.setEnabled(false);

        lc7YieldZoushi.animateXY(1500, 1500);


        XAxis xl = lc7YieldZoushi.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);

        // Only the left axis shows values, formatted by BaiCaiFormatter. The right axis is
        // disabled.
        YAxis yl = lc7YieldZoushi.getAxisLeft();
        yl.setValueFormatter(new BaiCaiFormatter());
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setEnabled(true);

        YAxis yr = lc7YieldZoushi.getAxisRight();
        yr.setDrawAxisLine(false);
        yr.setDrawGridLines(false);
        yr.setEnabled(false);


        ArrayList<String> xVals = new ArrayList<>();
        // Labels and points are built with the same index. For a three-item list, labels 0 to 2
        // come from the item dates and Entry(price, 0 to 2) from the item prices, so each point
        // sits under its own date.
        int length = foodTrend_7.size();
        for (int i = 0; i < length; i++) {
            xVals.add(DateUtil.toSimple_time_dd(foodTrend_7.get(i).getDate().getTime()));
        }
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        for (int i = 0; i < length; i++) {

            // The price is converted to a float, with 0 passed as the second argument to
            // DataFormat.convertToFloat.
            float val = DataFormat.convertToFloat(foodTrend_7.get(i).getPrice(), 0);

            yVals.add(new Entry(val, i));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, "");

        set1.setDrawCubic(false);
        set1.setCubicIntensity(0.2f);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);
        set1.setLineWidth(1.4f);
        set1.setCircleSize(2f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.rgb(104, 241, 175));
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);

        // create a data object with the datasets
        LineData data = new LineData(xVals, set1);
        // Hides the numeric labels on each point, leaving the left axis as the only price readout.
        data.setDrawValues(false);
        // set data
        lc7YieldZoushi.setData(data);
        lc7YieldZoushi.setDescription("价格走走势");
        // Forces a redraw so new data set on a chart that is already shown appears at once.
        lc7YieldZoushi.invalidate();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.iv_product:
                // Opens the large image using the image path and name from the passed-in bean, not
                // the detail response.
                BigImageActivity.actionStart(this,bean.getImgPath(),bean.getFoodName());
                break;
            case R.id.tv_serven:
                historyKindClick.setBackgroundResource(R.drawable.trend_7);
                tvServen.setTextColor(Color.parseColor("#0c8dce"));
                tvThirty.setTextColor(Color.BLACK);
                if (isLoaddata)
                    showchart(foodsDetail.getFoodTrend_7());
                break;
            case R.id.tv_thirty:
                historyKindClick.setBackgroundResource(R.drawable.trend_30);
                tvThirty.setTextColor(Color.parseColor("#0c8dce"));
                tvServen.setTextColor(Color.BLACK);
                if (isLoaddata)
                    showchart(foodsDetail.getFoodTrend_30());
                break;
            default:
                break;

        }
    }

}
