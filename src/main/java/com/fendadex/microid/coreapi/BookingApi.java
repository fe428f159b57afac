/*
 * Wraps the bus and microsite services and the device database behind one object for booking work:
 * reading and editing bookings, checking and confirming cancellations, placing orders, applying
 * coupons, and keeping past passengers and bookings on the device. Most methods hand back the
 * service's stream unchanged. editBooking and order first flatten the request's passengers into
 * four index-aligned lists (seat, name, age, gender), which the service takes as separate
 * arguments. The two booking entry points share order and differ only in the host and old token
 * they pass. Database methods are called directly on the caller's thread, except
 * getPastPassengerDetails, which defers its read to the io scheduler.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.Insurance.Insurance;
import com.fendadex.microid.coreapi.dto.booking.BookingResponse;
import com.fendadex.microid.coreapi.dto.checkoutoffer.MultipleOfferResponse;
import com.fendadex.microid.coreapi.dto.offervalidate.ValidateOfferOTPResponse;
import com.fendadex.microid.coreapi.dto.paymentflow.PaymentFlow;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.PassengerInfo;
import com.fendadex.microid.coreapi.model.Seat;
import java.util.Arrays;
import rx.Single;
import rx.schedulers.Schedulers;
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

    /**
     * The two services and the database are set once at construction, and no method replaces them.
     */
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
        // Passes 0 as the first argument and the ticket number before the PNR, the order the
        // microsite call takes. cancelBooking sends the same four values to confirm, so a caller
        // can confirm exactly the seats it checked by passing the same strings.
        return micrositeService.getIsCancellableResponse(0, ticketNumber, pnr, seatNumbers);
    }

    public Observable<ConfirmCancelBookingResponse> cancelBooking(String pnr, String ticketNumber, String seatNumbers) {
        return micrositeService.confirmCancelPnr(0, ticketNumber, pnr, seatNumbers);
    }

    /**
     * Fixed at true here, so any caller that branches on it always offers cancelling some seats of
     * a PNR rather than only all of them.
     */
    public boolean isPartialCancellationAllowed() {
        return true;
    }

    /**
     * Updates only the booking kept in the local database; nothing is sent to the server.
     */
    public void setPnrCancelled(String pnr) {
        database.setBookingCancelled(pnr);
    }

    /** The bookings made on this device, newest first. */
    public List<BusBooking> getSavedBookings() {
        // Read synchronously on the calling thread, unlike getPastPassengerDetails.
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
        // Index i of each list describes the same passenger, and the service pairs the values by
        // position, so all four lists must keep the same length and order.
        List<String> seats = new ArrayList<>(), names = new ArrayList<>(), genders = new ArrayList<>();
        List<Integer> ages = new ArrayList<>();
        for (PaxDetails pax : request.paxDetails()) {
            seats.add(pax.seatNo());
            names.add(pax.paxName());
            ages.add(pax.age());
            genders.add(pax.gender());
        }
        // Only the PNR, the route code and the passenger lists are sent; no other field of the
        // request is read here.
        return busService.editBooking(request.pnrNumber(), request.route().routeCode(), seats, names, ages, genders);
    }

    /**
     * Stores the booking on the device so that getSavedBookings can list it later.
     */
    public void saveBooking(BusBooking booking) {
        database.saveBooking(booking);
    }

    public Observable<BookingResponse> doBooking(BookingRequest request, String pgName,
            boolean isLoggedIn, String appVersion) {
        // The plain path: host and old token go as null.
        return order(request, pgName, isLoggedIn, appVersion, null, null);
    }

    public Observable<BookingResponse> doBookingUsingMantisPg(BookingRequest request, String pgName,
            boolean isLoggedIn, String appVersion, String host, String oldToken) {
        // Same order as doBooking, but it carries the host and the previous token that the Mantis
        // path sends on.
        return order(request, pgName, isLoggedIn, appVersion, host, oldToken);
    }

    /** The operator discount sent is the one the passenger was shown: the dynamic one once set. */
    private Observable<BookingResponse> order(BookingRequest request, String pgName,
            boolean isLoggedIn, String appVersion, String host, String oldToken) {
        // The same four parallel lists as in editBooking, built by position from the request's
        // passengers.
        List<String> seats = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Integer> ages = new ArrayList<>();
        List<String> genders = new ArrayList<>();
        for (PaxDetails pax : request.paxDetails()) {
            seats.add(pax.seatNo());
            names.add(pax.paxName());
            ages.add(pax.age());
            genders.add(pax.gender());
        }
        // A dynamic discount of exactly 0 counts as unset, and the discount then becomes the sum
        // of the selected seats' own discounts. For example, dynamic 0 with seats at 20 and 30
        // sends 50, while dynamic 40 sends 40 whatever the seats carry.
        double discount = request.dynamicDiscount();
        if (discount == 0) {
            for (Seat seat : request.selectedSeats()) discount += seat.discount();
        }
        // The three coupon types go as one fixed-size list in the order first, second, third. The
        // pickup is sent by its id but the dropoff by its name.
        return busService.doBooking(request.route().routeCode(), seats, names, ages, genders,
                request.pickup().pickupID(), request.dropoff().dropoffName(), request.passengerName(),
                request.passengerMobile(), request.passengerEmail(),
                Arrays.asList(request.couponType(), request.couponType2(), request.couponType3()),
                discount, request.travelInsurance(), request.gstNumber(), request.companyName(),
                pgName, isLoggedIn, appVersion, host, oldToken);
    }

    public Single<PaymentFlow> getPaymentFlowType() {
        return micrositeService.getPaymentFlowType();
    }

    public Observable<List<PastPassengerHistory>> getPastPassengerDetails() {
        // fromCallable defers the database read until subscription, and subscribeOn runs that read
        // on the io scheduler rather than on the subscribing thread.
        return Observable.<List<PastPassengerHistory>>fromCallable(database::getPastPassengers)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Written straight to the database on the caller's thread.
     */
    public void insertPastPassengerDetails(List<PassengerInfo> passengers) {
        database.savePastPassengers(passengers);
    }

    /**
     * Removed from the database on the caller's thread, with the same passenger type that
     * insertPastPassengerDetails stores.
     */
    public void deletePastPassengerDetails(List<PassengerInfo> passengers) {
        database.deletePastPassengers(passengers);
    }

    /** Insurance and payment gateways of the site. */
    public Single<Insurance> getInsurance(String siteInfo) {
        return micrositeService.getInsurance(siteInfo);
    }

    public Observable<MultipleOfferResponse> getCouponList(int agentId, String routeCode,
            String mobile, String email) {
        // Sends an empty string as the last argument to the microsite coupon call.
        return micrositeService.getCouponList(agentId, routeCode, mobile, email, "");
    }

    /** Redeems a coupon; an OTP coupon answers otpRequired and sends the OTP to the mobile. */
    public Observable<ValidateOfferOTPResponse> applyCoupon(CouponRequest request, String couponName) {
        // The couponName argument takes the place of the first coupon, while the second and third
        // come from the request, so all three slots are always sent together.
        return micrositeService.applyCoupon(request.routeCode(), request.mobile(), couponName,
                request.couponName2(), request.couponName3(), request.totalFare(),
                request.opDiscount(), request.email(), request.isLoggedIn(),
                request.serviceCharge(), request.serviceTax());
    }

    public Observable<ValidateOfferOTPResponse> validateOtp(CouponRequest request, String couponName,
            String otp) {
        // Sends the same coupon slots, fare and charges as applyCoupon plus the OTP, but without
        // the email or the login flag.
        return micrositeService.validateOtp(request.routeCode(), couponName, request.couponName2(),
                request.couponName3(), otp, request.mobile(), request.totalFare(),
                request.opDiscount(), request.serviceCharge(), request.serviceTax());
    }
}
