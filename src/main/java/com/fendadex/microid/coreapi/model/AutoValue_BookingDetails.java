/*
 * Holds the details of one booking as a value that never changes after construction and can travel
 * through Gson and through an Android Parcel. It covers journey cities and times, pickup and
 * drop-off, passenger contact, passenger, cancellation-policy and coupon lists, charges,
 * discounts, taxes and fare, plus two GPS flags. The constructor fills all thirty-seven fields,
 * and withPaxDetails and withGpsStatus return copies with one value replaced. writeToParcel and
 * CREATOR must handle the fields in the same order with the same types, because a Parcel carries
 * no field names. equals and hashCode cover every field, and doubles are compared by their bit
 * patterns.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Final, so the Parcel round trip and both with* copies always produce exactly this class.
 */
final class AutoValue_BookingDetails extends BookingDetails {

  private final String arrivalTime;

  private final String bookingStatus;

  private final String companyName;

  private final String departureTime;

  /**
   * A long kept next to the String arrivalTime; the two are set independently, and nothing here
   * keeps them in step.
   */
  private final long arrivalTimeLong;

  private final long bookingDate;

  private final String dropoffName;

  private final String fromCityName;

  private final String journeyDate;

  private final String passengerContactNo1;

  private final long cancelDate;

  private final String passengerEmail;

  private final String passengerName;

  private final String pickupAddress;

  /**
   * couponDiscount, discount, serviceCharge, serviceTax and totalFare are primitive doubles, so
   * they are never null and go through a Parcel with writeDouble/readDouble.
   */
  private final double couponDiscount;

  private final double discount;

  private final double serviceCharge;

  private final int dropOffId;

  private final List<PaxDetails> paxDetails;

  /**
   * Like paxDetails and getCouponBookings, stored by reference without a copy; equals compares it
   * through List.equals, so element order matters.
   */
  private final List<CancellationPolicy> cancellationPolicy;

  /**
   * The only field withGpsStatus replaces; isNewGPS is always carried over from the current
   * instance.
   */
  private final boolean isGPSActive;

  private final boolean isNewGPS;

  private final double serviceTax;

  private final String pickupLandmark;

  private final String pickupName;

  private final int fromCityID;

  /**
   * Spelled pickUpId here, while EditBookingReuest uses pickupID; keep each spelling when matching
   * accessors.
   */
  private final int pickUpId;

  private final String pnrNumber;

  private final String routeCode;

  private final int toCityID;

  private final int totalSeatCount;

  /**
   * Seat numbers are kept as one String next to the separate count in totalSeatCount; nothing here
   * checks that the two agree.
   */
  private final String seatNos;

  /**
   * A long, unlike the String pickupDate in EditBookingReuest, so moving a value between the two
   * needs a conversion outside this class.
   */
  private final long pickupDate;

  private final String ticketNumber;

  private final double totalFare;

  /**
   * Gson reads and writes this field under the JSON key couponBookings rather than the Java field
   * name; the accessor and toString still use the get-prefixed name.
   */
  @SerializedName("couponBookings")
  private final List<CouponBookings> getCouponBookings;

  private final String toCityName;

