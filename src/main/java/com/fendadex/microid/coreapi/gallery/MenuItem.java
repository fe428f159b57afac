/*
 * A menu entry with its item name, an int enabled value and a boolean flag, all read-only here.
 */
package com.fendadex.microid.coreapi.gallery;

public final class MenuItem {
    private String item;
    /**
     * Kept as an int rather than a boolean; getIsEnabled passes the raw number through without
     * interpreting it.
     */
    private int isEnabled;
    private boolean isCovidEnabled;

    public String getItem() {
        return item;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public boolean isCovidEnabled() {
        return isCovidEnabled;
    }
}
