/*
 * Lists the merchant's dish categories, each an id and a name plus a client-side checked flag.
 * TypeHolder reads both the name and the flag to style its row. The edit-list and select holders
 * show only the name.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * The merchant's dish categories.
 */
public class TypeEntity {
    private List<MerchantMenuVOsBean> merchantMenuVOs;

    public List<MerchantMenuVOsBean> getMerchantMenuVOs() {
        return merchantMenuVOs;
    }

    public void setMerchantMenuVOs(List<MerchantMenuVOsBean> merchantMenuVOs) {
        this.merchantMenuVOs = merchantMenuVOs;
    }

    /**
     * One category; checked is the list selection, kept on the client.
     */
    public static class MerchantMenuVOsBean {
        private String id;
        private String name;
        /**
         * A primitive boolean, so each category starts unchecked until setChecked runs.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
