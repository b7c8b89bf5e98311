package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class GeoPosition extends GenericJson {

  /**
   * Float, so coordinates keep only about seven significant digits; nothing here enforces a range.
   */
  @Key
  private Float lat;

  @Key
  private Float lng;

  /**
   * @return value or {@code null} for none
   */
  public Float getLat() {
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public GeoPosition setLat(Float lat) {
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLng() {
    return lng;
  }

  /**
   * @param lng lng or {@code null} for none
   */
  public GeoPosition setLng(Float lng) {
    this.lng = lng;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public GeoPosition set(String fieldName, Object value) {
    return (GeoPosition) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public GeoPosition clone() {
    return (GeoPosition) super.clone();
  }

}
