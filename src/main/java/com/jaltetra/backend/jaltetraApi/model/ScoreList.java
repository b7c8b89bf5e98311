package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ScoreList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class ScoreList extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<ScoreInfo> info;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer myPos;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @Key @JsonString
  private Long timeStamp;

  static {
    // Creates and caches the null placeholder for the list element type.
    Data.nullOf(ScoreInfo.class);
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
  public ScoreList setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<ScoreInfo> getInfo() {
    return info;
  }

  /**
   * @param info info or {@code null} for none
   */
  public ScoreList setInfo(List<ScoreInfo> info) {
    // The list is kept by reference; null means the key is absent from the JSON.
    this.info = info;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMyPos() {
    return myPos;
  }

  /**
   * @param myPos myPos or {@code null} for none
   */
  public ScoreList setMyPos(Integer myPos) {
    // myPos is boxed, so null is distinct from position zero.
    this.myPos = myPos;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ScoreList setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeStamp() {
    return timeStamp;
  }

  /**
   * @param timeStamp timeStamp or {@code null} for none
   */
  public ScoreList setTimeStamp(Long timeStamp) {
    // timeStamp carries @JsonString, so it is sent and read as a quoted JSON string rather than a
    // number, which keeps large long values intact for JSON readers that parse numbers as doubles.
    this.timeStamp = timeStamp;
    return this;
  }

  /**
   * Covariant override keeps chained set calls typed as ScoreList; unknown field names go into the
   * generic map.
   */
  @Override
  public ScoreList set(String fieldName, Object value) {
    return (ScoreList) super.set(fieldName, value);
  }

  @Override
  public ScoreList clone() {
    // GenericJson clone copies the field values; the cast matches the declared return type.
    return (ScoreList) super.clone();
  }

}
