/*
 * Starts the game on a desktop window: it fills Factory's device fields, builds a PhonePlatform at
 * a position read from settings, has it read commands from standard input, installs the purchase
 * manager and then opens a 576×1024 portrait window. The Lwjgl3Application constructor runs the
 * game loop, so main returns only after the window closes.
 */
package com.jaltetra.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.jaltetra.Jaltetra;
import com.jaltetra.factories.Factory;

/**
 * Starts the game in a portrait window, on the phone and app-store stand-ins.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Factory.version = "1.0";
		Factory.deviceName = "desktop";
		Factory.platformId = 1;
		Factory.manufacturer = System.getProperty("java.vendor");
		Factory.model = System.getProperty("os.name");
		Factory.isCompass = true;

		// The jaltetra.lat and jaltetra.lng settings override the default position; a value that
		// is not a number throws NumberFormatException before any window opens.
		PhonePlatform platform = new PhonePlatform(
				Double.parseDouble(System.getProperty("jaltetra.lat", "48.2082")),
				Double.parseDouble(System.getProperty("jaltetra.lng", "16.3738")));
		platform.readCommands(System.in);
		// Set before the application starts, so the game already finds the manager in create.
		PurchaseSystem.setManager(new AppStore());

		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Jaltetra");
		config.setWindowedMode(576, 1024);
		new Lwjgl3Application(new Jaltetra(platform), config);
	}
}
