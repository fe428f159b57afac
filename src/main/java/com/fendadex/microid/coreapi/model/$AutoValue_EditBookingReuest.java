/*
 * Holds the request for editing a booking as a value that never changes after construction. It
 * carries the booking and route it starts from, the previous and newly chosen seats, pickup and
 * drop-off choices, passenger and contact details, and the fare. The constructor fills all
 * twenty-two fields once, and the accessors only return them. Each with* method builds a fresh
 * AutoValue_EditBookingReuest from the current accessor values plus its arguments, so the original
 * instance is left as it was. equals and hashCode take every field into account, so two requests
 * built from the same values compare equal and hash alike.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

/**
 * Abstract, so callers never construct it directly; every with* method returns a new
 * AutoValue_EditBookingReuest, typed only as EditBookingReuest.
 */
abstract class $AutoValue_EditBookingReuest extends EditBookingReuest {

  private final BookingDetails bookingDetails;

  private final Route route;

  /**
   * Seats chosen before the edit; withNewSelectedList replaces only selectednewSeats, so this list
   * and the new selection stay available side by side.
   */
  private final List<Seat> selectedSeats;

  private final List<Seat> selectednewSeats;

  private final String pnrNumber;

  /**
   * Old seats are held as a single String rather than as a list of Seat like the two selections,
   * and nothing in this class parses it.
   */
  private final String oldSeats;

  /**
   * Primitive int, so it is never null; equals compares it with == and hashCode XORs the raw value
   * in.
   */
  private final int pickupID;

  private final String pickupName;

  private final String pickupAddress;

  private final String pickupLandmark;

  private final String pickupDate;

  private final int dropOffId;

  private final String dropOffName;

  /**
   * No with* method changes this field, so withPassengerName and withBreakPaxDetails leave it
   * holding its earlier value.
   */
  private final String combinedPassengerName;

  private final String passengerGender;

  private final String passengerAge;

  private final String primContactNo;

  private final String passEmail;

  private final String passengerName;

  private final String journeyDate;

  private final List<PaxDetails> paxDetails;

  /**
   * Boxed Double, so the fare may be null; equals then needs the other fare to be null too, and
   * hashCode counts a null fare as 0.
   */
  private final Double totalFare;

  $AutoValue_EditBookingReuest(
      BookingDetails bookingDetails,
      Route route,
      List<Seat> selectedSeats,
      List<Seat> selectednewSeats,
      String pnrNumber,
      String oldSeats,
      int pickupID,
      String pickupName,
      String pickupAddress,
      String pickupLandmark,
      String pickupDate,
      int dropOffId,
      String dropOffName,
      String combinedPassengerName,
      String passengerGender,
      String passengerAge,
      String primContactNo,
      String passEmail,
      String passengerName,
      String journeyDate,
      List<PaxDetails> paxDetails,
      Double totalFare) {
    // Each argument is stored as given, with no null checks and no copy of the three lists; if a
    // caller later mutates a list it passed in, the accessors, equals and hashCode of this object
    // see the change.
    this.bookingDetails = bookingDetails;
    this.route = route;
    this.selectedSeats = selectedSeats;
    this.selectednewSeats = selectednewSeats;
    this.pnrNumber = pnrNumber;
    this.oldSeats = oldSeats;
    this.pickupID = pickupID;
    this.pickupName = pickupName;
    this.pickupAddress = pickupAddress;
    this.pickupLandmark = pickupLandmark;
    this.pickupDate = pickupDate;
    this.dropOffId = dropOffId;
    this.dropOffName = dropOffName;
    this.combinedPassengerName = combinedPassengerName;
    this.passengerGender = passengerGender;
    this.passengerAge = passengerAge;
    this.primContactNo = primContactNo;
    this.passEmail = passEmail;
    this.passengerName = passengerName;
    this.journeyDate = journeyDate;
    this.paxDetails = paxDetails;
    this.totalFare = totalFare;
  }

  @Override
  public BookingDetails bookingDetails() {
    return bookingDetails;
  }

  @Override
  public Route route() {
    return route;
  }

  @Override
  public List<Seat> selectedSeats() {
    return selectedSeats;
  }

  @Override
  public List<Seat> selectednewSeats() {
    return selectednewSeats;
  }

  @Override
  public String pnrNumber() {
    return pnrNumber;
  }

  @Override
  public String oldSeats() {
    return oldSeats;
  }

  @Override
  public int pickupID() {
    return pickupID;
  }

  @Override
  public String pickupName() {
    return pickupName;
  }

  @Override
  public String pickupAddress() {
    return pickupAddress;
  }

  @Override
  public String pickupLandmark() {
    return pickupLandmark;
  }

  @Override
  public String pickupDate() {
    return pickupDate;
  }

  @Override
  public int dropOffId() {
    return dropOffId;
  }

  @Override
  public String dropOffName() {
    return dropOffName;
  }

  @Override
  public String combinedPassengerName() {
    return combinedPassengerName;
  }

  @Override
  public String passengerGender() {
    return passengerGender;
  }

