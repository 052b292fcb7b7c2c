/*
 * Request body that pairs one order id with a list of item id and new quantity pairs. Both levels
 * are plain beans with accessors only.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Body of /app/updateOrderAmount.htm: the new quantity of each item of an order.
 */
public class UpEditOrderData {
    private String orderId;
    private List<OrderItemVOsBean> orderItemVOs;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderItemVOsBean> getOrderItemVOs() {
        return orderItemVOs;
    }

    public void setOrderItemVOs(List<OrderItemVOsBean> orderItemVOs) {
        this.orderItemVOs = orderItemVOs;
    }

    public static class OrderItemVOsBean {
        private String orderItemId;
        /**
         * The new quantity is a string, so a value such as "2" or "1.5" is sent as text. No range
         * or format is checked here.
         */
        private String quantity;

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
