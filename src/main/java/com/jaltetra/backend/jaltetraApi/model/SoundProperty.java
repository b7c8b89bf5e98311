package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for SoundProperty.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class SoundProperty extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String key;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float volume;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public SoundProperty setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getVolume() {
    return volume;
  }

  /**
   * @param volume volume or {@code null} for none
   */
  public SoundProperty setVolume(Float volume) {
    // volume is a boxed Float; null means the key was absent.
    this.volume = volume;
    return this;
  }

  /**
   * Covariant override so chained set calls return SoundProperty.
   */
  @Override
  public SoundProperty set(String fieldName, Object value) {
    return (SoundProperty) super.set(fieldName, value);
  }

  @Override
  public SoundProperty clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (SoundProperty) super.clone();
  }

}
