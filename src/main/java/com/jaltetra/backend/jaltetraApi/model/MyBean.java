package com.jaltetra.backend.jaltetraApi.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MyBean, the response of sayHi.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the jaltetraApi.
 * </p>
 *
 */
public final class MyBean extends GenericJson {

  @Override
  public MyBean clone() {
    // Narrows the return type of GenericJson.clone so callers need no cast.
    return (MyBean) super.clone();
  }

}
