package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ResourcesTile.
 *
 */
@SuppressWarnings("javadoc")
public final class ResourcesTile extends GenericJson {

  static {
    // references the Resource element type of the list below
    Data.nullOf(Resource.class);
  }

  /**
   * Kept as a String and not parsed here.
   */
  @Key
  private String id;

  /**
   * The element type is Resource, which the static block above refers to; an absent member leaves
   * the field null.
   */
  @Key
  private List<Resource> resources;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public ResourcesTile setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Resource> getResources() {
    return resources;
  }

  /**
   * @param resources resources or {@code null} for none
   */
  public ResourcesTile setResources(java.util.List<Resource> resources) {
    this.resources = resources;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public ResourcesTile set(String fieldName, Object value) {
    return (ResourcesTile) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public ResourcesTile clone() {
    return (ResourcesTile) super.clone();
  }

}
