package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DetectorProperty.
 *
 */
@SuppressWarnings("javadoc")
public final class DetectorProperty extends GenericJson {

  /**
   * Boxed Float rather than float, so a missing member stays null instead of reading as 0.
   */
  @Key
  private Float damage;

  @Key
  private Float rate;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getDamage() {
    return damage;
  }

  /**
   * @param damage damage or {@code null} for none
   */
  public DetectorProperty setDamage(java.lang.Float damage) {
    this.damage = damage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getRate() {
    return rate;
  }

  /**
   * @param rate rate or {@code null} for none
   */
  public DetectorProperty setRate(java.lang.Float rate) {
    this.rate = rate;
    return this;
  }

  /**
   * Narrows the return type for chaining; behaviour is that of GenericJson.set.
   */
  @Override
  public DetectorProperty set(String fieldName, Object value) {
    return (DetectorProperty) super.set(fieldName, value);
  }

  /**
   * The cast is valid because the clone keeps the runtime class.
   */
  @Override
  public DetectorProperty clone() {
    return (DetectorProperty) super.clone();
  }

}
