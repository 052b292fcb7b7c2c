/*
 * Carries one page of refund requests together with two counters, as plain beans that have
 * accessors only. The outer object holds the in-progress and finished totals and the list of rows.
 * Each nested row describes one request: who asked, how much and when, and where its audit stands.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;
import java.util.List;

/**
 * Refund requests, paged, with the in-progress and finished counts.
 */
public class ReturnEntity {
    /**
     * Both counts are primitive ints, so they read 0 rather than null when never set.
     */
    private int auditCountNum;
    private int completeCountNum;
    /**
     * The setter stores the list reference it is given, and the field is null until it is set.
     */
    private List<AuditListBean> auditList;

    public int getAuditCountNum() {
        return auditCountNum;
    }

    public void setAuditCountNum(int auditCountNum) {
        this.auditCountNum = auditCountNum;
    }

    public int getCompleteCountNum() {
        return completeCountNum;
    }

    public void setCompleteCountNum(int completeCountNum) {
        this.completeCountNum = completeCountNum;
    }

    public List<AuditListBean> getAuditList() {
        return auditList;
    }

    public void setAuditList(List<AuditListBean> auditList) {
        this.auditList = auditList;
    }

    public static class AuditListBean {
        private String id;
        /**
         * pic_path and TELEPHONE keep their unusual case and underscore, and their accessors
         * mirror them exactly as getPic_path and getTELEPHONE.
         */
        private String pic_path;
        private String memberName;
        private String TELEPHONE;
        private String refundMoney;
        private Date createTime;
        /**
         * A string code, unlike the int counters above, and this class attaches no meaning to its
         * values.
         */
        private String auditStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
