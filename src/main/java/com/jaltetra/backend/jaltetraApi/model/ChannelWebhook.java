package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for ChannelWebhook.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class ChannelWebhook extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ChannelEvent> events;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("time_ms")
  private java.lang.String timeMs;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ChannelEvent> getEvents() {
    // Returns the live list; edits to it show up when this object is serialized.
    return events;
  }

  /**
   * @param events events or {@code null} for none
   */
  public ChannelWebhook setEvents(java.util.List<ChannelEvent> events) {
    this.events = events;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTimeMs() {
    // Maps to the JSON key "time_ms" via the @Key name; the value stays a string and is not parsed
    // to a number.
    return timeMs;
  }

  /**
   * @param timeMs timeMs or {@code null} for none
   */
  public ChannelWebhook setTimeMs(java.lang.String timeMs) {
    // Written back under the key "time_ms"; renaming the Java field does not change the wire name.
    this.timeMs = timeMs;
    return this;
  }

  @Override
  public ChannelWebhook set(String fieldName, Object value) {
    // Narrows GenericJson.set so the result chains as ChannelWebhook.
    return (ChannelWebhook) super.set(fieldName, value);
  }

  @Override
  public ChannelWebhook clone() {
    // Narrows the return type of the library clone.
    return (ChannelWebhook) super.clone();
  }

  static {
    // registers a null placeholder for the list element type
    com.google.api.client.util.Data.nullOf(ChannelEvent.class);
  }

}
