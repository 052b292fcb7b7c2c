/*
 * Keeps the process-wide Application in a static field and owns one Baidu LocationClient.
 * startLocation and stopLocation drive that client, and its listener turns each result's location
 * type into a mode for EventBusUtils.sendLocationInfo. Callers subscribe to that event to get a
 * location.
 */
package com.calranor.baicaimerchant.base;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.calranor.baicaimerchant.eventbus.EventBusUtils;

/**
 * 全局Application：保存实例，持有百度定位客户端。
 * Each location result is posted as a LocationInfo through EventBusUtils.sendLocationInfo with
 * mode 1 success, 2 fail, 3 network error, 4 phone network settings.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private LocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static getters work for anything created afterwards; before onCreate
        // they return null.
        instance = this;
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                switch (location.getLocType()) {
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation:
                    case BDLocation.TypeOffLineLocation:
                        // GPS, network and offline fixes all count as a usable location.
                        EventBusUtils.sendLocationInfo(1, location);
                        break;
                    case BDLocation.TypeNetWorkException:
                        EventBusUtils.sendLocationInfo(3, location);
                        break;
                    case BDLocation.TypeCriteriaException:
                        EventBusUtils.sendLocationInfo(4, location);
                        break;
                    default:
                        // Any other location type, including types this switch does not name, is
                        // reported as a failure.
                        EventBusUtils.sendLocationInfo(2, location);
                        break;
                }
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** 开始定位 */
    public static void startLocation() {
        // Needs onCreate to have run; otherwise instance is null and this throws.
        instance.mLocationClient.start();
    }

    /** 停止定位 */
    public static void stopLocation() {
        instance.mLocationClient.stop();
    }
}
