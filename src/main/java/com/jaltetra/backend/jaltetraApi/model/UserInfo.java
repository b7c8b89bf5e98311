package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 */

public final class UserInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer appVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Bonus bonus;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean compass;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String country;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Tool> detectors;

  static {
    // reference the list element type Tool
    Data.nullOf(Tool.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private String deviceName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String encryptionKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<StringIntMap> foundItems;

  static {
    // reference the list element type StringIntMap
    Data.nullOf(StringIntMap.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Good> goods;

  static {
    // reference the list element type Good
    Data.nullOf(Good.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Item> items;

  static {
    // reference the list element type Item
    Data.nullOf(Item.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private String language;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float latitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float longitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String manufacturer;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<MarketInfo> marketInfos;

  static {
    // reference the list element type MarketInfo
    Data.nullOf(MarketInfo.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private String model;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer money;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean moving;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer platformId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float playTime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float power;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float powerWinch;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String province;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String restoreKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer restoreVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer ruby;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sapphire;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float satiety;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Score score;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float shapeWinch;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> sharedMapIds;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long timeStampLogin;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long timeStampUserUpdate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Tool> tools;

  static {
    // reference the list element type Tool
    Data.nullOf(Tool.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private TreasureMapHint treasureMapHint;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String version;

  /**
   * The value may be {@code null}.
   */
  @Key
  private VersionInfo versionInfo;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long x;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long y;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public UserInfo setAppVersion(Integer appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Bonus getBonus() {
    return bonus;
  }

  /**
   * @param bonus bonus or {@code null} for none
   */
  public UserInfo setBonus(Bonus bonus) {
    this.bonus = bonus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public UserInfo setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCompass() {
    return compass;
  }

  /**
   * @param compass compass or {@code null} for none
   */
  public UserInfo setCompass(Boolean compass) {
    this.compass = compass;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCountry() {
    return country;
  }

  /**
   * @param country country or {@code null} for none
   */
  public UserInfo setCountry(String country) {
    this.country = country;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Tool> getDetectors() {
    // The list element type is Tool, the same as for tools. Both lists hold the same kind of
    // object but are separate JSON keys.
    return detectors;
  }

  /**
   * @param detectors detectors or {@code null} for none
   */
  public UserInfo setDetectors(List<Tool> detectors) {
    // The list is stored as given, not copied, so later changes to the caller's list show up when
    // the object is serialized.
    this.detectors = detectors;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDeviceName() {
    return deviceName;
  }

  /**
   * @param deviceName deviceName or {@code null} for none
   */
  public UserInfo setDeviceName(String deviceName) {
    this.deviceName = deviceName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public UserInfo setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEncryptionKey() {
    // Returned exactly as received, with no decoding or checking done here.
    return encryptionKey;
  }

  /**
   * @param encryptionKey encryptionKey or {@code null} for none
   */
  public UserInfo setEncryptionKey(String encryptionKey) {
    this.encryptionKey = encryptionKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<StringIntMap> getFoundItems() {
    // Each entry is a StringIntMap, and the list order is kept as sent.
    return foundItems;
  }

  /**
   * @param foundItems foundItems or {@code null} for none
   */
  public UserInfo setFoundItems(List<StringIntMap> foundItems) {
    this.foundItems = foundItems;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Good> getGoods() {
    return goods;
  }

  /**
   * @param goods goods or {@code null} for none
   */
  public UserInfo setGoods(List<Good> goods) {
    this.goods = goods;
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
  public UserInfo setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Item> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public UserInfo setItems(List<Item> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLanguage() {
    return language;
  }

  /**
   * @param language language or {@code null} for none
   */
  public UserInfo setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLatitude() {
    // Stored as a single-precision Float, so coordinates carry only about seven significant
    // digits.
    return latitude;
  }

  /**
   * @param latitude latitude or {@code null} for none
   */
  public UserInfo setLatitude(Float latitude) {
    this.latitude = latitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLongitude() {
    return longitude;
  }

  /**
   * @param longitude longitude or {@code null} for none
   */
  public UserInfo setLongitude(Float longitude) {
    this.longitude = longitude;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getManufacturer() {
    return manufacturer;
  }

  /**
   * @param manufacturer manufacturer or {@code null} for none
   */
  public UserInfo setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<MarketInfo> getMarketInfos() {
    return marketInfos;
  }

  /**
   * @param marketInfos marketInfos or {@code null} for none
   */
  public UserInfo setMarketInfos(List<MarketInfo> marketInfos) {
    this.marketInfos = marketInfos;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getModel() {
    return model;
  }

  /**
   * @param model model or {@code null} for none
   */
  public UserInfo setModel(String model) {
    this.model = model;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMoney() {
    return money;
  }

  /**
   * @param money money or {@code null} for none
   */
  public UserInfo setMoney(Integer money) {
    this.money = money;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getMoving() {
    return moving;
  }

  /**
   * @param moving moving or {@code null} for none
   */
  public UserInfo setMoving(Boolean moving) {
    this.moving = moving;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public UserInfo setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPlatformId() {
    return platformId;
  }

  /**
   * @param platformId platformId or {@code null} for none
   */
  public UserInfo setPlatformId(Integer platformId) {
    this.platformId = platformId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPlayTime() {
    return playTime;
  }

  /**
   * @param playTime playTime or {@code null} for none
   */
  public UserInfo setPlayTime(Float playTime) {
    this.playTime = playTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPower() {
    return power;
  }

  /**
   * @param power power or {@code null} for none
   */
  public UserInfo setPower(Float power) {
    this.power = power;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPowerWinch() {
    return powerWinch;
  }

  /**
   * @param powerWinch powerWinch or {@code null} for none
   */
  public UserInfo setPowerWinch(Float powerWinch) {
    this.powerWinch = powerWinch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProvince() {
    return province;
  }

  /**
   * @param province province or {@code null} for none
   */
  public UserInfo setProvince(String province) {
    this.province = province;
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
  public UserInfo setRestoreKey(String restoreKey) {
    // Stored as given. Nothing here validates the string or relates it to restoreVersion.
    this.restoreKey = restoreKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRestoreVersion() {
    return restoreVersion;
  }

  /**
   * @param restoreVersion restoreVersion or {@code null} for none
   */
  public UserInfo setRestoreVersion(Integer restoreVersion) {
    this.restoreVersion = restoreVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRuby() {
    return ruby;
  }

  /**
   * @param ruby ruby or {@code null} for none
   */
  public UserInfo setRuby(Integer ruby) {
    this.ruby = ruby;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSapphire() {
    return sapphire;
  }

  /**
   * @param sapphire sapphire or {@code null} for none
   */
  public UserInfo setSapphire(Integer sapphire) {
    this.sapphire = sapphire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getSatiety() {
    return satiety;
  }

  /**
   * @param satiety satiety or {@code null} for none
   */
  public UserInfo setSatiety(Float satiety) {
    this.satiety = satiety;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Score getScore() {
    return score;
  }

  /**
   * @param score score or {@code null} for none
   */
  public UserInfo setScore(Score score) {
    this.score = score;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getShapeWinch() {
    return shapeWinch;
  }

  /**
   * @param shapeWinch shapeWinch or {@code null} for none
   */
  public UserInfo setShapeWinch(Float shapeWinch) {
    this.shapeWinch = shapeWinch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getSharedMapIds() {
    return sharedMapIds;
  }

  /**
   * @param sharedMapIds sharedMapIds or {@code null} for none
   */
  public UserInfo setSharedMapIds(List<String> sharedMapIds) {
    this.sharedMapIds = sharedMapIds;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeStampLogin() {
    // Declared with @JsonString, so on the wire this arrives as a quoted decimal string, not a
    // JSON number. The parser turns it back into a Long. A client that sends a bare number here
    // does not match the declared format.
    return timeStampLogin;
  }

  /**
   * @param timeStampLogin timeStampLogin or {@code null} for none
   */
  public UserInfo setTimeStampLogin(Long timeStampLogin) {
    // Serialized as a JSON string because of @JsonString. Any Long value survives the round trip
    // without losing precision in JSON readers that hold numbers as doubles. Null leaves the key
    // out.
    this.timeStampLogin = timeStampLogin;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeStampUserUpdate() {
    // Like timeStampLogin, this is carried as a quoted string in JSON and parsed back into a Long.
    return timeStampUserUpdate;
  }

  /**
   * @param timeStampUserUpdate timeStampUserUpdate or {@code null} for none
   */
  public UserInfo setTimeStampUserUpdate(Long timeStampUserUpdate) {
    // Written as a JSON string, for example 1234 becomes "1234". Passing null drops the key from
    // the output.
    this.timeStampUserUpdate = timeStampUserUpdate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Tool> getTools() {
    // The stored list itself is returned, so changing it changes this object.
    return tools;
  }

  /**
   * @param tools tools or {@code null} for none
   */
  public UserInfo setTools(List<Tool> tools) {
    this.tools = tools;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public TreasureMapHint getTreasureMapHint() {
    return treasureMapHint;
  }

  /**
   * @param treasureMapHint treasureMapHint or {@code null} for none
   */
  public UserInfo setTreasureMapHint(TreasureMapHint treasureMapHint) {
    this.treasureMapHint = treasureMapHint;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVersion() {
    return version;
  }

  /**
   * @param version version or {@code null} for none
   */
  public UserInfo setVersion(String version) {
    this.version = version;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public VersionInfo getVersionInfo() {
    return versionInfo;
  }

  /**
   * @param versionInfo versionInfo or {@code null} for none
   */
  public UserInfo setVersionInfo(VersionInfo versionInfo) {
    // Replaces the whole nested VersionInfo object. Null removes the key entirely rather than
    // clearing its fields one by one.
    this.versionInfo = versionInfo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getX() {
    // x is marked @JsonString, so it travels as a quoted number string. latitude and longitude, by
    // contrast, are plain JSON floats.
    return x;
  }

  /**
   * @param x x or {@code null} for none
   */
  public UserInfo setX(Long x) {
    // Serialized as a quoted string. Values beyond the 2^53 range of double stay exact this way.
    this.x = x;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getY() {
    // y is marked @JsonString, like x, and is read back from a quoted string.
    return y;
  }

  /**
   * @param y y or {@code null} for none
   */
  public UserInfo setY(Long y) {
    // Serialized as a quoted string, like x.
    this.y = y;
    return this;
  }

  @Override
  public UserInfo set(String fieldName, Object value) {
    return (UserInfo) super.set(fieldName, value);
  }

  /**
   * GenericJson's clone makes a deep copy of the data, and the cast keeps the UserInfo type for
   * callers.
   */
  @Override
  public UserInfo clone() {
    return (UserInfo) super.clone();
  }

}
