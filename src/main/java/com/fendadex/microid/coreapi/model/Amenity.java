/*
 * Holds an int and a name for an amenity; both are set once in the constructor and afterwards only
 * read through the two getters.
 */
package com.fendadex.microid.coreapi.model;

public class Amenity {

  private int amenityImageResource;
  private String amenityName;

  public Amenity(int amenityImageResource, String amenityName) {
    this.amenityImageResource = amenityImageResource;
    this.amenityName = amenityName;
  }

  public int getAmenityImageResource() {
    return amenityImageResource;
  }

  public String getAmenityName() {
    return amenityName;
  }
}
