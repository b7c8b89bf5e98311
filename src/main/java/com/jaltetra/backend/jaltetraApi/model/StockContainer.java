package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for StockContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class StockContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Stock> stocks;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long timeStamp;

  static {
    // Creates and caches the null placeholder for the list element type.
    Data.nullOf(Stock.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Stock> getStocks() {
    return stocks;
  }

  /**
   * @param stocks stocks or {@code null} for none
   */
  public StockContainer setStocks(List<Stock> stocks) {
    // The stocks list is stored by reference; null leaves the key out of the JSON.
    this.stocks = stocks;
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
  public StockContainer setTimeStamp(Long timeStamp) {
    // timeStamp carries @JsonString, so it travels as a quoted string to keep the long's full
    // precision.
    this.timeStamp = timeStamp;
    return this;
  }

  /**
   * Covariant override so chained set calls return StockContainer.
   */
  @Override
  public StockContainer set(String fieldName, Object value) {
    return (StockContainer) super.set(fieldName, value);
  }

  @Override
  public StockContainer clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (StockContainer) super.clone();
  }

}
