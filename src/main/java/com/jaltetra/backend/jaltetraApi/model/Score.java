package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class Score extends GenericJson {

  /**
   * All counters are boxed, so an absent member reads as null and unboxing it throws.
   */
  @Key
  private Integer money;

  @Key
  private Integer resources;

  @Key
  private Integer sapphire;

  /**
   * total is carried as sent; nothing here derives it from or checks it against money, resources
   * or sapphire.
   */
  @Key
  private Integer total;

  /**
   * @return value or {@code null} for none
   */
  public Integer getMoney() {
    return money;
  }

  /**
   * @param money money or {@code null} for none
   */
  public Score setMoney(Integer money) {
    this.money = money;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getResources() {
    return resources;
  }

  /**
   * @param resources resources or {@code null} for none
   */
  public Score setResources(Integer resources) {
    this.resources = resources;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSapphire() {
    return sapphire;
  }

  /**
   * @param sapphire sapphire or {@code null} for none
   */
  public Score setSapphire(Integer sapphire) {
    this.sapphire = sapphire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTotal() {
    return total;
  }

  /**
   * @param total total or {@code null} for none
   */
  public Score setTotal(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Score set(String fieldName, Object value) {
    return (Score) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Score clone() {
    return (Score) super.clone();
  }

}
