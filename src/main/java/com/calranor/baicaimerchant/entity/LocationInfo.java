package com.calranor.baicaimerchant.entity;

import com.baidu.location.BDLocation;

/**
 * Result of one location fix, posted on EventBus.
 * mode: 1 success, 2 failed, 3 network error, 4 phone network settings. lon/lat are decimal strings.
 */
public class LocationInfo {
    private BDLocation locationAll;
    private int mode;
    private String lon;
    private String lat;

    public void setLocationAll(BDLocation locationAll) {
        this.locationAll = locationAll;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
