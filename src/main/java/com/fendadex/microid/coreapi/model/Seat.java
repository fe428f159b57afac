/*
 * Describes one seat in a bus layout: grid position and size, seat type, availability, fare parts
 * and booking rules. The fare helpers combine fare, serviceTax and serviceCharge. position starts
 * at -1 from create until withPosition sets it.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Seat implements Parcelable {

  public abstract int row();

  public abstract int column();

  public abstract int height();

  public abstract int width();

  public abstract String gender();

  public abstract boolean ac();

  public abstract boolean aisle();

  public abstract boolean available();

  public abstract String seatLabel();

  public abstract boolean doubleSeaterValidation();

  public abstract double fare();

  public abstract double discount();

  public abstract double serviceTax();

  public abstract double serviceCharge();

  public abstract boolean femaleValidation();

  public abstract boolean doubleSleeperValidation();

  public abstract boolean isSleeper();

  public abstract int position();

  public abstract boolean isBlockedForCovid19();

  /**
   * Sums the three fare parts without subtracting discount, e.g. fare 400, tax 20 and charge 10
   * give 430; originalFare returns the same sum.
   */
  public double totalFare() {
    return fare() + serviceTax() + serviceCharge();
  }

  public double originalFare() {
    return fare()+serviceTax() + serviceCharge();
  }

  public double baseFare() {
    return fare();
  }

  /**
   * Leaves tax out: with the same figures it returns 410.
   */
  public double getFare() {
    return fare() + serviceCharge();
  }

  public abstract Seat withPosition(int position);

  /**
   * Returns a seat differing only in available, leaving position, fares and rules as they were.
   */
  public abstract Seat withOldSeatAvailability(boolean available);

  public static Seat create(int row, int column, int height, int width, String gender, boolean ac,
      boolean aisle, boolean available, String seatLabel, boolean doubleSeaterValidation,
      double fare, double discount, double serviceTax, double serviceCharge,
      boolean femaleValidation, boolean DoubleSleeperValidation,boolean isSleeper, boolean isBlockedForCovid19) {
    // Position is not a create parameter; it starts at -1 and only withPosition changes it.
    return new AutoValue_Seat(row, column, height, width, gender, ac, aisle, available, seatLabel,
        doubleSeaterValidation, fare, discount, serviceTax, serviceCharge, femaleValidation,
        DoubleSleeperValidation, isSleeper, -1, isBlockedForCovid19);
  }
}
