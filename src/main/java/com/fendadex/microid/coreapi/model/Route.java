/*
 * Describes one bus trip between two cities on a date: operator, bus, times, seat availability,
 * fare and discount figures, amenities, cancellation terms, pickup and drop data, and COVID-19
 * details. originalFare and fare derive prices from lowestFare and discountApplied. withMapUrl
 * returns an instance with only the map link changed.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Route implements Parcelable {
  public abstract int tripId();

  public abstract int serviceId();

  public abstract String routeCode();

  public abstract int fromCityId();

  public abstract String fromCityName();

  public abstract String busNumber();

  public abstract String busType();

  public abstract String chartDate();

  public abstract int companyId();

  public abstract String companyName();

  public abstract int availability();

  public abstract String arrivalTime();

  public abstract String departureTime();

  public abstract int femaleBooked();

  public abstract String durationText();

  public abstract boolean hasAC();

  public abstract boolean hasSeaters();

  public abstract boolean hasSleepers();

  public abstract boolean hasServiceTax();

  /**
   * Base price for both fare methods: originalFare returns it as is and fare subtracts
   * discountApplied from it.
   */
  public abstract double lowestFare();

  public abstract double discountAmount();

  public abstract boolean hasDiscount();

  public abstract boolean hasCustGSTNEnabled();

  public abstract double discountPercent();

  /**
   * The only discount figure the fare methods use; discountAmount and discountPercent take no part
   * in them.
   */
  public abstract double discountApplied();

  public abstract String journeyDate();

  /**
   * An array property: AutoValue's equals and hashCode compare it by content, not by reference.
   */
  public abstract int[] amenities();

  public abstract int toCityId();

  public abstract String toCityName();

  public abstract double onTimePercent();

  public abstract PickupDropoff pickupDropoff();

  public abstract String routeName();

  public abstract List<CancellationPolicy> cancellationPolicyList();
  public abstract boolean isNonRefundable();

  // cities
  public abstract City fromCity();

  public abstract City toCity();

  public abstract String poi();

  public abstract String suffix();

  public abstract String amenityName();

  public abstract String mapUrl();

  public abstract List<Covid19Amenity> covid19Amenities();

  public abstract String covid19BlockType();

  public abstract  String covid19Config();

  public abstract List<String> travellerPrecautions();

  /**
   * Undiscounted price shown beside fare; with lowestFare 500 this stays 500 while fare gives 450
   * when discountApplied is 50.
   */
  public double originalFare() {
    return lowestFare();
  }

  /**
   * No lower bound: if discountApplied exceeds lowestFare the result is negative, e.g. 300 - 350 =
   * -50.
   */
  public double fare() {
    return lowestFare() - discountApplied();
  }

  /**
   * Several parameter names differ from their properties: discountAmout fills discountAmount,
   * discountPerc fills discountPercent and hascustomerGSTEnable fills hasCustGSTNEnabled.
   */
  public static Route create(int tripId, int serviceId, String routeCode, int fromCityId,
      String fromCityName, String busNumber, String busType, String chartDate, int companyId,
      String companyName, int availability, String arrivalTime, String departureTime,
      int femaleBooked, String durationText, boolean hasAC, boolean hasSeaters,
      boolean hasSleepers, boolean hasServiceTax, double lowestFare, double discountAmout,
      boolean hasDiscount, boolean hascustomerGSTEnable, double discountPerc, double discountApplied,
      String journeyDate, int[] amenities, int toCityId, String toCityName, double onTimePercent,
      PickupDropoff pickupDropoff,
        List<CancellationPolicy> cancellationPolicyList,
        boolean isNonRefundable, List<Covid19Amenity> covid19Amenities, String covid19BlockType,
        String covid19Config, List<String> travellerPrecautions, 
      City fromCity, City toCity, String poi, String routeName, String suffix, String amenityName,
      String mapUrl) {

    // Values follow the AutoValue_Route constructor's parameter order by position. Adding or
    // moving a property means matching this list and the create signature.
    return new AutoValue_Route(tripId, companyId, companyName, availability, busType, journeyDate,
        arrivalTime, departureTime, fromCityId, fromCityName, toCityId, toCityName, routeCode,
        serviceId, suffix, hasAC, hasSeaters, hasSleepers, isNonRefundable, lowestFare,
        discountApplied, hasServiceTax, hasDiscount, discountAmout, discountPerc, durationText,
        amenities, femaleBooked, poi, onTimePercent, pickupDropoff, cancellationPolicyList,
        hascustomerGSTEnable, covid19Amenities, covid19BlockType, covid19Config,
        travellerPrecautions, fromCity, toCity, amenityName, busNumber, chartDate, mapUrl, routeName);
  }

  /**
   * Adds the map link after construction; every other property is kept.
   */
  public abstract Route withMapUrl(String url);
}
