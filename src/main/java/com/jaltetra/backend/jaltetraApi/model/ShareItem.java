package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for ShareItem.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ShareItem extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer element;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer key;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float lat;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float log;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer stars;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long time;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer value;

  /**
   * @return value or {@code null} for none
   */
  public Integer getElement() {
    return element;
  }

  /**
   * @param element element or {@code null} for none
   */
  public ShareItem setElement(Integer element) {
    this.element = element;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public ShareItem setKey(Integer key) {
    // key and value are boxed Integers; null means absent, not zero.
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLat() {
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public ShareItem setLat(Float lat) {
    // lat and log are Float, so they keep about seven significant digits.
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLog() {
    return log;
  }

  /**
   * @param log log or {@code null} for none
   */
  public ShareItem setLog(Float log) {
    this.log = log;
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
  public ShareItem setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getStars() {
    return stars;
  }

  /**
   * @param stars stars or {@code null} for none
   */
  public ShareItem setStars(Integer stars) {
    this.stars = stars;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTime() {
    return time;
  }

  /**
   * @param time time or {@code null} for none
   */
  public ShareItem setTime(Long time) {
    // time carries @JsonString, so it is written and read as a quoted string rather than a JSON
    // number, which keeps the long's full precision.
    this.time = time;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public ShareItem setValue(Integer value) {
    this.value = value;
    return this;
  }

  /**
   * Covariant override so chained set calls return ShareItem.
   */
  @Override
  public ShareItem set(String fieldName, Object value) {
    return (ShareItem) super.set(fieldName, value);
  }

  @Override
  public ShareItem clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (ShareItem) super.clone();
  }

}
