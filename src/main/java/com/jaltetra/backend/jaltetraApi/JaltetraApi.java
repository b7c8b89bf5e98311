package com.jaltetra.backend.jaltetraApi;

import com.jaltetra.backend.jaltetraApi.model.AllItems;
import com.jaltetra.backend.jaltetraApi.model.Bonus;
import com.jaltetra.backend.jaltetraApi.model.Campaign;
import com.jaltetra.backend.jaltetraApi.model.ChannelWebhook;
import com.jaltetra.backend.jaltetraApi.model.ClientInfo;
import com.jaltetra.backend.jaltetraApi.model.ClientSettings;
import com.jaltetra.backend.jaltetraApi.model.Coupon;
import com.jaltetra.backend.jaltetraApi.model.DownloadInfo;
import com.jaltetra.backend.jaltetraApi.model.EncryptionKey;
import com.jaltetra.backend.jaltetraApi.model.Followers;
import com.jaltetra.backend.jaltetraApi.model.Government;
import com.jaltetra.backend.jaltetraApi.model.MyBean;
import com.jaltetra.backend.jaltetraApi.model.OnlineUser;
import com.jaltetra.backend.jaltetraApi.model.PositionContainer;
import com.jaltetra.backend.jaltetraApi.model.PositionUpdate;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.backend.jaltetraApi.model.ResourcesTile;
import com.jaltetra.backend.jaltetraApi.model.ScoreList;
import com.jaltetra.backend.jaltetraApi.model.ScoreListPackage;
import com.jaltetra.backend.jaltetraApi.model.ServerState;
import com.jaltetra.backend.jaltetraApi.model.Settings;
import com.jaltetra.backend.jaltetraApi.model.StockContainer;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.backend.jaltetraApi.model.UserInfo;
import com.jaltetra.backend.jaltetraApi.model.UserScore;
import com.jaltetra.backend.jaltetraApi.model.VitrineInfo;
import com.jaltetra.backend.jaltetraApi.model.WorldTile;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for JaltetraApi (v1).
 *
 * <p>
 * This service uses {@link JaltetraApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class JaltetraApi extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. If the google-api-client on the classpath is not major
    // version 1 with minor version 15 or higher, it throws IllegalStateException, so no instance
    // can be built against an incompatible runtime.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the jaltetraApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "goodsworldApi/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine: {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public JaltetraApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder so that DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH apply. Callers who
    // need another host or path must build with Builder and call setRootUrl or setServicePath.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  JaltetraApi(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method in MyEndpoint passes its new request through this hook before returning
   * it. Per-request setup for all endpoints belongs here, after the call to super.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // The super call applies the GoogleClientRequestInitializer set on the Builder, if any.
    // Leaving it out would silently drop keys or headers that the initializer adds to every
    // request.
    super.initialize(httpClientRequest);
  }

  /**
   * An accessor for creating requests from the "myEndpoint" collection of methods.
   *
   * @return the collection
   */
  public MyEndpoint myEndpoint() {
    // Returns a new lightweight accessor on each call. It holds no state beyond the outer client,
    // so callers may cache it or discard it.
    return new MyEndpoint();
  }

  /**
   * The "myEndpoint" collection of methods.
   */
  public class MyEndpoint {

    /**
     * Create a request for the method "myEndpoint.buyTreasureMapHint".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link BuyTreasureMapHint#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public BuyTreasureMapHint buyTreasureMapHint(String userId, Integer starKey, Long x, Long y) throws java.io.IOException {
      // The constructor rejects null for every path parameter, so a missing value fails here with
      // NullPointerException before any network call.
      BuyTreasureMapHint result = new BuyTreasureMapHint(userId, starKey, x, y);
      // Must run right after construction and before execute(), so that client-wide parameters are
      // applied to this request.
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.calc100Positions".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link Calc100Positions#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public Calc100Positions calc100Positions() throws java.io.IOException {
      // Takes no parameters and sends no body. The server does the work and the response type is
      // Void.
      Calc100Positions result = new Calc100Positions();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.calcScoreLists".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CalcScoreLists#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public CalcScoreLists calcScoreLists() throws java.io.IOException {
      CalcScoreLists result = new CalcScoreLists();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.calcStocks".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CalcStocks#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public CalcStocks calcStocks() throws java.io.IOException {
      CalcStocks result = new CalcStocks();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.changeEmail".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link ChangeEmail#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ChangeEmail changeEmail(String userId, String newEmail, String oldEmail) throws java.io.IOException {
      ChangeEmail result = new ChangeEmail(userId, newEmail, oldEmail);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.changeUserName".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link ChangeUserName#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ChangeUserName changeUserName(String userId, String oldName, String newName) throws java.io.IOException {
      ChangeUserName result = new ChangeUserName(userId, oldName, newName);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.checkCampaign".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CheckCampaign#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public CheckCampaign checkCampaign(String userId, String code, String language, Float lat, Float lng) throws java.io.IOException {
      CheckCampaign result = new CheckCampaign(userId, code, language, lat, lng);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.createCampaign".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CreateCampaign#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link Campaign}
     * @return the request
     */
    public CreateCampaign createCampaign(Boolean overwrite, Campaign content) throws java.io.IOException {
      // The content is sent as the JSON body. Only overwrite is checked for null; a null Campaign
      // goes through this factory unchecked.
      CreateCampaign result = new CreateCampaign(overwrite, content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.createFakeUser".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CreateFakeUser#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public CreateFakeUser createFakeUser(Float lat, Float lang, Float radius, Integer number) throws java.io.IOException {
      CreateFakeUser result = new CreateFakeUser(lat, lang, radius, number);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.createUser".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link CreateUser#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link UserInfo}
     * @return the request
     */
    public CreateUser createUser(UserInfo content) throws java.io.IOException {
      // The UserInfo is the whole request body. The constructor has no null check, so a null
      // content reaches the request as given.
      CreateUser result = new CreateUser(content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.deleteFakeUser".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link DeleteFakeUser#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public DeleteFakeUser deleteFakeUser() throws java.io.IOException {
      DeleteFakeUser result = new DeleteFakeUser();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.deleteTerrainTiles".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link DeleteTerrainTiles#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public DeleteTerrainTiles deleteTerrainTiles() throws java.io.IOException {
      DeleteTerrainTiles result = new DeleteTerrainTiles();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.deleteUser".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link DeleteUser#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public DeleteUser deleteUser(String userName, String password) throws java.io.IOException {
      // The user name and password become segments of the DELETE path itself, not a request body.
      DeleteUser result = new DeleteUser(userName, password);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.deleteWorldTiles".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link DeleteWorldTiles#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public DeleteWorldTiles deleteWorldTiles() throws java.io.IOException {
      DeleteWorldTiles result = new DeleteWorldTiles();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getCampaign".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetCampaign#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetCampaign getCampaign(String id) throws java.io.IOException {
      GetCampaign result = new GetCampaign(id);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getEncryptionKey".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetEncryptionKey#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetEncryptionKey getEncryptionKey(String userId) throws java.io.IOException {
      GetEncryptionKey result = new GetEncryptionKey(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getGovernment".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetGovernment#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetGovernment getGovernment() throws java.io.IOException {
      GetGovernment result = new GetGovernment();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getOnlineUser".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetOnlineUser#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetOnlineUser getOnlineUser(String userId) throws java.io.IOException {
      GetOnlineUser result = new GetOnlineUser(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getScoreList".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetScoreList#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetScoreList getScoreList(String scoreId) throws java.io.IOException {
      GetScoreList result = new GetScoreList(scoreId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getSettings".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetSettings#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetSettings getSettings() throws java.io.IOException {
      GetSettings result = new GetSettings();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getUserScore".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetUserScore#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetUserScore getUserScore(String userId) throws java.io.IOException {
      GetUserScore result = new GetUserScore(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.getVitrine".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link GetVitrine#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public GetVitrine getVitrine(String userId) throws java.io.IOException {
      GetVitrine result = new GetVitrine(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.initAllItems".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link InitAllItems#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitAllItems initAllItems() throws java.io.IOException {
      InitAllItems result = new InitAllItems();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.initGovernment".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link InitGovernment#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitGovernment initGovernment() throws java.io.IOException {
      InitGovernment result = new InitGovernment();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.initSetting".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link InitSetting#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public InitSetting initSetting() throws java.io.IOException {
      InitSetting result = new InitSetting();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadClientSettings".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadClientSettings#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link ClientInfo}
     * @return the request
     */
    public LoadClientSettings loadClientSettings(ClientInfo content) throws java.io.IOException {
      // The ClientInfo is posted as the body and a ClientSettings object comes back.
      LoadClientSettings result = new LoadClientSettings(content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadResourcesTile".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadResourcesTile#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadResourcesTile loadResourcesTile(Integer x, Integer y) throws java.io.IOException {
      LoadResourcesTile result = new LoadResourcesTile(x, y);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadResourcesTileV1".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadResourcesTileV1#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadResourcesTileV1 loadResourcesTileV1(String userId, Integer x, Integer y) throws java.io.IOException {
      LoadResourcesTileV1 result = new LoadResourcesTileV1(userId, x, y);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadResourcesV2".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadResourcesV2#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link PositionContainer}
     * @return the request
     */
    public LoadResourcesV2 loadResourcesV2(String userId, Long time, Integer detectorClass, PositionContainer content) throws java.io.IOException {
      // userId, time and detectorClass go into the path and the PositionContainer goes into the
      // body. Only the three path values are checked for null.
      LoadResourcesV2 result = new LoadResourcesV2(userId, time, detectorClass, content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadScoreListPackage".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadScoreListPackage#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadScoreListPackage loadScoreListPackage(String userId) throws java.io.IOException {
      LoadScoreListPackage result = new LoadScoreListPackage(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadStocks".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadStocks#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadStocks loadStocks() throws java.io.IOException {
      LoadStocks result = new LoadStocks();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadUserInfoById".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadUserInfoById#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadUserInfoById loadUserInfoById(String userId) throws java.io.IOException {
      LoadUserInfoById result = new LoadUserInfoById(userId);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadUserInfoByName".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadUserInfoByName#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadUserInfoByName loadUserInfoByName(String name) throws java.io.IOException {
      LoadUserInfoByName result = new LoadUserInfoByName(name);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadWorldTile".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadWorldTile#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadWorldTile loadWorldTile(Integer x, Integer y, Integer z) throws java.io.IOException {
      LoadWorldTile result = new LoadWorldTile(x, y, z);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.loadWorldTileV1".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link LoadWorldTileV1#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public LoadWorldTileV1 loadWorldTileV1(String userId, Integer x, Integer y, Integer z) throws java.io.IOException {
      LoadWorldTileV1 result = new LoadWorldTileV1(userId, x, y, z);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.mineResource".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link MineResource#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link Resource}
     * @return the request
     */
    public MineResource mineResource(String userId, Resource content) throws java.io.IOException {
      // The Resource is the body and userId is the only path value. The response type is Void, so
      // execute() yields no object.
      MineResource result = new MineResource(userId, content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.receivePusher".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link ReceivePusher#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link ChannelWebhook}
     * @return the request
     */
    public ReceivePusher receivePusher(ChannelWebhook content) throws java.io.IOException {
      // Posts the ChannelWebhook as the body. The constructor applies no checks to it.
      ReceivePusher result = new ReceivePusher(content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.registerClientInformation".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link RegisterClientInformation#execute()} method to invoke the
     * remote operation.
     *
     * @return the request
     */
    public RegisterClientInformation registerClientInformation() throws java.io.IOException {
      RegisterClientInformation result = new RegisterClientInformation();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.registerFollowers".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link RegisterFollowers#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public RegisterFollowers registerFollowers() throws java.io.IOException {
      RegisterFollowers result = new RegisterFollowers();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.registerResources".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link RegisterResources#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public RegisterResources registerResources() throws java.io.IOException {
      RegisterResources result = new RegisterResources();
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.sayHi".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link SayHi#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public SayHi sayHi(String name) throws java.io.IOException {
      SayHi result = new SayHi(name);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.setBlockAllUsers".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link SetBlockAllUsers#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public SetBlockAllUsers setBlockAllUsers(Boolean isBlocked) throws java.io.IOException {
      SetBlockAllUsers result = new SetBlockAllUsers(isBlocked);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.shareMapHint".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link ShareMapHint#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ShareMapHint shareMapHint(String userId, Long x, Long y) throws java.io.IOException {
      ShareMapHint result = new ShareMapHint(userId, x, y);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.updatePosition".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link UpdatePosition#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public UpdatePosition updatePosition(String userId, String name, Long x, Long y) throws java.io.IOException {
      // The only PUT in this API. All four values fill path segments and no body is sent.
      UpdatePosition result = new UpdatePosition(userId, name, x, y);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.uploadInfo".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link UploadInfo#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.jaltetra.backend.jaltetraApi.model.UploadInfo}
     * @return the request
     */
    public UploadInfo uploadInfo(com.jaltetra.backend.jaltetraApi.model.UploadInfo content) throws java.io.IOException {
      // The model class shares its simple name with this request class, so it is written fully
      // qualified to tell the two apart.
      UploadInfo result = new UploadInfo(content);
      initialize(result);
      return result;
    }

    /**
     * Create a request for the method "myEndpoint.writeBonus".
     *
     * This request holds the parameters needed by the jaltetraApi server.  After setting any
     * optional parameters, call the {@link WriteBonus#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link Bonus}
     * @return the request
     */
    public WriteBonus writeBonus(String userId, String password, Bonus content) throws java.io.IOException {
      // userId and password fill the path, and the Bonus is the body. The server answers with a
      // UserInfo.
      WriteBonus result = new WriteBonus(userId, password, content);
      initialize(result);
      return result;
    }

    /**
     * Returns a TreasureMapHint. The four constructor arguments fill the placeholders in
     * REST_PATH.
     */
    public class BuyTreasureMapHint extends JaltetraApiRequest<TreasureMapHint> {

      private static final String REST_PATH = "buyTreasureMapHint/{userId}/{starKey}/{x}/{y}";

      /**
       * Create a request for the method "myEndpoint.buyTreasureMapHint".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link BuyTreasureMapHint#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected BuyTreasureMapHint(String userId, Integer starKey, Long x, Long y) {
        // The null passed here is the request body; this POST carries its data only in the path.
        // TreasureMapHint.class tells the JSON parser how to read the response.
        super(JaltetraApi.this, "POST", REST_PATH, null, TreasureMapHint.class);
        // checkNotNull returns its argument, so the check and the assignment happen in one step. A
        // null argument throws NullPointerException with this message.
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        // starKey is an Integer while x and y are Long. The path carries the decimal text of each,
        // for example 7 and 123456789012.
        this.starKey = com.google.api.client.util.Preconditions.checkNotNull(starKey, "Required parameter starKey must be specified.");
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
      }

      /**
       * This override and the ones after it only cast the super result, so chained setters return
       * BuyTreasureMapHint rather than the base request type.
       */
      @Override
      public BuyTreasureMapHint setAlt(String alt) {
        return (BuyTreasureMapHint) super.setAlt(alt);
      }

      @Override
      public BuyTreasureMapHint setFields(String fields) {
        return (BuyTreasureMapHint) super.setFields(fields);
      }

      @Override
      public BuyTreasureMapHint setKey(String key) {
        return (BuyTreasureMapHint) super.setKey(key);
      }

      @Override
      public BuyTreasureMapHint setOauthToken(String oauthToken) {
        return (BuyTreasureMapHint) super.setOauthToken(oauthToken);
      }

      @Override
      public BuyTreasureMapHint setPrettyPrint(Boolean prettyPrint) {
        return (BuyTreasureMapHint) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public BuyTreasureMapHint setQuotaUser(String quotaUser) {
        return (BuyTreasureMapHint) super.setQuotaUser(quotaUser);
      }

      @Override
      public BuyTreasureMapHint setUserIp(String userIp) {
        return (BuyTreasureMapHint) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      /**
       * Unlike the constructor, this setter does not check for null. A null set here leaves the
       * {userId} placeholder without a value when the URL is built.
       */
      public BuyTreasureMapHint setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer starKey;

      public Integer getStarKey() {
        return starKey;
      }

      public BuyTreasureMapHint setStarKey(Integer starKey) {
        this.starKey = starKey;
        return this;
      }

      @com.google.api.client.util.Key
      private Long x;

      public Long getX() {
        return x;
      }

      public BuyTreasureMapHint setX(Long x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Long y;

      public Long getY() {
        return y;
      }

      public BuyTreasureMapHint setY(Long y) {
        this.y = y;
        return this;
      }

      @Override
      public BuyTreasureMapHint set(String parameterName, Object value) {
        return (BuyTreasureMapHint) super.set(parameterName, value);
      }
    }
    /**
     * Has no path parameters, sends no body and returns nothing; execute() yields null.
     */
    public class Calc100Positions extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "calc100Positions";

      /**
       * Create a request for the method "myEndpoint.calc100Positions".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link Calc100Positions#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected Calc100Positions() {
        super(JaltetraApi.this, "POST", REST_PATH, null, Void.class);
      }

      @Override
      public Calc100Positions setAlt(String alt) {
        return (Calc100Positions) super.setAlt(alt);
      }

      @Override
      public Calc100Positions setFields(String fields) {
        return (Calc100Positions) super.setFields(fields);
      }

      @Override
      public Calc100Positions setKey(String key) {
        return (Calc100Positions) super.setKey(key);
      }

      @Override
      public Calc100Positions setOauthToken(String oauthToken) {
        return (Calc100Positions) super.setOauthToken(oauthToken);
      }

      @Override
      public Calc100Positions setPrettyPrint(Boolean prettyPrint) {
        return (Calc100Positions) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Calc100Positions setQuotaUser(String quotaUser) {
        return (Calc100Positions) super.setQuotaUser(quotaUser);
      }

      @Override
      public Calc100Positions setUserIp(String userIp) {
        return (Calc100Positions) super.setUserIp(userIp);
      }

      @Override
      public Calc100Positions set(String parameterName, Object value) {
        return (Calc100Positions) super.set(parameterName, value);
      }
    }
    public class CalcScoreLists extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "calcScoreLists";

      /**
       * Create a request for the method "myEndpoint.calcScoreLists".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CalcScoreLists#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected CalcScoreLists() {
        super(JaltetraApi.this, "POST", REST_PATH, null, Void.class);
      }

      @Override
      public CalcScoreLists setAlt(String alt) {
        return (CalcScoreLists) super.setAlt(alt);
      }

      @Override
      public CalcScoreLists setFields(String fields) {
        return (CalcScoreLists) super.setFields(fields);
      }

      @Override
      public CalcScoreLists setKey(String key) {
        return (CalcScoreLists) super.setKey(key);
      }

      @Override
      public CalcScoreLists setOauthToken(String oauthToken) {
        return (CalcScoreLists) super.setOauthToken(oauthToken);
      }

      @Override
      public CalcScoreLists setPrettyPrint(Boolean prettyPrint) {
        return (CalcScoreLists) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CalcScoreLists setQuotaUser(String quotaUser) {
        return (CalcScoreLists) super.setQuotaUser(quotaUser);
      }

      @Override
      public CalcScoreLists setUserIp(String userIp) {
        return (CalcScoreLists) super.setUserIp(userIp);
      }

      @Override
      public CalcScoreLists set(String parameterName, Object value) {
        return (CalcScoreLists) super.set(parameterName, value);
      }
    }
    /**
     * Posts with no body and returns a StockContainer. LoadStocks uses the same response type at a
     * different path.
     */
    public class CalcStocks extends JaltetraApiRequest<StockContainer> {

      private static final String REST_PATH = "calcStocks";

      /**
       * Create a request for the method "myEndpoint.calcStocks".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CalcStocks#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected CalcStocks() {
        super(JaltetraApi.this, "POST", REST_PATH, null, StockContainer.class);
      }

      @Override
      public CalcStocks setAlt(String alt) {
        return (CalcStocks) super.setAlt(alt);
      }

      @Override
      public CalcStocks setFields(String fields) {
        return (CalcStocks) super.setFields(fields);
      }

      @Override
      public CalcStocks setKey(String key) {
        return (CalcStocks) super.setKey(key);
      }

      @Override
      public CalcStocks setOauthToken(String oauthToken) {
        return (CalcStocks) super.setOauthToken(oauthToken);
      }

      @Override
      public CalcStocks setPrettyPrint(Boolean prettyPrint) {
        return (CalcStocks) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CalcStocks setQuotaUser(String quotaUser) {
        return (CalcStocks) super.setQuotaUser(quotaUser);
      }

      @Override
      public CalcStocks setUserIp(String userIp) {
        return (CalcStocks) super.setUserIp(userIp);
      }

      @Override
      public CalcStocks set(String parameterName, Object value) {
        return (CalcStocks) super.set(parameterName, value);
      }
    }
    /**
     * The response is a UserEmailState. Both addresses travel as path segments.
     */
    public class ChangeEmail extends JaltetraApiRequest<UserEmailState> {

      private static final String REST_PATH = "changeEmail/{userId}/{newEmail}/{oldEmail}";

      /**
       * Create a request for the method "myEndpoint.changeEmail".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link ChangeEmail#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected ChangeEmail(String userId, String newEmail, String oldEmail) {
        super(JaltetraApi.this, "POST", REST_PATH, null, UserEmailState.class);
        // All three values are required at construction. Order matters only as far as the path
        // template is concerned, not for the checks.
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.newEmail = com.google.api.client.util.Preconditions.checkNotNull(newEmail, "Required parameter newEmail must be specified.");
        this.oldEmail = com.google.api.client.util.Preconditions.checkNotNull(oldEmail, "Required parameter oldEmail must be specified.");
      }

      @Override
      public ChangeEmail setAlt(String alt) {
        return (ChangeEmail) super.setAlt(alt);
      }

      @Override
      public ChangeEmail setFields(String fields) {
        return (ChangeEmail) super.setFields(fields);
      }

      @Override
      public ChangeEmail setKey(String key) {
        return (ChangeEmail) super.setKey(key);
      }

      @Override
      public ChangeEmail setOauthToken(String oauthToken) {
        return (ChangeEmail) super.setOauthToken(oauthToken);
      }

      @Override
      public ChangeEmail setPrettyPrint(Boolean prettyPrint) {
        return (ChangeEmail) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ChangeEmail setQuotaUser(String quotaUser) {
        return (ChangeEmail) super.setQuotaUser(quotaUser);
      }

      @Override
      public ChangeEmail setUserIp(String userIp) {
        return (ChangeEmail) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public ChangeEmail setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private String newEmail;

      public String getNewEmail() {
        return newEmail;
      }

      public ChangeEmail setNewEmail(String newEmail) {
        this.newEmail = newEmail;
        return this;
      }

      @com.google.api.client.util.Key
      private String oldEmail;

      public String getOldEmail() {
        return oldEmail;
      }

      public ChangeEmail setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
        return this;
      }

      @Override
      public ChangeEmail set(String parameterName, Object value) {
        return (ChangeEmail) super.set(parameterName, value);
      }
    }
    /**
     * The response is a ServerState. The old and new names are both path segments.
     */
    public class ChangeUserName extends JaltetraApiRequest<ServerState> {

      private static final String REST_PATH = "changeUserName/{userId}/{oldName}/{newName}";

      /**
       * Create a request for the method "myEndpoint.changeUserName".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link ChangeUserName#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected ChangeUserName(String userId, String oldName, String newName) {
        super(JaltetraApi.this, "POST", REST_PATH, null, ServerState.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.oldName = com.google.api.client.util.Preconditions.checkNotNull(oldName, "Required parameter oldName must be specified.");
        this.newName = com.google.api.client.util.Preconditions.checkNotNull(newName, "Required parameter newName must be specified.");
      }

      @Override
      public ChangeUserName setAlt(String alt) {
        return (ChangeUserName) super.setAlt(alt);
      }

      @Override
      public ChangeUserName setFields(String fields) {
        return (ChangeUserName) super.setFields(fields);
      }

      @Override
      public ChangeUserName setKey(String key) {
        return (ChangeUserName) super.setKey(key);
      }

      @Override
      public ChangeUserName setOauthToken(String oauthToken) {
        return (ChangeUserName) super.setOauthToken(oauthToken);
      }

      @Override
      public ChangeUserName setPrettyPrint(Boolean prettyPrint) {
        return (ChangeUserName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ChangeUserName setQuotaUser(String quotaUser) {
        return (ChangeUserName) super.setQuotaUser(quotaUser);
      }

      @Override
      public ChangeUserName setUserIp(String userIp) {
        return (ChangeUserName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public ChangeUserName setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private String oldName;

      public String getOldName() {
        return oldName;
      }

      public ChangeUserName setOldName(String oldName) {
        this.oldName = oldName;
        return this;
      }

      @com.google.api.client.util.Key
      private String newName;

      public String getNewName() {
        return newName;
      }

      public ChangeUserName setNewName(String newName) {
        this.newName = newName;
        return this;
      }

      @Override
      public ChangeUserName set(String parameterName, Object value) {
        return (ChangeUserName) super.set(parameterName, value);
      }
    }
    /**
     * Returns a Coupon. lat and lng are Float values and are written into the path as text.
     */
    public class CheckCampaign extends JaltetraApiRequest<Coupon> {

      /**
       * Five placeholders. The Float values for lat and lng are turned into text in the path, for
       * example 48.1 becomes "48.1".
       */
      private static final String REST_PATH = "checkCampaign/{userId}/{code}/{language}/{lat}/{lng}";

      /**
       * Create a request for the method "myEndpoint.checkCampaign".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CheckCampaign#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected CheckCampaign(String userId, String code, String language, Float lat, Float lng) {
        super(JaltetraApi.this, "POST", REST_PATH, null, Coupon.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
        this.language = com.google.api.client.util.Preconditions.checkNotNull(language, "Required parameter language must be specified.");
        this.lat = com.google.api.client.util.Preconditions.checkNotNull(lat, "Required parameter lat must be specified.");
        this.lng = com.google.api.client.util.Preconditions.checkNotNull(lng, "Required parameter lng must be specified.");
      }

      @Override
      public CheckCampaign setAlt(String alt) {
        return (CheckCampaign) super.setAlt(alt);
      }

      @Override
      public CheckCampaign setFields(String fields) {
        return (CheckCampaign) super.setFields(fields);
      }

      @Override
      public CheckCampaign setKey(String key) {
        return (CheckCampaign) super.setKey(key);
      }

      @Override
      public CheckCampaign setOauthToken(String oauthToken) {
        return (CheckCampaign) super.setOauthToken(oauthToken);
      }

      @Override
      public CheckCampaign setPrettyPrint(Boolean prettyPrint) {
        return (CheckCampaign) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CheckCampaign setQuotaUser(String quotaUser) {
        return (CheckCampaign) super.setQuotaUser(quotaUser);
      }

      @Override
      public CheckCampaign setUserIp(String userIp) {
        return (CheckCampaign) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public CheckCampaign setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private String code;

      public String getCode() {
        return code;
      }

      public CheckCampaign setCode(String code) {
        this.code = code;
        return this;
      }

      @com.google.api.client.util.Key
      private String language;

      public String getLanguage() {
        return language;
      }

      public CheckCampaign setLanguage(String language) {
        this.language = language;
        return this;
      }

      @com.google.api.client.util.Key
      private Float lat;

      public Float getLat() {
        return lat;
      }

      public CheckCampaign setLat(Float lat) {
        this.lat = lat;
        return this;
      }

      @com.google.api.client.util.Key
      private Float lng;

      public Float getLng() {
        return lng;
      }

      public CheckCampaign setLng(Float lng) {
        this.lng = lng;
        return this;
      }

      @Override
      public CheckCampaign set(String parameterName, Object value) {
        return (CheckCampaign) super.set(parameterName, value);
      }
    }
    /**
     * The one request here whose body is a Campaign and whose response is also a Campaign.
     */
    public class CreateCampaign extends JaltetraApiRequest<Campaign> {

      /**
       * overwrite is written into the path as "true" or "false".
       */
      private static final String REST_PATH = "createCampaign/{overwrite}";

      /**
       * Create a request for the method "myEndpoint.createCampaign".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CreateCampaign#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link Campaign}
       */
      protected CreateCampaign(Boolean overwrite, Campaign content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, Campaign.class);
        // Only overwrite is checked. The body passed to super above may be null.
        this.overwrite = com.google.api.client.util.Preconditions.checkNotNull(overwrite, "Required parameter overwrite must be specified.");
      }

      @Override
      public CreateCampaign setAlt(String alt) {
        return (CreateCampaign) super.setAlt(alt);
      }

      @Override
      public CreateCampaign setFields(String fields) {
        return (CreateCampaign) super.setFields(fields);
      }

      @Override
      public CreateCampaign setKey(String key) {
        return (CreateCampaign) super.setKey(key);
      }

      @Override
      public CreateCampaign setOauthToken(String oauthToken) {
        return (CreateCampaign) super.setOauthToken(oauthToken);
      }

      @Override
      public CreateCampaign setPrettyPrint(Boolean prettyPrint) {
        return (CreateCampaign) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CreateCampaign setQuotaUser(String quotaUser) {
        return (CreateCampaign) super.setQuotaUser(quotaUser);
      }

      @Override
      public CreateCampaign setUserIp(String userIp) {
        return (CreateCampaign) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private Boolean overwrite;

      public Boolean getOverwrite() {
        return overwrite;
      }

      public CreateCampaign setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
      }

      @Override
      public CreateCampaign set(String parameterName, Object value) {
        return (CreateCampaign) super.set(parameterName, value);
      }
    }
    /**
     * Its parameters match the factory's arguments, lat, lang, radius and number, and the response
     * type is Void.
     */
    public class CreateFakeUser extends JaltetraApiRequest<Void> {

      /**
       * The template uses {lang}, matching the field name lang below. Both must change together.
       */
      private static final String REST_PATH = "createFakeUser/{lat}/{lang}/{radius}/{number}";

      /**
       * Create a request for the method "myEndpoint.createFakeUser".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CreateFakeUser#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected CreateFakeUser(Float lat, Float lang, Float radius, Integer number) {
        super(JaltetraApi.this, "POST", REST_PATH, null, Void.class);
        this.lat = com.google.api.client.util.Preconditions.checkNotNull(lat, "Required parameter lat must be specified.");
        this.lang = com.google.api.client.util.Preconditions.checkNotNull(lang, "Required parameter lang must be specified.");
        this.radius = com.google.api.client.util.Preconditions.checkNotNull(radius, "Required parameter radius must be specified.");
        this.number = com.google.api.client.util.Preconditions.checkNotNull(number, "Required parameter number must be specified.");
      }

      @Override
      public CreateFakeUser setAlt(String alt) {
        return (CreateFakeUser) super.setAlt(alt);
      }

      @Override
      public CreateFakeUser setFields(String fields) {
        return (CreateFakeUser) super.setFields(fields);
      }

      @Override
      public CreateFakeUser setKey(String key) {
        return (CreateFakeUser) super.setKey(key);
      }

      @Override
      public CreateFakeUser setOauthToken(String oauthToken) {
        return (CreateFakeUser) super.setOauthToken(oauthToken);
      }

      @Override
      public CreateFakeUser setPrettyPrint(Boolean prettyPrint) {
        return (CreateFakeUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CreateFakeUser setQuotaUser(String quotaUser) {
        return (CreateFakeUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public CreateFakeUser setUserIp(String userIp) {
        return (CreateFakeUser) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private Float lat;

      public Float getLat() {
        return lat;
      }

      public CreateFakeUser setLat(Float lat) {
        this.lat = lat;
        return this;
      }

      @com.google.api.client.util.Key
      private Float lang;

      public Float getLang() {
        return lang;
      }

      public CreateFakeUser setLang(Float lang) {
        this.lang = lang;
        return this;
      }

      @com.google.api.client.util.Key
      private Float radius;

      public Float getRadius() {
        return radius;
      }

      public CreateFakeUser setRadius(Float radius) {
        this.radius = radius;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer number;

      public Integer getNumber() {
        return number;
      }

      public CreateFakeUser setNumber(Integer number) {
        this.number = number;
        return this;
      }

      @Override
      public CreateFakeUser set(String parameterName, Object value) {
        return (CreateFakeUser) super.set(parameterName, value);
      }
    }
    /**
     * Posts a UserInfo body and returns nothing.
     */
    public class CreateUser extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "createUser";

      /**
       * Create a request for the method "myEndpoint.createUser".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link CreateUser#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link UserInfo}
       */
      protected CreateUser(UserInfo content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, Void.class);
      }

      @Override
      public CreateUser setAlt(String alt) {
        return (CreateUser) super.setAlt(alt);
      }

      @Override
      public CreateUser setFields(String fields) {
        return (CreateUser) super.setFields(fields);
      }

      @Override
      public CreateUser setKey(String key) {
        return (CreateUser) super.setKey(key);
      }

      @Override
      public CreateUser setOauthToken(String oauthToken) {
        return (CreateUser) super.setOauthToken(oauthToken);
      }

      @Override
      public CreateUser setPrettyPrint(Boolean prettyPrint) {
        return (CreateUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public CreateUser setQuotaUser(String quotaUser) {
        return (CreateUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public CreateUser setUserIp(String userIp) {
        return (CreateUser) super.setUserIp(userIp);
      }

      @Override
      public CreateUser set(String parameterName, Object value) {
        return (CreateUser) super.set(parameterName, value);
      }
    }
    /**
     * DELETE with a fixed path and no parameters, so the request carries no input of its own.
     */
    public class DeleteFakeUser extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "fakeuser";

      /**
       * Create a request for the method "myEndpoint.deleteFakeUser".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link DeleteFakeUser#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected DeleteFakeUser() {
        // DELETE with a null body; the path alone decides the call.
        super(JaltetraApi.this, "DELETE", REST_PATH, null, Void.class);
      }

      @Override
      public DeleteFakeUser setAlt(String alt) {
        return (DeleteFakeUser) super.setAlt(alt);
      }

      @Override
      public DeleteFakeUser setFields(String fields) {
        return (DeleteFakeUser) super.setFields(fields);
      }

      @Override
      public DeleteFakeUser setKey(String key) {
        return (DeleteFakeUser) super.setKey(key);
      }

      @Override
      public DeleteFakeUser setOauthToken(String oauthToken) {
        return (DeleteFakeUser) super.setOauthToken(oauthToken);
      }

      @Override
      public DeleteFakeUser setPrettyPrint(Boolean prettyPrint) {
        return (DeleteFakeUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DeleteFakeUser setQuotaUser(String quotaUser) {
        return (DeleteFakeUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public DeleteFakeUser setUserIp(String userIp) {
        return (DeleteFakeUser) super.setUserIp(userIp);
      }

      @Override
      public DeleteFakeUser set(String parameterName, Object value) {
        return (DeleteFakeUser) super.set(parameterName, value);
      }
    }
    /**
     * Fixed-path DELETE with no parameters.
     */
    public class DeleteTerrainTiles extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "terraintiles";

      /**
       * Create a request for the method "myEndpoint.deleteTerrainTiles".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link DeleteTerrainTiles#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected DeleteTerrainTiles() {
        super(JaltetraApi.this, "DELETE", REST_PATH, null, Void.class);
      }

      @Override
      public DeleteTerrainTiles setAlt(String alt) {
        return (DeleteTerrainTiles) super.setAlt(alt);
      }

      @Override
      public DeleteTerrainTiles setFields(String fields) {
        return (DeleteTerrainTiles) super.setFields(fields);
      }

      @Override
      public DeleteTerrainTiles setKey(String key) {
        return (DeleteTerrainTiles) super.setKey(key);
      }

      @Override
      public DeleteTerrainTiles setOauthToken(String oauthToken) {
        return (DeleteTerrainTiles) super.setOauthToken(oauthToken);
      }

      @Override
      public DeleteTerrainTiles setPrettyPrint(Boolean prettyPrint) {
        return (DeleteTerrainTiles) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DeleteTerrainTiles setQuotaUser(String quotaUser) {
        return (DeleteTerrainTiles) super.setQuotaUser(quotaUser);
      }

      @Override
      public DeleteTerrainTiles setUserIp(String userIp) {
        return (DeleteTerrainTiles) super.setUserIp(userIp);
      }

      @Override
      public DeleteTerrainTiles set(String parameterName, Object value) {
        return (DeleteTerrainTiles) super.set(parameterName, value);
      }
    }
    /**
     * DELETE that still returns a UserInfo object in its response.
     */
    public class DeleteUser extends JaltetraApiRequest<UserInfo> {

      /**
       * Both the user name and the password sit in the URL path.
       */
      private static final String REST_PATH = "user/{userName}/{password}";

      /**
       * Create a request for the method "myEndpoint.deleteUser".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link DeleteUser#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected DeleteUser(String userName, String password) {
        // Neither path value may be null at construction; the setters below do not repeat the
        // check.
        super(JaltetraApi.this, "DELETE", REST_PATH, null, UserInfo.class);
        this.userName = com.google.api.client.util.Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
        this.password = com.google.api.client.util.Preconditions.checkNotNull(password, "Required parameter password must be specified.");
      }

      @Override
      public DeleteUser setAlt(String alt) {
        return (DeleteUser) super.setAlt(alt);
      }

      @Override
      public DeleteUser setFields(String fields) {
        return (DeleteUser) super.setFields(fields);
      }

      @Override
      public DeleteUser setKey(String key) {
        return (DeleteUser) super.setKey(key);
      }

      @Override
      public DeleteUser setOauthToken(String oauthToken) {
        return (DeleteUser) super.setOauthToken(oauthToken);
      }

      @Override
      public DeleteUser setPrettyPrint(Boolean prettyPrint) {
        return (DeleteUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DeleteUser setQuotaUser(String quotaUser) {
        return (DeleteUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public DeleteUser setUserIp(String userIp) {
        return (DeleteUser) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userName;

      public String getUserName() {
        return userName;
      }

      public DeleteUser setUserName(String userName) {
        this.userName = userName;
        return this;
      }

      @com.google.api.client.util.Key
      private String password;

      public String getPassword() {
        return password;
      }

      public DeleteUser setPassword(String password) {
        this.password = password;
        return this;
      }

      @Override
      public DeleteUser set(String parameterName, Object value) {
        return (DeleteUser) super.set(parameterName, value);
      }
    }
    /**
     * Fixed-path DELETE with no parameters.
     */
    public class DeleteWorldTiles extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "worldtiles";

      /**
       * Create a request for the method "myEndpoint.deleteWorldTiles".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link DeleteWorldTiles#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected DeleteWorldTiles() {
        super(JaltetraApi.this, "DELETE", REST_PATH, null, Void.class);
      }

      @Override
      public DeleteWorldTiles setAlt(String alt) {
        return (DeleteWorldTiles) super.setAlt(alt);
      }

      @Override
      public DeleteWorldTiles setFields(String fields) {
        return (DeleteWorldTiles) super.setFields(fields);
      }

      @Override
      public DeleteWorldTiles setKey(String key) {
        return (DeleteWorldTiles) super.setKey(key);
      }

      @Override
      public DeleteWorldTiles setOauthToken(String oauthToken) {
        return (DeleteWorldTiles) super.setOauthToken(oauthToken);
      }

      @Override
      public DeleteWorldTiles setPrettyPrint(Boolean prettyPrint) {
        return (DeleteWorldTiles) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DeleteWorldTiles setQuotaUser(String quotaUser) {
        return (DeleteWorldTiles) super.setQuotaUser(quotaUser);
      }

      @Override
      public DeleteWorldTiles setUserIp(String userIp) {
        return (DeleteWorldTiles) super.setUserIp(userIp);
      }

      @Override
      public DeleteWorldTiles set(String parameterName, Object value) {
        return (DeleteWorldTiles) super.set(parameterName, value);
      }
    }
    /**
     * A GET, so the HEAD variants below are made public for this class.
     */
    public class GetCampaign extends JaltetraApiRequest<Campaign> {

      private static final String REST_PATH = "campaign/{id}";

      /**
       * Create a request for the method "myEndpoint.getCampaign".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetCampaign#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetCampaign(String id) {
        super(JaltetraApi.this, "GET", REST_PATH, null, Campaign.class);
        this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      }

      /**
       * Sends the same URL with HEAD and returns the raw HttpResponse without parsing a Campaign.
       */
      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      /**
       * Builds but does not send the HEAD request, so the caller can inspect or change it first.
       */
      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetCampaign setAlt(String alt) {
        return (GetCampaign) super.setAlt(alt);
      }

      @Override
      public GetCampaign setFields(String fields) {
        return (GetCampaign) super.setFields(fields);
      }

      @Override
      public GetCampaign setKey(String key) {
        return (GetCampaign) super.setKey(key);
      }

      @Override
      public GetCampaign setOauthToken(String oauthToken) {
        return (GetCampaign) super.setOauthToken(oauthToken);
      }

      @Override
      public GetCampaign setPrettyPrint(Boolean prettyPrint) {
        return (GetCampaign) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetCampaign setQuotaUser(String quotaUser) {
        return (GetCampaign) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetCampaign setUserIp(String userIp) {
        return (GetCampaign) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String id;

      public String getId() {
        return id;
      }

      public GetCampaign setId(String id) {
        this.id = id;
        return this;
      }

      @Override
      public GetCampaign set(String parameterName, Object value) {
        return (GetCampaign) super.set(parameterName, value);
      }
    }
    /**
     * GET that returns an EncryptionKey for the given userId.
     */
    public class GetEncryptionKey extends JaltetraApiRequest<EncryptionKey> {

      private static final String REST_PATH = "encryptionkey/{userId}";

      /**
       * Create a request for the method "myEndpoint.getEncryptionKey".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetEncryptionKey#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetEncryptionKey(String userId) {
        super(JaltetraApi.this, "GET", REST_PATH, null, EncryptionKey.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetEncryptionKey setAlt(String alt) {
        return (GetEncryptionKey) super.setAlt(alt);
      }

      @Override
      public GetEncryptionKey setFields(String fields) {
        return (GetEncryptionKey) super.setFields(fields);
      }

      @Override
      public GetEncryptionKey setKey(String key) {
        return (GetEncryptionKey) super.setKey(key);
      }

      @Override
      public GetEncryptionKey setOauthToken(String oauthToken) {
        return (GetEncryptionKey) super.setOauthToken(oauthToken);
      }

      @Override
      public GetEncryptionKey setPrettyPrint(Boolean prettyPrint) {
        return (GetEncryptionKey) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetEncryptionKey setQuotaUser(String quotaUser) {
        return (GetEncryptionKey) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetEncryptionKey setUserIp(String userIp) {
        return (GetEncryptionKey) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public GetEncryptionKey setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public GetEncryptionKey set(String parameterName, Object value) {
        return (GetEncryptionKey) super.set(parameterName, value);
      }
    }
    /**
     * GET with no parameters. It shares the Government response type with InitGovernment, which
     * uses POST.
     */
    public class GetGovernment extends JaltetraApiRequest<Government> {

      private static final String REST_PATH = "government";

      /**
       * Create a request for the method "myEndpoint.getGovernment".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetGovernment#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetGovernment() {
        super(JaltetraApi.this, "GET", REST_PATH, null, Government.class);
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetGovernment setAlt(String alt) {
        return (GetGovernment) super.setAlt(alt);
      }

      @Override
      public GetGovernment setFields(String fields) {
        return (GetGovernment) super.setFields(fields);
      }

      @Override
      public GetGovernment setKey(String key) {
        return (GetGovernment) super.setKey(key);
      }

      @Override
      public GetGovernment setOauthToken(String oauthToken) {
        return (GetGovernment) super.setOauthToken(oauthToken);
      }

      @Override
      public GetGovernment setPrettyPrint(Boolean prettyPrint) {
        return (GetGovernment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetGovernment setQuotaUser(String quotaUser) {
        return (GetGovernment) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetGovernment setUserIp(String userIp) {
        return (GetGovernment) super.setUserIp(userIp);
      }

      @Override
      public GetGovernment set(String parameterName, Object value) {
        return (GetGovernment) super.set(parameterName, value);
      }
    }
    /**
     * GET by userId, returning an OnlineUser.
     */
    public class GetOnlineUser extends JaltetraApiRequest<OnlineUser> {

      private static final String REST_PATH = "onlineuser/{userId}";

      /**
       * Create a request for the method "myEndpoint.getOnlineUser".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetOnlineUser#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetOnlineUser(String userId) {
        super(JaltetraApi.this, "GET", REST_PATH, null, OnlineUser.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetOnlineUser setAlt(String alt) {
        return (GetOnlineUser) super.setAlt(alt);
      }

      @Override
      public GetOnlineUser setFields(String fields) {
        return (GetOnlineUser) super.setFields(fields);
      }

      @Override
      public GetOnlineUser setKey(String key) {
        return (GetOnlineUser) super.setKey(key);
      }

      @Override
      public GetOnlineUser setOauthToken(String oauthToken) {
        return (GetOnlineUser) super.setOauthToken(oauthToken);
      }

      @Override
      public GetOnlineUser setPrettyPrint(Boolean prettyPrint) {
        return (GetOnlineUser) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetOnlineUser setQuotaUser(String quotaUser) {
        return (GetOnlineUser) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetOnlineUser setUserIp(String userIp) {
        return (GetOnlineUser) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public GetOnlineUser setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public GetOnlineUser set(String parameterName, Object value) {
        return (GetOnlineUser) super.set(parameterName, value);
      }
    }
    /**
     * GET by scoreId, returning a ScoreList.
     */
    public class GetScoreList extends JaltetraApiRequest<ScoreList> {

      private static final String REST_PATH = "scorelist/{scoreId}";

      /**
       * Create a request for the method "myEndpoint.getScoreList".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetScoreList#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetScoreList(String scoreId) {
        super(JaltetraApi.this, "GET", REST_PATH, null, ScoreList.class);
        this.scoreId = com.google.api.client.util.Preconditions.checkNotNull(scoreId, "Required parameter scoreId must be specified.");
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetScoreList setAlt(String alt) {
        return (GetScoreList) super.setAlt(alt);
      }

      @Override
      public GetScoreList setFields(String fields) {
        return (GetScoreList) super.setFields(fields);
      }

      @Override
      public GetScoreList setKey(String key) {
        return (GetScoreList) super.setKey(key);
      }

      @Override
      public GetScoreList setOauthToken(String oauthToken) {
        return (GetScoreList) super.setOauthToken(oauthToken);
      }

      @Override
      public GetScoreList setPrettyPrint(Boolean prettyPrint) {
        return (GetScoreList) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetScoreList setQuotaUser(String quotaUser) {
        return (GetScoreList) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetScoreList setUserIp(String userIp) {
        return (GetScoreList) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String scoreId;

      public String getScoreId() {
        return scoreId;
      }

      public GetScoreList setScoreId(String scoreId) {
        this.scoreId = scoreId;
        return this;
      }

      @Override
      public GetScoreList set(String parameterName, Object value) {
        return (GetScoreList) super.set(parameterName, value);
      }
    }
    /**
     * GET with no parameters. It shares the Settings type with InitSetting, which uses POST.
     */
    public class GetSettings extends JaltetraApiRequest<Settings> {

      private static final String REST_PATH = "settings";

      /**
       * Create a request for the method "myEndpoint.getSettings".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetSettings#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetSettings() {
        super(JaltetraApi.this, "GET", REST_PATH, null, Settings.class);
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetSettings setAlt(String alt) {
        return (GetSettings) super.setAlt(alt);
      }

      @Override
      public GetSettings setFields(String fields) {
        return (GetSettings) super.setFields(fields);
      }

      @Override
      public GetSettings setKey(String key) {
        return (GetSettings) super.setKey(key);
      }

      @Override
      public GetSettings setOauthToken(String oauthToken) {
        return (GetSettings) super.setOauthToken(oauthToken);
      }

      @Override
      public GetSettings setPrettyPrint(Boolean prettyPrint) {
        return (GetSettings) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetSettings setQuotaUser(String quotaUser) {
        return (GetSettings) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetSettings setUserIp(String userIp) {
        return (GetSettings) super.setUserIp(userIp);
      }

      @Override
      public GetSettings set(String parameterName, Object value) {
        return (GetSettings) super.set(parameterName, value);
      }
    }
    /**
     * GET by userId, returning a UserScore.
     */
    public class GetUserScore extends JaltetraApiRequest<UserScore> {

      private static final String REST_PATH = "userscore/{userId}";

      /**
       * Create a request for the method "myEndpoint.getUserScore".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetUserScore#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetUserScore(String userId) {
        super(JaltetraApi.this, "GET", REST_PATH, null, UserScore.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetUserScore setAlt(String alt) {
        return (GetUserScore) super.setAlt(alt);
      }

      @Override
      public GetUserScore setFields(String fields) {
        return (GetUserScore) super.setFields(fields);
      }

      @Override
      public GetUserScore setKey(String key) {
        return (GetUserScore) super.setKey(key);
      }

      @Override
      public GetUserScore setOauthToken(String oauthToken) {
        return (GetUserScore) super.setOauthToken(oauthToken);
      }

      @Override
      public GetUserScore setPrettyPrint(Boolean prettyPrint) {
        return (GetUserScore) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetUserScore setQuotaUser(String quotaUser) {
        return (GetUserScore) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetUserScore setUserIp(String userIp) {
        return (GetUserScore) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public GetUserScore setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public GetUserScore set(String parameterName, Object value) {
        return (GetUserScore) super.set(parameterName, value);
      }
    }
    /**
     * The factory is named getVitrine, but the path is vitrineinfo and the response is a
     * VitrineInfo.
     */
    public class GetVitrine extends JaltetraApiRequest<VitrineInfo> {

      private static final String REST_PATH = "vitrineinfo/{userId}";

      /**
       * Create a request for the method "myEndpoint.getVitrine".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link GetVitrine#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected GetVitrine(String userId) {
        super(JaltetraApi.this, "GET", REST_PATH, null, VitrineInfo.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public GetVitrine setAlt(String alt) {
        return (GetVitrine) super.setAlt(alt);
      }

      @Override
      public GetVitrine setFields(String fields) {
        return (GetVitrine) super.setFields(fields);
      }

      @Override
      public GetVitrine setKey(String key) {
        return (GetVitrine) super.setKey(key);
      }

      @Override
      public GetVitrine setOauthToken(String oauthToken) {
        return (GetVitrine) super.setOauthToken(oauthToken);
      }

      @Override
      public GetVitrine setPrettyPrint(Boolean prettyPrint) {
        return (GetVitrine) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetVitrine setQuotaUser(String quotaUser) {
        return (GetVitrine) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetVitrine setUserIp(String userIp) {
        return (GetVitrine) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public GetVitrine setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public GetVitrine set(String parameterName, Object value) {
        return (GetVitrine) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body and no parameters; returns AllItems.
     */
    public class InitAllItems extends JaltetraApiRequest<AllItems> {

      private static final String REST_PATH = "initAllItems";

      /**
       * Create a request for the method "myEndpoint.initAllItems".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link InitAllItems#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected InitAllItems() {
        super(JaltetraApi.this, "POST", REST_PATH, null, AllItems.class);
      }

      @Override
      public InitAllItems setAlt(String alt) {
        return (InitAllItems) super.setAlt(alt);
      }

      @Override
      public InitAllItems setFields(String fields) {
        return (InitAllItems) super.setFields(fields);
      }

      @Override
      public InitAllItems setKey(String key) {
        return (InitAllItems) super.setKey(key);
      }

      @Override
      public InitAllItems setOauthToken(String oauthToken) {
        return (InitAllItems) super.setOauthToken(oauthToken);
      }

      @Override
      public InitAllItems setPrettyPrint(Boolean prettyPrint) {
        return (InitAllItems) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitAllItems setQuotaUser(String quotaUser) {
        return (InitAllItems) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitAllItems setUserIp(String userIp) {
        return (InitAllItems) super.setUserIp(userIp);
      }

      @Override
      public InitAllItems set(String parameterName, Object value) {
        return (InitAllItems) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body; returns a Government.
     */
    public class InitGovernment extends JaltetraApiRequest<Government> {

      private static final String REST_PATH = "initGovernment";

      /**
       * Create a request for the method "myEndpoint.initGovernment".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link InitGovernment#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected InitGovernment() {
        super(JaltetraApi.this, "POST", REST_PATH, null, Government.class);
      }

      @Override
      public InitGovernment setAlt(String alt) {
        return (InitGovernment) super.setAlt(alt);
      }

      @Override
      public InitGovernment setFields(String fields) {
        return (InitGovernment) super.setFields(fields);
      }

      @Override
      public InitGovernment setKey(String key) {
        return (InitGovernment) super.setKey(key);
      }

      @Override
      public InitGovernment setOauthToken(String oauthToken) {
        return (InitGovernment) super.setOauthToken(oauthToken);
      }

      @Override
      public InitGovernment setPrettyPrint(Boolean prettyPrint) {
        return (InitGovernment) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitGovernment setQuotaUser(String quotaUser) {
        return (InitGovernment) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitGovernment setUserIp(String userIp) {
        return (InitGovernment) super.setUserIp(userIp);
      }

      @Override
      public InitGovernment set(String parameterName, Object value) {
        return (InitGovernment) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body; returns Settings.
     */
    public class InitSetting extends JaltetraApiRequest<Settings> {

      private static final String REST_PATH = "initSetting";

      /**
       * Create a request for the method "myEndpoint.initSetting".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link InitSetting#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected InitSetting() {
        super(JaltetraApi.this, "POST", REST_PATH, null, Settings.class);
      }

      @Override
      public InitSetting setAlt(String alt) {
        return (InitSetting) super.setAlt(alt);
      }

      @Override
      public InitSetting setFields(String fields) {
        return (InitSetting) super.setFields(fields);
      }

      @Override
      public InitSetting setKey(String key) {
        return (InitSetting) super.setKey(key);
      }

      @Override
      public InitSetting setOauthToken(String oauthToken) {
        return (InitSetting) super.setOauthToken(oauthToken);
      }

      @Override
      public InitSetting setPrettyPrint(Boolean prettyPrint) {
        return (InitSetting) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public InitSetting setQuotaUser(String quotaUser) {
        return (InitSetting) super.setQuotaUser(quotaUser);
      }

      @Override
      public InitSetting setUserIp(String userIp) {
        return (InitSetting) super.setUserIp(userIp);
      }

      @Override
      public InitSetting set(String parameterName, Object value) {
        return (InitSetting) super.set(parameterName, value);
      }
    }
    /**
     * Its only input is the ClientInfo body.
     */
    public class LoadClientSettings extends JaltetraApiRequest<ClientSettings> {

      private static final String REST_PATH = "loadClientSettings";

      /**
       * Create a request for the method "myEndpoint.loadClientSettings".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadClientSettings#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link ClientInfo}
       */
      protected LoadClientSettings(ClientInfo content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, ClientSettings.class);
      }

      @Override
      public LoadClientSettings setAlt(String alt) {
        return (LoadClientSettings) super.setAlt(alt);
      }

      @Override
      public LoadClientSettings setFields(String fields) {
        return (LoadClientSettings) super.setFields(fields);
      }

      @Override
      public LoadClientSettings setKey(String key) {
        return (LoadClientSettings) super.setKey(key);
      }

      @Override
      public LoadClientSettings setOauthToken(String oauthToken) {
        return (LoadClientSettings) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadClientSettings setPrettyPrint(Boolean prettyPrint) {
        return (LoadClientSettings) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadClientSettings setQuotaUser(String quotaUser) {
        return (LoadClientSettings) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadClientSettings setUserIp(String userIp) {
        return (LoadClientSettings) super.setUserIp(userIp);
      }

      @Override
      public LoadClientSettings set(String parameterName, Object value) {
        return (LoadClientSettings) super.set(parameterName, value);
      }
    }
    /**
     * x and y are Integer here, unlike the Long coordinates in ShareMapHint and UpdatePosition.
     */
    public class LoadResourcesTile extends JaltetraApiRequest<ResourcesTile> {

      private static final String REST_PATH = "loadResourcesTile/{x}/{y}";

      /**
       * Create a request for the method "myEndpoint.loadResourcesTile".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadResourcesTile#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadResourcesTile(Integer x, Integer y) {
        super(JaltetraApi.this, "POST", REST_PATH, null, ResourcesTile.class);
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
      }

      @Override
      public LoadResourcesTile setAlt(String alt) {
        return (LoadResourcesTile) super.setAlt(alt);
      }

      @Override
      public LoadResourcesTile setFields(String fields) {
        return (LoadResourcesTile) super.setFields(fields);
      }

      @Override
      public LoadResourcesTile setKey(String key) {
        return (LoadResourcesTile) super.setKey(key);
      }

      @Override
      public LoadResourcesTile setOauthToken(String oauthToken) {
        return (LoadResourcesTile) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadResourcesTile setPrettyPrint(Boolean prettyPrint) {
        return (LoadResourcesTile) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadResourcesTile setQuotaUser(String quotaUser) {
        return (LoadResourcesTile) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadResourcesTile setUserIp(String userIp) {
        return (LoadResourcesTile) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private Integer x;

      public Integer getX() {
        return x;
      }

      public LoadResourcesTile setX(Integer x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer y;

      public Integer getY() {
        return y;
      }

      public LoadResourcesTile setY(Integer y) {
        this.y = y;
        return this;
      }

      @Override
      public LoadResourcesTile set(String parameterName, Object value) {
        return (LoadResourcesTile) super.set(parameterName, value);
      }
    }
    /**
     * Same as LoadResourcesTile, with userId added as the first path segment.
     */
    public class LoadResourcesTileV1 extends JaltetraApiRequest<ResourcesTile> {

      private static final String REST_PATH = "loadResourcesTileV1/{userId}/{x}/{y}";

      /**
       * Create a request for the method "myEndpoint.loadResourcesTileV1".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadResourcesTileV1#execute()} method to invoke the
       * remote operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadResourcesTileV1(String userId, Integer x, Integer y) {
        super(JaltetraApi.this, "POST", REST_PATH, null, ResourcesTile.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
      }

      @Override
      public LoadResourcesTileV1 setAlt(String alt) {
        return (LoadResourcesTileV1) super.setAlt(alt);
      }

      @Override
      public LoadResourcesTileV1 setFields(String fields) {
        return (LoadResourcesTileV1) super.setFields(fields);
      }

      @Override
      public LoadResourcesTileV1 setKey(String key) {
        return (LoadResourcesTileV1) super.setKey(key);
      }

      @Override
      public LoadResourcesTileV1 setOauthToken(String oauthToken) {
        return (LoadResourcesTileV1) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadResourcesTileV1 setPrettyPrint(Boolean prettyPrint) {
        return (LoadResourcesTileV1) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadResourcesTileV1 setQuotaUser(String quotaUser) {
        return (LoadResourcesTileV1) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadResourcesTileV1 setUserIp(String userIp) {
        return (LoadResourcesTileV1) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public LoadResourcesTileV1 setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer x;

      public Integer getX() {
        return x;
      }

      public LoadResourcesTileV1 setX(Integer x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer y;

      public Integer getY() {
        return y;
      }

      public LoadResourcesTileV1 setY(Integer y) {
        this.y = y;
        return this;
      }

      @Override
      public LoadResourcesTileV1 set(String parameterName, Object value) {
        return (LoadResourcesTileV1) super.set(parameterName, value);
      }
    }
    /**
     * Returns a ResourcesPackage, the same type RegisterResources returns.
     */
    public class LoadResourcesV2 extends JaltetraApiRequest<ResourcesPackage> {

      /**
       * time is a Long path segment, so a value such as 1500000000000 goes into the URL as those
       * thirteen digits.
       */
      private static final String REST_PATH = "loadResourcesV2/{userId}/{time}/{detectorClass}";

      /**
       * Create a request for the method "myEndpoint.loadResourcesV2".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadResourcesV2#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link PositionContainer}
       */
      protected LoadResourcesV2(String userId, Long time, Integer detectorClass, PositionContainer content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, ResourcesPackage.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.time = com.google.api.client.util.Preconditions.checkNotNull(time, "Required parameter time must be specified.");
        // detectorClass is required. The PositionContainer body is not checked.
        this.detectorClass = com.google.api.client.util.Preconditions.checkNotNull(detectorClass, "Required parameter detectorClass must be specified.");
      }

      @Override
      public LoadResourcesV2 setAlt(String alt) {
        return (LoadResourcesV2) super.setAlt(alt);
      }

      @Override
      public LoadResourcesV2 setFields(String fields) {
        return (LoadResourcesV2) super.setFields(fields);
      }

      @Override
      public LoadResourcesV2 setKey(String key) {
        return (LoadResourcesV2) super.setKey(key);
      }

      @Override
      public LoadResourcesV2 setOauthToken(String oauthToken) {
        return (LoadResourcesV2) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadResourcesV2 setPrettyPrint(Boolean prettyPrint) {
        return (LoadResourcesV2) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadResourcesV2 setQuotaUser(String quotaUser) {
        return (LoadResourcesV2) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadResourcesV2 setUserIp(String userIp) {
        return (LoadResourcesV2) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public LoadResourcesV2 setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private Long time;

      public Long getTime() {
        return time;
      }

      public LoadResourcesV2 setTime(Long time) {
        this.time = time;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer detectorClass;

      public Integer getDetectorClass() {
        return detectorClass;
      }

      public LoadResourcesV2 setDetectorClass(Integer detectorClass) {
        this.detectorClass = detectorClass;
        return this;
      }

      @Override
      public LoadResourcesV2 set(String parameterName, Object value) {
        return (LoadResourcesV2) super.set(parameterName, value);
      }
    }
    /**
     * POST by userId, returning a ScoreListPackage.
     */
    public class LoadScoreListPackage extends JaltetraApiRequest<ScoreListPackage> {

      private static final String REST_PATH = "loadScoreListPackage/{userId}";

      /**
       * Create a request for the method "myEndpoint.loadScoreListPackage".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadScoreListPackage#execute()} method to invoke the
       * remote operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadScoreListPackage(String userId) {
        super(JaltetraApi.this, "POST", REST_PATH, null, ScoreListPackage.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public LoadScoreListPackage setAlt(String alt) {
        return (LoadScoreListPackage) super.setAlt(alt);
      }

      @Override
      public LoadScoreListPackage setFields(String fields) {
        return (LoadScoreListPackage) super.setFields(fields);
      }

      @Override
      public LoadScoreListPackage setKey(String key) {
        return (LoadScoreListPackage) super.setKey(key);
      }

      @Override
      public LoadScoreListPackage setOauthToken(String oauthToken) {
        return (LoadScoreListPackage) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadScoreListPackage setPrettyPrint(Boolean prettyPrint) {
        return (LoadScoreListPackage) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadScoreListPackage setQuotaUser(String quotaUser) {
        return (LoadScoreListPackage) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadScoreListPackage setUserIp(String userIp) {
        return (LoadScoreListPackage) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public LoadScoreListPackage setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public LoadScoreListPackage set(String parameterName, Object value) {
        return (LoadScoreListPackage) super.set(parameterName, value);
      }
    }
    /**
     * POST with no parameters, returning a StockContainer.
     */
    public class LoadStocks extends JaltetraApiRequest<StockContainer> {

      private static final String REST_PATH = "loadStocks";

      /**
       * Create a request for the method "myEndpoint.loadStocks".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadStocks#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadStocks() {
        super(JaltetraApi.this, "POST", REST_PATH, null, StockContainer.class);
      }

      @Override
      public LoadStocks setAlt(String alt) {
        return (LoadStocks) super.setAlt(alt);
      }

      @Override
      public LoadStocks setFields(String fields) {
        return (LoadStocks) super.setFields(fields);
      }

      @Override
      public LoadStocks setKey(String key) {
        return (LoadStocks) super.setKey(key);
      }

      @Override
      public LoadStocks setOauthToken(String oauthToken) {
        return (LoadStocks) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadStocks setPrettyPrint(Boolean prettyPrint) {
        return (LoadStocks) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadStocks setQuotaUser(String quotaUser) {
        return (LoadStocks) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadStocks setUserIp(String userIp) {
        return (LoadStocks) super.setUserIp(userIp);
      }

      @Override
      public LoadStocks set(String parameterName, Object value) {
        return (LoadStocks) super.set(parameterName, value);
      }
    }
    /**
     * A POST with no body; only the path carries the id.
     */
    public class LoadUserInfoById extends JaltetraApiRequest<UserInfo> {

      private static final String REST_PATH = "loadUserInfoById/{userId}";

      /**
       * Create a request for the method "myEndpoint.loadUserInfoById".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadUserInfoById#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadUserInfoById(String userId) {
        super(JaltetraApi.this, "POST", REST_PATH, null, UserInfo.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public LoadUserInfoById setAlt(String alt) {
        return (LoadUserInfoById) super.setAlt(alt);
      }

      @Override
      public LoadUserInfoById setFields(String fields) {
        return (LoadUserInfoById) super.setFields(fields);
      }

      @Override
      public LoadUserInfoById setKey(String key) {
        return (LoadUserInfoById) super.setKey(key);
      }

      @Override
      public LoadUserInfoById setOauthToken(String oauthToken) {
        return (LoadUserInfoById) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadUserInfoById setPrettyPrint(Boolean prettyPrint) {
        return (LoadUserInfoById) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadUserInfoById setQuotaUser(String quotaUser) {
        return (LoadUserInfoById) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadUserInfoById setUserIp(String userIp) {
        return (LoadUserInfoById) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public LoadUserInfoById setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public LoadUserInfoById set(String parameterName, Object value) {
        return (LoadUserInfoById) super.set(parameterName, value);
      }
    }
    /**
     * The name is URL-encoded into the path segment, so spaces and "/" in it are escaped and do
     * not split the path.
     */
    public class LoadUserInfoByName extends JaltetraApiRequest<UserInfo> {

      private static final String REST_PATH = "loadUserInfoByName/{name}";

      /**
       * Create a request for the method "myEndpoint.loadUserInfoByName".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadUserInfoByName#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadUserInfoByName(String name) {
        super(JaltetraApi.this, "POST", REST_PATH, null, UserInfo.class);
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
      }

      @Override
      public LoadUserInfoByName setAlt(String alt) {
        return (LoadUserInfoByName) super.setAlt(alt);
      }

      @Override
      public LoadUserInfoByName setFields(String fields) {
        return (LoadUserInfoByName) super.setFields(fields);
      }

      @Override
      public LoadUserInfoByName setKey(String key) {
        return (LoadUserInfoByName) super.setKey(key);
      }

      @Override
      public LoadUserInfoByName setOauthToken(String oauthToken) {
        return (LoadUserInfoByName) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadUserInfoByName setPrettyPrint(Boolean prettyPrint) {
        return (LoadUserInfoByName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadUserInfoByName setQuotaUser(String quotaUser) {
        return (LoadUserInfoByName) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadUserInfoByName setUserIp(String userIp) {
        return (LoadUserInfoByName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String name;

      public String getName() {
        return name;
      }

      public LoadUserInfoByName setName(String name) {
        this.name = name;
        return this;
      }

      @Override
      public LoadUserInfoByName set(String parameterName, Object value) {
        return (LoadUserInfoByName) super.set(parameterName, value);
      }
    }
    /**
     * Three Integer coordinates are all required in the path.
     */
    public class LoadWorldTile extends JaltetraApiRequest<WorldTile> {

      private static final String REST_PATH = "loadWorldTile/{x}/{y}/{z}";

      /**
       * Create a request for the method "myEndpoint.loadWorldTile".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadWorldTile#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadWorldTile(Integer x, Integer y, Integer z) {
        super(JaltetraApi.this, "POST", REST_PATH, null, WorldTile.class);
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
        this.z = com.google.api.client.util.Preconditions.checkNotNull(z, "Required parameter z must be specified.");
      }

      @Override
      public LoadWorldTile setAlt(String alt) {
        return (LoadWorldTile) super.setAlt(alt);
      }

      @Override
      public LoadWorldTile setFields(String fields) {
        return (LoadWorldTile) super.setFields(fields);
      }

      @Override
      public LoadWorldTile setKey(String key) {
        return (LoadWorldTile) super.setKey(key);
      }

      @Override
      public LoadWorldTile setOauthToken(String oauthToken) {
        return (LoadWorldTile) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadWorldTile setPrettyPrint(Boolean prettyPrint) {
        return (LoadWorldTile) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadWorldTile setQuotaUser(String quotaUser) {
        return (LoadWorldTile) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadWorldTile setUserIp(String userIp) {
        return (LoadWorldTile) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private Integer x;

      public Integer getX() {
        return x;
      }

      public LoadWorldTile setX(Integer x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer y;

      public Integer getY() {
        return y;
      }

      public LoadWorldTile setY(Integer y) {
        this.y = y;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer z;

      public Integer getZ() {
        return z;
      }

      public LoadWorldTile setZ(Integer z) {
        this.z = z;
        return this;
      }

      @Override
      public LoadWorldTile set(String parameterName, Object value) {
        return (LoadWorldTile) super.set(parameterName, value);
      }
    }
    /**
     * Same as LoadWorldTile, with userId placed before the coordinates.
     */
    public class LoadWorldTileV1 extends JaltetraApiRequest<WorldTile> {

      private static final String REST_PATH = "loadWorldTileV1/{userId}/{x}/{y}/{z}";

      /**
       * Create a request for the method "myEndpoint.loadWorldTileV1".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link LoadWorldTileV1#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected LoadWorldTileV1(String userId, Integer x, Integer y, Integer z) {
        super(JaltetraApi.this, "POST", REST_PATH, null, WorldTile.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
        this.z = com.google.api.client.util.Preconditions.checkNotNull(z, "Required parameter z must be specified.");
      }

      @Override
      public LoadWorldTileV1 setAlt(String alt) {
        return (LoadWorldTileV1) super.setAlt(alt);
      }

      @Override
      public LoadWorldTileV1 setFields(String fields) {
        return (LoadWorldTileV1) super.setFields(fields);
      }

      @Override
      public LoadWorldTileV1 setKey(String key) {
        return (LoadWorldTileV1) super.setKey(key);
      }

      @Override
      public LoadWorldTileV1 setOauthToken(String oauthToken) {
        return (LoadWorldTileV1) super.setOauthToken(oauthToken);
      }

      @Override
      public LoadWorldTileV1 setPrettyPrint(Boolean prettyPrint) {
        return (LoadWorldTileV1) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public LoadWorldTileV1 setQuotaUser(String quotaUser) {
        return (LoadWorldTileV1) super.setQuotaUser(quotaUser);
      }

      @Override
      public LoadWorldTileV1 setUserIp(String userIp) {
        return (LoadWorldTileV1) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public LoadWorldTileV1 setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer x;

      public Integer getX() {
        return x;
      }

      public LoadWorldTileV1 setX(Integer x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer y;

      public Integer getY() {
        return y;
      }

      public LoadWorldTileV1 setY(Integer y) {
        this.y = y;
        return this;
      }

      @com.google.api.client.util.Key
      private Integer z;

      public Integer getZ() {
        return z;
      }

      public LoadWorldTileV1 setZ(Integer z) {
        this.z = z;
        return this;
      }

      @Override
      public LoadWorldTileV1 set(String parameterName, Object value) {
        return (LoadWorldTileV1) super.set(parameterName, value);
      }
    }
    /**
     * Posts a Resource body; the Void response means execute() returns null.
     */
    public class MineResource extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "mineResource/{userId}";

      /**
       * Create a request for the method "myEndpoint.mineResource".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link MineResource#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link Resource}
       */
      protected MineResource(String userId, Resource content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, Void.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      }

      @Override
      public MineResource setAlt(String alt) {
        return (MineResource) super.setAlt(alt);
      }

      @Override
      public MineResource setFields(String fields) {
        return (MineResource) super.setFields(fields);
      }

      @Override
      public MineResource setKey(String key) {
        return (MineResource) super.setKey(key);
      }

      @Override
      public MineResource setOauthToken(String oauthToken) {
        return (MineResource) super.setOauthToken(oauthToken);
      }

      @Override
      public MineResource setPrettyPrint(Boolean prettyPrint) {
        return (MineResource) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public MineResource setQuotaUser(String quotaUser) {
        return (MineResource) super.setQuotaUser(quotaUser);
      }

      @Override
      public MineResource setUserIp(String userIp) {
        return (MineResource) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public MineResource setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @Override
      public MineResource set(String parameterName, Object value) {
        return (MineResource) super.set(parameterName, value);
      }
    }
    /**
     * Posts the ChannelWebhook body and returns nothing.
     */
    public class ReceivePusher extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "receivePusher";

      /**
       * Create a request for the method "myEndpoint.receivePusher".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link ReceivePusher#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link ChannelWebhook}
       */
      protected ReceivePusher(ChannelWebhook content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, Void.class);
      }

      @Override
      public ReceivePusher setAlt(String alt) {
        return (ReceivePusher) super.setAlt(alt);
      }

      @Override
      public ReceivePusher setFields(String fields) {
        return (ReceivePusher) super.setFields(fields);
      }

      @Override
      public ReceivePusher setKey(String key) {
        return (ReceivePusher) super.setKey(key);
      }

      @Override
      public ReceivePusher setOauthToken(String oauthToken) {
        return (ReceivePusher) super.setOauthToken(oauthToken);
      }

      @Override
      public ReceivePusher setPrettyPrint(Boolean prettyPrint) {
        return (ReceivePusher) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ReceivePusher setQuotaUser(String quotaUser) {
        return (ReceivePusher) super.setQuotaUser(quotaUser);
      }

      @Override
      public ReceivePusher setUserIp(String userIp) {
        return (ReceivePusher) super.setUserIp(userIp);
      }

      @Override
      public ReceivePusher set(String parameterName, Object value) {
        return (ReceivePusher) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body; the response is a ClientInfo.
     */
    public class RegisterClientInformation extends JaltetraApiRequest<ClientInfo> {

      private static final String REST_PATH = "registerClientInformation";

      /**
       * Create a request for the method "myEndpoint.registerClientInformation".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link RegisterClientInformation#execute()} method to invoke the
       * remote operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected RegisterClientInformation() {
        super(JaltetraApi.this, "POST", REST_PATH, null, ClientInfo.class);
      }

      @Override
      public RegisterClientInformation setAlt(String alt) {
        return (RegisterClientInformation) super.setAlt(alt);
      }

      @Override
      public RegisterClientInformation setFields(String fields) {
        return (RegisterClientInformation) super.setFields(fields);
      }

      @Override
      public RegisterClientInformation setKey(String key) {
        return (RegisterClientInformation) super.setKey(key);
      }

      @Override
      public RegisterClientInformation setOauthToken(String oauthToken) {
        return (RegisterClientInformation) super.setOauthToken(oauthToken);
      }

      @Override
      public RegisterClientInformation setPrettyPrint(Boolean prettyPrint) {
        return (RegisterClientInformation) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public RegisterClientInformation setQuotaUser(String quotaUser) {
        return (RegisterClientInformation) super.setQuotaUser(quotaUser);
      }

      @Override
      public RegisterClientInformation setUserIp(String userIp) {
        return (RegisterClientInformation) super.setUserIp(userIp);
      }

      @Override
      public RegisterClientInformation set(String parameterName, Object value) {
        return (RegisterClientInformation) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body; returns Followers.
     */
    public class RegisterFollowers extends JaltetraApiRequest<Followers> {

      private static final String REST_PATH = "registerFollowers";

      /**
       * Create a request for the method "myEndpoint.registerFollowers".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link RegisterFollowers#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected RegisterFollowers() {
        super(JaltetraApi.this, "POST", REST_PATH, null, Followers.class);
      }

      @Override
      public RegisterFollowers setAlt(String alt) {
        return (RegisterFollowers) super.setAlt(alt);
      }

      @Override
      public RegisterFollowers setFields(String fields) {
        return (RegisterFollowers) super.setFields(fields);
      }

      @Override
      public RegisterFollowers setKey(String key) {
        return (RegisterFollowers) super.setKey(key);
      }

      @Override
      public RegisterFollowers setOauthToken(String oauthToken) {
        return (RegisterFollowers) super.setOauthToken(oauthToken);
      }

      @Override
      public RegisterFollowers setPrettyPrint(Boolean prettyPrint) {
        return (RegisterFollowers) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public RegisterFollowers setQuotaUser(String quotaUser) {
        return (RegisterFollowers) super.setQuotaUser(quotaUser);
      }

      @Override
      public RegisterFollowers setUserIp(String userIp) {
        return (RegisterFollowers) super.setUserIp(userIp);
      }

      @Override
      public RegisterFollowers set(String parameterName, Object value) {
        return (RegisterFollowers) super.set(parameterName, value);
      }
    }
    /**
     * POST with no body; returns a ResourcesPackage.
     */
    public class RegisterResources extends JaltetraApiRequest<ResourcesPackage> {

      private static final String REST_PATH = "registerResources";

      /**
       * Create a request for the method "myEndpoint.registerResources".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link RegisterResources#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected RegisterResources() {
        super(JaltetraApi.this, "POST", REST_PATH, null, ResourcesPackage.class);
      }

      @Override
      public RegisterResources setAlt(String alt) {
        return (RegisterResources) super.setAlt(alt);
      }

      @Override
      public RegisterResources setFields(String fields) {
        return (RegisterResources) super.setFields(fields);
      }

      @Override
      public RegisterResources setKey(String key) {
        return (RegisterResources) super.setKey(key);
      }

      @Override
      public RegisterResources setOauthToken(String oauthToken) {
        return (RegisterResources) super.setOauthToken(oauthToken);
      }

      @Override
      public RegisterResources setPrettyPrint(Boolean prettyPrint) {
        return (RegisterResources) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public RegisterResources setQuotaUser(String quotaUser) {
        return (RegisterResources) super.setQuotaUser(quotaUser);
      }

      @Override
      public RegisterResources setUserIp(String userIp) {
        return (RegisterResources) super.setUserIp(userIp);
      }

      @Override
      public RegisterResources set(String parameterName, Object value) {
        return (RegisterResources) super.set(parameterName, value);
      }
    }
    /**
     * Posts with the name in the path and parses a MyBean from the response.
     */
    public class SayHi extends JaltetraApiRequest<MyBean> {

      private static final String REST_PATH = "sayHi/{name}";

      /**
       * Create a request for the method "myEndpoint.sayHi".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link SayHi#execute()} method to invoke the remote operation.
       * <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected SayHi(String name) {
        super(JaltetraApi.this, "POST", REST_PATH, null, MyBean.class);
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
      }

      @Override
      public SayHi setAlt(String alt) {
        return (SayHi) super.setAlt(alt);
      }

      @Override
      public SayHi setFields(String fields) {
        return (SayHi) super.setFields(fields);
      }

      @Override
      public SayHi setKey(String key) {
        return (SayHi) super.setKey(key);
      }

      @Override
      public SayHi setOauthToken(String oauthToken) {
        return (SayHi) super.setOauthToken(oauthToken);
      }

      @Override
      public SayHi setPrettyPrint(Boolean prettyPrint) {
        return (SayHi) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SayHi setQuotaUser(String quotaUser) {
        return (SayHi) super.setQuotaUser(quotaUser);
      }

      @Override
      public SayHi setUserIp(String userIp) {
        return (SayHi) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String name;

      public String getName() {
        return name;
      }

      public SayHi setName(String name) {
        this.name = name;
        return this;
      }

      @Override
      public SayHi set(String parameterName, Object value) {
        return (SayHi) super.set(parameterName, value);
      }
    }
    /**
     * isBlocked is written into the path as "true" or "false"; the response is Void.
     */
    public class SetBlockAllUsers extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "setBlockAllUsers/{isBlocked}";

      /**
       * Create a request for the method "myEndpoint.setBlockAllUsers".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link SetBlockAllUsers#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected SetBlockAllUsers(Boolean isBlocked) {
        super(JaltetraApi.this, "POST", REST_PATH, null, Void.class);
        this.isBlocked = com.google.api.client.util.Preconditions.checkNotNull(isBlocked, "Required parameter isBlocked must be specified.");
      }

      @Override
      public SetBlockAllUsers setAlt(String alt) {
        return (SetBlockAllUsers) super.setAlt(alt);
      }

      @Override
      public SetBlockAllUsers setFields(String fields) {
        return (SetBlockAllUsers) super.setFields(fields);
      }

      @Override
      public SetBlockAllUsers setKey(String key) {
        return (SetBlockAllUsers) super.setKey(key);
      }

      @Override
      public SetBlockAllUsers setOauthToken(String oauthToken) {
        return (SetBlockAllUsers) super.setOauthToken(oauthToken);
      }

      @Override
      public SetBlockAllUsers setPrettyPrint(Boolean prettyPrint) {
        return (SetBlockAllUsers) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public SetBlockAllUsers setQuotaUser(String quotaUser) {
        return (SetBlockAllUsers) super.setQuotaUser(quotaUser);
      }

      @Override
      public SetBlockAllUsers setUserIp(String userIp) {
        return (SetBlockAllUsers) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private Boolean isBlocked;

      public Boolean getIsBlocked() {
        return isBlocked;
      }

      public SetBlockAllUsers setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
        return this;
      }

      @Override
      public SetBlockAllUsers set(String parameterName, Object value) {
        return (SetBlockAllUsers) super.set(parameterName, value);
      }
    }
    /**
     * x and y are Long path values; the response is Void.
     */
    public class ShareMapHint extends JaltetraApiRequest<Void> {

      private static final String REST_PATH = "shareMapHint/{userId}/{x}/{y}";

      /**
       * Create a request for the method "myEndpoint.shareMapHint".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link ShareMapHint#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected ShareMapHint(String userId, Long x, Long y) {
        super(JaltetraApi.this, "POST", REST_PATH, null, Void.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
      }

      @Override
      public ShareMapHint setAlt(String alt) {
        return (ShareMapHint) super.setAlt(alt);
      }

      @Override
      public ShareMapHint setFields(String fields) {
        return (ShareMapHint) super.setFields(fields);
      }

      @Override
      public ShareMapHint setKey(String key) {
        return (ShareMapHint) super.setKey(key);
      }

      @Override
      public ShareMapHint setOauthToken(String oauthToken) {
        return (ShareMapHint) super.setOauthToken(oauthToken);
      }

      @Override
      public ShareMapHint setPrettyPrint(Boolean prettyPrint) {
        return (ShareMapHint) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ShareMapHint setQuotaUser(String quotaUser) {
        return (ShareMapHint) super.setQuotaUser(quotaUser);
      }

      @Override
      public ShareMapHint setUserIp(String userIp) {
        return (ShareMapHint) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public ShareMapHint setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private Long x;

      public Long getX() {
        return x;
      }

      public ShareMapHint setX(Long x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Long y;

      public Long getY() {
        return y;
      }

      public ShareMapHint setY(Long y) {
        this.y = y;
        return this;
      }

      @Override
      public ShareMapHint set(String parameterName, Object value) {
        return (ShareMapHint) super.set(parameterName, value);
      }
    }
    /**
     * The path segment is positionupdate in lowercase, while the method is updatePosition.
     */
    public class UpdatePosition extends JaltetraApiRequest<PositionUpdate> {

      private static final String REST_PATH = "positionupdate/{userId}/{name}/{x}/{y}";

      /**
       * Create a request for the method "myEndpoint.updatePosition".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link UpdatePosition#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected UpdatePosition(String userId, String name, Long x, Long y) {
        // Uses PUT, unlike the other requests that change state here; the library sends it with an
        // empty body.
        super(JaltetraApi.this, "PUT", REST_PATH, null, PositionUpdate.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.name = com.google.api.client.util.Preconditions.checkNotNull(name, "Required parameter name must be specified.");
        this.x = com.google.api.client.util.Preconditions.checkNotNull(x, "Required parameter x must be specified.");
        this.y = com.google.api.client.util.Preconditions.checkNotNull(y, "Required parameter y must be specified.");
      }

      @Override
      public UpdatePosition setAlt(String alt) {
        return (UpdatePosition) super.setAlt(alt);
      }

      @Override
      public UpdatePosition setFields(String fields) {
        return (UpdatePosition) super.setFields(fields);
      }

      @Override
      public UpdatePosition setKey(String key) {
        return (UpdatePosition) super.setKey(key);
      }

      @Override
      public UpdatePosition setOauthToken(String oauthToken) {
        return (UpdatePosition) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdatePosition setPrettyPrint(Boolean prettyPrint) {
        return (UpdatePosition) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdatePosition setQuotaUser(String quotaUser) {
        return (UpdatePosition) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdatePosition setUserIp(String userIp) {
        return (UpdatePosition) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public UpdatePosition setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private String name;

      public String getName() {
        return name;
      }

      public UpdatePosition setName(String name) {
        this.name = name;
        return this;
      }

      @com.google.api.client.util.Key
      private Long x;

      public Long getX() {
        return x;
      }

      public UpdatePosition setX(Long x) {
        this.x = x;
        return this;
      }

      @com.google.api.client.util.Key
      private Long y;

      public Long getY() {
        return y;
      }

      public UpdatePosition setY(Long y) {
        this.y = y;
        return this;
      }

      @Override
      public UpdatePosition set(String parameterName, Object value) {
        return (UpdatePosition) super.set(parameterName, value);
      }
    }
    /**
     * Posts a model UploadInfo body and returns a DownloadInfo.
     */
    public class UploadInfo extends JaltetraApiRequest<DownloadInfo> {

      private static final String REST_PATH = "uploadInfo";

      /**
       * Create a request for the method "myEndpoint.uploadInfo".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link UploadInfo#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.jaltetra.backend.jaltetraApi.model.UploadInfo}
       */
      protected UploadInfo(com.jaltetra.backend.jaltetraApi.model.UploadInfo content) {
        // The parameter type is the fully qualified model class, not this request class of the
        // same simple name.
        super(JaltetraApi.this, "POST", REST_PATH, content, DownloadInfo.class);
      }

      @Override
      public UploadInfo setAlt(String alt) {
        return (UploadInfo) super.setAlt(alt);
      }

      @Override
      public UploadInfo setFields(String fields) {
        return (UploadInfo) super.setFields(fields);
      }

      @Override
      public UploadInfo setKey(String key) {
        return (UploadInfo) super.setKey(key);
      }

      @Override
      public UploadInfo setOauthToken(String oauthToken) {
        return (UploadInfo) super.setOauthToken(oauthToken);
      }

      @Override
      public UploadInfo setPrettyPrint(Boolean prettyPrint) {
        return (UploadInfo) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UploadInfo setQuotaUser(String quotaUser) {
        return (UploadInfo) super.setQuotaUser(quotaUser);
      }

      @Override
      public UploadInfo setUserIp(String userIp) {
        return (UploadInfo) super.setUserIp(userIp);
      }

      @Override
      public UploadInfo set(String parameterName, Object value) {
        return (UploadInfo) super.set(parameterName, value);
      }
    }
    /**
     * Posts a Bonus body and returns the updated UserInfo.
     */
    public class WriteBonus extends JaltetraApiRequest<UserInfo> {

      /**
       * userId and password are path segments; the Bonus travels separately in the body.
       */
      private static final String REST_PATH = "writeBonus/{userId}/{password}";

      /**
       * Create a request for the method "myEndpoint.writeBonus".
       *
       * This request holds the parameters needed by the jaltetraApi server.  After setting any
       * optional parameters, call the {@link WriteBonus#execute()} method to invoke the remote
       * operation. <p> {@link
       * JaltetraApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link Bonus}
       */
      protected WriteBonus(String userId, String password, Bonus content) {
        super(JaltetraApi.this, "POST", REST_PATH, content, UserInfo.class);
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        // Both path values are required at construction. The body passed to super is not checked.
        this.password = com.google.api.client.util.Preconditions.checkNotNull(password, "Required parameter password must be specified.");
      }

      @Override
      public WriteBonus setAlt(String alt) {
        return (WriteBonus) super.setAlt(alt);
      }

      @Override
      public WriteBonus setFields(String fields) {
        return (WriteBonus) super.setFields(fields);
      }

      @Override
      public WriteBonus setKey(String key) {
        return (WriteBonus) super.setKey(key);
      }

      @Override
      public WriteBonus setOauthToken(String oauthToken) {
        return (WriteBonus) super.setOauthToken(oauthToken);
      }

      @Override
      public WriteBonus setPrettyPrint(Boolean prettyPrint) {
        return (WriteBonus) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public WriteBonus setQuotaUser(String quotaUser) {
        return (WriteBonus) super.setQuotaUser(quotaUser);
      }

      @Override
      public WriteBonus setUserIp(String userIp) {
        return (WriteBonus) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String userId;

      public String getUserId() {
        return userId;
      }

      public WriteBonus setUserId(String userId) {
        this.userId = userId;
        return this;
      }

      @com.google.api.client.util.Key
      private String password;

      public String getPassword() {
        return password;
      }

      public WriteBonus setPassword(String password) {
        this.password = password;
        return this;
      }

      @Override
      public WriteBonus set(String parameterName, Object value) {
        return (WriteBonus) super.set(parameterName, value);
      }
    }

  }

  /**
   * Builder for {@link JaltetraApi}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy "data" envelope. Request and response JSON are read
      // and written as the bare model objects.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link JaltetraApi}. */
    @Override
    public JaltetraApi build() {
      // Each build() creates a new client from the builder's current settings. Changing the
      // builder afterwards does not affect clients already built.
      return new JaltetraApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link JaltetraApiRequestInitializer}.
     */
    public Builder setJaltetraApiRequestInitializer(
        JaltetraApiRequestInitializer goodsworldapiRequestInitializer) {
      // Stores the initializer in the same slot as setGoogleClientRequestInitializer. If both are
      // called, the later call replaces the earlier one.
      return (Builder) super.setGoogleClientRequestInitializer(goodsworldapiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // The override only narrows the return type to Builder, so chained configuration calls keep
      // the concrete type.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
