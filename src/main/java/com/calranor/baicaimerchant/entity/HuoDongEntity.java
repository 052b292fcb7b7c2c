/*
 * Lists a store's spend-and-reduce promotions, each with an id, a spend threshold and the amount
 * taken off, both amounts as text.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * The store's "满减" promotions.
 */
public class HuoDongEntity {
    private List<ActivitysBean> activitys;

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivitysBean> activitys) {
        this.activitys = activitys;
    }

    public static class ActivitysBean {
        private String id;
        /**
         * Threshold and cut are strings, e.g. "100" and "20"; parse both before comparing an order
         * total with the threshold.
         */
        private String sourAmount;
        private String reduceAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSourAmount() {
            return sourAmount;
        }

        public void setSourAmount(String sourAmount) {
            this.sourAmount = sourAmount;
        }

        public String getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(String reduceAmount) {
            this.reduceAmount = reduceAmount;
        }
    }
}
