package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ShopInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ShopInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String identifier;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer num;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIdentifier() {
    return identifier;
  }

  /**
   * @param identifier identifier or {@code null} for none
   */
  public ShopInfo setIdentifier(java.lang.String identifier) {
    this.identifier = identifier;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNum() {
    return num;
  }

  /**
   * @param num num or {@code null} for none
   */
  public ShopInfo setNum(Integer num) {
    // num is boxed; null is distinct from zero.
    this.num = num;
    return this;
  }

  /**
   * Covariant override so chained set calls return ShopInfo.
   */
  @Override
  public ShopInfo set(String fieldName, Object value) {
    return (ShopInfo) super.set(fieldName, value);
  }

  @Override
  public ShopInfo clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (ShopInfo) super.clone();
  }

}
