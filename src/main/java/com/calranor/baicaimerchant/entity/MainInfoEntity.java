/*
 * Holds the home dashboard reply: a merchant profile plus today's and yesterday's counters.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Home dashboard (/app/home.htm): counters and the merchant profile.
 */
public class MainInfoEntity {
    /**
     * Null until set, and every counter lives inside it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * user carries the profile part of LoginInfoEntity.UserBean (name, picPath, loginName, remark, margin).
     */
    public static class DataBean {
        /**
         * Reuses LoginInfoEntity.UserBean, so fields outside the profile part, such as authCode or
         * email, stay null here.
         */
        private LoginInfoEntity.UserBean user;
        /**
         * Counters are primitive ints, so a missing key reads 0 rather than null.
         */
        private int today_orders;
        private int wait_payments;
        private int wait_shippeds;
        private int refunds;
        private int yest_vists;
        /**
         * Yesterday's sales stay as text, e.g. "1280.50", so no rounding happens before display;
         * parse before arithmetic.
         */
        private String yest_sale_money;

        public LoginInfoEntity.UserBean getUser() {
            return user;
        }

        public void setUser(LoginInfoEntity.UserBean user) {
            this.user = user;
        }

        public int getToday_orders() {
            return today_orders;
        }

        public void setToday_orders(int today_orders) {
            this.today_orders = today_orders;
        }

        public int getWait_payments() {
            return wait_payments;
        }

        public void setWait_payments(int wait_payments) {
            this.wait_payments = wait_payments;
        }

        public int getWait_shippeds() {
            return wait_shippeds;
        }

        public void setWait_shippeds(int wait_shippeds) {
            this.wait_shippeds = wait_shippeds;
        }

        public int getRefunds() {
            return refunds;
        }

        public void setRefunds(int refunds) {
            this.refunds = refunds;
        }

        public int getYest_vists() {
            return yest_vists;
        }

        public void setYest_vists(int yest_vists) {
            this.yest_vists = yest_vists;
        }

        public String getYest_sale_money() {
            return yest_sale_money;
        }

        public void setYest_sale_money(String yest_sale_money) {
            this.yest_sale_money = yest_sale_money;
        }
    }
}
