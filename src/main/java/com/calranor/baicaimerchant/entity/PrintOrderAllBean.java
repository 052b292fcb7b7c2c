/*
 * Plain data holder for one dish line of the day's overview. It carries a name, a quantity, a unit
 * price and three text labels through getters and setters, and nothing here checks or derives any
 * value.
 */
package com.calranor.baicaimerchant.entity;

/**
 * One dish line of the day's overview. packageAmount "1" means quantity counts packages.
 */
public class PrintOrderAllBean {
    private String name;
    /**
     * Stored as a double, so fractional amounts such as 1.5 fit. Whether it counts single units or
     * packages depends on packageAmount.
     */
    private double quantity;
    private double price;
    /**
     * A string flag, not a number. This class never reads it or checks it.
     */
    private String packageAmount;
    private String packageName;
    private String unitName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
