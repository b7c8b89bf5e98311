package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class PositionContainer extends GenericJson {

  /**
   * Lists of boxed Integers; nothing here requires x and y to have the same length, and either may
   * be null.
   */
  @Key
  private List<Integer> x;

  @Key
  private List<Integer> y;

  /**
   * A single value, not a list, unlike x and y.
   */
  @Key
  private Integer z;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getX() {
    return x;
  }

  /**
   * @param x x or {@code null} for none
   */
  public PositionContainer setX(java.util.List<java.lang.Integer> x) {
    this.x = x;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getY() {
    return y;
  }

  /**
   * @param y y or {@code null} for none
   */
  public PositionContainer setY(java.util.List<java.lang.Integer> y) {
    this.y = y;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getZ() {
    return z;
  }

  /**
   * @param z z or {@code null} for none
   */
  public PositionContainer setZ(java.lang.Integer z) {
    this.z = z;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public PositionContainer set(String fieldName, Object value) {
    return (PositionContainer) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public PositionContainer clone() {
    return (PositionContainer) super.clone();
  }

}
