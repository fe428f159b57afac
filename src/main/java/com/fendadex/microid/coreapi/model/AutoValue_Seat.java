/*
 * Sends Seat values through an Android Parcel. writeToParcel emits the nineteen properties in
 * declaration order, and CREATOR reads them back in that order into a new AutoValue_Seat. Booleans
 * are stored as 1 or 0, money values as doubles, and the two strings with writeString and no
 * separate null marker.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Seat extends $AutoValue_Seat {

  AutoValue_Seat(
      int row,
      int column,
      int height,
      int width,
      String seatLabel,
      boolean aisle,
      boolean ac,
      boolean isSleeper,
      String gender,
      boolean available,
      double fare,
      double discount,
      double serviceTax,
      double serviceCharge,
      boolean doubleSleeperValidation,
      boolean doubleSeaterValidation,
      boolean femaleValidation,
      int position,
      boolean isBlockedForCovid19) {
    super(
        row,
        column,
        height,
        width,
        seatLabel,
        aisle,
        ac,
        isSleeper,
        gender,
        available,
        fare,
        discount,
        serviceTax,
        serviceCharge,
        doubleSleeperValidation,
        doubleSeaterValidation,
        femaleValidation,
        position,
        isBlockedForCovid19);
  }

  /**
   * Android looks this field up by name, so it must keep the public static CREATOR form.
   */
  public static final Parcelable.Creator<AutoValue_Seat> CREATOR = new Parcelable.Creator<AutoValue_Seat>() {
    @Override
    public AutoValue_Seat createFromParcel(Parcel in) {
      // Pairs positionally with writeToParcel. The four leading ints are row, column, height and
      // width, and each readInt() == 1 turns a stored 1 back into true.
      return new AutoValue_Seat(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 1);
    }
    @Override
    public AutoValue_Seat[] newArray(int size) {
      return new AutoValue_Seat[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Changing the sequence here requires the same change in createFromParcel. For example,
    // swapping the row and column writes alone would silently swap the grid coordinates on read.
    dest.writeInt(row());
    dest.writeInt(column());
    dest.writeInt(height());
    dest.writeInt(width());
    dest.writeString(seatLabel());
    dest.writeInt(aisle() ? 1 : 0);
    dest.writeInt(ac() ? 1 : 0);
    dest.writeInt(isSleeper() ? 1 : 0);
    dest.writeString(gender());
    dest.writeInt(available() ? 1 : 0);
    dest.writeDouble(fare());
    dest.writeDouble(discount());
    dest.writeDouble(serviceTax());
    dest.writeDouble(serviceCharge());
    dest.writeInt(doubleSleeperValidation() ? 1 : 0);
    dest.writeInt(doubleSeaterValidation() ? 1 : 0);
    dest.writeInt(femaleValidation() ? 1 : 0);
    dest.writeInt(position());
    dest.writeInt(isBlockedForCovid19() ? 1 : 0);
  }

}
