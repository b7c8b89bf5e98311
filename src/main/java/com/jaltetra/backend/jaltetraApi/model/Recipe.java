package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class Recipe extends GenericJson {

  /**
   * Two independent integer arrays; their lengths are not checked against each other here.
   */
  @Key
  private List<Integer> res;

  @Key
  private List<Integer> val;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getRes() {
    return res;
  }

  /**
   * @param res res or {@code null} for none
   */
  public Recipe setRes(java.util.List<java.lang.Integer> res) {
    this.res = res;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getVal() {
    return val;
  }

  /**
   * @param val val or {@code null} for none
   */
  public Recipe setVal(java.util.List<java.lang.Integer> val) {
    this.val = val;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Recipe set(String fieldName, Object value) {
    return (Recipe) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Recipe clone() {
    return (Recipe) super.clone();
  }

}
