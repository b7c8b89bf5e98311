package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for User.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class User extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Tool> detectors;

  static {
    // references the element class of detectors
    com.google.api.client.util.Data.nullOf(Tool.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<StringIntMap> foundItems;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Good> goods;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Item> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> log;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<MarketInfo> marketInfos;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer money;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float playTime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float power;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float powerWinch;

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
  private java.lang.Float satiety;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float shapeWinch;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer timeOffset;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Tool> tools;

  static {
    // references the element class of tools
    com.google.api.client.util.Data.nullOf(Tool.class);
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
  private VersionInfo versionInfo;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Tool> getDetectors() {
    return detectors;
  }

  /**
   * @param detectors detectors or {@code null} for none
   */
  public User setDetectors(java.util.List<Tool> detectors) {
    // Detectors and tools both hold Tool elements, registered by the static nullOf blocks above.
    this.detectors = detectors;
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
  public User setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StringIntMap> getFoundItems() {
    return foundItems;
  }

  /**
   * @param foundItems foundItems or {@code null} for none
   */
  public User setFoundItems(java.util.List<StringIntMap> foundItems) {
    // The list is held by reference, so changes to it after this call show in this User.
    this.foundItems = foundItems;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Good> getGoods() {
    return goods;
  }

  /**
   * @param goods goods or {@code null} for none
   */
  public User setGoods(java.util.List<Good> goods) {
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
  public User setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Item> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public User setItems(java.util.List<Item> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getLog() {
    return log;
  }

  /**
   * @param log log or {@code null} for none
   */
  public User setLog(java.util.List<String> log) {
    this.log = log;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<MarketInfo> getMarketInfos() {
    return marketInfos;
  }

  /**
   * @param marketInfos marketInfos or {@code null} for none
   */
  public User setMarketInfos(java.util.List<MarketInfo> marketInfos) {
    this.marketInfos = marketInfos;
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
  public User setMoney(Integer money) {
    // Currency fields money, ruby and sapphire are boxed Integers; no bounds or non-negative
    // checks are applied here.
    this.money = money;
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
  public User setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getPlayTime() {
    return playTime;
  }

  /**
   * @param playTime playTime or {@code null} for none
   */
  public User setPlayTime(java.lang.Float playTime) {
    // Float fields such as playTime, power and satiety are stored without range validation.
    this.playTime = playTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getPower() {
    return power;
  }

  /**
   * @param power power or {@code null} for none
   */
  public User setPower(java.lang.Float power) {
    this.power = power;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getPowerWinch() {
    return powerWinch;
  }

  /**
   * @param powerWinch powerWinch or {@code null} for none
   */
  public User setPowerWinch(java.lang.Float powerWinch) {
    this.powerWinch = powerWinch;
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
  public User setRestoreVersion(Integer restoreVersion) {
    // restoreVersion is an Integer sent as a JSON number, unlike the JsonString Longs in
    // UploadInfo.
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
  public User setRuby(Integer ruby) {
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
  public User setSapphire(Integer sapphire) {
    this.sapphire = sapphire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getSatiety() {
    return satiety;
  }

  /**
   * @param satiety satiety or {@code null} for none
   */
  public User setSatiety(java.lang.Float satiety) {
    this.satiety = satiety;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getShapeWinch() {
    return shapeWinch;
  }

  /**
   * @param shapeWinch shapeWinch or {@code null} for none
   */
  public User setShapeWinch(java.lang.Float shapeWinch) {
    this.shapeWinch = shapeWinch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTimeOffset() {
    return timeOffset;
  }

  /**
   * @param timeOffset timeOffset or {@code null} for none
   */
  public User setTimeOffset(Integer timeOffset) {
    // timeOffset has no unit or range enforced by this class.
    this.timeOffset = timeOffset;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Tool> getTools() {
    return tools;
  }

  /**
   * @param tools tools or {@code null} for none
   */
  public User setTools(java.util.List<Tool> tools) {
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
  public User setTreasureMapHint(TreasureMapHint treasureMapHint) {
    // The nested TreasureMapHint is kept by reference, so edits to it after this call also change
    // this User.
    this.treasureMapHint = treasureMapHint;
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
  public User setVersionInfo(VersionInfo versionInfo) {
    this.versionInfo = versionInfo;
    return this;
  }

  @Override
  public User set(String fieldName, Object value) {
    // Returns this User, so a generic set can be chained with typed setters.
    return (User) super.set(fieldName, value);
  }

  @Override
  public User clone() {
    // Nested lists and objects are reference types; only GenericJson decides how deeply clone
    // copies them.
    return (User) super.clone();
  }

}
