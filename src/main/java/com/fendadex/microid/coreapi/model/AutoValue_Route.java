/*
 * Lets Route values travel in an Android Parcel. writeToParcel writes all forty-four properties in
 * declaration order, and CREATOR rebuilds an AutoValue_Route by reading them in the same order.
 * Numbers go out as ints and doubles, booleans as 1 or 0, and amenities as an int array. Pickup
 * and city objects are nested Parcelables, and the three lists go through writeList. Six strings,
 * poi and the final five, carry a leading null marker while the rest use writeString directly, so
 * the reader must apply the marker check at exactly those positions.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Route extends $AutoValue_Route {

  /**
   * This constructor is also the target of withMapUrl in $AutoValue_Route, so both that method and
   * CREATOR depend on its parameter order.
   */
  AutoValue_Route(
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
   * Android looks this field up by name, so it must stay public, static and called CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_Route> CREATOR = new Parcelable.Creator<AutoValue_Route>() {
    @Override
    public AutoValue_Route createFromParcel(Parcel in) {
      // Reads pair with writes purely by position, because Java evaluates arguments left to right.
      // For example, the four consecutive readInt() == 1 checks rebuild hasAC, hasSeaters,
      // hasSleepers and isNonRefundable from ints written as 1 or 0; any other stored value would
      // read as false. createIntArray returns the amenities array that writeIntArray stored,
      // length included.
      return new AutoValue_Route(
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble(),
          in.readString(),
          in.createIntArray(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.<PickupDropoff>readParcelable(Route.class.getClassLoader()),
          (List<CancellationPolicy>) in.readArrayList(Route.class.getClassLoader()),
          in.readInt() == 1,
          (List<Covid19Amenity>) in.readArrayList(Route.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (List<String>) in.readArrayList(Route.class.getClassLoader()),
          in.<City>readParcelable(Route.class.getClassLoader()),
          in.<City>readParcelable(Route.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_Route[] newArray(int size) {
      return new AutoValue_Route[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // From here to the end is the Parcel layout. Adding a Route property means inserting its write
    // here and its matching read in createFromParcel at the same position.
    dest.writeInt(tripId());
    dest.writeInt(companyId());
    dest.writeString(companyName());
    dest.writeInt(availability());
    dest.writeString(busType());
    dest.writeString(journeyDate());
    dest.writeString(arrivalTime());
    dest.writeString(departureTime());
    dest.writeInt(fromCityId());
    dest.writeString(fromCityName());
    dest.writeInt(toCityId());
    dest.writeString(toCityName());
    dest.writeString(routeCode());
    dest.writeInt(serviceId());
    dest.writeString(suffix());
    dest.writeInt(hasAC() ? 1 : 0);
    dest.writeInt(hasSeaters() ? 1 : 0);
    dest.writeInt(hasSleepers() ? 1 : 0);
    dest.writeInt(isNonRefundable() ? 1 : 0);
    dest.writeDouble(lowestFare());
    dest.writeDouble(discountApplied());
    dest.writeInt(hasServiceTax() ? 1 : 0);
    dest.writeInt(hasDiscount() ? 1 : 0);
    dest.writeDouble(discountAmount());
    dest.writeDouble(discountPercent());
    dest.writeString(durationText());
    // writeIntArray stores the length before the elements. A null array is stored as length -1,
    // which createIntArray turns back into null.
    dest.writeIntArray(amenities());
    dest.writeInt(femaleBooked());
    // A null poi becomes a single 1, and a present one becomes 0 followed by the text, matching
    // the reader's readInt() == 0 test.
    if (poi() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(poi());
    }
    dest.writeDouble(onTimePercent());
    dest.writeParcelable(pickupDropoff(), flags);
    // Each list element is tagged with its type, so readArrayList needs the Route class loader to
    // rebuild custom elements such as cancellation policies.
    dest.writeList(cancellationPolicyList());
    dest.writeInt(hasCustGSTNEnabled() ? 1 : 0);
    dest.writeList(covid19Amenities());
    dest.writeString(covid19BlockType());
    dest.writeString(covid19Config());
    dest.writeList(travellerPrecautions());
    dest.writeParcelable(fromCity(), flags);
    dest.writeParcelable(toCity(), flags);
    if (amenityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(amenityName());
    }
    if (busNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(busNumber());
    }
    if (chartDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chartDate());
    }
    // mapUrl and routeName follow the same marker pattern as the strings before them. They must
    // stay last because the reader expects them at the end.
    if (mapUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mapUrl());
    }
    if (routeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(routeName());
    }
  }

}
