/*
 * Carries one order row, shared by the order list in OrderHandleEntity and a customer's orders in
 * CustomerOrderListEntity, with customer contact, picture, amounts, shipping method, three status
 * codes and the order time.
 */
package com.calranor.baicaimerchant.entity;

/**
 * One order row. orderTime is epoch milliseconds.
 */
public class OrderBean {
    /**
     * The order key; OrderBean2 and MessageDataBean name theirs id and orderid.
     */
    private String orderId;
    private String customerName;
    private String customerMobile;
    private String imgsrc;
    /**
     * Amounts are text, e.g. "36.00"; OrderBean2 holds its amounts as doubles, so the two row
     * types format differently.
     */
    private String totalPrice;
    private String freightPrice;
    /**
     * Primitive int, so an absent value reads 0.
     */
    private int shippingMethod;
    /**
     * payStatus, status and orderRecStatus are separate string codes; compare each with equals.
     */
    private String payStatus;
    private String status;
    private String orderRecStatus;
    /**
     * Milliseconds since the epoch; new java.util.Date(orderTime) gives the date, and 0 when never
     * set maps to the epoch itself.
     */
    private long orderTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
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

    public int getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(int shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderRecStatus() {
        return orderRecStatus;
    }

    public void setOrderRecStatus(String orderRecStatus) {
        this.orderRecStatus = orderRecStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
}
