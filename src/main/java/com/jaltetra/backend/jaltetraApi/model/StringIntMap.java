package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for StringIntMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class StringIntMap extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String key;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer value;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public StringIntMap setKey(java.lang.String key) {
    // One key/value pair per object; nothing here prevents duplicate keys across a list of these.
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public StringIntMap setValue(Integer value) {
    this.value = value;
    return this;
  }

  /**
   * Covariant override so chained set calls return StringIntMap.
   */
  @Override
  public StringIntMap set(String fieldName, Object value) {
    return (StringIntMap) super.set(fieldName, value);
  }

  @Override
  public StringIntMap clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (StringIntMap) super.clone();
  }

}
