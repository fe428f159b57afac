/*
 * Holds a bus booking as it is assembled: route, travel date, chosen seats and cities, passenger
 * and GST details, and up to three coupons with their ids, types and discounts. It also carries
 * insurance, pickup and drop points, and links to a return request and a hold-failure request. The
 * two create overloads start an instance with many fields left null, false, -1 or zero. The with
 * methods then return instances with groups of properties replaced as callers gather more data,
 * and Parcelable lets the request pass between Android components.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * AutoValue generates AutoValue_BookingRequest, which stores every property and derives equals,
 * hashCode and toString from all of them; the abstract with methods are implemented there as well.
 */
@AutoValue
public abstract class BookingRequest implements Parcelable {

  /* Trip details */
  public abstract Route route();

  public abstract String journeyDate();

  public abstract List<Seat> selectedSeats();

  public abstract City fromCity();

  public abstract City toCity();

  /* Passenger details */
  public abstract String passengerName();

  public abstract String passengerEmail();

  /* Primary Mobile number */
  public abstract String passengerMobile();

  public abstract String gstNumber();

  public abstract String companyName();

  public abstract List<PaxDetails> paxDetails();

  /* Additional Details */
  public abstract String couponType();

  public abstract String couponType2();

  public abstract String couponType3();

  public abstract boolean travelInsurance();

  /* Flags */
  public abstract boolean returnBookingAllowed();

  /**
   * Paired with returnBookingAllowed; both create overloads take the two side by side and pass
   * them through unchanged.
   */
  public abstract ReturnBookingRequest returnBookingRequest();

  /**
   * Typed as BookingRequest itself, so one request can carry another; both create overloads only
   * pass it through.
   */
  public abstract BookingRequest holdFailBookingRequest();

  public abstract Pickup pickup();

  public abstract Dropoff dropoff();

  /* Loyalty Details */
  public abstract String appVersion();

  /**
   * The create overloads put -1 into every coupon id they do not receive.
   */
  public abstract int couponId();

  public abstract int couponId2();

  public abstract int couponId3();

  /* Amount Details */
  public abstract double concessionPassDiscount();

  public abstract double couponDiscount();

  public abstract double couponDiscoun2();

  public abstract double couponDiscount3();

  public abstract double dynamicDiscount();

  /**
   * Among the with methods, only withCoupon sets this, as its last argument.
   */
  public abstract double updatedGst();


  public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats,
      City fromCity, City toCity, String journeyDate, boolean returnBookingAllowed,
      ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest) {
    // The generated constructor takes values by position, in its own parameter order. Adding,
    // removing or reordering a parameter there shifts every literal here. The nulls,
    // falses, -1s and zeros fill the fields this overload does not take.
    return new AutoValue_BookingRequest(route, appVersion, selectedSeats, fromCity, toCity,
        journeyDate, returnBookingAllowed, returnBookingRequest, holdFailBookingRequest, null, null, null,
        null, null, null, null, null, false, -1, -1, -1, 0, 0, 0,
        /* Discount amounts initially set zero*/
        null, null, null,
        0.0, 0.0, 0.0);

  }

  public abstract BookingRequest withPickup(Pickup pickup);

  public abstract BookingRequest withDropoff(Dropoff dropoff);

  public abstract BookingRequest withGst(String gstNumber, String companyName);


  /**
   * Contact details and the insurance flag change in one step, so a caller updating only the email
   * must pass the current name, mobile and flag back in.
   */
  public abstract BookingRequest withContact(String name, String email, String mobileNumber,
      boolean insuranceFlag);


  public abstract BookingRequest withConcessionPassDiscount(double concessionPassDiscount);

  public abstract BookingRequest withDynamicDiscount(double dynamicDiscount);

  public abstract BookingRequest withPaxDetails(List<PaxDetails> paxDetails);

  /**
   * Replaces all three coupon slots and the updated GST at once; to change one coupon, pass the
   * current ids, discounts and types of the other two or they are overwritten.
   */
  public abstract BookingRequest withCoupon(int couponId1, int couponId2, int couponId3,
      double couponDiscount1, double couponDiscount2, double couponDiscount3,
      String couponType1,
      String couponType2, String couponType3,
      double updatedGst);


  /**
   * Used when passenger, pickup, drop and GST data are known up front; only the first coupon's id
   * and discount are taken, so the second and third ids start at -1 and their discounts at 0,
   * while couponType2 is kept.
   */
  public static BookingRequest create(Route route, String journeyDate, List<Seat> selectedSeats,
      City fromCity, City toCity, String passengerName, boolean returnBookingAllowed,
      ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest,
      Pickup pickup, Dropoff dropoff, String passengerEmail, String mobileNo,
      String gstNumber, List<PaxDetails> paxDetails, String couponType1, String couponType2,
      boolean insuranceFlag, int couponIdConcessionPass, double couponDiscount1) {
    // Each value goes to its own parameter of the AutoValue_BookingRequest constructor; the app
    // version, company name and third coupon type stay null.
    return new AutoValue_BookingRequest(route, null, selectedSeats, fromCity, toCity,
        journeyDate, returnBookingAllowed, returnBookingRequest, holdFailBookingRequest,
        pickup, dropoff, passengerName, mobileNo, passengerEmail, paxDetails, gstNumber,
        null, insuranceFlag, couponIdConcessionPass, -1, -1, couponDiscount1,
        0, 0, couponType1, couponType2, null, 0, 0, 0);
  }


}
