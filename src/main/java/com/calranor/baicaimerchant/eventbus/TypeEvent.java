/*
 * Event object carrying a mode code, a category id and a name. It holds them with plain accessors
 * and does not check which fields a given mode fills.
 */
package com.calranor.baicaimerchant.eventbus;

/**
 * A dish category was added (mode 1), deleted (mode 2) or renamed (mode 3).
 */
public class TypeEvent {
    private int mode;
    private String menuId;
    private String name;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