  AutoValue_BookingDetails(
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
      double couponDiscount,
      double discount,
      double serviceCharge,
      int dropOffId,
      List<PaxDetails> paxDetails,
      List<CancellationPolicy> cancellationPolicy,
      boolean isGPSActive,
      boolean isNewGPS,
      double serviceTax,
      String pickupLandmark,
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
      List<CouponBookings> getCouponBookings,
      String toCityName) {
    // Stores each argument as given, with no null checks and no list copies. The parameter order
    // is also the order in which createFromParcel reads from the Parcel, so changing one means
    // changing the other.
    this.arrivalTime = arrivalTime;
    this.bookingStatus = bookingStatus;
    this.companyName = companyName;
    this.departureTime = departureTime;
    this.arrivalTimeLong = arrivalTimeLong;
    this.bookingDate = bookingDate;
    this.dropoffName = dropoffName;
    this.fromCityName = fromCityName;
    this.journeyDate = journeyDate;
    this.passengerContactNo1 = passengerContactNo1;
    this.cancelDate = cancelDate;
    this.passengerEmail = passengerEmail;
    this.passengerName = passengerName;
    this.pickupAddress = pickupAddress;
    this.couponDiscount = couponDiscount;
    this.discount = discount;
    this.serviceCharge = serviceCharge;
    this.dropOffId = dropOffId;
    this.paxDetails = paxDetails;
    this.cancellationPolicy = cancellationPolicy;
    this.isGPSActive = isGPSActive;
    this.isNewGPS = isNewGPS;
    this.serviceTax = serviceTax;
    this.pickupLandmark = pickupLandmark;
    this.pickupName = pickupName;
    this.fromCityID = fromCityID;
    this.pickUpId = pickUpId;
    this.pnrNumber = pnrNumber;
    this.routeCode = routeCode;
    this.toCityID = toCityID;
    this.totalSeatCount = totalSeatCount;
    this.seatNos = seatNos;
    this.pickupDate = pickupDate;
    this.ticketNumber = ticketNumber;
    this.totalFare = totalFare;
    this.getCouponBookings = getCouponBookings;
    this.toCityName = toCityName;
  }

  @Override
  public String arrivalTime() {
    return arrivalTime;
  }

  @Override
  public String bookingStatus() {
    return bookingStatus;
  }

  @Override
  public String companyName() {
    return companyName;
  }

  @Override
  public String departureTime() {
    return departureTime;
  }

  @Override
  public long arrivalTimeLong() {
    return arrivalTimeLong;
  }

  @Override
  public long bookingDate() {
    return bookingDate;
  }

  @Override
  public String dropoffName() {
    return dropoffName;
  }

  @Override
  public String fromCityName() {
    return fromCityName;
  }

  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Override
  public String passengerContactNo1() {
    return passengerContactNo1;
  }

  @Override
  public long cancelDate() {
    return cancelDate;
  }

  @Override
  public String passengerEmail() {
    return passengerEmail;
  }

  @Override
  public String passengerName() {
    return passengerName;
  }

  @Override
  public String pickupAddress() {
    return pickupAddress;
  }

  @Override
  public double couponDiscount() {
    return couponDiscount;
  }

  @Override
  public double discount() {
    return discount;
  }

  @Override
  public double serviceCharge() {
    return serviceCharge;
  }

  @Override
  public int dropOffId() {
    return dropOffId;
  }

  @Override
  public List<PaxDetails> paxDetails() {
    return paxDetails;
  }

  @Override
  public List<CancellationPolicy> cancellationPolicy() {
    return cancellationPolicy;
  }

  @Override
  public boolean isGPSActive() {
    return isGPSActive;
  }

  @Override
  public boolean isNewGPS() {
    return isNewGPS;
  }

  @Override
  public double serviceTax() {
    return serviceTax;
  }

  @Override
  public String pickupLandmark() {
    return pickupLandmark;
  }

  @Override
  public String pickupName() {
    return pickupName;
  }

  @Override
  public int fromCityID() {
    return fromCityID;
  }

  @Override
  public int pickUpId() {
    return pickUpId;
  }

  @Override
  public String pnrNumber() {
    return pnrNumber;
  }

  @Override
  public String routeCode() {
    return routeCode;
  }

  @Override
  public int toCityID() {
    return toCityID;
  }

  @Override
  public int totalSeatCount() {
    return totalSeatCount;
  }

  @Override
  public String seatNos() {
    return seatNos;
  }

  @Override
  public long pickupDate() {
    return pickupDate;
  }

  @Override
  public String ticketNumber() {
    return ticketNumber;
  }

  @Override
  public double totalFare() {
    return totalFare;
  }

  @Override
  public List<CouponBookings> getCouponBookings() {
    return getCouponBookings;
  }

  @Override
  public String toCityName() {
    return toCityName;
  }

