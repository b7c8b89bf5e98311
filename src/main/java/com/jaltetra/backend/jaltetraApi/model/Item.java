package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class Item extends GenericJson {

  /**
   * Each field maps to the JSON member of the same name; all are boxed, so any may be null.
   */
  @Key
  private Integer element;

  @Key
  private Integer key;

  /**
   * Float pair with no range check; precision is about seven significant digits.
   */
  @Key
  private Float lat;

  @Key
  private Float log;

  @Key
  private Integer stars;

  /**
   * Sent as a JSON string so the full 64-bit value survives clients that read numbers as doubles;
   * for example, 42 travels as "42".
   */
  @Key
  @JsonString
  private Long time;

  /**
   * A field named value sits beside the set(fieldName, value) parameter of the same name, which is
   * separate.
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
  public Item setElement(Integer element) {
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
  public Item setKey(Integer key) {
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
  public Item setLat(Float lat) {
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
  public Item setLog(Float log) {
    this.log = log;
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
  public Item setStars(Integer stars) {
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
  public Item setTime(Long time) {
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
  public Item setValue(Integer value) {
    this.value = value;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Item set(String fieldName, Object value) {
    return (Item) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Item clone() {
    return (Item) super.clone();
  }

}
