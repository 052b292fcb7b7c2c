/*
 * Collects a city, a map point and a distance by launching a child screen for each one and showing
 * what that screen returns. Each row click starts a child screen for result with its own request
 * code, and onActivityResult writes the returned value into the matching text view, while the
 * distance itself is kept in kilometre. Leaving through the header back button or the system back
 * key calls setResultMy, which returns the displayed city and center text plus kilometre as
 * RESULT_OK. initViews sets the layout and binds the views, so no view may be touched before it
 * runs.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;

/**
 * 配送城市（地址选择）
 * 配送中心（电子地图选点）
 * 配送距离
 * <p/>
 */
public class DeliveryScopeActivity extends BaseBossActivity implements View.OnClickListener {
    //请求动作定义为常量
    public static final int LOCAITON_CITY = 1;//选择城市
    /**
     * These are the request codes passed to startActivityForResult. onActivityResult switches only
     * on LOCAITON_CITY and SCOPE; a map result is recognised by its result code instead.
     */
    public static final int CENTER = 2;//选择中心
    public static final int SCOPE = 3;//选择范围


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    @Bind(R.id.tv_center)
    TextView tvCenter;
    @Bind(R.id.ll_center)
    LinearLayout llCenter;
    @Bind(R.id.ll_scope)
    LinearLayout llScope;
    @Bind(R.id.tv_scope)
    TextView tvScope;

    /**
     * Starts as the passed scope and changes only when the edit screen returns a value; setResultMy
     * sends it back as scope.
     */
    private String kilometre = "";


    /**
     * Holds the last point returned by the map screen. Only its address and name reach the screen,
     * and the point itself is not part of the returned result.
     */
    private PoiInfo centerPoiInfo;

    /**
     * Filled from the launching intent. actionStart passes no extras, so all three are null on
     * that path, and the scope row then stays empty.
     */
    String city;
    String center;
    String scope;
    /**
     * Reused for each child-screen launch.
     */
    Intent intent;


    @Override
    public void initVariables() {
        city = getIntent().getStringExtra("city");
        center = getIntent().getStringExtra("center");
        scope = getIntent().getStringExtra("scope");
        kilometre = scope;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_delivery_scope);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("配送范围");
        tvLocation.setText(city);
        tvCenter.setText(center);
        // The unit is appended only when scope is non-empty, so "5" shows as "5公里", and a null or
        // empty scope shows nothing.
        tvScope.setText(TextUtils.isEmpty(scope) ? "" : scope + "公里");
        //点击返回按钮
        btnHeaderBack.setOnClickListener(this);
        // settingBtn is bound but receives no text or listener here.
        llLocation.setOnClickListener(this);
        llCenter.setOnClickListener(this);
        llScope.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //点击返回按钮显示的是CENTER请求，其中20为返回码
        //返回码为CENTER为百度地图定位
        if (resultCode == BaiDuMapActivity.LOCATION_RESULT) {
            // The map result is matched by result code before the RESULT_OK check, whatever
            // request code it came with. If the info extra is missing, execution falls through to
            // the RESULT_OK check below.
            centerPoiInfo = data.getParcelableExtra("info");
            if (centerPoiInfo != null) {
                // The address and the name are joined by a tab.
                tvCenter.setText(centerPoiInfo.address + "\t" + centerPoiInfo.name);
                // Returning here keeps the same result from also reaching the switch below.
                return;
            }
        }
        /**
         * resultCode
         定义为：
         public static final int RESULT_OK = -1;
         点击返回显示的是-1
         * */
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                /**1为选择城市*/
                case LOCAITON_CITY:
                    // City and area are joined by a space. A missing extra appears as the text
                    // "null", because that is how Java string concatenation renders null.
                    tvLocation.setText(data.getStringExtra("city") + " " + data.getStringExtra("area"));
                    break;
                case SCOPE:
                    // Without a content extra, the displayed scope and kilometre keep their
                    // previous values.
                    if (data.hasExtra("content")) {
                        kilometre = data.getStringExtra("content");
                        tvScope.setText(kilometre + "公里");
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                setResultMy();
                break;
            case R.id.ll_location:
                intent = new Intent(DeliveryScopeActivity.this, LocateCityActivity.class);
                startActivityForResult(intent, LOCAITON_CITY);
                break;
            case R.id.ll_center:

                intent = new Intent(DeliveryScopeActivity.this, BaiDuMapActivity.class);
                startActivityForResult(intent, CENTER);
                break;
            case R.id.ll_scope:
                intent = new Intent(DeliveryScopeActivity.this, DeliveryScopeEditActivity.class);
                // Passes scope, the value received at launch, as the starting text of the edit
                // screen.
                intent.putExtra("scope", scope);
                startActivityForResult(intent, SCOPE);
                break;
        }

    }

    private void setResultMy() {
        Intent data = new Intent();
        // City and center are returned as their displayed text. For example, the center string
        // holds the address and the name joined by a tab.
        data.putExtra("city", tvLocation.getText().toString());
        data.putExtra("center", tvCenter.getText().toString());
        data.putExtra("scope", kilometre);//配送公里
        // Both ways out of the screen go through this method, so the result is always RESULT_OK.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the result is set before setResultMy finishes the activity.
        setResultMy();
    }

    /**
     * Uses plain startActivity, so on this path no result is delivered back to the caller.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DeliveryScopeActivity.class);
        context.startActivity(intent);

    }
}
