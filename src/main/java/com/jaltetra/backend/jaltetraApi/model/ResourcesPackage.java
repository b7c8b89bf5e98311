package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ResourcesPackage.
 *
 */
@SuppressWarnings("javadoc")
public final class ResourcesPackage extends GenericJson {

  /**
   * Each element is parsed as a nested Resource; null when the member is absent and empty when
   * sent as [].
   */
  @Key
  private List<Resource> resources;

  @Key
  private Integer state;

  @Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Resource> getResources() {
    return resources;
  }

  /**
   * @param resources resources or {@code null} for none
   */
  public ResourcesPackage setResources(java.util.List<Resource> resources) {
    this.resources = resources;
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
  public ResourcesPackage setState(java.lang.Integer state) {
    this.state = state;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public ResourcesPackage setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public ResourcesPackage set(String fieldName, Object value) {
    return (ResourcesPackage) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public ResourcesPackage clone() {
    return (ResourcesPackage) super.clone();
  }

}
