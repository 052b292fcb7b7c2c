/*
 * Carries the courier's name and mobile number for one order as plain strings, with no format
 * check on the number, so either may be null or empty.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Courier attached to an order.
 */
public class DeliverManBean {
    private String deliveryManName;
    private String deliveryManMobile;

    public String getDeliveryManName() {
        return deliveryManName;
    }

    public void setDeliveryManName(String deliveryManName) {
        this.deliveryManName = deliveryManName;
    }

    public String getDeliveryManMobile() {
        return deliveryManMobile;
    }

    public void setDeliveryManMobile(String deliveryManMobile) {
        this.deliveryManMobile = deliveryManMobile;
    }
}
