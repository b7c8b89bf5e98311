/*
 * Drives the running game through its start-up paths and checks the client's user and saved state
 * against the users the test server keeps. The tests share one game and one server and run in name
 * order, so each begins where the last ended: b switches to a second account, which c then logs in
 * again.
 */
package com.jaltetra.screens;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ClientInfo;
import com.jaltetra.backend.jaltetraApi.model.ClientSettings;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.uiwidgets.ChangeEmailBox;
import com.jaltetra.uiwidgets.Settings;
import com.jaltetra.utility.Api;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J1 start-up, J2 first-launch onboarding, J3 restoring an account by e-mail, and the start's
 * error paths: no GPS, a blocked user, no network at login.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

	@Test
	public void a_aNewUserIsOnboardedAndPlays() throws Exception {
		play("Tester");
		// The id held in memory must equal the saved one, and the server must hold the chosen
		// name.
		String id = onRender(() -> Factory.user.getId());
		assertEquals(id, onRender(() -> GameStateFactory.getId()));
		assertEquals("Tester", server.users.get(id).getName());
		assertFalse(onRender(() -> GameStateFactory.isFirstLaunch()));
	}

	@Test
	public void b_anAccountIsRestoredByItsEmailAndKey() throws Exception {
		// This second account is made through the API and given an e-mail, so typing that address
		// in the settings names another player.
		ClientSettings other = Api.myApiService.myEndpoint().loadClientSettings(new ClientInfo()).execute();
		String otherId = other.getUser().getId();
		Api.myApiService.myEndpoint().changeEmail(otherId, "other@example.com", "0").execute();
		String myId = onRender(() -> Factory.user.getId());

		onRender(() -> GameCenter.delegateFadeInSettings());
		Settings settings = get(GameCenter.class, "settings");
		ChangeEmailBox box = get(settings, "changeEmailBox");
		TextField field = get(box, "textField");
		Label label = get(box, "label");
		typeInto(field, "not an e-mail\n");
		// Settings text 0 from the server's text package is the message for a malformed address.
		waitUntil(() -> label.getText().toString().equals(GameCenter.server.getText().getSettings().get(0)), 10);

		typeInto(field, "other@example.com\n");
		// A known address turns the box to restore mode. A wrong key then shows settings text 1
		// and keeps my account.
		waitUntil(() -> get(box, "isRestoring"), 10);
		typeInto(field, "wrong\n");
		waitUntil(() -> label.getText().toString().equals(GameCenter.server.getText().getSettings().get(1)), 10);
		assertEquals(myId, onRender(() -> Factory.user.getId()));

		onRender(() -> field.setText(""));
		// The key is filed under my id, the account asking for the restore, not under the account
		// being restored.
		typeInto(field, server.restoreKeys.get(myId) + "\n");
		waitUntil(() -> screen() instanceof GameScreen && GameCenter.isGPS, 60);
		assertEquals(otherId, onRender(() -> Factory.user.getId()));
		assertEquals(otherId, onRender(() -> GameStateFactory.getId()));
	}

	@Test
	public void c_withoutNetworkTheLoginIsRetriedUntilItWorks() throws Exception {
		String id = onRender(() -> Factory.user.getId());
		// The ports are kept so the server comes back on the ports the client already uses.
		int restPort = server.getRestPort(), pusherPort = server.getPusherPort();
		server.stop();
		onRender(() -> Jaltetra.screenListener.gotoLoginScreen(null));
		Label error = get(screen(), "error");
		// The login shows its error while the server is down and keeps retrying, so restarting the
		// server alone brings the game back.
		waitUntil(() -> error.isVisible(), 10);
		server.start(restPort, pusherPort);
		waitUntil(() -> screen() instanceof GameScreen && GameCenter.isGPS, 60);
		// The user file is read with the key the server keeps: the same user plays on.
		assertEquals(id, onRender(() -> Factory.user.getId()));
	}

	@Test
	public void d_withoutGpsTheInitScreenAsksForItAndWaits() throws Exception {
		phone("gps off");
		GameScreen game = (GameScreen) screen();
		// Resuming checks GPS again. With GPS off the game falls back to the init screen, which
		// waits until GPS is on.
		onRender(() -> game.resume());
		waitUntil(() -> screen() instanceof InitScreen, 10);
		Label label = get(screen(), "label");
		assertTrue(onRender(() -> label.isVisible()));
		assertEquals(GameCenter.server.getText().getSettings().get(25), label.getText().toString());
		phone("gps on");
		waitUntil(() -> screen() instanceof GameScreen, 30);
	}

	@Test
	public void e_aBlockedUserStaysOnTheInitScreen() throws Exception {
		server.data.settings.setBlockUser(true);
		onRender(() -> Jaltetra.screenListener.gotoLoginScreen(null));
		waitUntil(() -> screen() instanceof InitScreen, 30);
		Label label = get(screen(), "label");
		assertEquals(GameCenter.server.getText().getBlockUser().get(0), label.getText().toString());
		// A second later the blocked user is still held there.
		sleep(1);
		assertTrue(screen() instanceof InitScreen);
	}
}
