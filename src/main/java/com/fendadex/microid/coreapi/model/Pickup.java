/*
 * Describes one boarding point: address, city, contacts, coordinates, charges, id, name and time,
 * plus a distance that create sets to 0.0 and withDistance fills in later. The two comparators
 * sort lists of points by time or by that distance.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Comparator;

/**
 * sort_by_time compares pickupTime as text, so "09:30" comes before "10:00" only when every time
 * uses the same zero-padded format.
 */
@AutoValue public abstract class Pickup implements Parcelable {

  // comparator which sort by pickup time
  public static final Comparator<Pickup>
      sort_by_time = (pickup, pickup1) -> pickup.pickupTime().compareTo(pickup1.pickupTime());

  /**
   * Boxing lets Double.compareTo order distances numerically; points never given a distance
   * compare as 0.0, ahead of every positive one.
   */
  public static final Comparator<Pickup> sort_by_distance = (pickup, pickup1) -> Double.valueOf(pickup.distanceMetre()).compareTo(pickup1.distanceMetre());

  public abstract String address();

  public abstract int cityID();

  public abstract String contactNumbers();

  public abstract String landmark();

  public abstract double latitude();

  public abstract double longitude();

  public abstract double pickupChargePer();

  public abstract double pickupChargeRs();

  public abstract int pickupID();

  public abstract String pickupName();

  public abstract String pickupTime();

  public abstract double distanceMetre();

  /**
   * Fills the distance after construction, typically once a location is known; every other
   * property is kept.
   */
  public abstract Pickup withDistance(double distanceMetre);

  public static Pickup create(String address, int cityID, String contactNumbers, String landmark,
      double latitude, double longitude, double pickupChargePer, double pickupChargeRs,
      int pickupID, String pickupName, String pickupTime) {

    return new AutoValue_Pickup(address, cityID, contactNumbers, landmark, latitude, longitude,
        pickupChargePer, pickupChargeRs, pickupID, pickupName, pickupTime, 0.0);
  }
}
