/*
 * Serializable holder for one bank card's identity, display details, recharge minimum, and
 * withdrawal limits, totals and remainders. Each field has a plain getter and setter with no
 * checks or conversions. Amounts come in mixed types (mostly String, a few int and one float), so
 * callers parse or compare each in its own form.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;

/**
 * The serial version id is derived from the class shape. Adding, removing or retyping a field
 * changes it, and copies serialized before the change won't load.
 */
public class BankcardInfo implements Serializable {
    private String cardId;//卡unique id
    private String bankId;//银行code
    private String bankName;//银行名称
    private String cardExtName;//卡类型
    /**
     * Held as a float, so an unset value reads as 0.0, not null.
     */
    private float rechargeMinAmount;//充值金额下限
    private String phone;//电话
    private String branchNetwork;
    private String logo;//logo名
    
    private String dailyLimit;//单日限额
    
    //提现规则信息
    private String dayMaxAmount;//日最大提现金额
    /**
     * This count is kept as a String while the remaining daily count is an int, so the two can't
     * be compared without parsing.
     */
    private String dayMaxCounts;//日最大提现次数
    private String monthMaxAmount;//月最大提现金额
    private String singleMaxAmount;//单笔最大提现金额
    
    /**
     * int fields default to 0 when never set, which can't be told from a real zero. The String
     * fields default to null instead.
     */
    private int singleWithdrawMinAmout;//单笔提现最小金额
    
    /**
     * Held as an int, unlike the String monthly counterpart, so it can't hold a fractional amount.
     */
    private int residueDayWithdrawAmount;
    
    private String monthWithdrawAmount;//本月已提现总额
    private String dayWithdrawAmount;//本日已提现总额
    
    private String residueMonthWithdrawAmount;//本月提现剩余金额
    private int residueDayWithdrawCounts;
    
    /**
     * Kept as free text, and no time parsing happens here.
     */
    private String  expectedTimeIntoAccount;//预计到账时间
    private String  trans1Limit;
    private String  amount;

    public int getResidueDayWithdrawCounts() {
		return residueDayWithdrawCounts;
	}

	public void setResidueDayWithdrawCounts(int residueDayWithdrawCounts) {
		this.residueDayWithdrawCounts = residueDayWithdrawCounts;
	}

	/**
	 * Getter and setter types match the field exactly, so changing one field's type means changing
	 * both accessors and their callers.
	 */
	public int getResidueDayWithdrawAmount() {
		return residueDayWithdrawAmount;
	}

	public void setResidueDayWithdrawAmount(int residueDayWithdrawAmount) {
		this.residueDayWithdrawAmount = residueDayWithdrawAmount;
	}

	public int getSingleWithdrawMinAmout() {
		return singleWithdrawMinAmout;
	}

	public void setSingleWithdrawMinAmout(int singleWithdrawMinAmout) {
		this.singleWithdrawMinAmout = singleWithdrawMinAmout;
	}

	public String getDayMaxAmount() {
		return dayMaxAmount;
	}

	public void setDayMaxAmount(String dayMaxAmount) {
		this.dayMaxAmount = dayMaxAmount;
	}

	public String getDayMaxCounts() {
		return dayMaxCounts;
	}

	public void setDayMaxCounts(String dayMaxCounts) {
		this.dayMaxCounts = dayMaxCounts;
	}

	public String getMonthMaxAmount() {
		return monthMaxAmount;
	}

	public void setMonthMaxAmount(String monthMaxAmount) {
		this.monthMaxAmount = monthMaxAmount;
	}

	public String getSingleMaxAmount() {
		return singleMaxAmount;
	}

	public void setSingleMaxAmount(String singleMaxAmount) {
		this.singleMaxAmount = singleMaxAmount;
	}

	/**
	 * Declared among the accessors, but stored and serialized like any other field.
	 */
	private String dayWithdrawCount;

	public String getDayWithdrawCount() {
		return dayWithdrawCount;
	}

	public void setDayWithdrawCount(String dayWithdrawCount) {
		this.dayWithdrawCount = dayWithdrawCount;
	}

	public String getResidueMonthWithdrawAmount() {
		return residueMonthWithdrawAmount;
	}

	public void setResidueMonthWithdrawAmount(String residueMonthWithdrawAmount) {
		this.residueMonthWithdrawAmount = residueMonthWithdrawAmount;
	}

	public String getMonthWithdrawAmount() {
		return monthWithdrawAmount;
	}

	public void setMonthWithdrawAmount(String monthWithdrawAmount) {
		this.monthWithdrawAmount = monthWithdrawAmount;
	}

	public String getDayWithdrawAmount() {
		return dayWithdrawAmount;
	}

	public void setDayWithdrawAmount(String dayWithdrawAmount) {
		this.dayWithdrawAmount = dayWithdrawAmount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public float getRechargeMinAmount() {
		return rechargeMinAmount;
	}

	/**
	 * Accepts any float, including negative values, and applies no bounds.
	 */
	public void setRechargeMinAmount(float rechargeMinAmount) {
		this.rechargeMinAmount = rechargeMinAmount;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBranchNetwork() {
		return branchNetwork;
	}

	public void setBranchNetwork(String branchNetwork) {
		this.branchNetwork = branchNetwork;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getExpectedTimeIntoAccount() {
		return expectedTimeIntoAccount;
	}

	public void setExpectedTimeIntoAccount(String expectedTimeIntoAccount) {
		this.expectedTimeIntoAccount = expectedTimeIntoAccount;
	}

	public String getTrans1Limit() {
		return trans1Limit;
	}

	public void setTrans1Limit(String trans1Limit) {
		this.trans1Limit = trans1Limit;
	}

	public String getDailyLimit() {
		return dailyLimit;
	}

	public void setDailyLimit(String dailyLimit) {
		this.dailyLimit = dailyLimit;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardExtName() {
		return cardExtName;
	}

	public void setCardExtName(String cardExtName) {
		this.cardExtName = cardExtName;
	}
}
