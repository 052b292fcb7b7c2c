/*
 * Wraps one page of a customer's orders as OrderBean rows, the same row type as
 * OrderHandleEntity.rows.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Orders of one customer, paged.
 */
public class CustomerOrderListEntity {
    private List<OrderBean> rows;

    public List<OrderBean> getRows() {
        return rows;
    }

    public void setRows(List<OrderBean> rows) {
        this.rows = rows;
    }
}
