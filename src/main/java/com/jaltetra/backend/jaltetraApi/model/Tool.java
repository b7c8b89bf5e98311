package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Tool.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class Tool extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float val;

  /**
   * @return value or {@code null} for none
   */
  public Float getVal() {
    return val;
  }

  /**
   * @param val val or {@code null} for none
   */
  public Tool setVal(Float val) {
    // val is a boxed Float; null means the key was absent.
    this.val = val;
    return this;
  }

  /**
   * Covariant override so chained set calls return Tool.
   */
  @Override
  public Tool set(String fieldName, Object value) {
    return (Tool) super.set(fieldName, value);
  }

  @Override
  public Tool clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (Tool) super.clone();
  }

}
