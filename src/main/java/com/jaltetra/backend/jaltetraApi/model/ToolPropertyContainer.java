package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ToolPropertyContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ToolPropertyContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<DetectorProperty> detectorProperties;

  static {
    // references the element class of detectorProperties
    com.google.api.client.util.Data.nullOf(DetectorProperty.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<ToolProperty> toolProperties;

  static {
    // references the element class of toolProperties
    com.google.api.client.util.Data.nullOf(ToolProperty.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float winchPowerDamage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float winchShapeDamage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float winchShapeDamage0;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float winchShapeDamage1;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<DetectorProperty> getDetectorProperties() {
    return detectorProperties;
  }

  /**
   * @param detectorProperties detectorProperties or {@code null} for none
   */
  public ToolPropertyContainer setDetectorProperties(java.util.List<DetectorProperty> detectorProperties) {
    // Null leaves the key absent from the JSON; an empty list is a different value and is sent as
    // an empty array.
    this.detectorProperties = detectorProperties;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ToolProperty> getToolProperties() {
    return toolProperties;
  }

  /**
   * @param toolProperties toolProperties or {@code null} for none
   */
  public ToolPropertyContainer setToolProperties(java.util.List<ToolProperty> toolProperties) {
    // The element type ToolProperty is fixed by the static nullOf reference above, which the
    // parser uses to build list items.
    this.toolProperties = toolProperties;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getWinchPowerDamage() {
    return winchPowerDamage;
  }

  /**
   * @param winchPowerDamage winchPowerDamage or {@code null} for none
   */
  public ToolPropertyContainer setWinchPowerDamage(java.lang.Float winchPowerDamage) {
    // Each winch value is an independent boxed Float; null means not set, not zero.
    this.winchPowerDamage = winchPowerDamage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getWinchShapeDamage() {
    return winchShapeDamage;
  }

  /**
   * @param winchShapeDamage winchShapeDamage or {@code null} for none
   */
  public ToolPropertyContainer setWinchShapeDamage(java.lang.Float winchShapeDamage) {
    this.winchShapeDamage = winchShapeDamage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getWinchShapeDamage0() {
    return winchShapeDamage0;
  }

  /**
   * @param winchShapeDamage0 winchShapeDamage0 or {@code null} for none
   */
  public ToolPropertyContainer setWinchShapeDamage0(java.lang.Float winchShapeDamage0) {
    // winchShapeDamage0 and winchShapeDamage1 are separate JSON keys from winchShapeDamage;
    // setting one does not change the others.
    this.winchShapeDamage0 = winchShapeDamage0;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getWinchShapeDamage1() {
    return winchShapeDamage1;
  }

  /**
   * @param winchShapeDamage1 winchShapeDamage1 or {@code null} for none
   */
  public ToolPropertyContainer setWinchShapeDamage1(java.lang.Float winchShapeDamage1) {
    this.winchShapeDamage1 = winchShapeDamage1;
    return this;
  }

  @Override
  public ToolPropertyContainer set(String fieldName, Object value) {
    // GenericJson.set stores by JSON key name, so an unknown name goes into the generic map rather
    // than a typed field.
    return (ToolPropertyContainer) super.set(fieldName, value);
  }

  @Override
  public ToolPropertyContainer clone() {
    // Lists are held by reference; whether clone copies them deeply is left to GenericJson.
    return (ToolPropertyContainer) super.clone();
  }

}
