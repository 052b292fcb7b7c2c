/*
 * Holds one page of a store's visitor reply: a running total plus the visits on that page, each
 * pairing a visit kind and time with the visiting member's avatar, name and signature.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;
import java.util.List;

/**
 * Store visitors, paged (/app/queryVistsMembers.htm).
 */
public class AllVisitorsEntity {
    /**
     * Total across all pages, so it can be larger than the size of data on any single page.
     */
    private int totalNum;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One visit. type "1" is a WeChat visitor; data is the member who visited.
     */
    public static class DataBean {
        /**
         * A string code compared as text, such as "1", not an int.
         */
        private String type;
        /**
         * Nested member object; check it is not null before reading avatar or username.
         */
        private UserBean data;
        /**
         * Parsed into a Date rather than kept as text.
         */
        private Date vistisTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public UserBean getData() {
            return data;
        }

        public void setData(UserBean data) {
            this.data = data;
        }

        public Date getVistisTime() {
            return vistisTime;
        }

        public void setVistisTime(Date vistisTime) {
            this.vistisTime = vistisTime;
        }

        public static class UserBean {
            private String avatar;
            private String username;
            private String signature;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }
        }
    }
}
