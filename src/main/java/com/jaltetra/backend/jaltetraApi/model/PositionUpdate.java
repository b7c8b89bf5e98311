package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class PositionUpdate extends GenericJson {

  /**
   * All four members are optional on the wire; an absent one leaves the field null.
   */
  @Key
  private String name;

  /**
   * Doubles, parsed from plain JSON numbers with no range check.
   */
  @Key
  private Double posX;

  @Key
  private Double posY;

  /**
   * Kept as a String and not checked against any other id here.
   */
  @Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public PositionUpdate setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPosX() {
    return posX;
  }

  /**
   * @param posX posX or {@code null} for none
   */
  public PositionUpdate setPosX(Double posX) {
    this.posX = posX;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPosY() {
    return posY;
  }

  /**
   * @param posY posY or {@code null} for none
   */
  public PositionUpdate setPosY(Double posY) {
    this.posY = posY;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public PositionUpdate setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public PositionUpdate set(String fieldName, Object value) {
    return (PositionUpdate) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public PositionUpdate clone() {
    return (PositionUpdate) super.clone();
  }

}
