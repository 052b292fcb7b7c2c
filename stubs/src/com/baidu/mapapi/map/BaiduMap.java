// Stand-in for Baidu Map SDK: keeps the map's state; a move sets the status and, like a real map
// once it has moved, reports the new status to the listener (on the main looper).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private OnMapStatusChangeListener mListener;
    private boolean mMyLocationEnabled;
    private int mMapType = MAP_TYPE_NORMAL;
    private MyLocationData mLocationData;
    private MapStatus mStatus;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mListener = listener;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    public float getMaxZoomLevel() {
        return 21f;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus status = new MapStatus(update.target, update.zoom);
        mStatus = status;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onMapStatusChangeFinish(status);
                }
            }
        });
    }
}
