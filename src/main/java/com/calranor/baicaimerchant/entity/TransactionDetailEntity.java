/*
 * Describes one order's detail on two levels. The outer object pairs the order bean with four
 * status timestamps. The nested bean carries identifiers, three status codes, customer and
 * delivery data, money totals, deductions, a delivery person and the item list. All values pass
 * through plain accessors with no parsing or checks, so numeric strings must be parsed by readers.
 * Timestamp fields exist only for statuses 1, 4, 5 and 6.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Order detail. state_N is the time the order reached status N, "" if not yet.
 */
public class TransactionDetailEntity {
    /**
     * A single order bean, not a list, despite the plural-looking field name.
     */
    private OrderItemVOsBean orderItemVOs;
    /**
     * Each timestamp is text, not a Date, so comparing two of them as times means parsing them
     * first.
     */
    private String state_1;
    private String state_4;
    private String state_5;
    private String state_6;

    public OrderItemVOsBean getOrderItemVOs() {
        return orderItemVOs;
    }

    public void setOrderItemVOs(OrderItemVOsBean orderItemVOs) {
        this.orderItemVOs = orderItemVOs;
    }

    public String getState_1() {
        return state_1;
    }

    public void setState_1(String state_1) {
        this.state_1 = state_1;
    }

    public String getState_4() {
        return state_4;
    }

    public void setState_4(String state_4) {
        this.state_4 = state_4;
    }

    public String getState_5() {
        return state_5;
    }

    public void setState_5(String state_5) {
        this.state_5 = state_5;
    }

    public String getState_6() {
        return state_6;
    }

    public void setState_6(String state_6) {
        this.state_6 = state_6;
    }

    /**
     * The order itself. totalPrice, freightPrice and totalQuantity are numeric strings.
     */
    public static class OrderItemVOsBean {
        /**
         * orderId and orderNo are separate strings. UpEditOrderData carries orderId, not orderNo,
         * when item quantities are changed.
         */
        private String orderId;
        private String orderNo;
        private String orderTime;
        /**
         * status, orderRecStatus and payStatus are three independent string codes, and none of
         * them is derived from another here.
         */
        private String status;
        private String orderRecStatus;
        private String payStatus;
        /**
         * An int code, unlike the string status fields, so it reads 0 when never set.
         */
        private int shippingMethod;
        private String customerName;
        private String customerMobile;
        private String customerAddress;
        private String deliveryTime;
        private String timeInterval;
        private String remark;
        /**
         * A string like the money fields below, and nothing here links it to the store's current
         * rule in StoreInfoEntity.
         */
        private String rule;
        /**
         * These three are strings. As text, "12.50" and "12.5" are unequal although they are equal
         * as numbers, so parse them before comparing or adding.
         */
        private String totalQuantity;
        private String freightPrice;
        private String totalPrice;
        /**
         * Null until it is set, so check it before reading dz or mj.
         */
        private SaleAmountBean saleAmount;
        /**
         * An int flag with its odd spelling, and its accessors match that spelling. It reads 0
         * when never set.
         */
        private int orItemModifyByclient;
        private DeliverManBean deliveryMan;
        /**
         * The list is stored by reference and may be null or empty. totalQuantity is a separate
         * field and is not computed from it.
         */
        private List<OrderItemListBean> orderItemList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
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

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public int getShippingMethod() {
            return shippingMethod;
        }

        public void setShippingMethod(int shippingMethod) {
            this.shippingMethod = shippingMethod;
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

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getTotalQuantity() {
            return totalQuantity;
        }

        public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public SaleAmountBean getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(SaleAmountBean saleAmount) {
            this.saleAmount = saleAmount;
        }

        public int getOrItemModifyByclient() {
            return orItemModifyByclient;
        }

        public void setOrItemModifyByclient(int orItemModifyByclient) {
            this.orItemModifyByclient = orItemModifyByclient;
        }

        public DeliverManBean getDeliveryMan() {
            return deliveryMan;
        }

        public void setDeliveryMan(DeliverManBean deliveryMan) {
            this.deliveryMan = deliveryMan;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        /**
         * Deductions: dz (discount) and mj ("满减").
         */
        public static class SaleAmountBean {
            /**
             * Both are strings and null until set. Summing them, for example "3" and "5" to get 8,
             * needs parsing first.
             */
            private String dz;
            private String mj;

            public String getDz() {
                return dz;
            }

            public void setDz(String dz) {
                this.dz = dz;
            }

            public String getMj() {
                return mj;
            }

            public void setMj(String mj) {
                this.mj = mj;
            }
        }
    }
}
