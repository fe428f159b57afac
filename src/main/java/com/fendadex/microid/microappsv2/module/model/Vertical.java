package com.fendadex.microid.microappsv2.module.model;

/**
 * The operator's lines of business, each a tab of Home; every one but bus booking is a page of the
 * operator's site at its path.
 */
public enum Vertical {
    BUS_BOOKING("Bus Booking", ""),
    BUS_HIRE("Bus Hire", "bus-hire"),
    LR_STATUS("LR Status", "lr-status"),
    FULL_TRUCK("Full Truck", "full-truck"),
    CAR_HIRE("Car Hire", "car-hire");

    public final String title;
    public final String path;

    Vertical(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static int getVerticalId(Vertical vertical) {
        return vertical.ordinal() + 1;
    }
}
