/*
 * Turns a BDLocation into a LocationInfo carrying the caller's mode and the coordinates as
 * strings, then posts it on the default EventBus for any LocationInfo subscriber.
 */
package com.calranor.baicaimerchant.eventbus;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.calranor.baicaimerchant.entity.LocationInfo;

import de.greenrobot.event.EventBus;

public class EventBusUtils {
    /**
     * location must be non-null, since its getters are called.
     */
    public static void sendLocationInfo(int mode,BDLocation location) {
        LocationInfo info = new LocationInfo();
        info.setLocationAll(location);
        info.setMode(mode);
        if(!TextUtils.isEmpty(location.getLongitude()+"")) {
            info.setLon(location.getLongitude() + "");
            info.setLat(location.getLatitude() + "");
        }
        EventBus.getDefault().post(info);
    }
}
