package com.calranor.baicaimerchant.entity;

/**
 * Label and number of one home "store details" tile.
 */
public class ShopDetailEntity {
    private String name;
    private String count;

    public ShopDetailEntity() {
    }

    public ShopDetailEntity(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
