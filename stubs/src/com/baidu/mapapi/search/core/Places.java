// Stand-in for Baidu Map SDK: the small place list that PoiSearch and GeoCoder answer from, and the
// delivery of answers on the main looper as the real SDK does.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Places {
    /** Reverse geocoding lists places within this many metres, nearest first, at most MAX_NEAR. */
    private static final double REACH_METRES = 5000;
    private static final int MAX_NEAR = 10;

    private static final List<String> CITIES = new ArrayList<>();
    private static final List<PoiInfo> PLACES = new ArrayList<>();

    static {
        // Twenty fixed places in three cities take the place of the SDK's online search, so a city
        // or keyword outside this list finds nothing.
        add("北京", "天安门", "北京市东城区东长安街", 39.9087, 116.3975);
        add("北京", "故宫博物院", "北京市东城区景山前街4号", 39.9163, 116.3972);
        add("北京", "王府井百货大楼", "北京市东城区王府井大街255号", 39.9140, 116.4110);
        add("北京", "北京站", "北京市东城区毛家湾胡同甲13号", 39.9029, 116.4270);
        add("北京", "西单大悦城", "北京市西城区西单北大街131号", 39.9105, 116.3730);
        add("北京", "国贸商城", "北京市朝阳区建国门外大街1号", 39.9087, 116.4590);
        add("北京", "三里屯太古里", "北京市朝阳区三里屯路19号", 39.9339, 116.4547);
        add("北京", "中关村广场", "北京市海淀区中关村大街", 39.9834, 116.3160);
        add("北京", "北京西站", "北京市丰台区莲花池东路118号", 39.8946, 116.3219);
        add("北京", "新发地农产品批发市场", "北京市丰台区京开路新发地桥", 39.8283, 116.3797);
        add("上海", "外滩", "上海市黄浦区中山东一路", 31.2400, 121.4900);
        add("上海", "南京路步行街", "上海市黄浦区南京东路", 31.2352, 121.4810);
        add("上海", "人民广场", "上海市黄浦区人民大道", 31.2304, 121.4737);
        add("上海", "东方明珠", "上海市浦东新区世纪大道1号", 31.2397, 121.4998);
        add("上海", "上海火车站", "上海市静安区秣陵路303号", 31.2495, 121.4554);
        add("上海", "徐家汇", "上海市徐汇区虹桥路1号", 31.1950, 121.4370);
        add("广州", "广州塔", "广州市海珠区阅江西路222号", 23.1065, 113.3245);
        add("广州", "北京路步行街", "广州市越秀区北京路", 23.1253, 113.2693);
        add("广州", "广州火车站", "广州市越秀区环市西路159号", 23.1490, 113.2570);
        add("广州", "江南果菜批发市场", "广州市白云区增槎路", 23.1690, 113.2390);
    }

    private static void add(String city, String name, String address, double lat, double lng) {
        PoiInfo p = new PoiInfo();
        p.name = name;
        p.address = address;
        p.location = new LatLng(lat, lng);
        CITIES.add(city);
        PLACES.add(p);
    }

    /** Places in the city whose name or address contains the keyword. */
    public static List<PoiInfo> search(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (int i = 0; i < PLACES.size(); i++) {
            PoiInfo p = PLACES.get(i);
            if (CITIES.get(i).equals(city) && (p.name.contains(keyword) || p.address.contains(keyword))) {
                found.add(copy(p));
            }
        }
        return found;
    }

    /** Places within reach of the point, nearest first. */
    public static List<PoiInfo> near(final LatLng point) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : PLACES) {
            if (distance(point, p.location) <= REACH_METRES) {
                found.add(copy(p));
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(point, a.location), distance(point, b.location));
            }
        });
        return found.size() > MAX_NEAR ? found.subList(0, MAX_NEAR) : found;
    }

    /** Metres between two points (equirectangular approximation, fine at city scale). */
    private static double distance(LatLng a, LatLng b) {
        double x = Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double y = Math.toRadians(b.latitude - a.latitude);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static PoiInfo copy(PoiInfo p) {
        PoiInfo c = new PoiInfo();
        c.name = p.name;
        c.address = p.address;
        c.location = p.location;
        return c;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
