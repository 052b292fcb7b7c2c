/*
 * Holds a product's picture and two price series, one over 7 days and one over 30 days, each a
 * list of dated price points.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;
import java.util.List;

/**
 * Product detail with its 7-day and 30-day price trends.
 */
public class FoodsDetail {
    private FoodBean food;
    private List<FoodTrend7Bean> foodTrend_7;
    /**
     * Reuses FoodTrend7Bean for the 30-day series, so both lists share one element type and code
     * that reads one list reads the other.
     */
    private List<FoodTrend7Bean> foodTrend_30;

    public FoodBean getFood() {
        return food;
    }

    public void setFood(FoodBean food) {
        this.food = food;
    }

    public List<FoodTrend7Bean> getFoodTrend_7() {
        return foodTrend_7;
    }

    public void setFoodTrend_7(List<FoodTrend7Bean> foodTrend_7) {
        this.foodTrend_7 = foodTrend_7;
    }

    public List<FoodTrend7Bean> getFoodTrend_30() {
        return foodTrend_30;
    }

    public void setFoodTrend_30(List<FoodTrend7Bean> foodTrend_30) {
        this.foodTrend_30 = foodTrend_30;
    }

    /**
     * Carries only the product's picture path.
     */
    public static class FoodBean {
        private String picPath;

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }
    }

    public static class FoodTrend7Bean {
        /**
         * The day of this price point.
         */
        private Date date;
        /**
         * Price as text, e.g. "5.20"; parse it to a number before plotting against date.
         */
        private String price;

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
