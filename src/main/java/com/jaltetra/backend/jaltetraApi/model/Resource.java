package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Resource.
 *
 */
@SuppressWarnings("javadoc")
public final class Resource extends GenericJson {

  /**
   * Every field is boxed and optional, so an absent JSON member reads as null, never as 0 or an
   * empty string.
   */
  @Key
  private Integer itemKey;

  /**
   * key is a String while the other key-named fields are Integer; JSON of the wrong type for a
   * field fails to parse.
   */
  @Key
  private String key;

  @Key
  private String name;

  @Key
  private Integer numFreeRes;

  @Key
  private Integer numStrokes;

  @Key
  private Integer resourceKey;

  @Key
  private Integer state;

  @Key
  private Integer toolKey;

  /**
   * Integer coordinates, unlike the Float or Double positions in other models.
   */
  @Key
  private Integer x;

  @Key
  private Integer y;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getItemKey() {
    return itemKey;
  }

  /**
   * @param itemKey itemKey or {@code null} for none
   */
  public Resource setItemKey(java.lang.Integer itemKey) {
    this.itemKey = itemKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public Resource setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Resource setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumFreeRes() {
    return numFreeRes;
  }

  /**
   * @param numFreeRes numFreeRes or {@code null} for none
   */
  public Resource setNumFreeRes(java.lang.Integer numFreeRes) {
    this.numFreeRes = numFreeRes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumStrokes() {
    return numStrokes;
  }

  /**
   * @param numStrokes numStrokes or {@code null} for none
   */
  public Resource setNumStrokes(java.lang.Integer numStrokes) {
    this.numStrokes = numStrokes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getResourceKey() {
    return resourceKey;
  }

  /**
   * @param resourceKey resourceKey or {@code null} for none
   */
  public Resource setResourceKey(java.lang.Integer resourceKey) {
    this.resourceKey = resourceKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getState() {
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public Resource setState(java.lang.Integer state) {
    this.state = state;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getToolKey() {
    return toolKey;
  }

  /**
   * @param toolKey toolKey or {@code null} for none
   */
  public Resource setToolKey(java.lang.Integer toolKey) {
    this.toolKey = toolKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getX() {
    return x;
  }

  /**
   * @param x x or {@code null} for none
   */
  public Resource setX(java.lang.Integer x) {
    this.x = x;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getY() {
    return y;
  }

  /**
   * @param y y or {@code null} for none
   */
  public Resource setY(java.lang.Integer y) {
    this.y = y;
    return this;
  }

  /**
   * Narrows the return type so chained calls stay typed as Resource.
   */
  @Override
  public Resource set(String fieldName, Object value) {
    return (Resource) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Resource clone() {
    return (Resource) super.clone();
  }

}
