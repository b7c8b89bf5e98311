package com.jaltetra.screens;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;

import org.junit.Test;

/**
 * J1 and J2: the start, as a new user, and the first launch's onboarding.
 */
public class StartTest {

	@Test
	public void aNewUserIsOnboardedAndPlays() throws Exception {
		play("Tester");
		String id = onRender(() -> Factory.user.getId());
		assertEquals(id, onRender(() -> GameStateFactory.getId()));
		assertEquals("Tester", server.users.get(id).getName());
		assertFalse(onRender(() -> GameStateFactory.isFirstLaunch()));
		assertTrue(GameCenter.isGPS);
	}
}
