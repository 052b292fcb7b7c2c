/*
 * Carries four sales figures as strings inside a nested MoneyBean, on top of whatever
 * BaseNetEntity contributes. Both levels are Serializable.
 */
package com.calranor.baicaimerchant.entity;

import com.calranor.baicaimerchant.base.BaseNetEntity;

import java.io.Serializable;

public class DataChartEntity extends BaseNetEntity implements Serializable{

    /**
     * Null until set, so callers must check it before reading the figures.
     */
    private MoneyBean money;

    public MoneyBean getMoney() {
        return money;
    }

    public void setMoney(MoneyBean money) {
        this.money = money;
    }

    /**
     * Static nested, so it can be built without an outer DataChartEntity. It is Serializable so
     * the outer object can serialize with it attached.
     */
    public static class MoneyBean implements Serializable {

        /**
         * The figures stay Strings, and no parsing or formatting happens here.
         */
        private String yestSale;
        private String weekSale;
        private String allSale;
        private String monthSale;

        public String getYestSale() {
            return yestSale;
        }

        public void setYestSale(String yestSale) {
            this.yestSale = yestSale;
        }

        public String getWeekSale() {
            return weekSale;
        }

        public void setWeekSale(String weekSale) {
            this.weekSale = weekSale;
        }

        public String getAllSale() {
            return allSale;
        }

        public void setAllSale(String allSale) {
            this.allSale = allSale;
        }

        public String getMonthSale() {
            return monthSale;
        }

        public void setMonthSale(String monthSale) {
            this.monthSale = monthSale;
        }
    }
}
