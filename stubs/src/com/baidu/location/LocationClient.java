// Stand-in for Baidu Location SDK: start() reports one fix on the main looper, read from the
// system property "baicai.location" ("lat,lng"; default 39.9087,116.3975). A value that is not
// "lat,lng" gives a fix with type TypeServerError. No fix is reported after stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation();
            try {
                String[] parts = System.getProperty("baicai.location", "39.9087,116.3975").split(",");
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setLocType(BDLocation.TypeNetWorkLocation);
            } catch (RuntimeException e) {
                location.setLocType(BDLocation.TypeServerError);
            }
            for (BDLocationListener l : new ArrayList<>(mListeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mReport);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }
}
