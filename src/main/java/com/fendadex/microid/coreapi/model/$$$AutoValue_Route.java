/*
 * Keeps the values describing one bus route (trip, operator, cities, times, fares, discounts,
 * amenities, policies and COVID-19 data) in final fields that the constructor sets once and that
 * overriding accessors read back for Route. The constructor rejects null for fifteen reference
 * fields and accepts null for the other ten, and that split decides which branch equals and
 * hashCode take for each field. equals and hashCode walk the fields in the same declaration order
 * and agree on how each kind of value is compared. Ints and booleans compare by value, doubles by
 * their bit patterns, the int array by content, and every other reference through its own equals
 * and hashCode. toString prints every field in that same order.
 */
package com.fendadex.microid.coreapi.model;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract and package-private, so objects of this type exist only as instances of a concrete
 * subclass declared in this package. Each accessor it overrides returns the stored field
 * unchanged.
 */
abstract class $$$AutoValue_Route extends Route {

  private final int tripId;

  private final int companyId;

  private final String companyName;

  private final int availability;

  private final String busType;

  private final String journeyDate;

  private final String arrivalTime;

  private final String departureTime;

  private final int fromCityId;

  private final String fromCityName;

  private final int toCityId;

  private final String toCityName;

  private final String routeCode;

  private final int serviceId;

  private final String suffix;

  private final boolean hasAC;

  private final boolean hasSeaters;

  private final boolean hasSleepers;

  private final boolean isNonRefundable;

  private final double lowestFare;

  private final double discountApplied;

  private final boolean hasServiceTax;

  private final boolean hasDiscount;

  private final double discountAmount;

  private final double discountPercent;

  private final String durationText;

  /**
   * Holds the very array passed to the constructor, with no copy, so a later write to that array
   * changes what equals, hashCode and toString report for this object.
   */
  private final int[] amenities;

  private final int femaleBooked;

  /**
   * First of the fields the constructor lets be null. poi, pickupDropoff, cancellationPolicyList,
   * fromCity, toCity, amenityName, busNumber, chartDate, mapUrl and routeName all get null-aware
   * handling in equals and hashCode.
   */
  private final String poi;

  private final double onTimePercent;

  private final PickupDropoff pickupDropoff;

  private final List<CancellationPolicy> cancellationPolicyList;

  private final boolean hasCustGSTNEnabled;

  private final List<Covid19Amenity> covid19Amenities;

  private final String covid19BlockType;

  private final String covid19Config;

  private final List<String> travellerPrecautions;

  private final City fromCity;

  private final City toCity;

  private final String amenityName;

  private final String busNumber;

  private final String chartDate;

  private final String mapUrl;

  private final String routeName;

