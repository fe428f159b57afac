/*
 * Lets BookingRequest values cross an Android Parcel. writeToParcel writes the thirty properties
 * in a fixed sequence, and CREATOR reads them back in the same sequence to rebuild an instance.
 * Route, cities, pickup, dropoff and the nested requests travel as Parcelables, and seat and
 * passenger lists go through writeList. Nullable strings are preceded by an int marker. A Parcel
 * holds no field names, so read order and write order must stay aligned; inserting a field in one
 * method but not the other shifts every later value.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BookingRequest extends $AutoValue_BookingRequest {

  /**
   * Only forwards its arguments. CREATOR is its caller here, so the read sequence there must
   * mirror this parameter list.
   */
  AutoValue_BookingRequest(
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
    super(
        route,
        appVersion,
        selectedSeats,
        fromCity,
        toCity,
        journeyDate,
        returnBookingAllowed,
        returnBookingRequest,
        holdFailBookingRequest,
        pickup,
        dropoff,
        passengerName,
        passengerMobile,
        passengerEmail,
        paxDetails,
        gstNumber,
        companyName,
        travelInsurance,
        couponId,
        couponId2,
        couponId3,
        couponDiscount,
        couponDiscoun2,
        couponDiscount3,
        couponType,
        couponType2,
        couponType3,
        updatedGst,
        dynamicDiscount,
        concessionPassDiscount);
  }

  /**
   * Android finds this field by name when unparcelling, so it must stay public, static and named
   * CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_BookingRequest> CREATOR = new Parcelable.Creator<AutoValue_BookingRequest>() {
    @Override
    public AutoValue_BookingRequest createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so each read takes the next value in the
      // order writeToParcel produced it. The marker pattern reads an int first: 0 means a string
      // follows, and anything else yields null without reading further. So a null journeyDate
      // takes up one int, while a present one takes up an int and a string.
      return new AutoValue_BookingRequest(
          in.<Route>readParcelable(BookingRequest.class.getClassLoader()),
          in.readString(),
          in.readArrayList(BookingRequest.class.getClassLoader()),
          in.<City>readParcelable(BookingRequest.class.getClassLoader()),
          in.<City>readParcelable(BookingRequest.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.<ReturnBookingRequest>readParcelable(BookingRequest.class.getClassLoader()),
          in.<BookingRequest>readParcelable(BookingRequest.class.getClassLoader()),
          in.<Pickup>readParcelable(BookingRequest.class.getClassLoader()),
          in.<Dropoff>readParcelable(BookingRequest.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<PaxDetails>)in.readArrayList(BookingRequest.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readDouble());
    }
    @Override
    public AutoValue_BookingRequest[] newArray(int size) {
      return new AutoValue_BookingRequest[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nested Parcelables receive the same flags. writeParcelable records the concrete class, so
    // the reader can find its CREATOR through the supplied class loader.
    dest.writeParcelable(route(), flags);
    dest.writeString(appVersion());
    // writeList tags each element with its type, which is why readArrayList can rebuild the seats
    // given a class loader.
    dest.writeList(selectedSeats());
    dest.writeParcelable(fromCity(), flags);
    dest.writeParcelable(toCity(), flags);
    // A null string is written as a single 1, and a present one as 0 followed by the text.
    // createFromParcel tests for exactly 0, so these markers must not be swapped.
    if (journeyDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(journeyDate());
    }
    // Booleans travel as 1 or 0 and are read back with readInt() == 1.
    dest.writeInt(returnBookingAllowed() ? 1 : 0);
    dest.writeParcelable(returnBookingRequest(), flags);
    dest.writeParcelable(holdFailBookingRequest(), flags);
    dest.writeParcelable(pickup(), flags);
    dest.writeParcelable(dropoff(), flags);
    if (passengerName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(passengerName());
    }
    if (passengerMobile() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(passengerMobile());
    }
    if (passengerEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(passengerEmail());
    }
    dest.writeList(paxDetails());
    if (gstNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gstNumber());
    }
    if (companyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(companyName());
    }
    dest.writeInt(travelInsurance() ? 1 : 0);
    dest.writeInt(couponId());
    dest.writeInt(couponId2());
    dest.writeInt(couponId3());
    dest.writeDouble(couponDiscount());
    dest.writeDouble(couponDiscoun2());
    dest.writeDouble(couponDiscount3());
    if (couponType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponType());
    }
    if (couponType2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponType2());
    }
    if (couponType3() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponType3());
    }
    dest.writeDouble(updatedGst());
    dest.writeDouble(dynamicDiscount());
    dest.writeDouble(concessionPassDiscount());
  }

}
