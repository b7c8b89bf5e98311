package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class PowerDemand extends GenericJson {

  /**
   * A JSON array of numbers read as Float; the list itself may be null.
   */
  @Key
  private List<Float> values;

  @Key
  private Float winch;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Float> getValues() {
    return values;
  }

  /**
   * @param values values or {@code null} for none
   */
  public PowerDemand setValues(java.util.List<java.lang.Float> values) {
    this.values = values;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getWinch() {
    return winch;
  }

  /**
   * @param winch winch or {@code null} for none
   */
  public PowerDemand setWinch(java.lang.Float winch) {
    this.winch = winch;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public PowerDemand set(String fieldName, Object value) {
    return (PowerDemand) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public PowerDemand clone() {
    return (PowerDemand) super.clone();
  }

}
