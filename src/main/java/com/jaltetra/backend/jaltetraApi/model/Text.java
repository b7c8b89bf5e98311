package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Text.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class Text extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> avatarText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> blockUser;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> feedback;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String homeScreen;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> itemName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> itemText;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> newspaper;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> resources;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> settings;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> tutorial;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<java.lang.String> village;

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getAvatarText() {
    return avatarText;
  }

  /**
   * @param avatarText avatarText or {@code null} for none
   */
  public Text setAvatarText(List<java.lang.String> avatarText) {
    // Each list is kept by reference, so later changes to the caller's list show up here; null
    // leaves the key out of the JSON.
    this.avatarText = avatarText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getBlockUser() {
    return blockUser;
  }

  /**
   * @param blockUser blockUser or {@code null} for none
   */
  public Text setBlockUser(List<java.lang.String> blockUser) {
    this.blockUser = blockUser;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getFeedback() {
    return feedback;
  }

  /**
   * @param feedback feedback or {@code null} for none
   */
  public Text setFeedback(List<java.lang.String> feedback) {
    this.feedback = feedback;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getHomeScreen() {
    return homeScreen;
  }

  /**
   * @param homeScreen homeScreen or {@code null} for none
   */
  public Text setHomeScreen(java.lang.String homeScreen) {
    // homeScreen is the only single string; every other field in Text is a list of strings.
    this.homeScreen = homeScreen;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getItemName() {
    return itemName;
  }

  /**
   * @param itemName itemName or {@code null} for none
   */
  public Text setItemName(List<java.lang.String> itemName) {
    // itemName and itemText are separate lists; nothing here checks that their lengths match.
    this.itemName = itemName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getItemText() {
    return itemText;
  }

  /**
   * @param itemText itemText or {@code null} for none
   */
  public Text setItemText(List<java.lang.String> itemText) {
    this.itemText = itemText;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getNewspaper() {
    return newspaper;
  }

  /**
   * @param newspaper newspaper or {@code null} for none
   */
  public Text setNewspaper(List<java.lang.String> newspaper) {
    this.newspaper = newspaper;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getResources() {
    return resources;
  }

  /**
   * @param resources resources or {@code null} for none
   */
  public Text setResources(List<java.lang.String> resources) {
    this.resources = resources;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getSettings() {
    return settings;
  }

  /**
   * @param settings settings or {@code null} for none
   */
  public Text setSettings(List<java.lang.String> settings) {
    this.settings = settings;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getTutorial() {
    return tutorial;
  }

  /**
   * @param tutorial tutorial or {@code null} for none
   */
  public Text setTutorial(List<java.lang.String> tutorial) {
    this.tutorial = tutorial;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<java.lang.String> getVillage() {
    return village;
  }

  /**
   * @param village village or {@code null} for none
   */
  public Text setVillage(List<java.lang.String> village) {
    this.village = village;
    return this;
  }

  /**
   * Covariant override so chained set calls return Text; unknown names are kept in the generic
   * map.
   */
  @Override
  public Text set(String fieldName, Object value) {
    return (Text) super.set(fieldName, value);
  }

  @Override
  public Text clone() {
    // Cast needed because GenericJson clone is declared to return GenericJson.
    return (Text) super.clone();
  }

}
