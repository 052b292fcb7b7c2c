/*
 * Holds one string, rtnMsg, reachable directly or through its getter and setter.
 */
package com.calranor.baicaimerchant.base;

public class BaseNetEntity {

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public String rtnMsg;
}
