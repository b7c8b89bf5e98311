package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserScore.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class UserScore extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserScoreInfo cityScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserScoreInfo countryScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Item> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Score newScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Score oldScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserScoreInfo provinceScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserScoreInfo worldScore;

  /**
   * @return value or {@code null} for none
   */
  public UserScoreInfo getCityScore() {
    // Each regional entry (city, province, country, world) is a separate UserScoreInfo, and any of
    // them may be missing.
    return cityScore;
  }

  /**
   * @param cityScore cityScore or {@code null} for none
   */
  public UserScore setCityScore(UserScoreInfo cityScore) {
    this.cityScore = cityScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserScoreInfo getCountryScore() {
    return countryScore;
  }

  /**
   * @param countryScore countryScore or {@code null} for none
   */
  public UserScore setCountryScore(UserScoreInfo countryScore) {
    this.countryScore = countryScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public UserScore setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Item> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public UserScore setItems(List<Item> items) {
    // Stored without copying, so the caller's list remains shared with this object.
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public UserScore setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Score getNewScore() {
    // Paired with oldScore so the two can be compared. Either one may be null on its own.
    return newScore;
  }

  /**
   * @param newScore newScore or {@code null} for none
   */
  public UserScore setNewScore(Score newScore) {
    this.newScore = newScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Score getOldScore() {
    return oldScore;
  }

  /**
   * @param oldScore oldScore or {@code null} for none
   */
  public UserScore setOldScore(Score oldScore) {
    this.oldScore = oldScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserScoreInfo getProvinceScore() {
    return provinceScore;
  }

  /**
   * @param provinceScore provinceScore or {@code null} for none
   */
  public UserScore setProvinceScore(UserScoreInfo provinceScore) {
    this.provinceScore = provinceScore;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public UserScoreInfo getWorldScore() {
    return worldScore;
  }

  /**
   * @param worldScore worldScore or {@code null} for none
   */
  public UserScore setWorldScore(UserScoreInfo worldScore) {
    this.worldScore = worldScore;
    return this;
  }

  /**
   * Covariant override, so a set(...) call can be chained with the typed UserScore setters.
   */
  @Override
  public UserScore set(String fieldName, Object value) {
    return (UserScore) super.set(fieldName, value);
  }

  /**
   * Returns a UserScore copy, including the nested score objects, instead of a plain GenericJson.
   */
  @Override
  public UserScore clone() {
    return (UserScore) super.clone();
  }

}