  /**
   * Parameters come in field declaration order, so swapping two arguments of the same type still
   * compiles and builds a different route. Examples are fromCityId with toCityId, or arrivalTime
   * with departureTime.
   */
  $$$AutoValue_Route(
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
    // Primitive ints, booleans and doubles cannot be null, so they are assigned without checks;
    // zero and negative values pass through unchanged.
    this.tripId = tripId;
    this.companyId = companyId;
    // Each required reference is checked just before it is assigned, so the first null in
    // parameter order aborts construction with a NullPointerException naming that parameter. A
    // null busType together with a null suffix reports only busType.
    if (companyName == null) {
      throw new NullPointerException("Null companyName");
    }
    this.companyName = companyName;
    this.availability = availability;
    if (busType == null) {
      throw new NullPointerException("Null busType");
    }
    this.busType = busType;
    if (journeyDate == null) {
      throw new NullPointerException("Null journeyDate");
    }
    this.journeyDate = journeyDate;
    if (arrivalTime == null) {
      throw new NullPointerException("Null arrivalTime");
    }
    this.arrivalTime = arrivalTime;
    if (departureTime == null) {
      throw new NullPointerException("Null departureTime");
    }
    this.departureTime = departureTime;
    this.fromCityId = fromCityId;
    if (fromCityName == null) {
      throw new NullPointerException("Null fromCityName");
    }
    this.fromCityName = fromCityName;
    this.toCityId = toCityId;
    if (toCityName == null) {
      throw new NullPointerException("Null toCityName");
    }
    this.toCityName = toCityName;
    if (routeCode == null) {
      throw new NullPointerException("Null routeCode");
    }
    this.routeCode = routeCode;
    this.serviceId = serviceId;
    if (suffix == null) {
      throw new NullPointerException("Null suffix");
    }
    this.suffix = suffix;
    this.hasAC = hasAC;
    this.hasSeaters = hasSeaters;
    this.hasSleepers = hasSleepers;
    this.isNonRefundable = isNonRefundable;
    // Fares, discounts and percentages get no range check. Negative, NaN or infinite values are
    // accepted here and later compared by bit pattern.
    this.lowestFare = lowestFare;
    this.discountApplied = discountApplied;
    this.hasServiceTax = hasServiceTax;
    this.hasDiscount = hasDiscount;
    this.discountAmount = discountAmount;
    this.discountPercent = discountPercent;
    if (durationText == null) {
      throw new NullPointerException("Null durationText");
    }
    this.durationText = durationText;
    // Only null is rejected; an empty array is allowed and compares equal to any other empty
    // array.
    if (amenities == null) {
      throw new NullPointerException("Null amenities");
    }
    this.amenities = amenities;
    this.femaleBooked = femaleBooked;
    // Assigned with no null check, which is why equals, hashCode and toString must tolerate a null
    // here.
    this.poi = poi;
    this.onTimePercent = onTimePercent;
    this.pickupDropoff = pickupDropoff;
    this.cancellationPolicyList = cancellationPolicyList;
    this.hasCustGSTNEnabled = hasCustGSTNEnabled;
    if (covid19Amenities == null) {
      throw new NullPointerException("Null covid19Amenities");
    }
    // The list reference is kept as passed. Equality later uses List.equals, so an empty list is
    // valid, and two lists holding the same elements in a different order are not equal.
    this.covid19Amenities = covid19Amenities;
    if (covid19BlockType == null) {
      throw new NullPointerException("Null covid19BlockType");
    }
    this.covid19BlockType = covid19BlockType;
    if (covid19Config == null) {
      throw new NullPointerException("Null covid19Config");
    }
    this.covid19Config = covid19Config;
    if (travellerPrecautions == null) {
      throw new NullPointerException("Null travellerPrecautions");
    }
    this.travellerPrecautions = travellerPrecautions;
    // fromCity and toCity are stored separately from fromCityId, fromCityName, toCityId and
    // toCityName; nothing here checks that the two forms agree.
    this.fromCity = fromCity;
    this.toCity = toCity;
    this.amenityName = amenityName;
    this.busNumber = busNumber;
    this.chartDate = chartDate;
    this.mapUrl = mapUrl;
    this.routeName = routeName;
  }

  @Override
  public int tripId() {
    return tripId;
  }

  @Override
  public int companyId() {
    return companyId;
  }

  @Override
  public String companyName() {
    return companyName;
  }

  @Override
  public int availability() {
    return availability;
  }

  @Override
  public String busType() {
    return busType;
  }

  @Override
  public String journeyDate() {
    return journeyDate;
  }

  @Override
  public String arrivalTime() {
    return arrivalTime;
  }

  @Override
  public String departureTime() {
    return departureTime;
  }

  @Override
  public int fromCityId() {
    return fromCityId;
  }

  @Override
  public String fromCityName() {
    return fromCityName;
  }

  @Override
  public int toCityId() {
    return toCityId;
  }

  @Override
  public String toCityName() {
    return toCityName;
  }

  @Override
  public String routeCode() {
    return routeCode;
  }

  @Override
  public int serviceId() {
    return serviceId;
  }

  @Override
  public String suffix() {
    return suffix;
  }

  @Override
  public boolean hasAC() {
    return hasAC;
  }

  @Override
  public boolean hasSeaters() {
    return hasSeaters;
  }

  @Override
  public boolean hasSleepers() {
    return hasSleepers;
  }

  @Override
  public boolean isNonRefundable() {
    return isNonRefundable;
  }

  @Override
  public double lowestFare() {
    return lowestFare;
  }

  @Override
  public double discountApplied() {
    return discountApplied;
  }

  @Override
  public boolean hasServiceTax() {
    return hasServiceTax;
  }

  @Override
  public boolean hasDiscount() {
    return hasDiscount;
  }

  @Override
  public double discountAmount() {
    return discountAmount;
  }

  @Override
  public double discountPercent() {
    return discountPercent;
  }

