/*
 * Carries one customer row of the store's customer list: identity, contact details, latest order
 * time and order count.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;

/**
 * One customer of the store; time is the latest order time.
 */
public class CustomerBean {
    /**
     * Identifies the customer; the remaining fields are display data.
     */
    private String memberId;
    private String type;
    private String avatar;
    private String name;
    private String phone;
    /**
     * A Date, unlike OrderBean's epoch-millisecond long, so the two order times need different
     * formatting.
     */
    private Date time;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int ordernum;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }
}
