/*
 * Runs the game as a libGDX Game that both shows screens and acts as the ScreenListener through
 * which screens ask to switch. The constructor stores the platform listener statically, so it is
 * set before create runs. create initialises Factory, publishes itself as screenListener and shows
 * the splash screen. Each goto method replaces the current screen with a new instance. dispose
 * lets Game dispose the current screen first, then stops Async.
 */
package com.jaltetra;

import com.badlogic.gdx.Game;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.screens.GameScreen;
import com.jaltetra.screens.InitScreen;
import com.jaltetra.screens.LoginScreen;
import com.jaltetra.screens.ScreenListener;
import com.jaltetra.screens.SplashScreen;
import com.jaltetra.utility.Async;

/**
 * The game: starts with the splash screen and switches screens for the rest of the code.
 */
public class Jaltetra extends Game implements ScreenListener {
	/**
	 * Static so any class can reach the platform without holding a reference; it is replaced each
	 * time a Jaltetra is constructed.
	 */
	public static JaltetraListener jaltetraListener;
	public static ScreenListener screenListener;

	public Jaltetra(JaltetraListener jaltetraListener) {
		Jaltetra.jaltetraListener = jaltetraListener;
	}

	@Override
	public void create() {
		Factory.init();
		// Assigned before the splash screen is built, so screens can switch through it from their
		// first frame.
		screenListener = this;
		setScreen(new SplashScreen(this));
	}

	@Override
	public void gotoGameScreen() {
		// GameCenter is initialised again on every call, before the new GameScreen is built.
		GameCenter.init();
		setScreen(new GameScreen());
	}

	@Override
	public void gotoInitScreen(int nextScreen, boolean isBlock) {
		setScreen(new InitScreen(nextScreen, isBlock));
	}

	@Override
	public void gotoLoginScreen(UserEmailState userEmailState) {
		setScreen(new LoginScreen(userEmailState));
	}

	@Override
	public void dispose() {
		super.dispose();
		Async.dispose();
	}
}
