package com.jaltetra.backend.jaltetraApi;

/**
 * Jaltetra API request initializer for setting properties like key and userIp.
 */
public class JaltetraApiRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public JaltetraApiRequestInitializer() {
    // Sets no key and no user IP; the superclass defaults stay.
    super();
  }
}
