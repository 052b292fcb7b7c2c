/*
 * Wraps the wallet reply as a list; read data.get(0) only after checking the list is non-null and
 * non-empty.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Wallet balance: data[0].money.
 */
public class MyWalletEntity {
    private List<WalletBean> data;

    public List<WalletBean> getData() {
        return data;
    }

    public void setData(List<WalletBean> data) {
        this.data = data;
    }
}
