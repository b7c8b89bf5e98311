package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for EncryptionKey.
 *
 */
@SuppressWarnings("javadoc")
public final class EncryptionKey extends GenericJson {

  /**
   * Held as an opaque String; this model neither parses nor validates it.
   */
  @Key
  private String key;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public EncryptionKey setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public EncryptionKey set(String fieldName, Object value) {
    return (EncryptionKey) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public EncryptionKey clone() {
    return (EncryptionKey) super.clone();
  }

}
