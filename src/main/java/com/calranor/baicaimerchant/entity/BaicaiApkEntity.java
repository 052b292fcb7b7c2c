package com.calranor.baicaimerchant.entity;

/**
 * Version check result: isUpdate 1 = up to date, 2 = optional update, 3 = forced update.
 */
public class BaicaiApkEntity {
    private int isUpdate;
    private String downloadUrl;

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
