package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for VitrineInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class VitrineInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Item> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Score score;

  /**
   * @return value or {@code null} for none
   */
  public List<Item> getItems() {
    // The stored list is returned directly, so any edits change this object.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public VitrineInfo setItems(List<Item> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public VitrineInfo setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Score getScore() {
    return score;
  }

  /**
   * @param score score or {@code null} for none
   */
  public VitrineInfo setScore(Score score) {
    // Replaces the nested Score object. Null removes the key from the JSON.
    this.score = score;
    return this;
  }

  /**
   * Narrowed return type for chaining with the typed setters.
   */
  @Override
  public VitrineInfo set(String fieldName, Object value) {
    return (VitrineInfo) super.set(fieldName, value);
  }

  /**
   * Deep copy typed as VitrineInfo.
   */
  @Override
  public VitrineInfo clone() {
    return (VitrineInfo) super.clone();
  }

}
