/*
 * Lets the user pick an address on a Baidu map and hands it back to the caller. Location fixes
 * arrive through EventBus and keyword searches arrive through PoiSearch; both store coordinates in
 * lat/lon and call initMyLocation to recentre the map. Each time the map stops moving, its centre
 * is reverse-geocoded and the nearby POIs fill the list. Tapping a row returns that PoiInfo under
 * "info" with result code LOCATION_RESULT and finishes. The MapView follows the activity's resume,
 * pause and destroy, and the EventBus registration from initViews is undone in onDestroy.
 */
package com.calranor.baicaimerchant.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.BaiDuMapLocationAdapter;
import com.calranor.baicaimerchant.base.BaseApplication;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.LocationInfo;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.LogUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BaiDuMapActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.mv_baidu)
    MapView mvBaidu;
    @Bind(R.id.lv_location)
    ListView lvLocation;
    @Bind(R.id.iv_dingwei)
    ImageView ivDingwei;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.iv_marker)
    ImageView ivMarker;
    @Bind(R.id.et_search)
    EditText etSearch;

    // 位置搜索类及监听器
    PoiSearch mPoiSearch;
    /**
     * Holds the latest keyword search reply; it is cleared and refilled on each reply, and only
     * its first entry is used, to move the map.
     */
    List<PoiInfo> resultSearchList;
    /**
     * Starts false and is toggled by the Enter handler, so a search runs only on every second
     * Enter event that arrives with text.
     */
    private boolean isSearch;

    /**
     * Set only when a list row is tapped, then placed into the result intent.
     */
    private PoiInfo choosePositionInfo = null;
    /**
     * Result code passed to setResult instead of RESULT_OK, so callers must compare the resultCode
     * against this value.
     */
    public static final int LOCATION_RESULT = 20;
    /**
     * Written by a successful location event or by the first search result, and read by
     * initMyLocation to place the marker and camera.
     */
    private double lat, lon;
    private BaiduMap map;

    @Override
    public void initVariables() {
        resultSearchList = new ArrayList<>();
        // 强制自动隐藏键盘
        CommonTools.hideSoftDefault(context);
    }

    @Override
    public void initViews() {
        // The Baidu SDK must be initialised before setContentView inflates the MapView in the
        // layout.
        SDKInitializer.initialize(BaseApplication.getInstance());
        setContentView(R.layout.activity_baidumap);
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive LocationInfo events.
        EventBus.getDefault().register(this);
        // setView touches mvBaidu, so it has to follow ButterKnife.bind.
        setView();
        ivDingwei.setOnClickListener(this);
        btnHeaderBack.setOnClickListener(this);
        // 通过POI检索获取位置信息
        mPoiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                try {
                    resultSearchList.clear();
                    // If the reply carries no POI list, addAll throws; the catch turns that into
                    // the no-results toast.
                    resultSearchList.addAll(result.getAllPoi());
                    if (resultSearchList.size() > 0) {
                        // Only the first hit is used; initMyLocation recentres on it, and the
                        // reverse geocode it triggers replaces the list with POIs near that point.
                        lat = resultSearchList.get(0).location.latitude;
                        lon = resultSearchList.get(0).location.longitude;
                        initMyLocation();
                    }
                } catch (Exception e) {
                    ToastUtils.toastShort(context, "无搜索结果");
                }
            }
            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean consumed = false;

                // Android calls this for both the down and the up event of one Enter press. With
                // text present, the first event sets isSearch and the second runs the search and
                // clears it, so one press gives one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    consumed = true;
                    //隐藏键盘
                    CommonTools.forceHideInput(context, etSearch);
                    // 防止重复触发，做个是否是搜索的状态标志来限制。
                    if (isSearch && !etSearch.getText().toString().equals("")) {
                        isSearch = false;
                        // The search is fixed to one city and returns at most 10 results per page;
                        // the reply arrives in onGetPoiResult.
                        mPoiSearch.searchInCity((new PoiCitySearchOption())
                                .city("北京")
                                .keyword(etSearch.getText().toString())
                                .pageCapacity(10));
                    } else if (etSearch.getText().toString().equals("")) {
                        // Empty input only shows a prompt and leaves isSearch unchanged.
                        Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        isSearch = true;
                    }
                }
                return consumed;
            }
        });

    }

    @Override
    public void initData() {
    }

    /**
     * 地图初始化
     */
    public void setView() {
        // 不显示地图上的缩放按钮
        mvBaidu.showZoomControls(false);
        // 地图相关类
        map = mvBaidu.getMap();
        // 开启定位图层
        map.setMyLocationEnabled(true);
        // 当停止拖拽或者移动地图时，取地图中心点的地址名称
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // This fires after user drags and also after the animation started by
                // initMyLocation, so a recentre produces a lookup here in addition to the direct
                // one.
                LatLng ll = mapStatus.bound.getCenter();
                setLocationInfo(ll);

                // 模拟地图定位动画.
                ObjectAnimator mapMoveToUp = ObjectAnimator.ofFloat(ivMarker, "translationY", 0f, -10f, 0f);
                // The marker rises 10 px and drops back over 500 ms, marking where the new centre
                // lookup was taken.
                mapMoveToUp.setDuration(500);
                mapMoveToUp.start();
            }
        });
        // 只有一种地图样式，不显示卫星地图
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 启动百度地图定位
        ToastUtils.toastShort(this, "正在定位...");
        // The fix is delivered asynchronously to onEventMainThread, which also stops location
        // updates.
        BaseApplication.startLocation();
    }

    /**
     * 地址解析
     * 根据经纬度获取就近地址信息
     *
     * @param ll 经纬度值
     */
    private void setLocationInfo(LatLng ll) {
        // Each lookup builds its own GeoCoder, so whichever reply arrives last sets the list. Each
        // GeoCoder is destroyed once its reply is handled.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null reply or an error code shows a toast; in both branches the GeoCoder is
                // still destroyed afterwards.
                if (null != reverseGeoCodeResult && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<PoiInfo> infoList = reverseGeoCodeResult.getPoiList();
                    if (infoList != null && infoList.size() > 0) {
                        for (PoiInfo info : infoList) {
                            LogUtil.e("devuser", info.address);
                        }
                        // Builds a new adapter and click listener each time, so the list and the
                        // row-to-POI mapping always match the latest reply.
                        setListInfoToLv(infoList);
                    } else {
                        ToastUtils.toastShort(BaiDuMapActivity.this, "抱歉，未能找到结果");
                    }
                } else {
                    ToastUtils.toastShort(BaiDuMapActivity.this, "抱歉，未能找到结果");
                }
                geoCoder.destroy();
            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Only reverse lookups are requested, so this forward-geocode callback does
                // nothing.
                if (null != result && result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));

    }

    /**
     * 将经纬度对应的地址信息填充到listview里
     *
     * @param poiInfoList 地址信息队列
     */
    private void setListInfoToLv(final List<PoiInfo> poiInfoList) {
        BaiDuMapLocationAdapter mapLocationAdapter = new BaiDuMapLocationAdapter(this, poiInfoList);
        lvLocation.setAdapter(mapLocationAdapter);
        lvLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that backs the adapter, so the tapped row maps to
                // the POI shown in it.
                choosePositionInfo = poiInfoList.get(position);
                Intent intent = new Intent();
                intent.putExtra("info", choosePositionInfo);
                setResult(LOCATION_RESULT, intent);
                finish();
            }
        });
    }

    /**
     * 初始化定位图标与地址信息
     */
    private void initMyLocation() {
        map.setMyLocationEnabled(true);// 设置定位图层可用
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                // 此处设置精确度
                .accuracy(100)
                .direction(90)// 方向
                .latitude(lat)
                .longitude(lon)
                .build();

        // The camera zooms to two levels below the maximum; for example, a maximum of 21 gives
        // zoom 19.
        float zoom = map.getMaxZoomLevel();
        // 定位middle坐标
        LatLng ll = new LatLng(lat, lon);

        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, zoom - 2);
        // The location dot is placed before the camera animation, so it is already at the new
        // point when the map settles.
        map.setMyLocationData(locData);
        map.animateMapStatus(u);
        // Looks up the new point directly rather than waiting for the animation to finish.
        setLocationInfo(ll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvBaidu.onDestroy();
        mPoiSearch.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvBaidu.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvBaidu.onPause();
    }

    /**
     * EventBus结构将信息发送到当前类，并更新地图
     *
     * @param event 包含经纬度的对象
     */
    public void onEventMainThread(LocationInfo event) {
        // Location stops after the first event of any mode, so another fix needs a tap on
        // iv_dingwei.
        BaseApplication.stopLocation();
        // Mode 1 carries coordinates as strings; parseDouble throws if either string is not
        // numeric. Modes 2 to 4 only show a toast, and any other mode is ignored.
        switch (event.getMode()) {
            case 1:
                lon = Double.parseDouble(event.getLon());
                lat = Double.parseDouble(event.getLat());
                ToastUtils.toastShort(this, "定位成功");
                initMyLocation();
                break;
            case 2:
                ToastUtils.toastShort(this, "定位失败");
                break;
            case 3:
                ToastUtils.toastShort(this, "定位失败，请检查网络");
                break;
            case 4:
                ToastUtils.toastShort(this, "定位失败，请检查手机网络设置");
                break;
        }
    }

    /**
     * 启动当前页面
     *
     * @param context
     */
    public static void actionStart(Context context) {
        // Launches via startActivity with no extras. The result set when a row is tapped is
        // delivered only to callers that start this activity for a result.
        Intent intent = new Intent(context, BaiDuMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Back finishes without calling setResult, so the caller receives no "info" extra.
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.iv_dingwei:
                ToastUtils.toastShort(this, "正在定位...");
                // Restarts location; the next event comes back through onEventMainThread, which
                // stops it again.
                BaseApplication.startLocation();
                break;
        }
    }
}
