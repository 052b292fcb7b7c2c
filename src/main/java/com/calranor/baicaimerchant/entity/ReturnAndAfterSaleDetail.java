/*
 * Holds the detail of one refund request on two levels. The outer object carries the order's
 * status string and one nested audit record. That record carries the request and review times, the
 * audit state, the refund amount, both reasons and an account. Neither class validates or converts
 * anything, and every field is set and read through plain accessors.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;

/**
 * Refund request detail.
 */
public class ReturnAndAfterSaleDetail {
    /**
     * The order's status as text, kept apart from auditStatus in the nested record.
     */
    private String orderStatus;
    private AuditDetailBean auditDetail;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public AuditDetailBean getAuditDetail() {
        return auditDetail;
    }

    public void setAuditDetail(AuditDetailBean auditDetail) {
        this.auditDetail = auditDetail;
    }

    /**
     * auditStatus: "0" pending, "1" agreed, "2" refused.
     */
    public static class AuditDetailBean {
        /**
         * Both times are java.util.Date values, and auditTime is null on a fresh object until it
         * is set.
         */
        private Date createTime;
        private Date auditTime;
        private String auditStatus;
        /**
         * The amount is a string, so any arithmetic on it needs parsing first.
         */
        private String refundMoney;
        /**
         * refundReson and auditReson keep this spelling, and their getters and setters match it,
         * so renaming a field means renaming its accessors too.
         */
        private String refundReson;
        private String auditReson;
        private String account;

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public Date getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(Date auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getRefundReson() {
            return refundReson;
        }

        public void setRefundReson(String refundReson) {
            this.refundReson = refundReson;
        }

        public String getAuditReson() {
            return auditReson;
        }

        public void setAuditReson(String auditReson) {
            this.auditReson = auditReson;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
