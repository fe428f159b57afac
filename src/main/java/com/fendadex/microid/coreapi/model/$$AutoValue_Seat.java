/*
 * Immutable value holding the nineteen seat properties that Seat's accessors return, with equality
 * and hashing over all of them. equals accepts any Seat and compares through that object's
 * accessors. hashCode folds in each field in the same order that equals checks them, so seats that
 * compare equal always hash equally.
 */
package com.fendadex.microid.coreapi.model;

abstract class $$AutoValue_Seat extends Seat {

  private final int row;

  private final int column;

  private final int height;

  private final int width;

  private final String seatLabel;

  private final boolean aisle;

  private final boolean ac;

  private final boolean isSleeper;

  private final String gender;

  private final boolean available;

  private final double fare;

  private final double discount;

  private final double serviceTax;

  private final double serviceCharge;

  private final boolean doubleSleeperValidation;

  private final boolean doubleSeaterValidation;

  private final boolean femaleValidation;

  private final int position;

  private final boolean isBlockedForCovid19;

  /**
   * Stores every argument as given; seatLabel and gender may be null, which equals, hashCode and
   * toString each handle.
   */
  $$AutoValue_Seat(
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
    this.row = row;
    this.column = column;
    this.height = height;
    this.width = width;
    this.seatLabel = seatLabel;
    this.aisle = aisle;
    this.ac = ac;
    this.isSleeper = isSleeper;
    this.gender = gender;
    this.available = available;
    this.fare = fare;
    this.discount = discount;
    this.serviceTax = serviceTax;
    this.serviceCharge = serviceCharge;
    this.doubleSleeperValidation = doubleSleeperValidation;
    this.doubleSeaterValidation = doubleSeaterValidation;
    this.femaleValidation = femaleValidation;
    this.position = position;
    this.isBlockedForCovid19 = isBlockedForCovid19;
  }

  @Override
  public int row() {
    return row;
  }

  @Override
  public int column() {
    return column;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public String seatLabel() {
    return seatLabel;
  }

  @Override
  public boolean aisle() {
    return aisle;
  }

  @Override
  public boolean ac() {
    return ac;
  }

  @Override
  public boolean isSleeper() {
    return isSleeper;
  }

  @Override
  public String gender() {
    return gender;
  }

  @Override
  public boolean available() {
    return available;
  }

  @Override
  public double fare() {
    return fare;
  }

  @Override
  public double discount() {
    return discount;
  }

  @Override
  public double serviceTax() {
    return serviceTax;
  }

  @Override
  public double serviceCharge() {
    return serviceCharge;
  }

  @Override
  public boolean doubleSleeperValidation() {
    return doubleSleeperValidation;
  }

  @Override
  public boolean doubleSeaterValidation() {
    return doubleSeaterValidation;
  }

  @Override
  public boolean femaleValidation() {
    return femaleValidation;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public boolean isBlockedForCovid19() {
    return isBlockedForCovid19;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; null strings print as "null".
    return "Seat{"
        + "row=" + row + ", "
        + "column=" + column + ", "
        + "height=" + height + ", "
        + "width=" + width + ", "
        + "seatLabel=" + seatLabel + ", "
        + "aisle=" + aisle + ", "
        + "ac=" + ac + ", "
        + "isSleeper=" + isSleeper + ", "
        + "gender=" + gender + ", "
        + "available=" + available + ", "
        + "fare=" + fare + ", "
        + "discount=" + discount + ", "
        + "serviceTax=" + serviceTax + ", "
        + "serviceCharge=" + serviceCharge + ", "
        + "doubleSleeperValidation=" + doubleSleeperValidation + ", "
        + "doubleSeaterValidation=" + doubleSeaterValidation + ", "
        + "femaleValidation=" + femaleValidation + ", "
        + "position=" + position + ", "
        + "isBlockedForCovid19=" + isBlockedForCovid19
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against Seat rather than this class, so any Seat whose accessors return the same
    // values compares equal.
    if (o instanceof Seat) {
      Seat that = (Seat) o;
      // Strings compare null-safely, so two nulls match but a null and a value do not. Doubles
      // compare by bit pattern, so NaN equals NaN, while 0.0 and -0.0 differ even though 0.0 ==
      // -0.0 is true in Java.
      return (this.row == that.row())
           && (this.column == that.column())
           && (this.height == that.height())
           && (this.width == that.width())
           && ((this.seatLabel == null) ? (that.seatLabel() == null) : this.seatLabel.equals(that.seatLabel()))
           && (this.aisle == that.aisle())
           && (this.ac == that.ac())
           && (this.isSleeper == that.isSleeper())
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && (this.available == that.available())
           && (Double.doubleToLongBits(this.fare) == Double.doubleToLongBits(that.fare()))
           && (Double.doubleToLongBits(this.discount) == Double.doubleToLongBits(that.discount()))
           && (Double.doubleToLongBits(this.serviceTax) == Double.doubleToLongBits(that.serviceTax()))
           && (Double.doubleToLongBits(this.serviceCharge) == Double.doubleToLongBits(that.serviceCharge()))
           && (this.doubleSleeperValidation == that.doubleSleeperValidation())
           && (this.doubleSeaterValidation == that.doubleSeaterValidation())
           && (this.femaleValidation == that.femaleValidation())
           && (this.position == that.position())
           && (this.isBlockedForCovid19 == that.isBlockedForCovid19());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // with int overflow wrapping silently. With row 2, the first step gives 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= row;
    h$ *= 1000003;
    h$ ^= column;
    h$ *= 1000003;
    h$ ^= height;
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    // A null label contributes 0.
    h$ ^= (seatLabel == null) ? 0 : seatLabel.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= aisle ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ac ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isSleeper ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= available ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the 64-bit pattern by XORing its high and low halves, as Double.hashCode does; -0.0
    // and 0.0 therefore hash differently, which matches equals.
    h$ ^= (int) ((Double.doubleToLongBits(fare) >>> 32) ^ Double.doubleToLongBits(fare));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discount) >>> 32) ^ Double.doubleToLongBits(discount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(serviceTax) >>> 32) ^ Double.doubleToLongBits(serviceTax));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(serviceCharge) >>> 32) ^ Double.doubleToLongBits(serviceCharge));
    h$ *= 1000003;
    h$ ^= doubleSleeperValidation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= doubleSeaterValidation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= femaleValidation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= isBlockedForCovid19 ? 1231 : 1237;
    return h$;
  }

}
