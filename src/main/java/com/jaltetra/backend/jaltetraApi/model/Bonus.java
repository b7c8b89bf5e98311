package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for Bonus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class Bonus extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numMoney;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numRubies;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumMoney() {
    // Boxed Integer so an absent key stays null instead of turning into zero.
    return numMoney;
  }

  /**
   * @param numMoney numMoney or {@code null} for none
   */
  public Bonus setNumMoney(java.lang.Integer numMoney) {
    // Chainable setter; null leaves the key out of the output.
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
  public Bonus setNumRubies(java.lang.Integer numRubies) {
    this.numRubies = numRubies;
    return this;
  }

  @Override
  public Bonus set(String fieldName, Object value) {
    // Narrows GenericJson.set so the result chains as Bonus.
    return (Bonus) super.set(fieldName, value);
  }

  @Override
  public Bonus clone() {
    // Narrows the return type of the library clone so callers need no cast.
    return (Bonus) super.clone();
  }

}
