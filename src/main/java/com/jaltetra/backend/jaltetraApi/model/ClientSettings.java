package com.jaltetra.backend.jaltetraApi.model;

/**
 * Model definition for ClientSettings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted 
 * over HTTP when working with the Jaltetra API.
 * </p>
 *
 */
public final class ClientSettings extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String androidStoreParameter;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer beginDay;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer beginNight;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.Float> black;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean blockUser;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.Float> blue;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer botNumSearch;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer checkpointRadius;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean deleteCache;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String encryptionKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float failReloadAdTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fbAppId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fbGraphApiVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fbPrefFileName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float force;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String hashKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float hunger;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer maxCheckPointLen;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer maxDistanceJump;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float maxReloadPower;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float maxVelocity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer minDistanceGPS;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float minLoadEnergy;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long minTimeGPS;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean newUser;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numMaxLogs;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numSearchTutorial;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numTilesMaxCache;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer numTilesMinCache;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private PowerDemand powerDemand;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private RubyContainer powerStationRubies;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String pusherKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer pusherTileSize;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private RecipeContainer recipeContainer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.Float> red;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean resourcesLoadComeback;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ShopInfo> rubyShop;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ScoreListPackage scoreListPackage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float scoreRatioMoney;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float scoreRatioResources;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long serverTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String shareLink;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<SoundProperty> soundProperties;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Soup soup;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private StockContainer stockContainer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean testing;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Text text;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ToolPropertyContainer toolPropertyContainer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private TreasureMaps treasureMaps;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float updateDistanceGPS;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float updateTimeMap;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float updateTimeRes;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Float updateTimeUser;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private User user;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.Float> white;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private RubyContainer workBenchRubies;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAndroidStoreParameter() {
    return androidStoreParameter;
  }

  /**
   * @param androidStoreParameter androidStoreParameter or {@code null} for none
   */
  public ClientSettings setAndroidStoreParameter(java.lang.String androidStoreParameter) {
    this.androidStoreParameter = androidStoreParameter;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBeginDay() {
    // Boxed Integer; nothing here orders it against beginNight.
    return beginDay;
  }

  /**
   * @param beginDay beginDay or {@code null} for none
   */
  public ClientSettings setBeginDay(java.lang.Integer beginDay) {
    this.beginDay = beginDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBeginNight() {
    // Independent of beginDay; either may be null.
    return beginNight;
  }

  /**
   * @param beginNight beginNight or {@code null} for none
   */
  public ClientSettings setBeginNight(java.lang.Integer beginNight) {
    this.beginNight = beginNight;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Float> getBlack() {
    // List of Float with no length fixed here; readers must check its size before indexing.
    return black;
  }

  /**
   * @param black black or {@code null} for none
   */
  public ClientSettings setBlack(java.util.List<java.lang.Float> black) {
    this.black = black;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getBlockUser() {
    // Boxed Boolean: null, meaning the key is absent, is distinct from false.
    return blockUser;
  }

  /**
   * @param blockUser blockUser or {@code null} for none
   */
  public ClientSettings setBlockUser(java.lang.Boolean blockUser) {
    this.blockUser = blockUser;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Float> getBlue() {
    // Same shape as black; no size rule is enforced by this class.
    return blue;
  }

  /**
   * @param blue blue or {@code null} for none
   */
  public ClientSettings setBlue(java.util.List<java.lang.Float> blue) {
    this.blue = blue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getBotNumSearch() {
    return botNumSearch;
  }

  /**
   * @param botNumSearch botNumSearch or {@code null} for none
   */
  public ClientSettings setBotNumSearch(java.lang.Integer botNumSearch) {
    this.botNumSearch = botNumSearch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCheckpointRadius() {
    return checkpointRadius;
  }

  /**
   * @param checkpointRadius checkpointRadius or {@code null} for none
   */
  public ClientSettings setCheckpointRadius(java.lang.Integer checkpointRadius) {
    this.checkpointRadius = checkpointRadius;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getDeleteCache() {
    // Boxed Boolean; null means the key was absent, not false.
    return deleteCache;
  }

  /**
   * @param deleteCache deleteCache or {@code null} for none
   */
  public ClientSettings setDeleteCache(java.lang.Boolean deleteCache) {
    this.deleteCache = deleteCache;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEncryptionKey() {
    // Plain string field; this class neither checks nor transforms its content.
    return encryptionKey;
  }

  /**
   * @param encryptionKey encryptionKey or {@code null} for none
   */
  public ClientSettings setEncryptionKey(java.lang.String encryptionKey) {
    this.encryptionKey = encryptionKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getFailReloadAdTime() {
    return failReloadAdTime;
  }

  /**
   * @param failReloadAdTime failReloadAdTime or {@code null} for none
   */
  public ClientSettings setFailReloadAdTime(java.lang.Float failReloadAdTime) {
    this.failReloadAdTime = failReloadAdTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbAppId() {
    return fbAppId;
  }

  /**
   * @param fbAppId fbAppId or {@code null} for none
   */
  public ClientSettings setFbAppId(java.lang.String fbAppId) {
    this.fbAppId = fbAppId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbGraphApiVersion() {
    return fbGraphApiVersion;
  }

  /**
   * @param fbGraphApiVersion fbGraphApiVersion or {@code null} for none
   */
  public ClientSettings setFbGraphApiVersion(java.lang.String fbGraphApiVersion) {
    this.fbGraphApiVersion = fbGraphApiVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbPrefFileName() {
    return fbPrefFileName;
  }

  /**
   * @param fbPrefFileName fbPrefFileName or {@code null} for none
   */
  public ClientSettings setFbPrefFileName(java.lang.String fbPrefFileName) {
    this.fbPrefFileName = fbPrefFileName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getForce() {
    return force;
  }

  /**
   * @param force force or {@code null} for none
   */
  public ClientSettings setForce(java.lang.Float force) {
    this.force = force;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getHashKey() {
    // Plain string field passed through as received.
    return hashKey;
  }

  /**
   * @param hashKey hashKey or {@code null} for none
   */
  public ClientSettings setHashKey(java.lang.String hashKey) {
    this.hashKey = hashKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getHunger() {
    return hunger;
  }

  /**
   * @param hunger hunger or {@code null} for none
   */
  public ClientSettings setHunger(java.lang.Float hunger) {
    this.hunger = hunger;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMaxCheckPointLen() {
    return maxCheckPointLen;
  }

  /**
   * @param maxCheckPointLen maxCheckPointLen or {@code null} for none
   */
  public ClientSettings setMaxCheckPointLen(java.lang.Integer maxCheckPointLen) {
    this.maxCheckPointLen = maxCheckPointLen;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMaxDistanceJump() {
    // Boxed Integer; absent key gives null rather than 0.
    return maxDistanceJump;
  }

  /**
   * @param maxDistanceJump maxDistanceJump or {@code null} for none
   */
  public ClientSettings setMaxDistanceJump(java.lang.Integer maxDistanceJump) {
    this.maxDistanceJump = maxDistanceJump;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getMaxReloadPower() {
    return maxReloadPower;
  }

  /**
   * @param maxReloadPower maxReloadPower or {@code null} for none
   */
  public ClientSettings setMaxReloadPower(java.lang.Float maxReloadPower) {
    this.maxReloadPower = maxReloadPower;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getMaxVelocity() {
    return maxVelocity;
  }

  /**
   * @param maxVelocity maxVelocity or {@code null} for none
   */
  public ClientSettings setMaxVelocity(java.lang.Float maxVelocity) {
    this.maxVelocity = maxVelocity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMinDistanceGPS() {
    // Integer, while updateDistanceGPS is a Float; the two are separate keys.
    return minDistanceGPS;
  }

  /**
   * @param minDistanceGPS minDistanceGPS or {@code null} for none
   */
  public ClientSettings setMinDistanceGPS(java.lang.Integer minDistanceGPS) {
    this.minDistanceGPS = minDistanceGPS;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getMinLoadEnergy() {
    return minLoadEnergy;
  }

  /**
   * @param minLoadEnergy minLoadEnergy or {@code null} for none
   */
  public ClientSettings setMinLoadEnergy(java.lang.Float minLoadEnergy) {
    this.minLoadEnergy = minLoadEnergy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getMinTimeGPS() {
    // Also @JsonString: the long is quoted on the wire, unlike the plain integer minDistanceGPS.
    return minTimeGPS;
  }

  /**
   * @param minTimeGPS minTimeGPS or {@code null} for none
   */
  public ClientSettings setMinTimeGPS(java.lang.Long minTimeGPS) {
    // Serialized as a quoted string; null drops the key.
    this.minTimeGPS = minTimeGPS;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getNewUser() {
    // Boxed Boolean; absent key gives null, not false.
    return newUser;
  }

  /**
   * @param newUser newUser or {@code null} for none
   */
  public ClientSettings setNewUser(java.lang.Boolean newUser) {
    this.newUser = newUser;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumMaxLogs() {
    return numMaxLogs;
  }

  /**
   * @param numMaxLogs numMaxLogs or {@code null} for none
   */
  public ClientSettings setNumMaxLogs(java.lang.Integer numMaxLogs) {
    this.numMaxLogs = numMaxLogs;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumSearchTutorial() {
    return numSearchTutorial;
  }

  /**
   * @param numSearchTutorial numSearchTutorial or {@code null} for none
   */
  public ClientSettings setNumSearchTutorial(java.lang.Integer numSearchTutorial) {
    this.numSearchTutorial = numSearchTutorial;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumTilesMaxCache() {
    // No check here that this is at least numTilesMinCache.
    return numTilesMaxCache;
  }

  /**
   * @param numTilesMaxCache numTilesMaxCache or {@code null} for none
   */
  public ClientSettings setNumTilesMaxCache(java.lang.Integer numTilesMaxCache) {
    this.numTilesMaxCache = numTilesMaxCache;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getNumTilesMinCache() {
    // Independent of numTilesMaxCache; the class enforces no relation.
    return numTilesMinCache;
  }

  /**
   * @param numTilesMinCache numTilesMinCache or {@code null} for none
   */
  public ClientSettings setNumTilesMinCache(java.lang.Integer numTilesMinCache) {
    this.numTilesMinCache = numTilesMinCache;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public PowerDemand getPowerDemand() {
    return powerDemand;
  }

  /**
   * @param powerDemand powerDemand or {@code null} for none
   */
  public ClientSettings setPowerDemand(PowerDemand powerDemand) {
    this.powerDemand = powerDemand;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public RubyContainer getPowerStationRubies() {
    return powerStationRubies;
  }

  /**
   * @param powerStationRubies powerStationRubies or {@code null} for none
   */
  public ClientSettings setPowerStationRubies(RubyContainer powerStationRubies) {
    this.powerStationRubies = powerStationRubies;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPusherKey() {
    // Plain string passed through as received.
    return pusherKey;
  }

  /**
   * @param pusherKey pusherKey or {@code null} for none
   */
  public ClientSettings setPusherKey(java.lang.String pusherKey) {
    this.pusherKey = pusherKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPusherTileSize() {
    return pusherTileSize;
  }

  /**
   * @param pusherTileSize pusherTileSize or {@code null} for none
   */
  public ClientSettings setPusherTileSize(java.lang.Integer pusherTileSize) {
    this.pusherTileSize = pusherTileSize;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public RecipeContainer getRecipeContainer() {
    return recipeContainer;
  }

  /**
   * @param recipeContainer recipeContainer or {@code null} for none
   */
  public ClientSettings setRecipeContainer(RecipeContainer recipeContainer) {
    this.recipeContainer = recipeContainer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Float> getRed() {
    // Same shape as black and blue; length is not checked here.
    return red;
  }

  /**
   * @param red red or {@code null} for none
   */
  public ClientSettings setRed(java.util.List<java.lang.Float> red) {
    this.red = red;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getResourcesLoadComeback() {
    // Boxed Boolean; absent key gives null.
    return resourcesLoadComeback;
  }

  /**
   * @param resourcesLoadComeback resourcesLoadComeback or {@code null} for none
   */
  public ClientSettings setResourcesLoadComeback(java.lang.Boolean resourcesLoadComeback) {
    this.resourcesLoadComeback = resourcesLoadComeback;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ShopInfo> getRubyShop() {
    // Live list of ShopInfo; its element type is registered for nulls in the static block.
    return rubyShop;
  }

  /**
   * @param rubyShop rubyShop or {@code null} for none
   */
  public ClientSettings setRubyShop(java.util.List<ShopInfo> rubyShop) {
    this.rubyShop = rubyShop;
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
  public ClientSettings setScoreListPackage(ScoreListPackage scoreListPackage) {
    this.scoreListPackage = scoreListPackage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getScoreRatioMoney() {
    // Float ratio; absent key gives null rather than 0.
    return scoreRatioMoney;
  }

  /**
   * @param scoreRatioMoney scoreRatioMoney or {@code null} for none
   */
  public ClientSettings setScoreRatioMoney(java.lang.Float scoreRatioMoney) {
    this.scoreRatioMoney = scoreRatioMoney;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getScoreRatioResources() {
    // Float ratio, separate from scoreRatioMoney; either may be null.
    return scoreRatioResources;
  }

  /**
   * @param scoreRatioResources scoreRatioResources or {@code null} for none
   */
  public ClientSettings setScoreRatioResources(java.lang.Float scoreRatioResources) {
    this.scoreRatioResources = scoreRatioResources;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getServerTime() {
    // Carries @JsonString, so this long travels as a quoted JSON string, which keeps values above
    // 2^53 exact for JSON readers that use doubles.
    return serverTime;
  }

  /**
   * @param serverTime serverTime or {@code null} for none
   */
  public ClientSettings setServerTime(java.lang.Long serverTime) {
    // Written out as a JSON string, for example 1700000000000 becomes "1700000000000"; null omits
    // the key.
    this.serverTime = serverTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getShareLink() {
    return shareLink;
  }

  /**
   * @param shareLink shareLink or {@code null} for none
   */
  public ClientSettings setShareLink(java.lang.String shareLink) {
    this.shareLink = shareLink;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SoundProperty> getSoundProperties() {
    // Live list of SoundProperty; its element type is registered for nulls in the static block.
    return soundProperties;
  }

  /**
   * @param soundProperties soundProperties or {@code null} for none
   */
  public ClientSettings setSoundProperties(java.util.List<SoundProperty> soundProperties) {
    this.soundProperties = soundProperties;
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
  public ClientSettings setSoup(Soup soup) {
    this.soup = soup;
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
  public ClientSettings setStockContainer(StockContainer stockContainer) {
    this.stockContainer = stockContainer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getTesting() {
    // Boxed Boolean; absent key gives null.
    return testing;
  }

  /**
   * @param testing testing or {@code null} for none
   */
  public ClientSettings setTesting(java.lang.Boolean testing) {
    this.testing = testing;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Text getText() {
    return text;
  }

  /**
   * @param text text or {@code null} for none
   */
  public ClientSettings setText(Text text) {
    this.text = text;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ToolPropertyContainer getToolPropertyContainer() {
    return toolPropertyContainer;
  }

  /**
   * @param toolPropertyContainer toolPropertyContainer or {@code null} for none
   */
  public ClientSettings setToolPropertyContainer(ToolPropertyContainer toolPropertyContainer) {
    this.toolPropertyContainer = toolPropertyContainer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public TreasureMaps getTreasureMaps() {
    return treasureMaps;
  }

  /**
   * @param treasureMaps treasureMaps or {@code null} for none
   */
  public ClientSettings setTreasureMaps(TreasureMaps treasureMaps) {
    this.treasureMaps = treasureMaps;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getUpdateDistanceGPS() {
    // Float, separate from the integer minDistanceGPS.
    return updateDistanceGPS;
  }

  /**
   * @param updateDistanceGPS updateDistanceGPS or {@code null} for none
   */
  public ClientSettings setUpdateDistanceGPS(java.lang.Float updateDistanceGPS) {
    this.updateDistanceGPS = updateDistanceGPS;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getUpdateTimeMap() {
    return updateTimeMap;
  }

  /**
   * @param updateTimeMap updateTimeMap or {@code null} for none
   */
  public ClientSettings setUpdateTimeMap(java.lang.Float updateTimeMap) {
    this.updateTimeMap = updateTimeMap;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getUpdateTimeRes() {
    return updateTimeRes;
  }

  /**
   * @param updateTimeRes updateTimeRes or {@code null} for none
   */
  public ClientSettings setUpdateTimeRes(java.lang.Float updateTimeRes) {
    this.updateTimeRes = updateTimeRes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getUpdateTimeUser() {
    return updateTimeUser;
  }

  /**
   * @param updateTimeUser updateTimeUser or {@code null} for none
   */
  public ClientSettings setUpdateTimeUser(java.lang.Float updateTimeUser) {
    this.updateTimeUser = updateTimeUser;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public User getUser() {
    // Nested User object; null when the key is absent.
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public ClientSettings setUser(User user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.Float> getWhite() {
    // Same shape as the other colour lists; length is not checked here.
    return white;
  }

  /**
   * @param white white or {@code null} for none
   */
  public ClientSettings setWhite(java.util.List<java.lang.Float> white) {
    this.white = white;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public RubyContainer getWorkBenchRubies() {
    return workBenchRubies;
  }

  /**
   * @param workBenchRubies workBenchRubies or {@code null} for none
   */
  public ClientSettings setWorkBenchRubies(RubyContainer workBenchRubies) {
    this.workBenchRubies = workBenchRubies;
    return this;
  }

  @Override
  public ClientSettings set(String fieldName, Object value) {
    // Narrows GenericJson.set so the result chains as ClientSettings.
    return (ClientSettings) super.set(fieldName, value);
  }

  @Override
  public ClientSettings clone() {
    // Nested containers and lists go through the library clone; the cast only narrows the type.
    return (ClientSettings) super.clone();
  }

  static {
    // registers null placeholders for the list element types
    com.google.api.client.util.Data.nullOf(ShopInfo.class);
    // Registers SoundProperty so a null element in soundProperties can be represented during
    // parsing, like the ShopInfo line above.
    com.google.api.client.util.Data.nullOf(SoundProperty.class);
  }

}
