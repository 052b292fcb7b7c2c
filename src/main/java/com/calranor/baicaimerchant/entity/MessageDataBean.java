/*
 * Carries one order notification with its id, status, picture, creation time, amounts and receiver
 * contact.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;

/**
 * One order notification.
 */
public class MessageDataBean {
    private String orderid;
    /**
     * Status code kept as text; compare it with equals.
     */
    private String orderStatus;
    /**
     * Lower-case picpath here, imgsrc in OrderBean and food_pic_path in OrderBean2, so mapping a
     * notification to an order row renames the picture field.
     */
    private String picpath;
    /**
     * A Date rather than OrderBean's epoch-millisecond long.
     */
    private Date createTime;
    /**
     * Amounts are text, e.g. "25.00" and "3.00"; parse both before any arithmetic.
     */
    private String totalPrice;
    private String freightPrice;
    private String receiveName;
    private String receiveTelephone;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveTelephone() {
        return receiveTelephone;
    }

    public void setReceiveTelephone(String receiveTelephone) {
        this.receiveTelephone = receiveTelephone;
    }
}
