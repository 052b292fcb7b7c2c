/*
 * Wraps a single nested data object from the settings reply, which carries only the real name,
 * with plain accessors at both levels.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Settings reply; data.realname is empty until verified.
 */
public class SettingEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String realname;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
