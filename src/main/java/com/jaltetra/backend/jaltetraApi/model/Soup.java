package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Soup.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class Soup extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer key;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numRubies;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Recipe recipe;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String text;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float val;

  /**
   * @return value or {@code null} for none
   */
  public Integer getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public Soup setKey(Integer key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumRubies() {
    return numRubies;
  }

  /**
   * @param numRubies numRubies or {@code null} for none
   */
  public Soup setNumRubies(Integer numRubies) {
    this.numRubies = numRubies;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Recipe getRecipe() {
    return recipe;
  }

  /**
   * @param recipe recipe or {@code null} for none
   */
  public Soup setRecipe(Recipe recipe) {
    // Recipe is nested as its own JSON object under "recipe".
    this.recipe = recipe;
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
  public Soup setText(java.lang.String text) {
    this.text = text;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getVal() {
    return val;
  }

  /**
   * @param val val or {@code null} for none
   */
  public Soup setVal(Float val) {
    // val is a Float while numRubies is an Integer; either may be null.
    this.val = val;
    return this;
  }

  /**
   * Covariant override so chained set calls return Soup.
   */
  @Override
  public Soup set(String fieldName, Object value) {
    return (Soup) super.set(fieldName, value);
  }

  @Override
  public Soup clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (Soup) super.clone();
  }

}
