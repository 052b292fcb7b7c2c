/*
 * Adds one list of WalletBean entries, null until set, to the members inherited from
 * BaseNetEntity.
 */
package com.calranor.baicaimerchant.entity;

import com.calranor.baicaimerchant.base.BaseNetEntity;

import java.util.List;

public class MyWalletDetailEntity extends BaseNetEntity {


    private List<WalletBean> data;

    public List<WalletBean> getData() {
        return data;
    }

    public void setData(List<WalletBean> data) {
        this.data = data;
    }

}
