/*
 * Plain bean that serves as a withdrawal record or as the wallet balance row. It holds the account
 * type, holder name, account, amount, audit state and time through accessors that have no logic.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;

/**
 * One withdrawal record; also the wallet balance row (money only).
 * accountType: "0" WeChat, "1" Alipay, "2" bank card. auditStatus: "0" pending, "1" done, else failed.
 */
public class WalletBean {
    private String accountType;
    private String accountName;
    private String account;
    /**
     * A boxed Double, so it can be null. Unboxing a null money, for example inside a sum, throws
     * NullPointerException.
     */
    private Double money;
    /**
     * Under the rule above, any code other than "0" or "1", such as "2", counts as failed.
     */
    private String auditStatus;
    private Date createTime;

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

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
