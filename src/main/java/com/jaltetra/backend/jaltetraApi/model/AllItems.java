package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for AllItems.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class AllItems extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ShareItem> shareItems;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    // Returns the field as held; null means the JSON had no "id" key or it was never set.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public AllItems setId(java.lang.String id) {
    // Returns this so setters can be chained; passing null drops the key from the serialized JSON.
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ShareItem> getShareItems() {
    return shareItems;
  }

  /**
   * @param shareItems shareItems or {@code null} for none
   */
  public AllItems setShareItems(java.util.List<ShareItem> shareItems) {
    this.shareItems = shareItems;
    return this;
  }

  @Override
  public AllItems set(String fieldName, Object value) {
    // Cast is sound because GenericJson.set returns this; overriding keeps chained calls typed as
    // AllItems.
    return (AllItems) super.set(fieldName, value);
  }

  @Override
  public AllItems clone() {
    // The override narrows the return type so callers need no cast.
    return (AllItems) super.clone();
  }

  static {
    // registers a null placeholder for the list element type
    com.google.api.client.util.Data.nullOf(ShareItem.class);
  }

}