  @Override
  public String durationText() {
    return durationText;
  }

  /**
   * Returns the stored array itself, so a caller that changes its elements changes this object's
   * equality and hash.
   */
  @Override
  public int[] amenities() {
    return amenities;
  }

  @Override
  public int femaleBooked() {
    return femaleBooked;
  }

  @Override
  public String poi() {
    return poi;
  }

  @Override
  public double onTimePercent() {
    return onTimePercent;
  }

  @Override
  public PickupDropoff pickupDropoff() {
    return pickupDropoff;
  }

  @Override
  public List<CancellationPolicy> cancellationPolicyList() {
    return cancellationPolicyList;
  }

  @Override
  public boolean hasCustGSTNEnabled() {
    return hasCustGSTNEnabled;
  }

  @Override
  public List<Covid19Amenity> covid19Amenities() {
    return covid19Amenities;
  }

  @Override
  public String covid19BlockType() {
    return covid19BlockType;
  }

  @Override
  public String covid19Config() {
    return covid19Config;
  }

  @Override
  public List<String> travellerPrecautions() {
    return travellerPrecautions;
  }

  @Override
  public City fromCity() {
    return fromCity;
  }

  @Override
  public City toCity() {
    return toCity;
  }

  @Override
  public String amenityName() {
    return amenityName;
  }

  @Override
  public String busNumber() {
    return busNumber;
  }

  @Override
  public String chartDate() {
    return chartDate;
  }

  @Override
  public String mapUrl() {
    return mapUrl;
  }

  @Override
  public String routeName() {
    return routeName;
  }

  /**
   * Prints name=value pairs in declaration order, and nullable fields print as null. The array
   * goes through Arrays.toString, so amenities {3, 7} appears as amenities=[3, 7] instead of an
   * identity string.
   */
  @Override
  public String toString() {
    return "Route{"
        + "tripId=" + tripId + ", "
        + "companyId=" + companyId + ", "
        + "companyName=" + companyName + ", "
        + "availability=" + availability + ", "
        + "busType=" + busType + ", "
        + "journeyDate=" + journeyDate + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "departureTime=" + departureTime + ", "
        + "fromCityId=" + fromCityId + ", "
        + "fromCityName=" + fromCityName + ", "
        + "toCityId=" + toCityId + ", "
        + "toCityName=" + toCityName + ", "
        + "routeCode=" + routeCode + ", "
        + "serviceId=" + serviceId + ", "
        + "suffix=" + suffix + ", "
        + "hasAC=" + hasAC + ", "
        + "hasSeaters=" + hasSeaters + ", "
        + "hasSleepers=" + hasSleepers + ", "
        + "isNonRefundable=" + isNonRefundable + ", "
        + "lowestFare=" + lowestFare + ", "
        + "discountApplied=" + discountApplied + ", "
        + "hasServiceTax=" + hasServiceTax + ", "
        + "hasDiscount=" + hasDiscount + ", "
        + "discountAmount=" + discountAmount + ", "
        + "discountPercent=" + discountPercent + ", "
        + "durationText=" + durationText + ", "
        + "amenities=" + Arrays.toString(amenities) + ", "
        + "femaleBooked=" + femaleBooked + ", "
        + "poi=" + poi + ", "
        + "onTimePercent=" + onTimePercent + ", "
        + "pickupDropoff=" + pickupDropoff + ", "
        + "cancellationPolicyList=" + cancellationPolicyList + ", "
        + "hasCustGSTNEnabled=" + hasCustGSTNEnabled + ", "
        + "covid19Amenities=" + covid19Amenities + ", "
        + "covid19BlockType=" + covid19BlockType + ", "
        + "covid19Config=" + covid19Config + ", "
        + "travellerPrecautions=" + travellerPrecautions + ", "
        + "fromCity=" + fromCity + ", "
        + "toCity=" + toCity + ", "
        + "amenityName=" + amenityName + ", "
        + "busNumber=" + busNumber + ", "
        + "chartDate=" + chartDate + ", "
        + "mapUrl=" + mapUrl + ", "
        + "routeName=" + routeName
        + "}";
  }