  @Override
  public String passengerAge() {
    return passengerAge;
  }

  @Override
  public String primContactNo() {
    return primContactNo;
  }

  @Override
  public String passEmail() {
    return passEmail;
  }

  @Override
  public String passengerName() {
    return passengerName;
  }

  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Override
  public List<PaxDetails> paxDetails() {
    return paxDetails;
  }

  @Override
  public Double totalFare() {
    return totalFare;
  }

  /**
   * Replaces only paxDetails and passes the other twenty-one values through the accessors in the
   * constructor's order. The new list and both seat lists are stored by reference, so the old and
   * new requests share them.
   */
  @Override public final EditBookingReuest withPaxDetails(List<PaxDetails> paxDetails) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        this.primContactNo(),
        this.passEmail(),
        this.passengerName(),
        this.journeyDate(),
        paxDetails,
        this.totalFare());
  }

  /**
   * Sets all three single-passenger values at once. The parameters arrive as name, age, gender,
   * but the constructor takes gender, age, then (after the contact fields) name, so each value is
   * placed in its own slot. All three are Strings, so a wrong order would compile and silently
   * swap them.
   */
  @Override public final EditBookingReuest withBreakPaxDetails(String passengerName, String passengerAge, String passengerGender) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        passengerGender,
        passengerAge,
        this.primContactNo(),
        this.passEmail(),
        passengerName,
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  /**
   * Replaces only passengerName; gender and age keep their current values, unlike
   * withBreakPaxDetails, which sets all three.
   */
  @Override public final EditBookingReuest withPassengerName(String passengerName) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        this.primContactNo(),
        this.passEmail(),
        passengerName,
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  /**
   * Swaps in a new selectednewSeats list; selectedSeats, oldSeats and totalFare are carried over
   * unchanged.
   */
  @Override public final EditBookingReuest withNewSelectedList(List<Seat> selectednewSeats) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        selectednewSeats,
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        this.primContactNo(),
        this.passEmail(),
        this.passengerName(),
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  /**
   * Takes the email first and the phone second, but the constructor expects primContactNo before
   * passEmail, so they are passed phone then email. Both are Strings, so reversing them would go
   * unnoticed by the compiler.
   */
  @Override public final EditBookingReuest withCustDetails(String passEmail, String primContactNo) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        primContactNo,
        passEmail,
        this.passengerName(),
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  /**
   * Sets the five pickup values together. The parameters list pickupLandmark before pickupAddress,
   * while the constructor takes the address first, so the two are routed by name into their own
   * slots. Drop-off and passenger fields are copied unchanged.
   */
  @Override public final EditBookingReuest withPickupDetails(int pickupID, String pickupName, String pickupLandmark, String pickupAddress, String pickupDate) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        pickupID,
        pickupName,
        pickupAddress,
        pickupLandmark,
        pickupDate,
        this.dropOffId(),
        this.dropOffName(),
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        this.primContactNo(),
        this.passEmail(),
        this.passengerName(),
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  /**
   * Replaces the drop-off id and name as a pair; every pickup, seat and passenger value comes from
   * this instance.
   */
  @Override public final EditBookingReuest withDropoff(int dropOffId, String dropOffName) {
    return new AutoValue_EditBookingReuest(
        this.bookingDetails(),
        this.route(),
        this.selectedSeats(),
        this.selectednewSeats(),
        this.pnrNumber(),
        this.oldSeats(),
        this.pickupID(),
        this.pickupName(),
        this.pickupAddress(),
        this.pickupLandmark(),
        this.pickupDate(),
        dropOffId,
        dropOffName,
        this.combinedPassengerName(),
        this.passengerGender(),
        this.passengerAge(),
        this.primContactNo(),
        this.passEmail(),
        this.passengerName(),
        this.journeyDate(),
        this.paxDetails(),
        this.totalFare());
  }

  @Override
  public String toString() {
    // Prints every field by name, including contact details; lists and nested models appear
    // through their own toString output, and null fields print as null.
    return "EditBookingReuest{"
        + "bookingDetails=" + bookingDetails + ", "
        + "route=" + route + ", "
        + "selectedSeats=" + selectedSeats + ", "
        + "selectednewSeats=" + selectednewSeats + ", "
        + "pnrNumber=" + pnrNumber + ", "
        + "oldSeats=" + oldSeats + ", "
        + "pickupID=" + pickupID + ", "
        + "pickupName=" + pickupName + ", "
        + "pickupAddress=" + pickupAddress + ", "
        + "pickupLandmark=" + pickupLandmark + ", "
        + "pickupDate=" + pickupDate + ", "
        + "dropOffId=" + dropOffId + ", "
        + "dropOffName=" + dropOffName + ", "
        + "combinedPassengerName=" + combinedPassengerName + ", "
        + "passengerGender=" + passengerGender + ", "
        + "passengerAge=" + passengerAge + ", "
        + "primContactNo=" + primContactNo + ", "
        + "passEmail=" + passEmail + ", "
        + "passengerName=" + passengerName + ", "
        + "journeyDate=" + journeyDate + ", "
        + "paxDetails=" + paxDetails + ", "
        + "totalFare=" + totalFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EditBookingReuest can match, not only this class, because the other side is read through
    // its accessors. Reference fields use a null-safe check: both null counts as equal and one
    // null as unequal. The two int ids use ==.
    if (o instanceof EditBookingReuest) {
      EditBookingReuest that = (EditBookingReuest) o;
      return ((this.bookingDetails == null) ? (that.bookingDetails() == null) : this.bookingDetails.equals(that.bookingDetails()))
           && ((this.route == null) ? (that.route() == null) : this.route.equals(that.route()))
           && ((this.selectedSeats == null) ? (that.selectedSeats() == null) : this.selectedSeats.equals(that.selectedSeats()))
           && ((this.selectednewSeats == null) ? (that.selectednewSeats() == null) : this.selectednewSeats.equals(that.selectednewSeats()))
           && ((this.pnrNumber == null) ? (that.pnrNumber() == null) : this.pnrNumber.equals(that.pnrNumber()))
           && ((this.oldSeats == null) ? (that.oldSeats() == null) : this.oldSeats.equals(that.oldSeats()))
           && (this.pickupID == that.pickupID())
           && ((this.pickupName == null) ? (that.pickupName() == null) : this.pickupName.equals(that.pickupName()))
           && ((this.pickupAddress == null) ? (that.pickupAddress() == null) : this.pickupAddress.equals(that.pickupAddress()))
           && ((this.pickupLandmark == null) ? (that.pickupLandmark() == null) : this.pickupLandmark.equals(that.pickupLandmark()))
           && ((this.pickupDate == null) ? (that.pickupDate() == null) : this.pickupDate.equals(that.pickupDate()))
           && (this.dropOffId == that.dropOffId())
           && ((this.dropOffName == null) ? (that.dropOffName() == null) : this.dropOffName.equals(that.dropOffName()))
           && ((this.combinedPassengerName == null) ? (that.combinedPassengerName() == null) : this.combinedPassengerName.equals(that.combinedPassengerName()))
           && ((this.passengerGender == null) ? (that.passengerGender() == null) : this.passengerGender.equals(that.passengerGender()))
           && ((this.passengerAge == null) ? (that.passengerAge() == null) : this.passengerAge.equals(that.passengerAge()))
           && ((this.primContactNo == null) ? (that.primContactNo() == null) : this.primContactNo.equals(that.primContactNo()))
           && ((this.passEmail == null) ? (that.passEmail() == null) : this.passEmail.equals(that.passEmail()))
           && ((this.passengerName == null) ? (that.passengerName() == null) : this.passengerName.equals(that.passengerName()))
           && ((this.journeyDate == null) ? (that.journeyDate() == null) : this.journeyDate.equals(that.journeyDate()))
           && ((this.paxDetails == null) ? (that.paxDetails() == null) : this.paxDetails.equals(that.paxDetails()))
           && ((this.totalFare == null) ? (that.totalFare() == null) : this.totalFare.equals(that.totalFare()));
    }
    // Anything that is not an EditBookingReuest, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash: 0 for null, the raw value for the int ids. For example, after the first step
    // h$ is 1000003, and a null bookingDetails XORs in 0 and leaves it unchanged. The next
    // multiplication overflows int and simply wraps, which is expected. Equal objects always hash
    // alike because the same fields feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingDetails == null) ? 0 : bookingDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (route == null) ? 0 : route.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedSeats == null) ? 0 : selectedSeats.hashCode();
    h$ *= 1000003;
    h$ ^= (selectednewSeats == null) ? 0 : selectednewSeats.hashCode();
    h$ *= 1000003;
    h$ ^= (pnrNumber == null) ? 0 : pnrNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (oldSeats == null) ? 0 : oldSeats.hashCode();
    h$ *= 1000003;
    h$ ^= pickupID;
    h$ *= 1000003;
    h$ ^= (pickupName == null) ? 0 : pickupName.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupAddress == null) ? 0 : pickupAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupLandmark == null) ? 0 : pickupLandmark.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupDate == null) ? 0 : pickupDate.hashCode();
    h$ *= 1000003;
    h$ ^= dropOffId;
    h$ *= 1000003;
    h$ ^= (dropOffName == null) ? 0 : dropOffName.hashCode();
    h$ *= 1000003;
    h$ ^= (combinedPassengerName == null) ? 0 : combinedPassengerName.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerGender == null) ? 0 : passengerGender.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerAge == null) ? 0 : passengerAge.hashCode();
    h$ *= 1000003;
    h$ ^= (primContactNo == null) ? 0 : primContactNo.hashCode();
    h$ *= 1000003;
    h$ ^= (passEmail == null) ? 0 : passEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h$ *= 1000003;
    h$ ^= (journeyDate == null) ? 0 : journeyDate.hashCode();
    h$ *= 1000003;
    h$ ^= (paxDetails == null) ? 0 : paxDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (totalFare == null) ? 0 : totalFare.hashCode();
    return h$;
  }

}