  /**
   * Returns a copy with a new passenger list; every other field, including both GPS flags, comes
   * from this instance, and the cancellation and coupon lists are shared by reference.
   */
  @Override public final BookingDetails withPaxDetails(List<PaxDetails> paxDetails) {
    return new AutoValue_BookingDetails(
        this.arrivalTime(),
        this.bookingStatus(),
        this.companyName(),
        this.departureTime(),
        this.arrivalTimeLong(),
        this.bookingDate(),
        this.dropoffName(),
        this.fromCityName(),
        this.journeyDate(),
        this.passengerContactNo1(),
        this.cancelDate(),
        this.passengerEmail(),
        this.passengerName(),
        this.pickupAddress(),
        this.couponDiscount(),
        this.discount(),
        this.serviceCharge(),
        this.dropOffId(),
        paxDetails,
        this.cancellationPolicy(),
        this.isGPSActive(),
        this.isNewGPS(),
        this.serviceTax(),
        this.pickupLandmark(),
        this.pickupName(),
        this.fromCityID(),
        this.pickUpId(),
        this.pnrNumber(),
        this.routeCode(),
        this.toCityID(),
        this.totalSeatCount(),
        this.seatNos(),
        this.pickupDate(),
        this.ticketNumber(),
        this.totalFare(),
        this.getCouponBookings(),
        this.toCityName());
  }

  /**
   * Only isGPSActive takes the argument. For example, on a booking with isGPSActive false and
   * isNewGPS true, withGpsStatus(true) gives a copy where both are true.
   */
  @Override public final BookingDetails withGpsStatus(boolean gpsStatus) {
    return new AutoValue_BookingDetails(
        this.arrivalTime(),
        this.bookingStatus(),
        this.companyName(),
        this.departureTime(),
        this.arrivalTimeLong(),
        this.bookingDate(),
        this.dropoffName(),
        this.fromCityName(),
        this.journeyDate(),
        this.passengerContactNo1(),
        this.cancelDate(),
        this.passengerEmail(),
        this.passengerName(),
        this.pickupAddress(),
        this.couponDiscount(),
        this.discount(),
        this.serviceCharge(),
        this.dropOffId(),
        this.paxDetails(),
        this.cancellationPolicy(),
        gpsStatus,
        this.isNewGPS(),
        this.serviceTax(),
        this.pickupLandmark(),
        this.pickupName(),
        this.fromCityID(),
        this.pickUpId(),
        this.pnrNumber(),
        this.routeCode(),
        this.toCityID(),
        this.totalSeatCount(),
        this.seatNos(),
        this.pickupDate(),
        this.ticketNumber(),
        this.totalFare(),
        this.getCouponBookings(),
        this.toCityName());
  }

