package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Good.
 *
 */
@SuppressWarnings("javadoc")
public final class Good extends GenericJson {

  /**
   * Boxed so that an absent member reads as null rather than 0.
   */
  @Key
  private Integer val;

  /**
   * @return value or {@code null} for none
   */
  public Integer getVal() {
    return val;
  }

  /**
   * @param val val or {@code null} for none
   */
  public Good setVal(Integer val) {
    this.val = val;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Good set(String fieldName, Object value) {
    return (Good) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Good clone() {
    return (Good) super.clone();
  }

}
