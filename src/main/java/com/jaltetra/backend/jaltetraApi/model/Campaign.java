package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for Campaign.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class Campaign extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Coupon coupon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer maxNumber;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPosition northWest;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numUsed;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float period;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPosition southEast;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long startDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> text;

  /**
   * @return value or {@code null} for none
   */
  public Coupon getCoupon() {
    return coupon;
  }

  /**
   * @param coupon coupon or {@code null} for none
   */
  public Campaign setCoupon(Coupon coupon) {
    this.coupon = coupon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Campaign setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMaxNumber() {
    // Boxed so a missing maxNumber stays null rather than 0.
    return maxNumber;
  }

  /**
   * @param maxNumber maxNumber or {@code null} for none
   */
  public Campaign setMaxNumber(java.lang.Integer maxNumber) {
    this.maxNumber = maxNumber;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPosition getNorthWest() {
    return northWest;
  }

  /**
   * @param northWest northWest or {@code null} for none
   */
  public Campaign setNorthWest(GeoPosition northWest) {
    this.northWest = northWest;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumUsed() {
    // Boxed so a missing numUsed stays null; nothing here relates it to maxNumber.
    return numUsed;
  }

  /**
   * @param numUsed numUsed or {@code null} for none
   */
  public Campaign setNumUsed(java.lang.Integer numUsed) {
    this.numUsed = numUsed;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getPeriod() {
    // Float, not Double, so JSON numbers are narrowed to single precision on parse.
    return period;
  }

  /**
   * @param period period or {@code null} for none
   */
  public Campaign setPeriod(java.lang.Float period) {
    this.period = period;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPosition getSouthEast() {
    return southEast;
  }

  /**
   * @param southEast southEast or {@code null} for none
   */
  public Campaign setSouthEast(GeoPosition southEast) {
    this.southEast = southEast;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getStartDate() {
    // The field carries @JsonString, so on the wire this long is a quoted JSON string, which keeps
    // values beyond JavaScript's 2^53 exact range intact.
    return startDate;
  }

  /**
   * @param startDate startDate or {@code null} for none
   */
  public Campaign setStartDate(java.lang.Long startDate) {
    // Serialized as a JSON string, for example 1700000000000 goes out as "1700000000000"; null
    // omits the key.
    this.startDate = startDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getText() {
    // Returns the live list, not a copy; changing it changes what this object serializes.
    return text;
  }

  /**
   * @param text text or {@code null} for none
   */
  public Campaign setText(java.util.List<java.lang.String> text) {
    this.text = text;
    return this;
  }

  @Override
  public Campaign set(String fieldName, Object value) {
    // Narrows GenericJson.set so chained calls stay typed as Campaign.
    return (Campaign) super.set(fieldName, value);
  }

  @Override
  public Campaign clone() {
    // Nested values such as coupon and the positions go through the library clone; the cast only
    // narrows the type.
    return (Campaign) super.clone();
  }

}
