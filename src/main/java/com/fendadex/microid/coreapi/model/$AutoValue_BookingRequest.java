/*
 * Immutable booking request of thirty values: route, seats, cities, date, pickup and dropoff,
 * contact details, passenger details, GST, insurance, three coupon slots and discounts. A change
 * never alters an instance. Each with method builds a new AutoValue_BookingRequest, copying every
 * field through its accessor and substituting only the values it takes. equals compares against
 * any BookingRequest through its accessors, and hashCode mixes the same thirty fields in the same
 * order, so the two stay consistent. The fields from route through holdFailBookingRequest have no
 * with method and stay fixed once the request is built.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

abstract class $AutoValue_BookingRequest extends BookingRequest {

  private final Route route;

  private final String appVersion;

  /**
   * equals compares this list with List.equals, so the same seats in a different order make a
   * different request.
   */
  private final List<Seat> selectedSeats;

  private final City fromCity;

  private final City toCity;

  /**
   * Held as a String here, unlike the long journeyDate of a stored BusBooking.
   */
  private final String journeyDate;

  private final boolean returnBookingAllowed;

  private final ReturnBookingRequest returnBookingRequest;

  /**
   * Itself a BookingRequest, so equals, hashCode and toString recurse into it and into any request
   * it holds in turn.
   */
  private final BookingRequest holdFailBookingRequest;

  private final Pickup pickup;

  private final Dropoff dropoff;

  private final String passengerName;

  private final String passengerMobile;

  private final String passengerEmail;

  /**
   * Changed only through withPaxDetails.
   */
  private final List<PaxDetails> paxDetails;

  private final String gstNumber;

  private final String companyName;

  /**
   * Set only by withContact, together with the three contact fields.
   */
  private final boolean travelInsurance;

  /**
   * couponId, couponId2 and couponId3 are three slots, each paired with the discount and type at
   * the same position, and withCoupon replaces all of them at once.
   */
  private final int couponId;

  private final int couponId2;

  private final int couponId3;

  private final double couponDiscount;

  /**
   * Spelled couponDiscoun2; the accessor, the toString key and equals all use this spelling, and
   * withCoupon fills it from its couponDiscount2 parameter.
   */
  private final double couponDiscoun2;

  private final double couponDiscount3;

  private final String couponType;

  private final String couponType2;

  private final String couponType3;

  /**
   * Changed only by withCoupon, in the same call as the coupons.
   */
  private final double updatedGst;

  /**
   * dynamicDiscount and concessionPassDiscount each have their own with method and are left
   * untouched by withCoupon.
   */
  private final double dynamicDiscount;

  private final double concessionPassDiscount;

  /**
   * Stores each argument as given, without null checks; every with method passes its thirty values
   * in this same order.
   */
  $AutoValue_BookingRequest(
      Route route,
      String appVersion,
      List<Seat> selectedSeats,
      City fromCity,
      City toCity,
      String journeyDate,
      boolean returnBookingAllowed,
      ReturnBookingRequest returnBookingRequest,
      BookingRequest holdFailBookingRequest,
      Pickup pickup,
      Dropoff dropoff,
      String passengerName,
      String passengerMobile,
      String passengerEmail,
      List<PaxDetails> paxDetails,
      String gstNumber,
      String companyName,
      boolean travelInsurance,
      int couponId,
      int couponId2,
      int couponId3,
      double couponDiscount,
      double couponDiscoun2,
      double couponDiscount3,
      String couponType,
      String couponType2,
      String couponType3,
      double updatedGst,
      double dynamicDiscount,
      double concessionPassDiscount) {
    this.route = route;
    this.appVersion = appVersion;
    this.selectedSeats = selectedSeats;
    this.fromCity = fromCity;
    this.toCity = toCity;
    this.journeyDate = journeyDate;
    this.returnBookingAllowed = returnBookingAllowed;
    this.returnBookingRequest = returnBookingRequest;
    this.holdFailBookingRequest = holdFailBookingRequest;
    this.pickup = pickup;
    this.dropoff = dropoff;
    this.passengerName = passengerName;
    this.passengerMobile = passengerMobile;
    this.passengerEmail = passengerEmail;
    this.paxDetails = paxDetails;
    this.gstNumber = gstNumber;
    this.companyName = companyName;
    this.travelInsurance = travelInsurance;
    this.couponId = couponId;
    this.couponId2 = couponId2;
    this.couponId3 = couponId3;
    this.couponDiscount = couponDiscount;
    this.couponDiscoun2 = couponDiscoun2;
    this.couponDiscount3 = couponDiscount3;
    this.couponType = couponType;
    this.couponType2 = couponType2;
    this.couponType3 = couponType3;
    this.updatedGst = updatedGst;
    this.dynamicDiscount = dynamicDiscount;
    this.concessionPassDiscount = concessionPassDiscount;
  }

  @Override
  public Route route() {
    return route;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public List<Seat> selectedSeats() {
    return selectedSeats;
  }

  @Override
  public City fromCity() {
    return fromCity;
  }

  @Override
  public City toCity() {
    return toCity;
  }

  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Override
  public boolean returnBookingAllowed() {
    return returnBookingAllowed;
  }

  @Override
  public ReturnBookingRequest returnBookingRequest() {
    return returnBookingRequest;
  }

  @Override
  public BookingRequest holdFailBookingRequest() {
    return holdFailBookingRequest;
  }

  @Override
  public Pickup pickup() {
    return pickup;
  }

  @Override
  public Dropoff dropoff() {
    return dropoff;
  }

  @Override
  public String passengerName() {
    return passengerName;
  }

  @Override
  public String passengerMobile() {
    return passengerMobile;
  }

  @Override
  public String passengerEmail() {
    return passengerEmail;
  }

  @Override
  public List<PaxDetails> paxDetails() {
    return paxDetails;
  }

  @Override
  public String gstNumber() {
    return gstNumber;
  }

  @Override
  public String companyName() {
    return companyName;
  }

  @Override
  public boolean travelInsurance() {
    return travelInsurance;
  }

  @Override
  public int couponId() {
    return couponId;
  }

  @Override
  public int couponId2() {
    return couponId2;
  }

  @Override
  public int couponId3() {
    return couponId3;
  }

  @Override
  public double couponDiscount() {
    return couponDiscount;
  }

  @Override
  public double couponDiscoun2() {
    return couponDiscoun2;
  }

  @Override
  public double couponDiscount3() {
    return couponDiscount3;
  }

  @Override
  public String couponType() {
    return couponType;
  }

  @Override
  public String couponType2() {
    return couponType2;
  }

  @Override
  public String couponType3() {
    return couponType3;
  }

  @Override
  public double updatedGst() {
    return updatedGst;
  }

  @Override
  public double dynamicDiscount() {
    return dynamicDiscount;
  }

  @Override
  public double concessionPassDiscount() {
    return concessionPassDiscount;
  }

  /**
   * Returns a new request that differs only in pickup; this one is unchanged, so the caller must
   * keep the returned object. Every with method is final, so a subclass cannot change this
   * copying.
   */
  @Override public final BookingRequest withPickup(Pickup pickup) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        pickup,
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  /**
   * Works like withPickup but substitutes only dropoff.
   */
  @Override public final BookingRequest withDropoff(Dropoff dropoff) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        dropoff,
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  /**
   * Replaces gstNumber and companyName together; to change just one, pass the current value of the
   * other, for example withGst(newNumber, r.companyName()).
   */
  @Override public final BookingRequest withGst(String gstNumber, String companyName) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        gstNumber,
        companyName,
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  /**
   * Parameters arrive as name, email, mobile, but the constructor order is name, mobile, email, so
   * mobileNumber is passed before email to land in passengerMobile. insuranceFlag replaces
   * travelInsurance, so each contact update also sets insurance.
   */
  @Override public final BookingRequest withContact(String name, String email, String mobileNumber, boolean insuranceFlag) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        name,
        mobileNumber,
        email,
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        insuranceFlag,
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  /**
   * Replaces only concessionPassDiscount, the last constructor argument.
   */
  @Override public final BookingRequest withConcessionPassDiscount(double concessionPassDiscount) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        concessionPassDiscount);
  }

  /**
   * Replaces only dynamicDiscount, the second-to-last constructor argument.
   */
  @Override public final BookingRequest withDynamicDiscount(double dynamicDiscount) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        dynamicDiscount,
        this.concessionPassDiscount());
  }

  /**
   * Replaces all three coupon slots and updatedGst in one call. To change slot 2 alone, pass the
   * current values for the rest, as in withCoupon(r.couponId(), 7, r.couponId3(),
   * r.couponDiscount(), 50.0, r.couponDiscount3(), r.couponType(), r.couponType2(),
   * r.couponType3(), r.updatedGst()); the 50.0 lands in couponDiscoun2.
   */
  @Override public final BookingRequest withCoupon(int couponId1, int couponId2, int couponId3, double couponDiscount1, double couponDiscount2, double couponDiscount3, String couponType1, String couponType2, String couponType3, double updatedGst) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        this.paxDetails(),
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        couponId1,
        couponId2,
        couponId3,
        couponDiscount1,
        couponDiscount2,
        couponDiscount3,
        couponType1,
        couponType2,
        couponType3,
        updatedGst,
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  /**
   * Replaces only paxDetails, leaving selectedSeats and the contact fields as they were.
   */
  @Override public final BookingRequest withPaxDetails(List<PaxDetails> paxDetails) {
    return new AutoValue_BookingRequest(
        this.route(),
        this.appVersion(),
        this.selectedSeats(),
        this.fromCity(),
        this.toCity(),
        this.journeyDate(),
        this.returnBookingAllowed(),
        this.returnBookingRequest(),
        this.holdFailBookingRequest(),
        this.pickup(),
        this.dropoff(),
        this.passengerName(),
        this.passengerMobile(),
        this.passengerEmail(),
        paxDetails,
        this.gstNumber(),
        this.companyName(),
        this.travelInsurance(),
        this.couponId(),
        this.couponId2(),
        this.couponId3(),
        this.couponDiscount(),
        this.couponDiscoun2(),
        this.couponDiscount3(),
        this.couponType(),
        this.couponType2(),
        this.couponType3(),
        this.updatedGst(),
        this.dynamicDiscount(),
        this.concessionPassDiscount());
  }

  @Override
  public String toString() {
    // Nested requests, lists and other objects print through their own toString, so the output
    // grows with each level of nesting.
    return "BookingRequest{"
        + "route=" + route + ", "
        + "appVersion=" + appVersion + ", "
        + "selectedSeats=" + selectedSeats + ", "
        + "fromCity=" + fromCity + ", "
        + "toCity=" + toCity + ", "
        + "journeyDate=" + journeyDate + ", "
        + "returnBookingAllowed=" + returnBookingAllowed + ", "
        + "returnBookingRequest=" + returnBookingRequest + ", "
        + "holdFailBookingRequest=" + holdFailBookingRequest + ", "
        + "pickup=" + pickup + ", "
        + "dropoff=" + dropoff + ", "
        + "passengerName=" + passengerName + ", "
        + "passengerMobile=" + passengerMobile + ", "
        + "passengerEmail=" + passengerEmail + ", "
        + "paxDetails=" + paxDetails + ", "
        + "gstNumber=" + gstNumber + ", "
        + "companyName=" + companyName + ", "
        + "travelInsurance=" + travelInsurance + ", "
        + "couponId=" + couponId + ", "
        + "couponId2=" + couponId2 + ", "
        + "couponId3=" + couponId3 + ", "
        + "couponDiscount=" + couponDiscount + ", "
        + "couponDiscoun2=" + couponDiscoun2 + ", "
        + "couponDiscount3=" + couponDiscount3 + ", "
        + "couponType=" + couponType + ", "
        + "couponType2=" + couponType2 + ", "
        + "couponType3=" + couponType3 + ", "
        + "updatedGst=" + updatedGst + ", "
        + "dynamicDiscount=" + dynamicDiscount + ", "
        + "concessionPassDiscount=" + concessionPassDiscount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any BookingRequest through its accessors, not only against this class.
    if (o instanceof BookingRequest) {
      BookingRequest that = (BookingRequest) o;
      // Object fields compare null-safely with equals, with lists checked element by element in
      // order and nested requests checked recursively; ints and booleans use ==, and doubles
      // compare by bit pattern, so NaN matches NaN but 0.0 and -0.0 differ.
      return ((this.route == null) ? (that.route() == null) : this.route.equals(that.route()))
           && ((this.appVersion == null) ? (that.appVersion() == null) : this.appVersion.equals(that.appVersion()))
           && ((this.selectedSeats == null) ? (that.selectedSeats() == null) : this.selectedSeats.equals(that.selectedSeats()))
           && ((this.fromCity == null) ? (that.fromCity() == null) : this.fromCity.equals(that.fromCity()))
           && ((this.toCity == null) ? (that.toCity() == null) : this.toCity.equals(that.toCity()))
           && ((this.journeyDate == null) ? (that.journeyDate() == null) : this.journeyDate.equals(that.journeyDate()))
           && (this.returnBookingAllowed == that.returnBookingAllowed())
           && ((this.returnBookingRequest == null) ? (that.returnBookingRequest() == null) : this.returnBookingRequest.equals(that.returnBookingRequest()))
           && ((this.holdFailBookingRequest == null) ? (that.holdFailBookingRequest() == null) : this.holdFailBookingRequest.equals(that.holdFailBookingRequest()))
           && ((this.pickup == null) ? (that.pickup() == null) : this.pickup.equals(that.pickup()))
           && ((this.dropoff == null) ? (that.dropoff() == null) : this.dropoff.equals(that.dropoff()))
           && ((this.passengerName == null) ? (that.passengerName() == null) : this.passengerName.equals(that.passengerName()))
           && ((this.passengerMobile == null) ? (that.passengerMobile() == null) : this.passengerMobile.equals(that.passengerMobile()))
           && ((this.passengerEmail == null) ? (that.passengerEmail() == null) : this.passengerEmail.equals(that.passengerEmail()))
           && ((this.paxDetails == null) ? (that.paxDetails() == null) : this.paxDetails.equals(that.paxDetails()))
           && ((this.gstNumber == null) ? (that.gstNumber() == null) : this.gstNumber.equals(that.gstNumber()))
           && ((this.companyName == null) ? (that.companyName() == null) : this.companyName.equals(that.companyName()))
           && (this.travelInsurance == that.travelInsurance())
           && (this.couponId == that.couponId())
           && (this.couponId2 == that.couponId2())
           && (this.couponId3 == that.couponId3())
           && (Double.doubleToLongBits(this.couponDiscount) == Double.doubleToLongBits(that.couponDiscount()))
           && (Double.doubleToLongBits(this.couponDiscoun2) == Double.doubleToLongBits(that.couponDiscoun2()))
           && (Double.doubleToLongBits(this.couponDiscount3) == Double.doubleToLongBits(that.couponDiscount3()))
           && ((this.couponType == null) ? (that.couponType() == null) : this.couponType.equals(that.couponType()))
           && ((this.couponType2 == null) ? (that.couponType2() == null) : this.couponType2.equals(that.couponType2()))
           && ((this.couponType3 == null) ? (that.couponType3() == null) : this.couponType3.equals(that.couponType3()))
           && (Double.doubleToLongBits(this.updatedGst) == Double.doubleToLongBits(that.updatedGst()))
           && (Double.doubleToLongBits(this.dynamicDiscount) == Double.doubleToLongBits(that.dynamicDiscount()))
           && (Double.doubleToLongBits(this.concessionPassDiscount) == Double.doubleToLongBits(that.concessionPassDiscount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as for seats: start at 1, then for each field multiply by 1000003 and XOR in its
    // hash, with null giving 0. Fields come in the same order as in equals, so equal requests hash
    // equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (route == null) ? 0 : route.hashCode();
    h$ *= 1000003;
    h$ ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedSeats == null) ? 0 : selectedSeats.hashCode();
    h$ *= 1000003;
    h$ ^= (fromCity == null) ? 0 : fromCity.hashCode();
    h$ *= 1000003;
    h$ ^= (toCity == null) ? 0 : toCity.hashCode();
    h$ *= 1000003;
    h$ ^= (journeyDate == null) ? 0 : journeyDate.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, as Boolean.hashCode gives.
    h$ ^= returnBookingAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (returnBookingRequest == null) ? 0 : returnBookingRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (holdFailBookingRequest == null) ? 0 : holdFailBookingRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (pickup == null) ? 0 : pickup.hashCode();
    h$ *= 1000003;
    h$ ^= (dropoff == null) ? 0 : dropoff.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerMobile == null) ? 0 : passengerMobile.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerEmail == null) ? 0 : passengerEmail.hashCode();
    h$ *= 1000003;
    // List.hashCode depends on element order, which matches the order-sensitive List.equals used
    // above.
    h$ ^= (paxDetails == null) ? 0 : paxDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (gstNumber == null) ? 0 : gstNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (companyName == null) ? 0 : companyName.hashCode();
    h$ *= 1000003;
    h$ ^= travelInsurance ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= couponId;
    h$ *= 1000003;
    h$ ^= couponId2;
    h$ *= 1000003;
    h$ ^= couponId3;
    h$ *= 1000003;
    // Each double folds its 64 bits by XORing the high half into the low half, as Double.hashCode
    // does; 1.0, whose bits are 0x3FF0000000000000, contributes 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(couponDiscount) >>> 32) ^ Double.doubleToLongBits(couponDiscount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(couponDiscoun2) >>> 32) ^ Double.doubleToLongBits(couponDiscoun2));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(couponDiscount3) >>> 32) ^ Double.doubleToLongBits(couponDiscount3));
    h$ *= 1000003;
    h$ ^= (couponType == null) ? 0 : couponType.hashCode();
    h$ *= 1000003;
    h$ ^= (couponType2 == null) ? 0 : couponType2.hashCode();
    h$ *= 1000003;
    h$ ^= (couponType3 == null) ? 0 : couponType3.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(updatedGst) >>> 32) ^ Double.doubleToLongBits(updatedGst));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(dynamicDiscount) >>> 32) ^ Double.doubleToLongBits(dynamicDiscount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(concessionPassDiscount) >>> 32) ^ Double.doubleToLongBits(concessionPassDiscount));
    return h$;
  }

}
