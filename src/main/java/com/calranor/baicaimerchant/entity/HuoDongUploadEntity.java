/*
 * Plain holder for six String values, each with a getter and setter. It does not declare
 * Serializable.
 */
package com.calranor.baicaimerchant.entity;

public class HuoDongUploadEntity {


    /**
     * The field name is capitalised, but its accessors are still getId and setId.
     */
    private String Id;

    /**
     * Amounts are Strings and are stored without validation.
     */
    private String sourAmount;
    private String reduceType;
    private String reduceAmount;
    private String tradeScope;
    private String status;

    public String getId() {
        return Id;
    }

    /**
     * The parameter id differs from the field Id only in case, so the bare assignment reaches the
     * field without this.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getSourAmount() {
        return sourAmount;
    }

    public void setSourAmount(String sourAmount) {
        this.sourAmount = sourAmount;
    }

    public String getReduceType() {
        return reduceType;
    }

    public void setReduceType(String reduceType) {
        this.reduceType = reduceType;
    }

    public String getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getTradeScope() {
        return tradeScope;
    }

    public void setTradeScope(String tradeScope) {
        this.tradeScope = tradeScope;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
