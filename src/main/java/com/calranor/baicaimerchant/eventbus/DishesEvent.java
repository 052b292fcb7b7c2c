/*
 * Describes one dish change by foodExtendId and menuId, with mode selecting the kind of change.
 */
package com.calranor.baicaimerchant.eventbus;

public class DishesEvent {
    private String foodExtendId;
    private String menuId;
    /**
     * The constants are 1, 2 and 3; setMode accepts any int, and an event whose mode was never set
     * reports 0, which matches none of them.
     */
    public static final int ADD=1;
    public static final int DELETE=2;
    public static final int UPDATE=3;

    public String getFoodExtendId() {
        return foodExtendId;
    }

    public void setFoodExtendId(String foodExtendId) {
        this.foodExtendId = foodExtendId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private int mode;
}
