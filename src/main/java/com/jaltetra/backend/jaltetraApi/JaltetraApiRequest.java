package com.jaltetra.backend.jaltetraApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Abstract Jaltetra API request containing Jaltetra parameters like {@code "alt"}, {@code "fields"}, {@code "key"},
 * {@code "oauth_token"}, {@code "prettyPrint"}, {@code "quotaUser"}, and {@code "userIp"}.
 *
 * @param <T> type of the response
 */
public abstract class JaltetraApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Jaltetra API client
   * @param method HTTP request method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content POJO that can be serialized into JSON content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public JaltetraApiRequest(
      JaltetraApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * Narrows the client type so callers get a JaltetraApi without casting.
   */
  @Override
  public final JaltetraApi getAbstractGoogleClient() {
    return (JaltetraApi) super.getAbstractGoogleClient();
  }

  /**
   * The setter overrides below only narrow the return type, so chained calls keep the
   * JaltetraApiRequest type. The casts hold because the superclass setters return this.
   */
  @Override
  public JaltetraApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (JaltetraApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public JaltetraApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (JaltetraApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public JaltetraApiRequest<T> set(String parameterName, Object value) {
    return (JaltetraApiRequest<T>) super.set(parameterName, value);
  }

  /** Data format for the response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** String identifying a user for quota purposes. */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public JaltetraApiRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public JaltetraApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public JaltetraApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public JaltetraApiRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public JaltetraApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** String identifying a user for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** String identifying a user for quota purposes. */
  public JaltetraApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public JaltetraApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
