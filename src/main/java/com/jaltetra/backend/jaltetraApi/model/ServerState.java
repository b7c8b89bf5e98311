package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ServerState.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ServerState extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer state;

  /**
   * @return value or {@code null} for none
   */
  public Integer getState() {
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public ServerState setState(Integer state) {
    // state is boxed; null means the field was absent, not zero.
    this.state = state;
    return this;
  }

  /**
   * Covariant override so chained set calls return ServerState.
   */
  @Override
  public ServerState set(String fieldName, Object value) {
    return (ServerState) super.set(fieldName, value);
  }

  @Override
  public ServerState clone() {
    return (ServerState) super.clone();
  }

}
