package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Base64;
import com.google.api.client.util.Key;

/**
 * Model definition for WorldTile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class WorldTile extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String data;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * @return value or {@code null} for none
   */
  public String getData() {
    return data;
  }

  /**
   * @return Base64 decoded value or {@code null} for none
   */
  public byte[] decodeData() {
    // Decodes the stored Base64 text. The encoder writes the URL-safe alphabet without padding,
    // and the decoder also reads the standard alphabet.
    return Base64.decodeBase64(data);
  }

  /**
   * @param data data or {@code null} for none
   */
  public WorldTile setData(String data) {
    // Takes already-encoded text as is. Raw bytes must go through encodeData instead.
    this.data = data;
    return this;
  }

  /**
   * @param data data or {@code null} for none
   */
  public WorldTile encodeData(byte[] data) {
    // Encodes with the URL-safe alphabet ('-' and '_') and no '=' padding, so a 4-byte input
    // becomes 6 characters, not 8.
    this.data = Base64.encodeBase64URLSafeString(data);
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public WorldTile setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Narrowed return type for chaining with the typed setters.
   */
  @Override
  public WorldTile set(String fieldName, Object value) {
    return (WorldTile) super.set(fieldName, value);
  }

  /**
   * The copy is of the encoded string, which is what the data field holds.
   */
  @Override
  public WorldTile clone() {
    return (WorldTile) super.clone();
  }

}