  /**
   * Doubles are compared through Double.doubleToLongBits instead of ==. As a result NaN equals NaN
   * and 0.0 differs from -0.0, matching the bits that hashCode folds in so that equal objects
   * always hash alike.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips every field comparison when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // Accepts any Route, not only this class, and reads the other side through its accessors. Two
    // different Route implementations with matching values are therefore equal. Null fails
    // instanceof and falls through to false.
    if (o instanceof Route) {
      // For amenities, Arrays.equals compares element by element. It reads the other side's field
      // directly when that object is also a $$$AutoValue_Route, and calls amenities() otherwise.
      Route that = (Route) o;
      // The && chain stops at the first mismatch. Required references call equals directly because
      // the constructor guarantees they are non-null, while nullable ones first test for null so
      // that two nulls count as equal.
      return (this.tripId == that.tripId())
           && (this.companyId == that.companyId())
           && (this.companyName.equals(that.companyName()))
           && (this.availability == that.availability())
           && (this.busType.equals(that.busType()))
           && (this.journeyDate.equals(that.journeyDate()))
           && (this.arrivalTime.equals(that.arrivalTime()))
           && (this.departureTime.equals(that.departureTime()))
           && (this.fromCityId == that.fromCityId())
           && (this.fromCityName.equals(that.fromCityName()))
           && (this.toCityId == that.toCityId())
           && (this.toCityName.equals(that.toCityName()))
           && (this.routeCode.equals(that.routeCode()))
           && (this.serviceId == that.serviceId())
           && (this.suffix.equals(that.suffix()))
           && (this.hasAC == that.hasAC())
           && (this.hasSeaters == that.hasSeaters())
           && (this.hasSleepers == that.hasSleepers())
           && (this.isNonRefundable == that.isNonRefundable())
           && (Double.doubleToLongBits(this.lowestFare) == Double.doubleToLongBits(that.lowestFare()))
           && (Double.doubleToLongBits(this.discountApplied) == Double.doubleToLongBits(that.discountApplied()))
           && (this.hasServiceTax == that.hasServiceTax())
           && (this.hasDiscount == that.hasDiscount())
           && (Double.doubleToLongBits(this.discountAmount) == Double.doubleToLongBits(that.discountAmount()))
           && (Double.doubleToLongBits(this.discountPercent) == Double.doubleToLongBits(that.discountPercent()))
           && (this.durationText.equals(that.durationText()))
           && (Arrays.equals(this.amenities, (that instanceof $$$AutoValue_Route) ? (($$$AutoValue_Route) that).amenities : that.amenities()))
           && (this.femaleBooked == that.femaleBooked())
           && ((this.poi == null) ? (that.poi() == null) : this.poi.equals(that.poi()))
           && (Double.doubleToLongBits(this.onTimePercent) == Double.doubleToLongBits(that.onTimePercent()))
           && ((this.pickupDropoff == null) ? (that.pickupDropoff() == null) : this.pickupDropoff.equals(that.pickupDropoff()))
           && ((this.cancellationPolicyList == null) ? (that.cancellationPolicyList() == null) : this.cancellationPolicyList.equals(that.cancellationPolicyList()))
           && (this.hasCustGSTNEnabled == that.hasCustGSTNEnabled())
           && (this.covid19Amenities.equals(that.covid19Amenities()))
           && (this.covid19BlockType.equals(that.covid19BlockType()))
           && (this.covid19Config.equals(that.covid19Config()))
           && (this.travellerPrecautions.equals(that.travellerPrecautions()))
           && ((this.fromCity == null) ? (that.fromCity() == null) : this.fromCity.equals(that.fromCity()))
           && ((this.toCity == null) ? (that.toCity() == null) : this.toCity.equals(that.toCity()))
           && ((this.amenityName == null) ? (that.amenityName() == null) : this.amenityName.equals(that.amenityName()))
           && ((this.busNumber == null) ? (that.busNumber() == null) : this.busNumber.equals(that.busNumber()))
           && ((this.chartDate == null) ? (that.chartDate() == null) : this.chartDate.equals(that.chartDate()))
           && ((this.mapUrl == null) ? (that.mapUrl() == null) : this.mapUrl.equals(that.mapUrl()))
           && ((this.routeName == null) ? (that.routeName() == null) : this.routeName.equals(that.routeName()));
    }
    // Reached only when o is null or is not a Route.
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash; int overflow wraps silently. For tripId 5 the first step gives 1 * 1000003
   * = 1000003, and XOR with 5 turns the low three bits from 011 into 110, giving 1000006.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Int fields go in as their own value, so tripId, companyId and the other ids need no
    // conversion.
    h$ ^= tripId;
    h$ *= 1000003;
    h$ ^= companyId;
    h$ *= 1000003;
    // Required references call hashCode with no null guard, relying on the constructor having
    // refused null for them.
    h$ ^= companyName.hashCode();
    h$ *= 1000003;
    h$ ^= availability;
    h$ *= 1000003;
    h$ ^= busType.hashCode();
    h$ *= 1000003;
    h$ ^= journeyDate.hashCode();
    h$ *= 1000003;
    h$ ^= arrivalTime.hashCode();
    h$ *= 1000003;
    h$ ^= departureTime.hashCode();
    h$ *= 1000003;
    h$ ^= fromCityId;
    h$ *= 1000003;
    h$ ^= fromCityName.hashCode();
    h$ *= 1000003;
    h$ ^= toCityId;
    h$ *= 1000003;
    h$ ^= toCityName.hashCode();
    h$ *= 1000003;
    h$ ^= routeCode.hashCode();
    h$ *= 1000003;
    h$ ^= serviceId;
    h$ *= 1000003;
    h$ ^= suffix.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= hasAC ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasSeaters ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasSleepers ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isNonRefundable ? 1231 : 1237;
    h$ *= 1000003;
    // Each double is folded to an int by XORing the high and low 32 bits of its long bit pattern,
    // the same result as Double.hashCode. Values equal under doubleToLongBits in equals therefore
    // always hash alike.
    h$ ^= (int) ((Double.doubleToLongBits(lowestFare) >>> 32) ^ Double.doubleToLongBits(lowestFare));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discountApplied) >>> 32) ^ Double.doubleToLongBits(discountApplied));
    h$ *= 1000003;
    h$ ^= hasServiceTax ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasDiscount ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discountAmount) >>> 32) ^ Double.doubleToLongBits(discountAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(discountPercent) >>> 32) ^ Double.doubleToLongBits(discountPercent));
    h$ *= 1000003;
    h$ ^= durationText.hashCode();
    h$ *= 1000003;
    // Content hash of the array, matching the Arrays.equals used in equals; the array's own
    // hashCode is identity-based and would break that agreement.
    h$ ^= Arrays.hashCode(amenities);
    h$ *= 1000003;
    h$ ^= femaleBooked;
    h$ *= 1000003;
    // A null poi contributes 0, so it gives the same step value as a non-null poi whose hash is 0,
    // yet equals still tells the two apart.
    h$ ^= (poi == null) ? 0 : poi.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(onTimePercent) >>> 32) ^ Double.doubleToLongBits(onTimePercent));
    h$ *= 1000003;
    h$ ^= (pickupDropoff == null) ? 0 : pickupDropoff.hashCode();
    h$ *= 1000003;
    h$ ^= (cancellationPolicyList == null) ? 0 : cancellationPolicyList.hashCode();
    h$ *= 1000003;
    h$ ^= hasCustGSTNEnabled ? 1231 : 1237;
    h$ *= 1000003;
    // Uses List.hashCode, which depends on element order just as List.equals does, keeping this
    // step consistent with the comparison in equals.
    h$ ^= covid19Amenities.hashCode();
    h$ *= 1000003;
    h$ ^= covid19BlockType.hashCode();
    h$ *= 1000003;
    h$ ^= covid19Config.hashCode();
    h$ *= 1000003;
    h$ ^= travellerPrecautions.hashCode();
    h$ *= 1000003;
    // City values are hashed through their own hashCode, so equal routes need City to hash equal
    // cities alike.
    h$ ^= (fromCity == null) ? 0 : fromCity.hashCode();
    h$ *= 1000003;
    h$ ^= (toCity == null) ? 0 : toCity.hashCode();
    h$ *= 1000003;
    h$ ^= (amenityName == null) ? 0 : amenityName.hashCode();
    h$ *= 1000003;
    h$ ^= (busNumber == null) ? 0 : busNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (chartDate == null) ? 0 : chartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (mapUrl == null) ? 0 : mapUrl.hashCode();
    h$ *= 1000003;
    // Last step, for the final declared field. The result depends on the order of these steps, so
    // reordering them changes every hash without changing equality.
    h$ ^= (routeName == null) ? 0 : routeName.hashCode();
    return h$;
  }

}
