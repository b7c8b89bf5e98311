package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for TreasureMapHint.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class TreasureMapHint extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String expeditionTitle;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String info;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Item item;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String itemName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String itemText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String mapId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer mapStar;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numStones;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numStones0;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numStones1;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Float radius;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer receivePrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sapphire;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String sapphiresName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String sapphiresText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sharePrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean shareable;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean shared;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String title;

  /**
   * @return value or {@code null} for none
   */
  public String getExpeditionTitle() {
    return expeditionTitle;
  }

  /**
   * @param expeditionTitle expeditionTitle or {@code null} for none
   */
  public TreasureMapHint setExpeditionTitle(String expeditionTitle) {
    this.expeditionTitle = expeditionTitle;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInfo() {
    return info;
  }

  /**
   * @param info info or {@code null} for none
   */
  public TreasureMapHint setInfo(String info) {
    this.info = info;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Item getItem() {
    return item;
  }

  /**
   * @param item item or {@code null} for none
   */
  public TreasureMapHint setItem(Item item) {
    // The Item is stored by reference, so later changes to the passed object show through this
    // hint.
    this.item = item;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getItemName() {
    return itemName;
  }

  /**
   * @param itemName itemName or {@code null} for none
   */
  public TreasureMapHint setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getItemText() {
    return itemText;
  }

  /**
   * @param itemText itemText or {@code null} for none
   */
  public TreasureMapHint setItemText(String itemText) {
    this.itemText = itemText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMapId() {
    return mapId;
  }

  /**
   * @param mapId mapId or {@code null} for none
   */
  public TreasureMapHint setMapId(String mapId) {
    this.mapId = mapId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMapStar() {
    return mapStar;
  }

  /**
   * @param mapStar mapStar or {@code null} for none
   */
  public TreasureMapHint setMapStar(Integer mapStar) {
    // Integer fields are boxed so that an absent key reads as null; unboxing a null getter result
    // throws NullPointerException.
    this.mapStar = mapStar;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumStones() {
    return numStones;
  }

  /**
   * @param numStones numStones or {@code null} for none
   */
  public TreasureMapHint setNumStones(Integer numStones) {
    this.numStones = numStones;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumStones0() {
    return numStones0;
  }

  /**
   * @param numStones0 numStones0 or {@code null} for none
   */
  public TreasureMapHint setNumStones0(Integer numStones0) {
    // numStones0 and numStones1 are distinct keys from numStones and are set independently.
    this.numStones0 = numStones0;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumStones1() {
    return numStones1;
  }

  /**
   * @param numStones1 numStones1 or {@code null} for none
   */
  public TreasureMapHint setNumStones1(Integer numStones1) {
    this.numStones1 = numStones1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getRadius() {
    return radius;
  }

  /**
   * @param radius radius or {@code null} for none
   */
  public TreasureMapHint setRadius(java.lang.Float radius) {
    // Radius is a Float with no range check here; any value, including negative or NaN, is stored
    // as given.
    this.radius = radius;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getReceivePrice() {
    return receivePrice;
  }

  /**
   * @param receivePrice receivePrice or {@code null} for none
   */
  public TreasureMapHint setReceivePrice(Integer receivePrice) {
    this.receivePrice = receivePrice;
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
  public TreasureMapHint setSapphire(Integer sapphire) {
    this.sapphire = sapphire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSapphiresName() {
    return sapphiresName;
  }

  /**
   * @param sapphiresName sapphiresName or {@code null} for none
   */
  public TreasureMapHint setSapphiresName(String sapphiresName) {
    this.sapphiresName = sapphiresName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSapphiresText() {
    return sapphiresText;
  }

  /**
   * @param sapphiresText sapphiresText or {@code null} for none
   */
  public TreasureMapHint setSapphiresText(String sapphiresText) {
    this.sapphiresText = sapphiresText;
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
  public TreasureMapHint setSharePrice(Integer sharePrice) {
    // No relation between sharePrice, receivePrice and the shareable or shared flags is enforced
    // by this class.
    this.sharePrice = sharePrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getShareable() {
    return shareable;
  }

  /**
   * @param shareable shareable or {@code null} for none
   */
  public TreasureMapHint setShareable(Boolean shareable) {
    // Boolean fields have three states: true, false and null for not set.
    this.shareable = shareable;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getShared() {
    return shared;
  }

  /**
   * @param shared shared or {@code null} for none
   */
  public TreasureMapHint setShared(Boolean shared) {
    // Shared is stored independently of shareable; nothing here stops shared being true while
    // shareable is false.
    this.shared = shared;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public TreasureMapHint setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public TreasureMapHint set(String fieldName, Object value) {
    // Returns this same TreasureMapHint after storing the value under the given JSON key.
    return (TreasureMapHint) super.set(fieldName, value);
  }

  @Override
  public TreasureMapHint clone() {
    // Nested Item is an object field; callers mutating it after clone should not assume the copy
    // is independent unless GenericJson copies it.
    return (TreasureMapHint) super.clone();
  }

}
