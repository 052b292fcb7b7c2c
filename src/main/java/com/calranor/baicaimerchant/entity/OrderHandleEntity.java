/*
 * Serves both the order list and the report lists: rows holds OrderBean rows, data holds
 * OrderBean2 rows, and two counts label the tabs.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Order lists: rows (order list), data (report lists) and the tab counts.
 */
public class OrderHandleEntity {
    /**
     * Primitive ints, so a reply without counts reads 0 for both.
     */
    private int unfinCount;
    private int compCount;
    /**
     * Whichever list was never set stays null, so check it before iterating.
     */
    private List<OrderBean> rows;
    private List<OrderBean2> data;

    public int getUnfinCount() {
        return unfinCount;
    }

    public void setUnfinCount(int unfinCount) {
        this.unfinCount = unfinCount;
    }

    public int getCompCount() {
        return compCount;
    }

    public void setCompCount(int compCount) {
        this.compCount = compCount;
    }

    public List<OrderBean> getRows() {
        return rows;
    }

    public void setRows(List<OrderBean> rows) {
        this.rows = rows;
    }

    public List<OrderBean2> getData() {
        return data;
    }

    public void setData(List<OrderBean2> data) {
        this.data = data;
    }
}
