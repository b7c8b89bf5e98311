package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserScoreInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class UserScoreInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer newRank;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer oldRank;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public UserScoreInfo setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNewRank() {
    // Paired with oldRank for the same region. Both are boxed values, so a missing rank is null
    // rather than 0.
    return newRank;
  }

  /**
   * @param newRank newRank or {@code null} for none
   */
  public UserScoreInfo setNewRank(Integer newRank) {
    this.newRank = newRank;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getOldRank() {
    return oldRank;
  }

  /**
   * @param oldRank oldRank or {@code null} for none
   */
  public UserScoreInfo setOldRank(Integer oldRank) {
    this.oldRank = oldRank;
    return this;
  }

  /**
   * Narrowed return type, so a name-based set can be chained with setName or the rank setters.
   */
  @Override
  public UserScoreInfo set(String fieldName, Object value) {
    return (UserScoreInfo) super.set(fieldName, value);
  }

  /**
   * Deep copy typed as UserScoreInfo.
   */
  @Override
  public UserScoreInfo clone() {
    return (UserScoreInfo) super.clone();
  }

}
