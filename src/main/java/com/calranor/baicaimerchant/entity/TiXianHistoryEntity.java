/*
 * Lists the accounts used by earlier withdrawals as nested beans. Each bean holds an account type
 * code, the holder's name, the account and a bank, behind plain accessors with no logic.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Accounts used by earlier withdrawals.
 */
public class TiXianHistoryEntity {
    private List<AuditVOListBean> auditVOList;

    public List<AuditVOListBean> getAuditVOList() {
        return auditVOList;
    }

    public void setAuditVOList(List<AuditVOListBean> auditVOList) {
        this.auditVOList = auditVOList;
    }

    /**
     * accountType: "0" WeChat, "1" Alipay, "2" bank card.
     */
    public static class AuditVOListBean {
        /**
         * A string code, not an enum, so values outside the three listed above pass through
         * unchecked.
         */
        private String accountType;
        private String accountName;
        private String account;
        /**
         * Stored for every row whatever the accountType, and nothing here ties it to type "2".
         */
        private String bank;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }
    }
}
