/*
 * Builds a two-column picker from a string-array resource: the left list shows cities, the right
 * list shows the districts of the city last tapped, and tapping a district reports the selected
 * city and that district to the listener. The district adapter stays bound to one mutable list,
 * which city taps refill in place.
 */
package com.calranor.baicaimerchant.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.TextPrivaceAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市选择：左列城市，右列该城市的区。城市列表随应用发布（R.array.city_areas，每项“城市:区,区,…”）。
 * 点选一个区后回调 getValue(城市, 区)。
 */
public class ViewCity extends LinearLayout {

    public interface OnSelectListener {
        void getValue(String city, String showText);
    }

    /**
     * cities and areasOfCity are parallel: index i in one is the city whose districts sit at index
     * i in the other.
     */
    private final List<String> cities = new ArrayList<>();
    private final List<List<String>> areasOfCity = new ArrayList<>();
    private final List<String> areas = new ArrayList<>();
    private final TextPrivaceAdapter cityAdapter;

    public ViewCity(Context context, final OnSelectListener onSelectListener) {
        super(context);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (String item : context.getResources().getStringArray(R.array.city_areas)) {
            // Each entry needs a colon followed by at least one district: "A:x,y" gives city A
            // with districts [x, y].
            String[] parts = item.split(":");
            cities.add(parts[0]);
            areasOfCity.add(Arrays.asList(parts[1].split(",")));
        }
        // Starts on the first city's districts, matching the selection set on cityAdapter below,
        // so the resource must hold at least one entry.
        areas.addAll(areasOfCity.get(0));

        final TextPrivaceAdapter areaAdapter = new TextPrivaceAdapter(context, areas, new TextPrivaceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // cityAdapter is only read when a district is tapped, by which time the
                // constructor has assigned it.
                onSelectListener.getValue(cities.get(cityAdapter.getSelectedPosition()), areas.get(position));
            }
        });
        cityAdapter = new TextPrivaceAdapter(context, cities, new TextPrivaceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                areas.clear();
                // Copying into areas instead of swapping lists keeps areaAdapter's reference valid
                // and leaves the fixed-size lists from Arrays.asList untouched by clear().
                areas.addAll(areasOfCity.get(position));
                areaAdapter.notifyDataSetChanged();
            }
        });
        cityAdapter.setTextSize(16);
        cityAdapter.setSelectedPositionNoNotify(0);
        areaAdapter.setTextSize(16);

        addView(newList(context, cityAdapter));
        addView(newList(context, areaAdapter));
    }

    private ListView newList(Context context, TextPrivaceAdapter adapter) {
        ListView listView = new ListView(context);
        // Zero width with weight 1 gives each list an equal half of the row.
        listView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        listView.setAdapter(adapter);
        return listView;
    }
}
