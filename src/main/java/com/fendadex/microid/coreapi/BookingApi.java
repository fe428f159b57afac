package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;

import rx.Observable;

/**
 * Bookings, payments and cancellations on the server; bookings and past passengers on the device.
 */
public class BookingApi {

    private final BusService busService;
    private final MicrositeService micrositeService;
    private final DatabaseHelper database;

    public BookingApi(BusService busService, MicrositeService micrositeService, DatabaseHelper database) {
        this.busService = busService;
        this.micrositeService = micrositeService;
        this.database = database;
    }

    /** The booking of a PNR; ticketNumber may be empty. */
    public Observable<BookingDetails> getBookingDetails(String pnr, String ticketNumber) {
        return busService.getBookingDetails(pnr, ticketNumber);
    }

    public void saveBooking(BusBooking booking) {
        database.saveBooking(booking);
    }
}
