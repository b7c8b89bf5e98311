package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ToolProperty.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ToolProperty extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float damage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float minePower;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getDamage() {
    return damage;
  }

  /**
   * @param damage damage or {@code null} for none
   */
  public ToolProperty setDamage(java.lang.Float damage) {
    // Null means the field is absent; setters return this so calls can be chained.
    this.damage = damage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getMinePower() {
    return minePower;
  }

  /**
   * @param minePower minePower or {@code null} for none
   */
  public ToolProperty setMinePower(java.lang.Float minePower) {
    this.minePower = minePower;
    return this;
  }

  @Override
  public ToolProperty set(String fieldName, Object value) {
    // The cast holds because GenericJson.set returns this instance; overriding keeps chained calls
    // typed as ToolProperty.
    return (ToolProperty) super.set(fieldName, value);
  }

  @Override
  public ToolProperty clone() {
    // The clone is a ToolProperty, so the cast cannot fail; the Float fields are immutable, so
    // sharing them between copies is harmless.
    return (ToolProperty) super.clone();
  }

}
