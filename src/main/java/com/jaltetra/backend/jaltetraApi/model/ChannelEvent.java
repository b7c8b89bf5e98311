package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for ChannelEvent.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class ChannelEvent extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String channel;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getChannel() {
    // Null when the event JSON has no "channel" key.
    return channel;
  }

  /**
   * @param channel channel or {@code null} for none
   */
  public ChannelEvent setChannel(java.lang.String channel) {
    this.channel = channel;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ChannelEvent setName(java.lang.String name) {
    // Chainable setter; null omits "name" from the output.
    this.name = name;
    return this;
  }

  @Override
  public ChannelEvent set(String fieldName, Object value) {
    // Narrows GenericJson.set so the result chains as ChannelEvent.
    return (ChannelEvent) super.set(fieldName, value);
  }

  @Override
  public ChannelEvent clone() {
    // Narrows the return type of the library clone.
    return (ChannelEvent) super.clone();
  }

}
