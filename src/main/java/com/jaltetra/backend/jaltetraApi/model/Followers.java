package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Followers.
 *
 */
@SuppressWarnings("javadoc")
public final class Followers extends GenericJson {

  /**
   * A JSON array of strings; null when the member is absent, which is distinct from an empty list.
   */
  @Key
  private List<String> names;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getNames() {
    return names;
  }

  /**
   * @param names names or {@code null} for none
   */
  public Followers setNames(List<String> names) {
    this.names = names;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public Followers set(String fieldName, Object value) {
    return (Followers) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public Followers clone() {
    return (Followers) super.clone();
  }

}
