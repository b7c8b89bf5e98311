package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Stock.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class Stock extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer buyTax;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Integer> rate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sellTax;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBuyTax() {
    return buyTax;
  }

  /**
   * @param buyTax buyTax or {@code null} for none
   */
  public Stock setBuyTax(Integer buyTax) {
    // buyTax and sellTax here are separate from the same-named fields in Settings.
    this.buyTax = buyTax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Stock setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Integer> getRate() {
    return rate;
  }

  /**
   * @param rate rate or {@code null} for none
   */
  public Stock setRate(List<Integer> rate) {
    // rate is a list of Integer values kept by reference; null and an empty list serialize
    // differently.
    this.rate = rate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSellTax() {
    return sellTax;
  }

  /**
   * @param sellTax sellTax or {@code null} for none
   */
  public Stock setSellTax(Integer sellTax) {
    this.sellTax = sellTax;
    return this;
  }

  /**
   * Covariant override so chained set calls return Stock.
   */
  @Override
  public Stock set(String fieldName, Object value) {
    return (Stock) super.set(fieldName, value);
  }

  @Override
  public Stock clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (Stock) super.clone();
  }

}
