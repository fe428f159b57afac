/*
 * Carries EditBookingReuest values through an Android Parcel. writeToParcel emits the twenty-two
 * properties in declaration order, and CREATOR reads them back in that order to rebuild the
 * object. The booking details and route travel as nested Parcelables, and the two seat lists and
 * the passenger list go through writeList. Strings use writeString alone with no separate null
 * marker, so a null string relies on Parcel's own string encoding.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_EditBookingReuest extends $AutoValue_EditBookingReuest {

  AutoValue_EditBookingReuest(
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
    super(
        bookingDetails,
        route,
        selectedSeats,
        selectednewSeats,
        pnrNumber,
        oldSeats,
        pickupID,
        pickupName,
        pickupAddress,
        pickupLandmark,
        pickupDate,
        dropOffId,
        dropOffName,
        combinedPassengerName,
        passengerGender,
        passengerAge,
        primContactNo,
        passEmail,
        passengerName,
        journeyDate,
        paxDetails,
        totalFare);
  }

  /**
   * Must stay public, static and named CREATOR so Android can find it when unparcelling.
   */
  public static final Parcelable.Creator<AutoValue_EditBookingReuest> CREATOR = new Parcelable.Creator<AutoValue_EditBookingReuest>() {
    @Override
    public AutoValue_EditBookingReuest createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read pairs with the write at the same
      // position in writeToParcel. The two readInt calls correspond to pickupID and dropOffId.
      return new AutoValue_EditBookingReuest(
          in.<BookingDetails>readParcelable(EditBookingReuest.class.getClassLoader()),
          in.<Route>readParcelable(EditBookingReuest.class.getClassLoader()),
          (List<Seat>)in.readArrayList(EditBookingReuest.class.getClassLoader()),
          (List<Seat>)in.readArrayList(EditBookingReuest.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readArrayList(EditBookingReuest.class.getClassLoader()),
          in.readDouble());
    }
    @Override
    public AutoValue_EditBookingReuest[] newArray(int size) {
      return new AutoValue_EditBookingReuest[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order below is the wire format. Moving any line without moving the matching read in
    // createFromParcel shifts every later value into the wrong property.
    dest.writeParcelable(bookingDetails(), flags);
    dest.writeParcelable(route(), flags);
    dest.writeList(selectedSeats());
    dest.writeList(selectednewSeats());
    dest.writeString(pnrNumber());
    dest.writeString(oldSeats());
    dest.writeInt(pickupID());
    dest.writeString(pickupName());
    dest.writeString(pickupAddress());
    dest.writeString(pickupLandmark());
    dest.writeString(pickupDate());
    dest.writeInt(dropOffId());
    dest.writeString(dropOffName());
    dest.writeString(combinedPassengerName());
    dest.writeString(passengerGender());
    dest.writeString(passengerAge());
    dest.writeString(primContactNo());
    dest.writeString(passEmail());
    dest.writeString(passengerName());
    dest.writeString(journeyDate());
    dest.writeList(paxDetails());
    // The boxed totalFare is stored as a primitive double. readDouble rebuilds it, and the value
    // is boxed back into the Double parameter.
    dest.writeDouble(totalFare());
  }

}
