/*
 * Seat values pass through here to the superclass. Two copy methods build new AutoValue_Seat
 * objects that differ from the current seat in one property each: availability or position. Both
 * depend on the nineteen-argument order matching the superclass constructor exactly.
 */
package com.fendadex.microid.coreapi.model;

abstract class $AutoValue_Seat extends $$AutoValue_Seat {

  $AutoValue_Seat(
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
   * Builds a copy whose available flag takes the given value while every other property, including
   * position, comes from this seat. The argument fills the same slot that available() reads back.
   */
  @Override public final Seat withOldSeatAvailability(boolean available) {
    return new AutoValue_Seat(
        this.row(),
        this.column(),
        this.height(),
        this.width(),
        this.seatLabel(),
        this.aisle(),
        this.ac(),
        this.isSleeper(),
        this.gender(),
        available,
        this.fare(),
        this.discount(),
        this.serviceTax(),
        this.serviceCharge(),
        this.doubleSleeperValidation(),
        this.doubleSeaterValidation(),
        this.femaleValidation(),
        this.position(),
        this.isBlockedForCovid19());
  }

  /**
   * Same copy pattern with only position replaced. Row and column are carried over unchanged, so
   * in this code position is set independently of the grid coordinates.
   */
  @Override public final Seat withPosition(int position) {
    return new AutoValue_Seat(
        this.row(),
        this.column(),
        this.height(),
        this.width(),
        this.seatLabel(),
        this.aisle(),
        this.ac(),
        this.isSleeper(),
        this.gender(),
        this.available(),
        this.fare(),
        this.discount(),
        this.serviceTax(),
        this.serviceCharge(),
        this.doubleSleeperValidation(),
        this.doubleSeaterValidation(),
        this.femaleValidation(),
        position,
        this.isBlockedForCovid19());
  }

}
