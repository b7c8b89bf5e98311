package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ScoreListPackage.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ScoreListPackage extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private ScoreList city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private ScoreList country;

  /**
   * The value may be {@code null}.
   */
  @Key
  private ScoreList province;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserScore userScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private ScoreList world;

  /**
   * @return value or {@code null} for none
   */
  public ScoreList getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public ScoreListPackage setCity(ScoreList city) {
    // city, province, country and world each hold a separate ScoreList and may be null
    // independently of one another.
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ScoreList getCountry() {
    return country;
  }

  /**
   * @param country country or {@code null} for none
   */
  public ScoreListPackage setCountry(ScoreList country) {
    this.country = country;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ScoreList getProvince() {
    return province;
  }

  /**
   * @param province province or {@code null} for none
   */
  public ScoreListPackage setProvince(ScoreList province) {
    this.province = province;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public ScoreListPackage setTitle(java.lang.String title) {
    // title is a plain string; null leaves the key out of the serialized JSON.
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserScore getUserScore() {
    return userScore;
  }

  /**
   * @param userScore userScore or {@code null} for none
   */
  public ScoreListPackage setUserScore(UserScore userScore) {
    // UserScore is nested as its own JSON object under "userScore".
    this.userScore = userScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ScoreList getWorld() {
    return world;
  }

  /**
   * @param world world or {@code null} for none
   */
  public ScoreListPackage setWorld(ScoreList world) {
    this.world = world;
    return this;
  }

  /**
   * Covariant override so chained set calls return ScoreListPackage; unmatched names are kept as
   * unknown keys.
   */
  @Override
  public ScoreListPackage set(String fieldName, Object value) {
    return (ScoreListPackage) super.set(fieldName, value);
  }

  @Override
  public ScoreListPackage clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (ScoreListPackage) super.clone();
  }

}
