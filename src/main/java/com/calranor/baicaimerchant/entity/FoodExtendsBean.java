/*
 * Carries one product of the store list with its name, description, image, price and unit or
 * package details, all held as strings.
 */
package com.calranor.baicaimerchant.entity;

/**
 * One product of the store list; handed to the detail screen as JSON.
 */
public class FoodExtendsBean {
    private String id;
    private String foodName;
    private String foodDesc;
    private String imgPath;
    /**
     * Price is text, e.g. "8.80"; parse it before arithmetic.
     */
    private String price;
    private String unitName;
    private String packageName;
    /**
     * Same package fields as DishesEntity.RowsBean, but the name and image here are foodName and
     * imgPath, so converting between the two classes needs a field-by-field mapping.
     */
    private String packageUnitId;
    /**
     * Numeric text parsed before use, e.g. "6" to 6.
     */
    private String unitAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodDesc() {
        return foodDesc;
    }

    public void setFoodDesc(String foodDesc) {
        this.foodDesc = foodDesc;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageUnitId() {
        return packageUnitId;
    }

    public void setPackageUnitId(String packageUnitId) {
        this.packageUnitId = packageUnitId;
    }

    public String getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
    }
}
