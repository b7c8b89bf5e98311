package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class MarketInfo extends GenericJson {

  /**
   * Both counters are boxed, so an absent member reads as null and not 0.
   */
  @Key
  private Integer bought;

  @Key
  private Integer sold;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBought() {
    return bought;
  }

  /**
   * @param bought bought or {@code null} for none
   */
  public MarketInfo setBought(Integer bought) {
    this.bought = bought;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSold() {
    return sold;
  }

  /**
   * @param sold sold or {@code null} for none
   */
  public MarketInfo setSold(Integer sold) {
    this.sold = sold;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public MarketInfo set(String fieldName, Object value) {
    return (MarketInfo) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public MarketInfo clone() {
    return (MarketInfo) super.clone();
  }

}
