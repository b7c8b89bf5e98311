package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class DownloadInfo extends GenericJson {

  /**
   * The nested packages below are themselves GenericJson models and are parsed recursively from
   * nested JSON objects.
   */
  @Key
  private ResourcesPackage resourcesPackage;

  @Key
  private ScoreListPackage scoreListPackage;

  /**
   * Serialized as a JSON string, not a number, so a 64-bit value keeps full precision in clients
   * that read JSON numbers as doubles; for example, 1234 is sent as "1234".
   */
  @Key
  @JsonString
  private Long serverTime;

  @Key
  private Soup soup;

  /**
   * Integer, not String, so a non-numeric member in the JSON fails to parse.
   */
  @Key
  private Integer soupRecipeVersion;

  @Key
  private StockContainer stockContainer;

  @Key
  private TreasureMapHint treasureMapHint;

  /**
   * @return value or {@code null} for none
   */
  public ResourcesPackage getResourcesPackage() {
    return resourcesPackage;
  }

  /**
   * @param resourcesPackage resourcesPackage or {@code null} for none
   */
  public DownloadInfo setResourcesPackage(ResourcesPackage resourcesPackage) {
    this.resourcesPackage = resourcesPackage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ScoreListPackage getScoreListPackage() {
    return scoreListPackage;
  }

  /**
   * @param scoreListPackage scoreListPackage or {@code null} for none
   */
  public DownloadInfo setScoreListPackage(ScoreListPackage scoreListPackage) {
    this.scoreListPackage = scoreListPackage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getServerTime() {
    // Returns null when the member was absent, and a parsed Long when it was present as a quoted
    // number.
    return serverTime;
  }

  /**
   * @param serverTime serverTime or {@code null} for none
   */
  public DownloadInfo setServerTime(Long serverTime) {
    this.serverTime = serverTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Soup getSoup() {
    return soup;
  }

  /**
   * @param soup soup or {@code null} for none
   */
  public DownloadInfo setSoup(Soup soup) {
    this.soup = soup;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSoupRecipeVersion() {
    return soupRecipeVersion;
  }

  /**
   * @param soupRecipeVersion soupRecipeVersion or {@code null} for none
   */
  public DownloadInfo setSoupRecipeVersion(Integer soupRecipeVersion) {
    this.soupRecipeVersion = soupRecipeVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public StockContainer getStockContainer() {
    return stockContainer;
  }

  /**
   * @param stockContainer stockContainer or {@code null} for none
   */
  public DownloadInfo setStockContainer(StockContainer stockContainer) {
    this.stockContainer = stockContainer;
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
  public DownloadInfo setTreasureMapHint(TreasureMapHint treasureMapHint) {
    this.treasureMapHint = treasureMapHint;
    return this;
  }

  /**
   * Narrows the return type so chained set calls stay typed as DownloadInfo.
   */
  @Override
  public DownloadInfo set(String fieldName, Object value) {
    return (DownloadInfo) super.set(fieldName, value);
  }

  /**
   * Cast holds because the clone keeps the runtime class.
   */
  @Override
  public DownloadInfo clone() {
    return (DownloadInfo) super.clone();
  }

}
