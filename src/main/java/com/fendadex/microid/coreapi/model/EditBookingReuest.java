/*
 * Holds the state of changing an existing booking: the booking details and PNR, and the seats held
 * before, kept as a list and as a string, next to newly chosen ones. It also keeps the pickup and
 * drop point and the passenger and pax data. create sets every property once, and the with methods
 * return instances with one group replaced as the user edits seats, passengers, contact or
 * boarding points.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class EditBookingReuest implements Parcelable {

    /*Booking details */
    public abstract BookingDetails bookingDetails();

    /* Trip details */
    public abstract Route route();

    public abstract List<Seat> selectedSeats();

    /**
     * Kept apart from selectedSeats so the original choice survives; withNewSelectedList replaces
     * only this list.
     */
    public abstract List<Seat> selectednewSeats();

    public abstract String oldSeats();

    public abstract String journeyDate();

    /* Passenger details */
    public abstract String passengerName();

    public abstract String passEmail();

    public abstract String primContactNo();


    public abstract int pickupID();

    public abstract String pickupName();


    public abstract String pickupLandmark();

    public abstract String pickupAddress();

    public abstract String pickupDate();


    public abstract int dropOffId();

    public abstract String dropOffName();


    public abstract String passengerAge();

    public abstract String passengerGender();

    public abstract String combinedPassengerName();

    public abstract String pnrNumber();

    public abstract List<PaxDetails> paxDetails();


    /**
     * Boxed Double, while create takes a primitive double that is autoboxed on the way in, so a
     * create-built instance never holds null here.
     */
    public abstract Double totalFare();


    /**
     * The parameters come in a different order from the generated constructor's, and the body
     * places each one by position in that constructor's order, so adding a property means editing
     * both lists.
     */
    public static EditBookingReuest create(BookingDetails bookingDetails, Route route,
                                           List<Seat> selectedSeats, List<Seat> selectednewSeats, String oldSeats,
                                           String journeyDate, int pickupID, String pickupName,

                                           String pickupLandmark, String pickupAddress, String pickupDate,
                                           int dropOffId, String dropOffName, String passEmail,
                                           String primContactNo, String passengerName,
                                           String passengerAge, String passengerGender,
                                           String combinedPassengerName, String pnrNumber,
                                           List<PaxDetails> paxDetails, double totalFare)
    {
        return new AutoValue_EditBookingReuest(bookingDetails, route, selectedSeats, selectednewSeats,
                pnrNumber, oldSeats, pickupID, pickupName, pickupAddress, pickupLandmark, pickupDate,
                dropOffId, dropOffName, combinedPassengerName, passengerGender, passengerAge,
                primContactNo, passEmail, passengerName, journeyDate, paxDetails, totalFare);
    }
    public abstract EditBookingReuest withPaxDetails(List<PaxDetails> paxDetails);

    /**
     * Name, age and gender are replaced together, so all three must be passed even when only one
     * changes.
     */
    public abstract EditBookingReuest withBreakPaxDetails(String _passengerName, String _passengerAge, String _passengerGender);

    public abstract EditBookingReuest withPassengerName(String passengerName);

    public abstract EditBookingReuest withNewSelectedList(List<Seat> selectednewSeats);


    public abstract EditBookingReuest withCustDetails(String passEmail, String primContactNo);

    /**
     * All five pickup values change together, so choosing a new point keeps its id, name,
     * landmark, address and date consistent.
     */
    public abstract EditBookingReuest withPickupDetails(int pickupID, String pickupName,
                                             String pickupLandmark, String pickupAddress,
                                                        String pickupDate);

    public abstract EditBookingReuest withDropoff(int dropOffId, String dropOffName);
}
