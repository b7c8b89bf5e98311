package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for RubyContainer.
 *
 */
@SuppressWarnings("javadoc")
public final class RubyContainer extends GenericJson {

  /**
   * A JSON array of integers; null and empty are distinct states.
   */
  @Key
  private List<Integer> tools;

  @Key
  private Integer winch;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Integer> getTools() {
    return tools;
  }

  /**
   * @param tools tools or {@code null} for none
   */
  public RubyContainer setTools(java.util.List<java.lang.Integer> tools) {
    this.tools = tools;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getWinch() {
    return winch;
  }

  /**
   * @param winch winch or {@code null} for none
   */
  public RubyContainer setWinch(java.lang.Integer winch) {
    this.winch = winch;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public RubyContainer set(String fieldName, Object value) {
    return (RubyContainer) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public RubyContainer clone() {
    return (RubyContainer) super.clone();
  }

}
