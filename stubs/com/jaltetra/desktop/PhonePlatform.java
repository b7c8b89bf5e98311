package com.jaltetra.desktop;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.jaltetra.JaltetraListener;
import com.jaltetra.screens.GameScreen;
import com.jaltetra.utility.GeoPosition;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Stand-in for the phone the game runs on (a device). Its GPS reports the start position, then
 * each fix typed on standard input as "gps LAT LNG"; "gps off" and "gps on" switch the GPS,
 * "azimuth DEG" is a compass heading and "back" presses the back button. Settings, sharing,
 * feedback and crash info print what they would do; an ad is ready whenever one is asked for and
 * watching it earns the reward.
 */
public class PhonePlatform implements JaltetraListener {
	private volatile GeoPosition location;
	private volatile boolean isGPS = true;
	private volatile boolean isCompass = false;

	public PhonePlatform(double latitude, double longitude) {
		location = new GeoPosition(latitude, longitude);
		location.setTimeStamp(System.currentTimeMillis());
	}

	/**
	 * Reads the commands on a background thread until the input ends.
	 */
	public void readCommands(final InputStream in) {
		Thread reader = new Thread(() -> {
			try {
				BufferedReader lines = new BufferedReader(new InputStreamReader(in));
				String line;
				while ((line = lines.readLine()) != null)
					command(line);
			} catch (Exception e) {
				System.out.println("phone: input closed " + e.getMessage());
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public void command(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("gps") && words.length == 3) {
			GeoPosition fix = new GeoPosition(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
			fix.setTimeStamp(System.currentTimeMillis());
			if (isGPS) {
				location = fix;
				toGameScreen(screen -> screen.updatePosition(new GeoPosition(fix)));
			}
		} else if (line.trim().equals("gps off")) {
			isGPS = false;
		} else if (line.trim().equals("gps on")) {
			isGPS = true;
		} else if (words[0].equals("azimuth") && words.length == 2) {
			float azimuth = Float.parseFloat(words[1]);
			if (isCompass)
				toGameScreen(screen -> screen.updateAzimuth(azimuth));
		} else if (words[0].equals("back")) {
			toGameScreen(GameScreen::pressBackButton);
		} else {
			System.out.println("phone: unknown command " + line);
		}
	}

	private interface GameScreenCall {
		void run(GameScreen screen);
	}

	/**
	 * Hands the event to the game screen on the render thread; other screens don't take it.
	 */
	private void toGameScreen(final GameScreenCall call) {
		Gdx.app.postRunnable(() -> {
			Screen screen = ((Game) Gdx.app.getApplicationListener()).getScreen();
			if (screen instanceof GameScreen)
				call.run((GameScreen) screen);
		});
	}

	@Override
	public GeoPosition getLocation() {
		return new GeoPosition(location);
	}

	@Override
	public void initLocationManager() {
	}

	@Override
	public boolean isGPS() {
		return isGPS;
	}

	@Override
	public boolean isGPSAsk() {
		return isGPS;
	}

	@Override
	public void gotoSettings() {
		System.out.println("phone: open the location settings");
	}

	@Override
	public boolean isCompassAvailable() {
		return true;
	}

	@Override
	public void startCompass() {
		isCompass = true;
	}

	@Override
	public void stopCompass() {
		isCompass = false;
	}

	@Override
	public void reloadAd() {
		toGameScreen(screen -> screen.updateAdButton(true));
	}

	@Override
	public void playAd() {
		System.out.println("phone: play ad");
		toGameScreen(screen -> {
			screen.rewardUser();
			// The ad is used up; the ad button asks for the next one.
			screen.updateAdButton(false);
		});
	}

	@Override
	public void share(String url) {
		System.out.println("phone: share " + url);
	}

	@Override
	public void sendFeedBack(String address, String subject) {
		System.out.println("phone: feedback mail to " + address + ", subject " + subject);
	}

	@Override
	public void setUpCrashReportInfo() {
		System.out.println("phone: crash reports for " + System.getProperty("os.name"));
	}

	@Override
	public void render(float delta) {
	}
}
