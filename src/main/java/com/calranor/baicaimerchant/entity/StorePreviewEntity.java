/*
 * Wraps the store's share data as one nested bean with four strings: the store name, the QR image
 * path, the share text and a phone. They are read and written through plain accessors.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Store QR code and share link.
 */
public class StorePreviewEntity {
    /**
     * Null until it is set, so calling getData().getName() on an unfilled object throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * The image path is stored as text, and this class neither loads it nor checks it.
         */
        private String ecodepicpath;
        private String content;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEcodepicpath() {
            return ecodepicpath;
        }

        public void setEcodepicpath(String ecodepicpath) {
            this.ecodepicpath = ecodepicpath;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
