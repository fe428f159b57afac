/*
 * Route values pass through this layer. The constructor hands all forty-four properties to its
 * superclass unchanged. withMapUrl builds a fresh AutoValue_Route from the current accessors with
 * only the map link swapped. Because AutoValue_Route extends this class, a copy made here has the
 * same Parcelable behaviour as an instance read back from a parcel. Adding a property means
 * extending this constructor, the super call and the argument list in withMapUrl at the same
 * position in each, or values land in the wrong slots.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

abstract class $AutoValue_Route extends $$AutoValue_Route {

  /**
   * Package-private, so only classes in this package can build a Route through it. Its parameter
   * order is the contract that every caller must follow, including withMapUrl and the parcel
   * reader in AutoValue_Route.
   */
  $AutoValue_Route(
      int tripId,
      int companyId,
      String companyName,
      int availability,
      String busType,
      String journeyDate,
      String arrivalTime,
      String departureTime,
      int fromCityId,
      String fromCityName,
      int toCityId,
      String toCityName,
      String routeCode,
      int serviceId,
      String suffix,
      boolean hasAC,
      boolean hasSeaters,
      boolean hasSleepers,
      boolean isNonRefundable,
      double lowestFare,
      double discountApplied,
      boolean hasServiceTax,
      boolean hasDiscount,
      double discountAmount,
      double discountPercent,
      String durationText,
      int[] amenities,
      int femaleBooked,
      String poi,
      double onTimePercent,
      PickupDropoff pickupDropoff,
      List<CancellationPolicy> cancellationPolicyList,
      boolean hasCustGSTNEnabled,
      List<Covid19Amenity> covid19Amenities,
      String covid19BlockType,
      String covid19Config,
      List<String> travellerPrecautions,
      City fromCity,
      City toCity,
      String amenityName,
      String busNumber,
      String chartDate,
      String mapUrl,
      String routeName) {
    super(
        tripId,
        companyId,
        companyName,
        availability,
        busType,
        journeyDate,
        arrivalTime,
        departureTime,
        fromCityId,
        fromCityName,
        toCityId,
        toCityName,
        routeCode,
        serviceId,
        suffix,
        hasAC,
        hasSeaters,
        hasSleepers,
        isNonRefundable,
        lowestFare,
        discountApplied,
        hasServiceTax,
        hasDiscount,
        discountAmount,
        discountPercent,
        durationText,
        amenities,
        femaleBooked,
        poi,
        onTimePercent,
        pickupDropoff,
        cancellationPolicyList,
        hasCustGSTNEnabled,
        covid19Amenities,
        covid19BlockType,
        covid19Config,
        travellerPrecautions,
        fromCity,
        toCity,
        amenityName,
        busNumber,
        chartDate,
        mapUrl,
        routeName);
  }

  /**
   * Returns a new instance and does not alter this one, so callers must keep the result;
   * route.withMapUrl(url) on its own discards the change. Every other value, including the
   * amenities array and the lists, is passed on as the same reference, so the copy and the
   * original share them.
   */
  @Override public final Route withMapUrl(String mapUrl) {
    return new AutoValue_Route(
        this.tripId(),
        this.companyId(),
        this.companyName(),
        this.availability(),
        this.busType(),
        this.journeyDate(),
        this.arrivalTime(),
        this.departureTime(),
        this.fromCityId(),
        this.fromCityName(),
        this.toCityId(),
        this.toCityName(),
        this.routeCode(),
        this.serviceId(),
        this.suffix(),
        this.hasAC(),
        this.hasSeaters(),
        this.hasSleepers(),
        this.isNonRefundable(),
        this.lowestFare(),
        this.discountApplied(),
        this.hasServiceTax(),
        this.hasDiscount(),
        this.discountAmount(),
        this.discountPercent(),
        this.durationText(),
        this.amenities(),
        this.femaleBooked(),
        this.poi(),
        this.onTimePercent(),
        this.pickupDropoff(),
        this.cancellationPolicyList(),
        this.hasCustGSTNEnabled(),
        this.covid19Amenities(),
        this.covid19BlockType(),
        this.covid19Config(),
        this.travellerPrecautions(),
        this.fromCity(),
        this.toCity(),
        this.amenityName(),
        this.busNumber(),
        this.chartDate(),
        mapUrl,
        this.routeName());
  }

}
