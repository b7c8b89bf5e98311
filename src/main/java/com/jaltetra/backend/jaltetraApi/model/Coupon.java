package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Coupon.
 *
 */
@SuppressWarnings("javadoc")
public final class Coupon extends GenericJson {

  @Key
  private Integer numMoney;

  @Key
  private Integer numRubies;

  @Key
  private Boolean power;

  /**
   * The list and the one below travel as plain JSON arrays of numbers; nothing here checks that
   * the two have the same length.
   */
  @Key
  private List<Integer> resKey;

  @Key
  private List<Integer> resNum;

  @Key
  private Integer state;

  @Key
  private String text;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumMoney() {
    // The value is returned as held, with no default, so callers must handle null before unboxing.
    return numMoney;
  }

  /**
   * @param numMoney numMoney or {@code null} for none
   */
  public Coupon setNumMoney(java.lang.Integer numMoney) {
    // Setters return this so calls can be chained; passing null drops the member from the
    // serialized JSON.
    this.numMoney = numMoney;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumRubies() {
    return numRubies;
  }

  /**
   * @param numRubies numRubies or {@code null} for none
   */
  public Coupon setNumRubies(java.lang.Integer numRubies) {
    this.numRubies = numRubies;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getPower() {
    return power;
  }

  /**
   * @param power power or {@code null} for none
   */
  public Coupon setPower(java.lang.Boolean power) {
    this.power = power;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getResKey() {
    return resKey;
  }

  /**
   * @param resKey resKey or {@code null} for none
   */
  public Coupon setResKey(java.util.List<java.lang.Integer> resKey) {
    this.resKey = resKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getResNum() {
    return resNum;
  }

  /**
   * @param resNum resNum or {@code null} for none
   */
  public Coupon setResNum(java.util.List<java.lang.Integer> resNum) {
    this.resNum = resNum;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getState() {
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public Coupon setState(java.lang.Integer state) {
    this.state = state;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getText() {
    return text;
  }

  /**
   * @param text text or {@code null} for none
   */
  public Coupon setText(java.lang.String text) {
    this.text = text;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep the Coupon type; an unknown
   * field name is stored as an extra JSON member.
   */
  @Override
  public Coupon set(String fieldName, Object value) {
    return (Coupon) super.set(fieldName, value);
  }

  /**
   * The cast holds because GenericJson clones the runtime class, which is always Coupon here.
   */
  @Override
  public Coupon clone() {
    return (Coupon) super.clone();
  }

}
