package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class OnlineUser extends GenericJson {

  @Key
  private String id;

  /**
   * Carried as a JSON string to keep all 64 bits, unlike the Double coordinates below, which are
   * plain JSON numbers.
   */
  @Key
  @JsonString
  private Long timeStamp;

  /**
   * Double here versus Float in GeoPosition; values are not converted between the two models.
   */
  @Key
  private Double x;

  @Key
  private Double y;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public OnlineUser setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeStamp() {
    return timeStamp;
  }

  /**
   * @param timeStamp timeStamp or {@code null} for none
   */
  public OnlineUser setTimeStamp(Long timeStamp) {
    this.timeStamp = timeStamp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getX() {
    return x;
  }

  /**
   * @param x x or {@code null} for none
   */
  public OnlineUser setX(Double x) {
    this.x = x;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getY() {
    return y;
  }

  /**
   * @param y y or {@code null} for none
   */
  public OnlineUser setY(Double y) {
    this.y = y;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public OnlineUser set(String fieldName, Object value) {
    return (OnlineUser) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public OnlineUser clone() {
    return (OnlineUser) super.clone();
  }

}
