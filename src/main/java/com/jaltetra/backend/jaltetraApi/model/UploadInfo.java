package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UploadInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class UploadInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> logs;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.lang.Long scoreTimeStamp;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer soupKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.lang.Long stockTimeStamp;

  /**
   * The value may be {@code null}.
   */
  @Key
  private User user;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.lang.Long x;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.lang.Long y;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getLogs() {
    return logs;
  }

  /**
   * @param logs logs or {@code null} for none
   */
  public UploadInfo setLogs(java.util.List<String> logs) {
    this.logs = logs;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getScoreTimeStamp() {
    return scoreTimeStamp;
  }

  /**
   * @param scoreTimeStamp scoreTimeStamp or {@code null} for none
   */
  public UploadInfo setScoreTimeStamp(java.lang.Long scoreTimeStamp) {
    // Long fields marked JsonString travel as JSON strings, so a value beyond double precision,
    // such as 9007199254740993, survives the round trip.
    this.scoreTimeStamp = scoreTimeStamp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSoupKey() {
    return soupKey;
  }

  /**
   * @param soupKey soupKey or {@code null} for none
   */
  public UploadInfo setSoupKey(Integer soupKey) {
    // soupKey is a plain Integer without JsonString, so it is written as a bare JSON number.
    this.soupKey = soupKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getStockTimeStamp() {
    return stockTimeStamp;
  }

  /**
   * @param stockTimeStamp stockTimeStamp or {@code null} for none
   */
  public UploadInfo setStockTimeStamp(java.lang.Long stockTimeStamp) {
    this.stockTimeStamp = stockTimeStamp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public User getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public UploadInfo setUser(User user) {
    // The User is held by reference; changes to it after this call appear in the serialized
    // output.
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getX() {
    return x;
  }

  /**
   * @param x x or {@code null} for none
   */
  public UploadInfo setX(java.lang.Long x) {
    // Like the timestamps, x is a JsonString Long and is written as a quoted number in JSON.
    this.x = x;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getY() {
    return y;
  }

  /**
   * @param y y or {@code null} for none
   */
  public UploadInfo setY(java.lang.Long y) {
    this.y = y;
    return this;
  }

  @Override
  public UploadInfo set(String fieldName, Object value) {
    // Keys set through this method bypass the typed setters but are serialized the same way.
    return (UploadInfo) super.set(fieldName, value);
  }

  @Override
  public UploadInfo clone() {
    return (UploadInfo) super.clone();
  }

}
