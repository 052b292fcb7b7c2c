/*
 * Plain bean for one home function tile, holding a title string and an int image id, with no logic
 * beyond getters and setters.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Title and icon of one home function tile.
 */
public class ShopModuleEntity {
    private String title;
    /**
     * An int, so it reads 0 when never set.
     */
    private int imageId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
