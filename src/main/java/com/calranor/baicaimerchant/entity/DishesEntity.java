/*
 * Holds one page of dishes in a menu category together with the merchant's publish flag, each dish
 * a Serializable row with its ids, picture, price, description and either base-unit or package
 * selling details.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Dishes of one menu category, paged, and the merchant's publish flag ("0" = not published).
 */
public class DishesEntity {
    private List<RowsBean> rows;
    /**
     * Kept as a string, so compare it with "0" using equals rather than ==.
     */
    private String merRecStatus;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public String getMerRecStatus() {
        return merRecStatus;
    }

    public void setMerRecStatus(String merRecStatus) {
        this.merRecStatus = merRecStatus;
    }

    /**
     * One dish. An empty packageUnitId means it is sold by the base unit.
     */
    public static class RowsBean implements Serializable {
        /**
         * Rows implement Serializable, so every field must stay serialisable, as the Strings and
         * the int here are; foodExtendId and foodId are separate keys, so copy both when
         * duplicating a row.
         */
        private String foodExtendId;
        private String foodId;
        private String menuId;
        private String name;
        private String picPath;
        /**
         * Decimal kept as text, e.g. "12.50"; parse it before any sum or comparison, since as
         * strings "9.00" sorts after "12.50".
         */
        private String price;
        /**
         * A missing key leaves this null rather than empty, so test for both before choosing
         * between unit and package display.
         */
        private String packageUnitId;
        private String packageName;
        /**
         * Numeric text; parse it before multiplying, e.g. "6" becomes 6.
         */
        private String unitAmount;
        private String unitId;
        private String unitName;
        private String foodDesc;
        /**
         * Primitive int flag that reads 0 whenever it is never set, so 0 cannot tell absent from
         * an explicit zero.
         */
        private int baicaiManage;

        public String getFoodExtendId() {
            return foodExtendId;
        }

        public void setFoodExtendId(String foodExtendId) {
            this.foodExtendId = foodExtendId;
        }

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getFoodDesc() {
            return foodDesc;
        }

        public void setFoodDesc(String foodDesc) {
            this.foodDesc = foodDesc;
        }

        public int getBaicaiManage() {
            return baicaiManage;
        }

        public void setBaicaiManage(int baicaiManage) {
            this.baicaiManage = baicaiManage;
        }
    }
}
