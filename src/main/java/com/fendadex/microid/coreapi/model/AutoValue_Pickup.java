/*
 * Immutable Pickup value that holds twelve fields, returns them through Pickup's abstract
 * accessors and gives Pickup value equality, hashing, a readable string form and Parcel transport.
 * withDistance is the only way to change a value: it returns a new copy with a different
 * distanceMetre. writeToParcel and CREATOR read and write the same fields in one fixed order, so
 * any field added or moved must change in both places together.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Pickup extends Pickup {

  private final String address;

  private final int cityID;

  private final String contactNumbers;

  private final String landmark;

  private final double latitude;

  private final double longitude;

  private final double pickupChargePer;

  private final double pickupChargeRs;

  private final int pickupID;

  private final String pickupName;

  private final String pickupTime;

  private final double distanceMetre;

  /**
   * Stores every argument as given, with no null or range checks. The constructor is
   * package-private, so outside code gets instances through Pickup's own methods or through
   * CREATOR.
   */
  AutoValue_Pickup(
      String address,
      int cityID,
      String contactNumbers,
      String landmark,
      double latitude,
      double longitude,
      double pickupChargePer,
      double pickupChargeRs,
      int pickupID,
      String pickupName,
      String pickupTime,
      double distanceMetre) {
    this.address = address;
    this.cityID = cityID;
    this.contactNumbers = contactNumbers;
    this.landmark = landmark;
    this.latitude = latitude;
    this.longitude = longitude;
    this.pickupChargePer = pickupChargePer;
    this.pickupChargeRs = pickupChargeRs;
    this.pickupID = pickupID;
    this.pickupName = pickupName;
    this.pickupTime = pickupTime;
    this.distanceMetre = distanceMetre;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public int cityID() {
    return cityID;
  }

  @Override
  public String contactNumbers() {
    return contactNumbers;
  }

  @Override
  public String landmark() {
    return landmark;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public double pickupChargePer() {
    return pickupChargePer;
  }

  @Override
  public double pickupChargeRs() {
    return pickupChargeRs;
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
  public String pickupTime() {
    return pickupTime;
  }

  @Override
  public double distanceMetre() {
    return distanceMetre;
  }

  /**
   * Copies the other eleven fields through their accessors and substitutes only the distance,
   * leaving this instance unchanged. For example, calling withDistance(250.0) on a pickup whose
   * distance is 0.0 returns a second object with distance 250.0, and the original still reports
   * 0.0.
   */
  @Override public final Pickup withDistance(double distanceMetre) {
    return new AutoValue_Pickup(
        this.address(),
        this.cityID(),
        this.contactNumbers(),
        this.landmark(),
        this.latitude(),
        this.longitude(),
        this.pickupChargePer(),
        this.pickupChargeRs(),
        this.pickupID(),
        this.pickupName(),
        this.pickupTime(),
        distanceMetre);
  }

  /**
   * Lists all twelve fields in declaration order, and a null string prints as the word null.
   */
  @Override
  public String toString() {
    return "Pickup{"
        + "address=" + address + ", "
        + "cityID=" + cityID + ", "
        + "contactNumbers=" + contactNumbers + ", "
        + "landmark=" + landmark + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "pickupChargePer=" + pickupChargePer + ", "
        + "pickupChargeRs=" + pickupChargeRs + ", "
        + "pickupID=" + pickupID + ", "
        + "pickupName=" + pickupName + ", "
        + "pickupTime=" + pickupTime + ", "
        + "distanceMetre=" + distanceMetre
        + "}";
  }

  /**
   * Accepts any Pickup, not only this class, and reads the other side through its accessors.
   * String fields compare null-safely. Double fields compare by bit pattern, so two NaN values
   * count as equal, while 0.0 and -0.0 count as different, unlike ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pickup) {
      Pickup that = (Pickup) o;
      return ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && (this.cityID == that.cityID())
           && ((this.contactNumbers == null) ? (that.contactNumbers() == null) : this.contactNumbers.equals(that.contactNumbers()))
           && ((this.landmark == null) ? (that.landmark() == null) : this.landmark.equals(that.landmark()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && (Double.doubleToLongBits(this.pickupChargePer) == Double.doubleToLongBits(that.pickupChargePer()))
           && (Double.doubleToLongBits(this.pickupChargeRs) == Double.doubleToLongBits(that.pickupChargeRs()))
           && (this.pickupID == that.pickupID())
           && ((this.pickupName == null) ? (that.pickupName() == null) : this.pickupName.equals(that.pickupName()))
           && ((this.pickupTime == null) ? (that.pickupTime() == null) : this.pickupTime.equals(that.pickupTime()))
           && (Double.doubleToLongBits(this.distanceMetre) == Double.doubleToLongBits(that.distanceMetre()));
    }
    return false;
  }

  /**
   * Starts at 1, and for each field multiplies by 1000003 and XORs in that field's hash, in the
   * same field order that equals uses, with int overflow simply wrapping. A null string adds 0.
   * Each double folds the high and low 32 bits of its bit pattern, the same way Double.hashCode
   * does, which keeps the hash consistent with the bitwise comparison in equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= cityID;
    h$ *= 1000003;
    h$ ^= (contactNumbers == null) ? 0 : contactNumbers.hashCode();
    h$ *= 1000003;
    h$ ^= (landmark == null) ? 0 : landmark.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(pickupChargePer) >>> 32) ^ Double.doubleToLongBits(pickupChargePer));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(pickupChargeRs) >>> 32) ^ Double.doubleToLongBits(pickupChargeRs));
    h$ *= 1000003;
    h$ ^= pickupID;
    h$ *= 1000003;
    h$ ^= (pickupName == null) ? 0 : pickupName.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupTime == null) ? 0 : pickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(distanceMetre) >>> 32) ^ Double.doubleToLongBits(distanceMetre));
    return h$;
  }

  /**
   * Reads a string, an int, two strings, four doubles, an int, two strings and a double. That is
   * exactly the order writeToParcel writes them, and Java evaluates the constructor arguments left
   * to right, so changing the order on either side would put values into the wrong fields.
   */
  public static final Parcelable.Creator<AutoValue_Pickup> CREATOR = new Parcelable.Creator<AutoValue_Pickup>() {
    @Override
    public AutoValue_Pickup createFromParcel(Parcel in) {
      return new AutoValue_Pickup(
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readDouble());
    }
    @Override
    public AutoValue_Pickup[] newArray(int size) {
      return new AutoValue_Pickup[size];
    }
  };

  /**
   * Returns 0 because none of the fields is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(address());
    dest.writeInt(cityID());
    dest.writeString(contactNumbers());
    dest.writeString(landmark());
    dest.writeDouble(latitude());
    dest.writeDouble(longitude());
    dest.writeDouble(pickupChargePer());
    dest.writeDouble(pickupChargeRs());
    dest.writeInt(pickupID());
    dest.writeString(pickupName());
    dest.writeString(pickupTime());
    dest.writeDouble(distanceMetre());
  }

}
