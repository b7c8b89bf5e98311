package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Settings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class Settings extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer buyTax;

  /**
   * The value may be {@code null}.
   */
  @Key
  private ClientSettings clientSettings;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Text englishText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Text germanText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float isMovingDistance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maxNumStones;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maxPrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer minPrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numFreeRes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMaxStrokes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMaxStrokesBattery;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMaxStrokesMoney;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMaxStrokesRuby;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMinStrokes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMinStrokesBattery;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMinStrokesMoney;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numMinStrokesRuby;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numScores;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float propBattery;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float propMoney;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float propRuby;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float resourcesPackageRate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sellTax;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sharePrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Soup> soups;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float treasureMapRate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer treasureMaxDistance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer treasureMinDistance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer treasureRadius;

  /**
   * @return value or {@code null} for none
   */
  public Integer getBuyTax() {
    return buyTax;
  }

  /**
   * @param buyTax buyTax or {@code null} for none
   */
  public Settings setBuyTax(Integer buyTax) {
    // buyTax and sellTax are Integer here; any scaling or units are applied by the code that reads
    // them, not by this class.
    this.buyTax = buyTax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ClientSettings getClientSettings() {
    return clientSettings;
  }

  /**
   * @param clientSettings clientSettings or {@code null} for none
   */
  public Settings setClientSettings(ClientSettings clientSettings) {
    this.clientSettings = clientSettings;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Text getEnglishText() {
    return englishText;
  }

  /**
   * @param englishText englishText or {@code null} for none
   */
  public Settings setEnglishText(Text englishText) {
    // englishText and germanText are separate Text objects; either may be null on its own.
    this.englishText = englishText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Text getGermanText() {
    return germanText;
  }

  /**
   * @param germanText germanText or {@code null} for none
   */
  public Settings setGermanText(Text germanText) {
    this.germanText = germanText;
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
  public Settings setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getIsMovingDistance() {
    return isMovingDistance;
  }

  /**
   * @param isMovingDistance isMovingDistance or {@code null} for none
   */
  public Settings setIsMovingDistance(Float isMovingDistance) {
    // isMovingDistance is a Float, so it keeps fractional values that the Integer distance fields
    // below cannot.
    this.isMovingDistance = isMovingDistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaxNumStones() {
    return maxNumStones;
  }

  /**
   * @param maxNumStones maxNumStones or {@code null} for none
   */
  public Settings setMaxNumStones(Integer maxNumStones) {
    this.maxNumStones = maxNumStones;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaxPrice() {
    return maxPrice;
  }

  /**
   * @param maxPrice maxPrice or {@code null} for none
   */
  public Settings setMaxPrice(Integer maxPrice) {
    // maxPrice and minPrice are stored independently; nothing here checks that minPrice is not
    // above maxPrice.
    this.maxPrice = maxPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinPrice() {
    return minPrice;
  }

  /**
   * @param minPrice minPrice or {@code null} for none
   */
  public Settings setMinPrice(Integer minPrice) {
    this.minPrice = minPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumFreeRes() {
    return numFreeRes;
  }

  /**
   * @param numFreeRes numFreeRes or {@code null} for none
   */
  public Settings setNumFreeRes(Integer numFreeRes) {
    this.numFreeRes = numFreeRes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMaxStrokes() {
    return numMaxStrokes;
  }

  /**
   * @param numMaxStrokes numMaxStrokes or {@code null} for none
   */
  public Settings setNumMaxStrokes(Integer numMaxStrokes) {
    // The min/max stroke counts are separate boxed values with no ordering enforced in this class;
    // each may be null.
    this.numMaxStrokes = numMaxStrokes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMaxStrokesBattery() {
    return numMaxStrokesBattery;
  }

  /**
   * @param numMaxStrokesBattery numMaxStrokesBattery or {@code null} for none
   */
  public Settings setNumMaxStrokesBattery(Integer numMaxStrokesBattery) {
    // The battery, money and ruby stroke limits pair with the matching min fields and the prop
    // fields below.
    this.numMaxStrokesBattery = numMaxStrokesBattery;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMaxStrokesMoney() {
    return numMaxStrokesMoney;
  }

  /**
   * @param numMaxStrokesMoney numMaxStrokesMoney or {@code null} for none
   */
  public Settings setNumMaxStrokesMoney(Integer numMaxStrokesMoney) {
    this.numMaxStrokesMoney = numMaxStrokesMoney;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMaxStrokesRuby() {
    return numMaxStrokesRuby;
  }

  /**
   * @param numMaxStrokesRuby numMaxStrokesRuby or {@code null} for none
   */
  public Settings setNumMaxStrokesRuby(Integer numMaxStrokesRuby) {
    this.numMaxStrokesRuby = numMaxStrokesRuby;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMinStrokes() {
    return numMinStrokes;
  }

  /**
   * @param numMinStrokes numMinStrokes or {@code null} for none
   */
  public Settings setNumMinStrokes(Integer numMinStrokes) {
    this.numMinStrokes = numMinStrokes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMinStrokesBattery() {
    return numMinStrokesBattery;
  }

  /**
   * @param numMinStrokesBattery numMinStrokesBattery or {@code null} for none
   */
  public Settings setNumMinStrokesBattery(Integer numMinStrokesBattery) {
    this.numMinStrokesBattery = numMinStrokesBattery;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMinStrokesMoney() {
    return numMinStrokesMoney;
  }

  /**
   * @param numMinStrokesMoney numMinStrokesMoney or {@code null} for none
   */
  public Settings setNumMinStrokesMoney(Integer numMinStrokesMoney) {
    this.numMinStrokesMoney = numMinStrokesMoney;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumMinStrokesRuby() {
    return numMinStrokesRuby;
  }

  /**
   * @param numMinStrokesRuby numMinStrokesRuby or {@code null} for none
   */
  public Settings setNumMinStrokesRuby(Integer numMinStrokesRuby) {
    this.numMinStrokesRuby = numMinStrokesRuby;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumScores() {
    return numScores;
  }

  /**
   * @param numScores numScores or {@code null} for none
   */
  public Settings setNumScores(Integer numScores) {
    this.numScores = numScores;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPropBattery() {
    return propBattery;
  }

  /**
   * @param propBattery propBattery or {@code null} for none
   */
  public Settings setPropBattery(Float propBattery) {
    // propBattery, propMoney and propRuby are independent floats; nothing here requires them to
    // sum to any total.
    this.propBattery = propBattery;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPropMoney() {
    return propMoney;
  }

  /**
   * @param propMoney propMoney or {@code null} for none
   */
  public Settings setPropMoney(Float propMoney) {
    this.propMoney = propMoney;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getPropRuby() {
    return propRuby;
  }

  /**
   * @param propRuby propRuby or {@code null} for none
   */
  public Settings setPropRuby(Float propRuby) {
    this.propRuby = propRuby;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getResourcesPackageRate() {
    return resourcesPackageRate;
  }

  /**
   * @param resourcesPackageRate resourcesPackageRate or {@code null} for none
   */
  public Settings setResourcesPackageRate(Float resourcesPackageRate) {
    this.resourcesPackageRate = resourcesPackageRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSellTax() {
    return sellTax;
  }

  /**
   * @param sellTax sellTax or {@code null} for none
   */
  public Settings setSellTax(Integer sellTax) {
    this.sellTax = sellTax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSharePrice() {
    return sharePrice;
  }

  /**
   * @param sharePrice sharePrice or {@code null} for none
   */
  public Settings setSharePrice(Integer sharePrice) {
    this.sharePrice = sharePrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Soup> getSoups() {
    return soups;
  }

  /**
   * @param soups soups or {@code null} for none
   */
  public Settings setSoups(List<Soup> soups) {
    // The soups list is stored by reference, so edits to the caller's list are visible here.
    this.soups = soups;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getTreasureMapRate() {
    return treasureMapRate;
  }

  /**
   * @param treasureMapRate treasureMapRate or {@code null} for none
   */
  public Settings setTreasureMapRate(Float treasureMapRate) {
    this.treasureMapRate = treasureMapRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTreasureMaxDistance() {
    return treasureMaxDistance;
  }

  /**
   * @param treasureMaxDistance treasureMaxDistance or {@code null} for none
   */
  public Settings setTreasureMaxDistance(Integer treasureMaxDistance) {
    // treasureMaxDistance and treasureMinDistance are not checked against each other here.
    this.treasureMaxDistance = treasureMaxDistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTreasureMinDistance() {
    return treasureMinDistance;
  }

  /**
   * @param treasureMinDistance treasureMinDistance or {@code null} for none
   */
  public Settings setTreasureMinDistance(Integer treasureMinDistance) {
    this.treasureMinDistance = treasureMinDistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTreasureRadius() {
    return treasureRadius;
  }

  /**
   * @param treasureRadius treasureRadius or {@code null} for none
   */
  public Settings setTreasureRadius(Integer treasureRadius) {
    // treasureRadius is an Integer, unlike the Float fields above, so fractional values are not
    // kept.
    this.treasureRadius = treasureRadius;
    return this;
  }

  @Override
  public Settings set(String fieldName, Object value) {
    return (Settings) super.set(fieldName, value);
  }

  @Override
  public Settings clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (Settings) super.clone();
  }

}
