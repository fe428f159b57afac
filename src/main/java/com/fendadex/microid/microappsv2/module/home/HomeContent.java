package com.fendadex.microid.microappsv2.module.home;

/**
 * The pages that Home opens in FragmentHostingActivity, with their titles.
 */
public enum HomeContent {
    MyAccount("My Account"),
    CancelBooking("Cancel Booking"),
    ViewBooking("View Booking"),
    MyBookings("My Bookings"),
    Privacy("Privacy Policy");

    public final String title;

    HomeContent(String title) {
        this.title = title;
    }
}
