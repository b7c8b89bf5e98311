package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ScoreInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ScoreInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Item> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String name;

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
   * The value may be {@code null}.
   */
  @Key
  private Score score;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public List<Item> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public ScoreInfo setItems(List<Item> items) {
    // The list is stored as given, so later changes to the caller's list show up here.
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ScoreInfo setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNewRank() {
    return newRank;
  }

  /**
   * @param newRank newRank or {@code null} for none
   */
  public ScoreInfo setNewRank(Integer newRank) {
    // newRank and oldRank are independent boxed values; either may be null when the server leaves
    // it out.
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
  public ScoreInfo setOldRank(Integer oldRank) {
    this.oldRank = oldRank;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Score getScore() {
    return score;
  }

  /**
   * @param score score or {@code null} for none
   */
  public ScoreInfo setScore(Score score) {
    // Nested Score is serialized as its own JSON object under the key "score".
    this.score = score;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public ScoreInfo setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ScoreInfo set(String fieldName, Object value) {
    return (ScoreInfo) super.set(fieldName, value);
  }

  @Override
  public ScoreInfo clone() {
    // GenericJson clone copies the field values, so the cast back to ScoreInfo is required by the
    // declared return type.
    return (ScoreInfo) super.clone();
  }

}
