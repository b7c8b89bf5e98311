package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserEmailState.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class UserEmailState extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String encryptionKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String restoreKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer state;

  /**
   * The value may be {@code null}.
   */
  @Key
  private User user;

  /**
   * @return value or {@code null} for none
   */
  public String getEncryptionKey() {
    return encryptionKey;
  }

  /**
   * @param encryptionKey encryptionKey or {@code null} for none
   */
  public UserEmailState setEncryptionKey(String encryptionKey) {
    // Stored and sent as an opaque string; this class does no encoding or checking of the key.
    this.encryptionKey = encryptionKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRestoreKey() {
    return restoreKey;
  }

  /**
   * @param restoreKey restoreKey or {@code null} for none
   */
  public UserEmailState setRestoreKey(String restoreKey) {
    this.restoreKey = restoreKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getState() {
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public UserEmailState setState(Integer state) {
    // State is a raw Integer with no defined range here; null means the key was absent.
    this.state = state;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public User getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public UserEmailState setUser(User user) {
    // The User is held by reference, so later changes to it show through this object.
    this.user = user;
    return this;
  }

  @Override
  public UserEmailState set(String fieldName, Object value) {
    // Returns this UserEmailState after storing the value under the named JSON key.
    return (UserEmailState) super.set(fieldName, value);
  }

  @Override
  public UserEmailState clone() {
    return (UserEmailState) super.clone();
  }

}
