package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for TreasureMaps.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class TreasureMaps extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Integer> prices;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Integer> getPrices() {
    return prices;
  }

  /**
   * @param prices prices or {@code null} for none
   */
  public TreasureMaps setPrices(java.util.List<Integer> prices) {
    // The list is kept by reference; null omits the key, while an empty list serializes as an
    // empty array.
    this.prices = prices;
    return this;
  }

  @Override
  public TreasureMaps set(String fieldName, Object value) {
    // Keeps chaining typed as TreasureMaps; the value is stored under the JSON key fieldName.
    return (TreasureMaps) super.set(fieldName, value);
  }

  @Override
  public TreasureMaps clone() {
    // Cast is safe because clone of this final class yields the same type.
    return (TreasureMaps) super.clone();
  }

}
