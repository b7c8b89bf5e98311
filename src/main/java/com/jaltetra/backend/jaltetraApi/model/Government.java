package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class Government extends GenericJson {

  /**
   * Each field maps to the JSON member of the same name; the nested list and container are parsed
   * as GenericJson models.
   */
  @Key
  private String id;

  /**
   * Null when absent and empty when sent as []; callers must handle both.
   */
  @Key
  private List<MarketInfo> marketInfos;

  /**
   * No relation to numTransactions is checked here; both are carried as sent.
   */
  @Key
  private Integer minNumTransaction;

  @Key
  private Integer numTransactions;

  @Key
  private StockContainer stockContainer;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Government setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<MarketInfo> getMarketInfos() {
    return marketInfos;
  }

  /**
   * @param marketInfos marketInfos or {@code null} for none
   */
  public Government setMarketInfos(List<MarketInfo> marketInfos) {
    this.marketInfos = marketInfos;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinNumTransaction() {
    return minNumTransaction;
  }

  /**
   * @param minNumTransaction minNumTransaction or {@code null} for none
   */
  public Government setMinNumTransaction(Integer minNumTransaction) {
    this.minNumTransaction = minNumTransaction;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumTransactions() {
    return numTransactions;
  }

  /**
   * @param numTransactions numTransactions or {@code null} for none
   */
  public Government setNumTransactions(Integer numTransactions) {
    this.numTransactions = numTransactions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public StockContainer getStockContainer() {
    return stockContainer;
  }

  /**
   * @param stockContainer stockContainer or {@code null} for none
   */
  public Government setStockContainer(StockContainer stockContainer) {
    this.stockContainer = stockContainer;
    return this;
  }

  /**
   * Narrows the return type so chained calls stay typed as Government.
   */
  @Override
  public Government set(String fieldName, Object value) {
    return (Government) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Government clone() {
    return (Government) super.clone();
  }

}
