package com.jaltetra;

import com.jaltetra.utility.GeoPosition;

/**
 * What the game asks of the phone it runs on: location, compass, ads, sharing, settings, feedback
 * and crash info.
 */
public interface JaltetraListener {
	/**
	 * The phone's current fix, in degrees, with its time in ms.
	 */
	GeoPosition getLocation();

	void initLocationManager();

	boolean isGPS();

	boolean isGPSAsk();

	void gotoSettings();

	boolean isCompassAvailable();

	/**
	 * Only meaningful when isCompassAvailable is true; paired with stopCompass.
	 */
	void startCompass();

	void stopCompass();

	void reloadAd();

	void playAd();

	void share(String url);

	void sendFeedBack(String address, String subject);

	void setUpCrashReportInfo();

	/**
	 * Called every frame, also while the game is paused.
	 */
	void render(float delta);
}
