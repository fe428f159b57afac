package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.cancelticket.ConfirmCancelBookingResponse;
import com.fendadex.microid.coreapi.dto.isticketcancellable.CancelBookingResponse;
import com.fendadex.microid.coreapi.local.DatabaseHelper;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancelCheck;

import com.fendadex.microid.coreapi.model.EditBookingReuest;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.remote.BusService;
import com.fendadex.microid.coreapi.remote.MicrositeService;

import java.util.ArrayList;
import java.util.List;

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

    /** Whether a PNR may still be cancelled at all. */
    public Observable<CancelCheck> getCancelCheck(String pnr) {
        return busService.getCancelCheck(pnr);
    }

    /** The refund of cancelling some seats ("4,5") of a PNR. */
    public Observable<CancelBookingResponse> isTicketCancellable(String pnr, String ticketNumber, String seatNumbers) {
        return micrositeService.getIsCancellableResponse(0, ticketNumber, pnr, seatNumbers);
    }

    public Observable<ConfirmCancelBookingResponse> cancelBooking(String pnr, String ticketNumber, String seatNumbers) {
        return micrositeService.confirmCancelPnr(0, ticketNumber, pnr, seatNumbers);
    }

    public boolean isPartialCancellationAllowed() {
        return true;
    }

    public void setPnrCancelled(String pnr) {
        database.setBookingCancelled(pnr);
    }

    /** The bookings made on this device, newest first. */
    public List<BusBooking> getSavedBookings() {
        return database.getBookings();
    }

    /** The bookings on the server of a traveller's mobile number, newest first. */
    public Observable<List<BookingDetails>> getBookings(String mobile) {
        return busService.getBookings(mobile);
    }

    public Observable<ModificationChargesResponse> getModificationCharges(String pnr) {
        return busService.getModificationCharges(pnr);
    }

    /** Moves a booking to the request's route and seats with its passengers; emits the booking as changed. */
    public Observable<BookingDetails> editBooking(EditBookingReuest request) {
        List<String> seats = new ArrayList<>(), names = new ArrayList<>(), genders = new ArrayList<>();
        List<Integer> ages = new ArrayList<>();
        for (PaxDetails pax : request.paxDetails()) {
            seats.add(pax.seatNo());
            names.add(pax.paxName());
            ages.add(pax.age());
            genders.add(pax.gender());
        }
        return busService.editBooking(request.pnrNumber(), request.route().routeCode(), seats, names, ages, genders);
    }

    public void saveBooking(BusBooking booking) {
        database.saveBooking(booking);
    }
}
