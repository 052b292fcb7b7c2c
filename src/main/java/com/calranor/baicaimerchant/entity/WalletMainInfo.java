/*
 * Holds wallet figures as a plain bean: balance, spending and income amounts as decimal strings
 * such as "1219.00", the isCert and isExistCard int flags, a name, and send and receive amounts
 * and counts. No value is derived from another; each getter returns what its setter stored.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Wallet summary.
 */
public class WalletMainInfo {

    /**
     * amount : 1219.00
     * expend : 1209.00
     * income : 10.00
     * isCert : 0
     */

    private String amount;
    private String expend;
    private String income;
    /**
     * The sample shows 0, and the int also defaults to 0 when never set, so an unset flag and a
     * sent 0 look the same.
     */
    private int isCert;
    private String name;

    //个人 单笔红包
    private String receiveAmount;
    /**
     * Counts are strings like the amounts, so a caller must parse them before any arithmetic.
     */
    private String receiveCount;
    private String sendAmount;
    private String sendCount;

    //判断是否绑定银行卡
    private int isExistCard;

    public int getIsExistCard() {
        return isExistCard;
    }

    public void setIsExistCard(int isExistCard) {
        this.isExistCard = isExistCard;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCert() {
        return isCert;
    }

    public void setIsCert(int isCert) {
        this.isCert = isCert;
    }

    /**
     * Returned as text, for example "1219.00", so its formatting is whatever the setter received.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpend() {
        return expend;
    }

    public void setExpend(String expend) {
        this.expend = expend;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
