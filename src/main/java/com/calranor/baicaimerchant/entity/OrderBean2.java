/*
 * Carries one order row of the data-report lists, with upper-case names for most fields, numeric
 * amounts and a Date receive time.
 */
package com.calranor.baicaimerchant.entity;

import java.util.Date;

/**
 * Order row of the data-report lists; names follow the server's columns.
 */
public class OrderBean2 {
    /**
     * Order key, named id here rather than OrderBean's orderId.
     */
    private String id;
    private String food_pic_path;
    /**
     * Amounts are doubles, not text as in OrderBean; binary doubles can drift, e.g. 0.1 + 0.2
     * gives 0.30000000000000004, so round to two places when summing or showing them.
     */
    private double TOTAL_PRICE;
    private double FREIGHT_PRICE;
    private String RECEIVE_NAME;
    private String RECEIVE_TELEPHONE;
    /**
     * Primitive int like OrderBean.shippingMethod, so an absent value reads 0.
     */
    private int SHIPPING_METHOD;
    /**
     * A Date, where OrderBean keeps its time as an epoch-millisecond long.
     */
    private Date RECEIVE_TIME;
    /**
     * ORDER_STATUS and PAY_STATUS are text codes compared with equals.
     */
    private String ORDER_STATUS;
    private String PAY_STATUS;
    /**
     * Lower-case counterpart of OrderBean.orderRecStatus; the getters and setters follow each
     * field's mixed casing, so keep the two in step when renaming.
     */
    private String order_rec_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFood_pic_path() {
        return food_pic_path;
    }

    public void setFood_pic_path(String food_pic_path) {
        this.food_pic_path = food_pic_path;
    }

    public double getTOTAL_PRICE() {
        return TOTAL_PRICE;
    }

    public void setTOTAL_PRICE(double TOTAL_PRICE) {
        this.TOTAL_PRICE = TOTAL_PRICE;
    }

    public double getFREIGHT_PRICE() {
        return FREIGHT_PRICE;
    }

    public void setFREIGHT_PRICE(double FREIGHT_PRICE) {
        this.FREIGHT_PRICE = FREIGHT_PRICE;
    }

    public String getRECEIVE_NAME() {
        return RECEIVE_NAME;
    }

    public void setRECEIVE_NAME(String RECEIVE_NAME) {
        this.RECEIVE_NAME = RECEIVE_NAME;
    }

    public String getRECEIVE_TELEPHONE() {
        return RECEIVE_TELEPHONE;
    }

    public void setRECEIVE_TELEPHONE(String RECEIVE_TELEPHONE) {
        this.RECEIVE_TELEPHONE = RECEIVE_TELEPHONE;
    }

    public int getSHIPPING_METHOD() {
        return SHIPPING_METHOD;
    }

    public void setSHIPPING_METHOD(int SHIPPING_METHOD) {
        this.SHIPPING_METHOD = SHIPPING_METHOD;
    }

    public Date getRECEIVE_TIME() {
        return RECEIVE_TIME;
    }

    public void setRECEIVE_TIME(Date RECEIVE_TIME) {
        this.RECEIVE_TIME = RECEIVE_TIME;
    }

    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getPAY_STATUS() {
        return PAY_STATUS;
    }

    public void setPAY_STATUS(String PAY_STATUS) {
        this.PAY_STATUS = PAY_STATUS;
    }

    public String getOrder_rec_status() {
        return order_rec_status;
    }

    public void setOrder_rec_status(String order_rec_status) {
        this.order_rec_status = order_rec_status;
    }
}
