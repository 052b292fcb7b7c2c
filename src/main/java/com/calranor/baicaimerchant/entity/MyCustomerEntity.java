/*
 * Wraps the store's customers as a list of CustomerBean rows, null until set.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Customers of the store.
 */
public class MyCustomerEntity {
    private List<CustomerBean> data;

    public List<CustomerBean> getData() {
        return data;
    }

    public void setData(List<CustomerBean> data) {
        this.data = data;
    }
}