  @Override
  public String toString() {
    // Prints every field, including the passenger's email and contact number, with the three lists
    // rendered through their own toString.
    return "BookingDetails{"
        + "arrivalTime=" + arrivalTime + ", "
        + "bookingStatus=" + bookingStatus + ", "
        + "companyName=" + companyName + ", "
        + "departureTime=" + departureTime + ", "
        + "arrivalTimeLong=" + arrivalTimeLong + ", "
        + "bookingDate=" + bookingDate + ", "
        + "dropoffName=" + dropoffName + ", "
        + "fromCityName=" + fromCityName + ", "
        + "journeyDate=" + journeyDate + ", "
        + "passengerContactNo1=" + passengerContactNo1 + ", "
        + "cancelDate=" + cancelDate + ", "
        + "passengerEmail=" + passengerEmail + ", "
        + "passengerName=" + passengerName + ", "
        + "pickupAddress=" + pickupAddress + ", "
        + "couponDiscount=" + couponDiscount + ", "
        + "discount=" + discount + ", "
        + "serviceCharge=" + serviceCharge + ", "
        + "dropOffId=" + dropOffId + ", "
        + "paxDetails=" + paxDetails + ", "
        + "cancellationPolicy=" + cancellationPolicy + ", "
        + "isGPSActive=" + isGPSActive + ", "
        + "isNewGPS=" + isNewGPS + ", "
        + "serviceTax=" + serviceTax + ", "
        + "pickupLandmark=" + pickupLandmark + ", "
        + "pickupName=" + pickupName + ", "
        + "fromCityID=" + fromCityID + ", "
        + "pickUpId=" + pickUpId + ", "
        + "pnrNumber=" + pnrNumber + ", "
        + "routeCode=" + routeCode + ", "
        + "toCityID=" + toCityID + ", "
        + "totalSeatCount=" + totalSeatCount + ", "
        + "seatNos=" + seatNos + ", "
        + "pickupDate=" + pickupDate + ", "
        + "ticketNumber=" + ticketNumber + ", "
        + "totalFare=" + totalFare + ", "
        + "getCouponBookings=" + getCouponBookings + ", "
        + "toCityName=" + toCityName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BookingDetails matches by value, read through its accessors. Doubles are compared with
    // Double.doubleToLongBits rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
    // keeps equals consistent with hashCode. Longs, ints and booleans use ==.
    if (o instanceof BookingDetails) {
      BookingDetails that = (BookingDetails) o;
      return ((this.arrivalTime == null) ? (that.arrivalTime() == null) : this.arrivalTime.equals(that.arrivalTime()))
           && ((this.bookingStatus == null) ? (that.bookingStatus() == null) : this.bookingStatus.equals(that.bookingStatus()))
           && ((this.companyName == null) ? (that.companyName() == null) : this.companyName.equals(that.companyName()))
           && ((this.departureTime == null) ? (that.departureTime() == null) : this.departureTime.equals(that.departureTime()))
           && (this.arrivalTimeLong == that.arrivalTimeLong())
           && (this.bookingDate == that.bookingDate())
           && ((this.dropoffName == null) ? (that.dropoffName() == null) : this.dropoffName.equals(that.dropoffName()))
           && ((this.fromCityName == null) ? (that.fromCityName() == null) : this.fromCityName.equals(that.fromCityName()))
           && ((this.journeyDate == null) ? (that.journeyDate() == null) : this.journeyDate.equals(that.journeyDate()))
           && ((this.passengerContactNo1 == null) ? (that.passengerContactNo1() == null) : this.passengerContactNo1.equals(that.passengerContactNo1()))
           && (this.cancelDate == that.cancelDate())
           && ((this.passengerEmail == null) ? (that.passengerEmail() == null) : this.passengerEmail.equals(that.passengerEmail()))
           && ((this.passengerName == null) ? (that.passengerName() == null) : this.passengerName.equals(that.passengerName()))
           && ((this.pickupAddress == null) ? (that.pickupAddress() == null) : this.pickupAddress.equals(that.pickupAddress()))
           && (Double.doubleToLongBits(this.couponDiscount) == Double.doubleToLongBits(that.couponDiscount()))
           && (Double.doubleToLongBits(this.discount) == Double.doubleToLongBits(that.discount()))
           && (Double.doubleToLongBits(this.serviceCharge) == Double.doubleToLongBits(that.serviceCharge()))
           && (this.dropOffId == that.dropOffId())
           && ((this.paxDetails == null) ? (that.paxDetails() == null) : this.paxDetails.equals(that.paxDetails()))
           && ((this.cancellationPolicy == null) ? (that.cancellationPolicy() == null) : this.cancellationPolicy.equals(that.cancellationPolicy()))
           && (this.isGPSActive == that.isGPSActive())
           && (this.isNewGPS == that.isNewGPS())
           && (Double.doubleToLongBits(this.serviceTax) == Double.doubleToLongBits(that.serviceTax()))
           && ((this.pickupLandmark == null) ? (that.pickupLandmark() == null) : this.pickupLandmark.equals(that.pickupLandmark()))
           && ((this.pickupName == null) ? (that.pickupName() == null) : this.pickupName.equals(that.pickupName()))
           && (this.fromCityID == that.fromCityID())
           && (this.pickUpId == that.pickUpId())
           && ((this.pnrNumber == null) ? (that.pnrNumber() == null) : this.pnrNumber.equals(that.pnrNumber()))
           && ((this.routeCode == null) ? (that.routeCode() == null) : this.routeCode.equals(that.routeCode()))
           && (this.toCityID == that.toCityID())
           && (this.totalSeatCount == that.totalSeatCount())
           && ((this.seatNos == null) ? (that.seatNos() == null) : this.seatNos.equals(that.seatNos()))
           && (this.pickupDate == that.pickupDate())
           && ((this.ticketNumber == null) ? (that.ticketNumber() == null) : this.ticketNumber.equals(that.ticketNumber()))
           && (Double.doubleToLongBits(this.totalFare) == Double.doubleToLongBits(that.totalFare()))
           && ((this.getCouponBookings == null) ? (that.getCouponBookings() == null) : this.getCouponBookings.equals(that.getCouponBookings()))
           && ((this.toCityName == null) ? (that.toCityName() == null) : this.toCityName.equals(that.toCityName()));
    }
    // Null and any object that is not a BookingDetails are unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme per field, in declaration order, so equal
    // objects always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (arrivalTime == null) ? 0 : arrivalTime.hashCode();
    h$ *= 1000003;
    h$ ^= (bookingStatus == null) ? 0 : bookingStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (companyName == null) ? 0 : companyName.hashCode();
    h$ *= 1000003;
    h$ ^= (departureTime == null) ? 0 : departureTime.hashCode();
    h$ *= 1000003;
    // A long is folded to an int by XORing its high 32 bits into the low 32 bits and keeping the
    // low half. For example, 0x100000002 becomes 0x1 ^ 0x100000002 = 0x100000003, whose int cast
    // is 3.
    h$ ^= (int) ((arrivalTimeLong >>> 32) ^ arrivalTimeLong);
    h$ *= 1000003;
    h$ ^= (int) ((bookingDate >>> 32) ^ bookingDate);
    h$ *= 1000003;
    h$ ^= (dropoffName == null) ? 0 : dropoffName.hashCode();
    h$ *= 1000003;
    h$ ^= (fromCityName == null) ? 0 : fromCityName.hashCode();
    h$ *= 1000003;
    h$ ^= (journeyDate == null) ? 0 : journeyDate.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerContactNo1 == null) ? 0 : passengerContactNo1.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((cancelDate >>> 32) ^ cancelDate);
    h$ *= 1000003;
    h$ ^= (passengerEmail == null) ? 0 : passengerEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (passengerName == null) ? 0 : passengerName.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupAddress == null) ? 0 : pickupAddress.hashCode();
    h$ *= 1000003;
    // Doubles are folded the same way as longs, but from Double.doubleToLongBits, matching the bit
    // comparison in equals.
    h$ ^= (int) ((Double.doubleToLongBits(couponDiscount) >>> 32) ^ Double.doubleToLongBits(couponDiscount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discount) >>> 32) ^ Double.doubleToLongBits(discount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(serviceCharge) >>> 32) ^ Double.doubleToLongBits(serviceCharge));
    h$ *= 1000003;
    h$ ^= dropOffId;
    h$ *= 1000003;
    h$ ^= (paxDetails == null) ? 0 : paxDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (cancellationPolicy == null) ? 0 : cancellationPolicy.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= isGPSActive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isNewGPS ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(serviceTax) >>> 32) ^ Double.doubleToLongBits(serviceTax));
    h$ *= 1000003;
    h$ ^= (pickupLandmark == null) ? 0 : pickupLandmark.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupName == null) ? 0 : pickupName.hashCode();
    h$ *= 1000003;
    h$ ^= fromCityID;
    h$ *= 1000003;
    h$ ^= pickUpId;
    h$ *= 1000003;
    h$ ^= (pnrNumber == null) ? 0 : pnrNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (routeCode == null) ? 0 : routeCode.hashCode();
    h$ *= 1000003;
    h$ ^= toCityID;
    h$ *= 1000003;
    h$ ^= totalSeatCount;
    h$ *= 1000003;
    h$ ^= (seatNos == null) ? 0 : seatNos.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((pickupDate >>> 32) ^ pickupDate);
    h$ *= 1000003;
    h$ ^= (ticketNumber == null) ? 0 : ticketNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(totalFare) >>> 32) ^ Double.doubleToLongBits(totalFare));
    h$ *= 1000003;
    h$ ^= (getCouponBookings == null) ? 0 : getCouponBookings.hashCode();
    h$ *= 1000003;
    h$ ^= (toCityName == null) ? 0 : toCityName.hashCode();
    return h$;
  }

  /**
   * Android uses this to rebuild instances from a Parcel. Because the Parcel is read by position,
   * one read out of order would shift every later value into the wrong field or type.
   */
  public static final Parcelable.Creator<AutoValue_BookingDetails> CREATOR = new Parcelable.Creator<AutoValue_BookingDetails>() {
    @Override
    public AutoValue_BookingDetails createFromParcel(Parcel in) {
      // Reads in exactly the sequence writeToParcel wrote. Each in.readInt() == 1 turns the 1 or 0
      // written for a flag back into a boolean. The three lists are read with the class loader of
      // BookingDetails, so their element classes can be found, and are then cast to their list
      // types.
      return new AutoValue_BookingDetails(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readLong(),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          (List<PaxDetails>) in.readArrayList(BookingDetails.class.getClassLoader()),
          (List<CancellationPolicy>) in.readArrayList(BookingDetails.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readDouble(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readDouble(),
          (List<CouponBookings>) in.readArrayList(BookingDetails.class.getClassLoader()),
          in.readString());
    }
    // Lets Android create typed arrays of this class when unparcelling arrays.
    @Override
    public AutoValue_BookingDetails[] newArray(int size) {
      return new AutoValue_BookingDetails[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 to say the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes through the accessors in the constructor's parameter order. Adding, removing or
    // reordering a field needs the same change in createFromParcel, or the reads will drift.
    dest.writeString(arrivalTime());
    dest.writeString(bookingStatus());
    dest.writeString(companyName());
    dest.writeString(departureTime());
    dest.writeLong(arrivalTimeLong());
    dest.writeLong(bookingDate());
    dest.writeString(dropoffName());
    dest.writeString(fromCityName());
    dest.writeString(journeyDate());
    dest.writeString(passengerContactNo1());
    dest.writeLong(cancelDate());
    dest.writeString(passengerEmail());
    dest.writeString(passengerName());
    dest.writeString(pickupAddress());
    dest.writeDouble(couponDiscount());
    dest.writeDouble(discount());
    dest.writeDouble(serviceCharge());
    dest.writeInt(dropOffId());
    // writeList writes each element along with its type, which is what readArrayList expects on
    // the other side; the elements must themselves be types a Parcel can write.
    dest.writeList(paxDetails());
    dest.writeList(cancellationPolicy());
    // Booleans go out as int 1 or 0, matching the readInt() == 1 checks in createFromParcel.
    dest.writeInt(isGPSActive() ? 1 : 0);
    dest.writeInt(isNewGPS() ? 1 : 0);
    dest.writeDouble(serviceTax());
    dest.writeString(pickupLandmark());
    dest.writeString(pickupName());
    dest.writeInt(fromCityID());
    dest.writeInt(pickUpId());
    dest.writeString(pnrNumber());
    dest.writeString(routeCode());
    dest.writeInt(toCityID());
    dest.writeInt(totalSeatCount());
    dest.writeString(seatNos());
    dest.writeLong(pickupDate());
    dest.writeString(ticketNumber());
    dest.writeDouble(totalFare());
    dest.writeList(getCouponBookings());
    dest.writeString(toCityName());
  }

}
