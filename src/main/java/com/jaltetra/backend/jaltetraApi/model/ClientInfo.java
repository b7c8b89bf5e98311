package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for ClientInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class ClientInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer clientVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean compass;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String deviceName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String language;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float latitude;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float longitude;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String manufacturer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String model;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer platformId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private User user;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String version;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getClientVersion() {
    // Integer here, while version below is a String; both are independent keys.
    return clientVersion;
  }

  /**
   * @param clientVersion clientVersion or {@code null} for none
   */
  public ClientInfo setClientVersion(java.lang.Integer clientVersion) {
    this.clientVersion = clientVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getCompass() {
    // Boxed Boolean so an absent compass key stays null, distinct from false.
    return compass;
  }

  /**
   * @param compass compass or {@code null} for none
   */
  public ClientInfo setCompass(java.lang.Boolean compass) {
    this.compass = compass;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public ClientInfo setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDeviceName() {
    return deviceName;
  }

  /**
   * @param deviceName deviceName or {@code null} for none
   */
  public ClientInfo setDeviceName(java.lang.String deviceName) {
    this.deviceName = deviceName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLanguage() {
    return language;
  }

  /**
   * @param language language or {@code null} for none
   */
  public ClientInfo setLanguage(java.lang.String language) {
    this.language = language;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getLatitude() {
    // Float, so the coordinate keeps only single precision, about seven significant digits.
    return latitude;
  }

  /**
   * @param latitude latitude or {@code null} for none
   */
  public ClientInfo setLatitude(java.lang.Float latitude) {
    this.latitude = latitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getLongitude() {
    // Float like latitude; the two are separate keys and either may be null alone.
    return longitude;
  }

  /**
   * @param longitude longitude or {@code null} for none
   */
  public ClientInfo setLongitude(java.lang.Float longitude) {
    this.longitude = longitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getManufacturer() {
    return manufacturer;
  }

  /**
   * @param manufacturer manufacturer or {@code null} for none
   */
  public ClientInfo setManufacturer(java.lang.String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getModel() {
    return model;
  }

  /**
   * @param model model or {@code null} for none
   */
  public ClientInfo setModel(java.lang.String model) {
    this.model = model;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPlatformId() {
    // Boxed so a missing platformId stays null rather than 0.
    return platformId;
  }

  /**
   * @param platformId platformId or {@code null} for none
   */
  public ClientInfo setPlatformId(java.lang.Integer platformId) {
    this.platformId = platformId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public User getUser() {
    // Nested user object; userId is a separate key and nothing here keeps the two consistent.
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public ClientInfo setUser(User user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    // Independent of getUser; either, both or neither may be present.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public ClientInfo setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getVersion() {
    // String version, separate from the integer clientVersion.
    return version;
  }

  /**
   * @param version version or {@code null} for none
   */
  public ClientInfo setVersion(java.lang.String version) {
    this.version = version;
    return this;
  }

  @Override
  public ClientInfo set(String fieldName, Object value) {
    // Narrows GenericJson.set so the result chains as ClientInfo.
    return (ClientInfo) super.set(fieldName, value);
  }

  @Override
  public ClientInfo clone() {
    // Narrows the return type of the library clone so callers need no cast.
    return (ClientInfo) super.clone();
  }

}
