package com.calranor.baicaimerchant.eventbus;

/**
 * Asks the home screen to reload (mode 3, after the store info is saved).
 */
public class MainEvent {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
