package com.calranor.baicaimerchant.eventbus;

/**
 * Delivery info of an order was saved; status is its new status (mode 3).
 */
public class DeliveryEvent {
    private int mode;
    private String orderId;
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
