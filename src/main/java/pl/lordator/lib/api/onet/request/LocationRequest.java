/*
 * Wraps a longitude/latitude pair as floats in a mutable object with getters, setters, a toString
 * and a fluent builder that forwards both values to the constructor.
 */
package pl.lordator.lib.api.onet.request;

public class LocationRequest {

  public float longitude;
  public float latitude;

  /**
   * Longitude comes before latitude here, and both are floats, so passing them in the opposite
   * order compiles without warning.
   */
  public LocationRequest(float longitude, float latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  public static LocationRequestBuilder builder() {
    return new LocationRequestBuilder();
  }

  public static class LocationRequestBuilder {
    /**
     * Primitive floats default to 0.0, so building without calling either setter yields the point
     * (0.0, 0.0), which cannot be told apart from a real zero coordinate.
     */
    public float longitude;
    public float latitude;

    public LocationRequestBuilder() {
    }

    public LocationRequest.LocationRequestBuilder longitude(float longitude) {
      this.longitude = longitude;
      return this;
    }

    public LocationRequest.LocationRequestBuilder latitude(float latitude) {
      this.latitude = latitude;
      return this;
    }

    public LocationRequest build() {
      return new LocationRequest(longitude, latitude);
    }

    public String toString() {
      return "LocationRequest.LocationRequestBuilder(longitude=" + this.longitude + ", latitude=" + this.latitude + ")";
    }
  }

  public float getLatitude() {
    return this.latitude;
  }

  public float getLongitude() {
    return this.longitude;
  }

  public void setLatitude(float latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(float longitude) {
    this.longitude = longitude;
  }

  public String toString() {
    return "LocationRequest(longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ")";
  }
}
