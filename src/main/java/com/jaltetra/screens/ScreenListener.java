/*
 * Navigation calls that screens use to switch to the game, init or login screen.
 */
package com.jaltetra.screens;

import com.jaltetra.backend.jaltetraApi.model.UserEmailState;

public interface ScreenListener {
	     void gotoGameScreen();
         void gotoInitScreen(int nextScreen, boolean isBlock);
         void gotoLoginScreen(UserEmailState userEmailState);
}
