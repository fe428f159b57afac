/*
 * A menu entry: its item text, an enabled value held as an int rather than a boolean, and a
 * separate covid boolean. It is not Parcelable and has no value equality.
 */
package com.fendadex.microid.coreapi.model;

public final class MenuList {

    private final String item;
    private final int isEnabled;
    private final boolean isCovidEnabled;

    public MenuList(String item, int isEnabled, boolean isCovidEnabled) {
        this.item = item;
        this.isEnabled = isEnabled;
        this.isCovidEnabled = isCovidEnabled;
    }

    public String item() {
        return item;
    }

    public int isEnabled() {
        return isEnabled;
    }

    public boolean isCovidEnabled() {
        return isCovidEnabled;
    }
}
