// Stand-in for Baidu Map SDK: where the map looks (centre, zoom) and the area it shows.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        // About a 512-pixel view of 256-pixel tiles: the span halves with each zoom step.
        double half = 360 / Math.pow(2, zoom);
        bound = new LatLngBounds(new LatLng(target.latitude + half / 2, target.longitude + half),
                new LatLng(target.latitude - half / 2, target.longitude - half));
    }
}
