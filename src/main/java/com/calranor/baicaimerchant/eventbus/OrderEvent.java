/*
 * Event object carrying a mode code and an order id. The sender sets both values, and this class
 * checks neither.
 */
package com.calranor.baicaimerchant.eventbus;

/**
 * An order was accepted (mode 1) or declined (mode 2).
 */
public class OrderEvent {
    private int mode;
    private String orderId;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
