/*
 * Holds the store profile reply as a list of nested data rows, each a plain bean of profile
 * fields. Every field is a string, including values that hold numbers, so readers parse them
 * themselves. Nothing here checks or converts.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Store profile (/app/shopDetails.htm), in data[0].
 */
public class StoreInfoEntity {
    /**
     * The list is null until it is set and may be empty. Calling data.get(0) then throws, so check
     * it before reading the profile.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * rule is the delivery fee per jin; center is "address\tplace name".
     */
    public static class DataBean {
        private String picpath;
        private String name;
        private String remark;
        private String servicephone;
        /**
         * A per-jin fee kept as text. For example, "2.5" must be parsed to 2.5 before it is
         * multiplied by 4 jin to give 10.0.
         */
        private String rule;
        private String openTime;
        private String reserveTime;
        private String city;
        /**
         * Split on the tab to get both parts: "A Road 1\tPlaza" gives the address "A Road 1" and
         * the place name "Plaza". A value with no tab yields only one part.
         */
        private String center;
        /**
         * serviceRadius and margin are strings as well, and no unit or range is enforced here.
         */
        private String serviceRadius;
        private String margin;

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServicephone() {
            return servicephone;
        }

        public void setServicephone(String servicephone) {
            this.servicephone = servicephone;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public String getServiceRadius() {
            return serviceRadius;
        }

        public void setServiceRadius(String serviceRadius) {
            this.serviceRadius = serviceRadius;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }
    }
}
