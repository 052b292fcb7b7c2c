/*
 * Carries one line item of an order with its name, image, price, quantity and unit or package
 * details, all as text.
 */
package com.calranor.baicaimerchant.entity;

/**
 * One line item of an order. price and quantity are numeric strings.
 */
public class OrderItemListBean {
    /**
     * Identifies this line within the order, separate from the product name.
     */
    private String orderItemId;
    private String name;
    private String imgPath;
    /**
     * A line total needs both values parsed, e.g. price "3.50" times quantity "2" gives 7.00.
     */
    private String price;
    private String quantity;
    /**
     * Same package fields as DishesEntity.RowsBean; test packageUnitId for both null and empty
     * before choosing package or unit display.
     */
    private String packageUnitId;
    private String packageName;
    /**
     * Numeric text, e.g. "6", parsed before use.
     */
    private String unitAmount;
    private String unitName;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPackageUnitId() {
        return packageUnitId;
    }

    public void setPackageUnitId(String packageUnitId) {
        this.packageUnitId = packageUnitId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
