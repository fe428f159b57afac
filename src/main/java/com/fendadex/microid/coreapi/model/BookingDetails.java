/*
 * Describes a Parcelable booking record as abstract accessors. A static create factory builds an
 * AutoValue_BookingDetails from thirty-seven values, and two with-methods return a BookingDetails
 * carrying new passenger details or a new GPS status. Callers obtain instances through create.
 * Times appear both as strings and as longs, such as arrivalTime beside arrivalTimeLong.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import java.util.List;

public abstract class BookingDetails implements Parcelable {

  public abstract String arrivalTime();

  public abstract String bookingStatus();

  public abstract String companyName();

  public abstract String departureTime();

  public abstract long arrivalTimeLong();

  public abstract long bookingDate();

  public abstract String dropoffName();

  public abstract String fromCityName();

  public abstract String journeyDate();

  public abstract String passengerContactNo1();

  public abstract long cancelDate();

  public abstract String passengerEmail();

  public abstract String passengerName();

  public abstract String pickupAddress();

  public abstract double couponDiscount();

  public abstract double discount();

  public abstract double serviceCharge();

  public abstract int dropOffId();

  public abstract List<PaxDetails> paxDetails();

  public abstract List<CancellationPolicy> cancellationPolicy();

  public abstract boolean isGPSActive();

  public abstract boolean isNewGPS();

  public abstract double serviceTax();

  public abstract String pickupLandmark();

  public abstract String pickupName();

  public abstract int fromCityID();

  public abstract int pickUpId();

  public abstract String pnrNumber();

  public abstract String routeCode();

  public abstract int toCityID();

  public abstract int totalSeatCount();

  public abstract String seatNos();

  public abstract long pickupDate();

  public abstract String ticketNumber();

  public abstract double totalFare();

  public abstract List<CouponBookings> getCouponBookings();

  public abstract String toCityName();

/**
 * Both return a BookingDetails rather than void, so callers should keep the returned value instead
 * of relying on the receiver.
 */
public abstract BookingDetails withPaxDetails(List<PaxDetails> paxDetails);
  public abstract BookingDetails withGpsStatus(boolean gpsStatus);

  /**
   * Several parameter names differ from their accessors, and values are matched by position in
   * accessor order. couponApplied lines up with couponDiscount(), discountApplied with discount(),
   * per_ticket_fare with serviceCharge(), serviceTaxApplied with serviceTax(), and
   * list_couponBookings with getCouponBookings().
   */
  public static BookingDetails create(
      String arrivalTime,
      String bookingStatus,
      String companyName,
      String departureTime,
      long arrivalTimeLong,
      long bookingDate,
      String dropoffName,
      String fromCityName,
      String journeyDate,
      String passengerContactNo1,
      long cancelDate,
      String passengerEmail,
      String passengerName,
      String pickupAddress,
      double couponApplied,
      double discountApplied,
      double per_ticket_fare,
      int dropOfId,
      List<PaxDetails> paxDetails,
      List<CancellationPolicy> cancellationPolicy,
      boolean isGPSActive,
      boolean isNewGPS,
      double serviceTaxApplied,
      String pickUpLandmark,
      String pickupName,
      int fromCityID,
      int pickUpId,
      String pnrNumber,
      String routeCode,
      int toCityID,
      int totalSeatCount,
      String seatNos,
      long pickupDate,
      String ticketNumber,
      double totalFare,
      List<CouponBookings> list_couponBookings,
      String toCityName) {

    // Every argument is forwarded in the order received. Adding a field means updating this
    // parameter list, this call and the accessor declarations together.
    return new AutoValue_BookingDetails(arrivalTime, bookingStatus, companyName, departureTime,
        arrivalTimeLong, bookingDate, dropoffName, fromCityName, journeyDate,
        passengerContactNo1, cancelDate, passengerEmail, passengerName, pickupAddress,
        couponApplied, discountApplied, per_ticket_fare, dropOfId, paxDetails, cancellationPolicy,
        isGPSActive, isNewGPS, serviceTaxApplied, pickUpLandmark, pickupName, fromCityID, pickUpId,
        pnrNumber, routeCode, toCityID, totalSeatCount, seatNos, pickupDate, ticketNumber,
        totalFare, list_couponBookings, toCityName);
  }
}
