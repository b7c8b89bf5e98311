package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for VersionInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class VersionInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer mapVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer userVersion;

  /**
   * @return value or {@code null} for none
   */
  public Integer getMapVersion() {
    // Null means the key was absent from the JSON, which is not the same as version 0.
    return mapVersion;
  }

  /**
   * @param mapVersion mapVersion or {@code null} for none
   */
  public VersionInfo setMapVersion(Integer mapVersion) {
    this.mapVersion = mapVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getUserVersion() {
    return userVersion;
  }

  /**
   * @param userVersion userVersion or {@code null} for none
   */
  public VersionInfo setUserVersion(Integer userVersion) {
    this.userVersion = userVersion;
    return this;
  }

  /**
   * Covariant override that keeps chaining typed.
   */
  @Override
  public VersionInfo set(String fieldName, Object value) {
    return (VersionInfo) super.set(fieldName, value);
  }

  /**
   * Deep copy returned as a VersionInfo.
   */
  @Override
  public VersionInfo clone() {
    return (VersionInfo) super.clone();
  }

}
