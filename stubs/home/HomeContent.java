/* Stand-in for Home (issue 5); see HomeActivity beside it. */
package com.fendadex.microid.microappsv2.module.home;

public enum HomeContent {
    CancelBooking, ViewBooking
}
