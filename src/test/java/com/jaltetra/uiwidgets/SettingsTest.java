/*
 * Works the settings panel, its context help and the back button on a game started once for the
 * class. It types into the boxes, taps rows and sends phone events, then checks client state, the
 * test server's records and captured phone output. The tests run in name order and build on each
 * other: later tests expect the name set in c, the e-mail set in d and the coupon label left by f.
 */
package com.jaltetra.uiwidgets;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedTextButton;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J30-J36: the settings (name, e-mail, coupon, switches), feedback, context help and the back
 * button.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {
	static String id;
	static List<ItemButton> menuButtons;
	static Settings settings;
	static Tutorial tutorial;
	static Actor infoButton;

	@BeforeClass
	public static void startGame() throws Exception {
		play("Tester");
		id = onRender(() -> Factory.user.getId());
		menuButtons = get(get(GameCenter.class, "screenMenu"), "buttons");
		settings = get(GameCenter.class, "settings");
		tutorial = get(GameCenter.class, "tutorial");
		infoButton = get(GameCenter.class, "infoButton");
		// This second player's name and e-mail already exist on the server, for the taken-name and
		// restore cases.
		server.users.put("other", server.data.settings.getUser().clone().setId("other").setName("Taken1").setEmail("old@example.com"));
	}

	/** The hint shown, or null. */
	static String hint() throws Exception {
		return onRender(() -> tutorial.isTutorial() ? text(get(get(tutorial, "textBox"), "label")) : null);
	}

	static String text(Label label) {
		return label.getText().toString();
	}

	/**
	 * Taps the settings menu button only while the panel is closed, so a test can call this
	 * whatever state the previous test left.
	 */
	static void openSettings() throws Exception {
		if (!onRender(() -> settings.isSettings()))
			tap(menuButtons.get(3));
	}

	/** Types the text into the box and presses Enter. */
	static void enter(String box, String text) throws Exception {
		TextField field = get(get(settings, box), "textField");
		onRender(() -> {
			field.setText(text);
			// Keyboard focus routes the Enter typed through the game's input processor to this
			// field. All three steps run in one render step.
			field.getStage().setKeyboardFocus(field);
			Gdx.input.getInputProcessor().keyTyped('\n');
		});
	}

	static String label(String box) throws Exception {
		return onRender(() -> text(get(get(settings, box), "label")));
	}

	/** J35 */
	@Test
	public void aAHintGoesOnWithATouchAndTheInfoButtonShowsItAgain() throws Exception {
		assertEquals("Tutorial 61", hint());
		// Back, not a touch: a touch that closes this hint goes on to the map below it.
		phone("back");
		waitUntil(() -> hint() == null, 10);
		openSettings();
		// The first visit to the settings starts its own hints at 56. Two touches step to 57, then
		// close the hints and clear the first-settings flag.
		assertEquals("Tutorial 56", hint());
		touchScreen(300, 300);
		assertEquals("Tutorial 57", hint());
		touchScreen(300, 300);
		assertNull(hint());
		assertFalse(onRender(() -> GameStateFactory.isFirstSettings()));
		// The info button replays the settings hints from the start.
		tap(infoButton);
		assertEquals("Tutorial 56", hint());
	}

	/** J36 */
	@Test
	public void bBackAdvancesTheHintThenClosesTheSettings() throws Exception {
		openSettings();
		tap(infoButton);
		assertEquals("Tutorial 56", hint());
		// Each back press first advances the hint, then closes it, and only the third press closes
		// the settings.
		phone("back");
		waitUntil(() -> "Tutorial 57".equals(hint()), 10);
		phone("back");
		waitUntil(() -> hint() == null, 10);
		assertTrue(onRender(() -> settings.isSettings()));
		phone("back");
		waitUntil(() -> !settings.isSettings(), 10);
		// Closing the settings sets the screen key back to 0.
		assertEquals(0, GameCenter.screenKey);
	}

	/** J30 */
	@Test
	public void cANewNameIsStored() throws Exception {
		openSettings();
		enter("changeUserName", "Renamed");
		waitUntil(() -> Factory.user.getName().equals("Renamed"), 10);
		assertEquals("Renamed", server.users.get(id).getName());
	}

	/** J31 */
	@Test
	public void dANewEmailIsStored() throws Exception {
		openSettings();
		enter("changeEmailBox", "me@example.com");
		waitUntil(() -> Factory.user.getEmail().equals("me@example.com"), 10);
		assertEquals("me@example.com", server.users.get(id).getEmail());
	}

	/** J31, restore mode */
	@Test
	public void eAnotherAccountsEmailStartsItsRestore() throws Exception {
		openSettings();
		enter("changeEmailBox", "old@example.com");
		// Another account's address switches the box to ask for a key, and the server files a
		// restore key under my id.
		waitUntil(() -> "Enter the key".equals(label("changeEmailBox")), 10);
		ChangeEmailBox box = get(settings, "changeEmailBox");
		// Back to e-mail mode, so the box is not left waiting for a key. My own address from test
		// d is untouched.
		onRender(() -> box.resetToEmail());
		assertTrue(server.restoreKeys.containsKey(id));
		assertEquals("me@example.com", onRender(() -> Factory.user.getEmail()));
	}

	/** J32 */
	@Test
	public void fACouponAddsItsBonus() throws Exception {
		openSettings();
		int money = onRender(() -> Factory.user.getMoney());
		enter("couponBox", "WELCOME");
		waitUntil(() -> "+100 coins".equals(label("couponBox")), 10);
		assertEquals(money + 100, (int) onRender(() -> Factory.user.getMoney()));
		// The server records the coupon per player, as id/code.
		assertTrue(server.usedCoupons.contains(id + "/WELCOME"));
	}

	/** J30-J32 error paths */
	@Test
	public void gBadInputIsRefused() throws Exception {
		openSettings();
		enter("changeUserName", "abc");
		// A name that is too short is refused at once, so no wait is needed.
		assertEquals("Name too short", label("changeUserName"));
		enter("changeUserName", "Taken1");
		// A name another player holds is refused once the server answers. The name from test c
		// stays on both sides.
		waitUntil(() -> "Name taken".equals(label("changeUserName")), 10);
		assertEquals("Renamed", onRender(() -> Factory.user.getName()));
		assertEquals("Renamed", server.users.get(id).getName());

		enter("changeEmailBox", "me(at)example");
		assertEquals("Invalid e-mail", label("changeEmailBox"));

		// The '+100 coins' left from test f must give way to the plain label before the next
		// checks mean anything.
		waitUntil(() -> "Coupon".equals(label("couponBox")), 10);
		enter("couponBox", "");
		sleep(1);
		// An empty code changes nothing: a second later the label still reads Coupon.
		assertEquals("Coupon", label("couponBox"));
		int money = onRender(() -> Factory.user.getMoney());
		enter("couponBox", "NOPE");
		waitUntil(() -> "Unknown code".equals(label("couponBox")), 10);
		// An unknown code shows its message and leaves the money as it was.
		assertEquals(money, (int) onRender(() -> Factory.user.getMoney()));
	}

	/** J34 */
	@Test
	public void hFeedbackGoesToThePhone() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Feedback is reported by printing, so stdout is captured and then restored in finally.
		System.setOut(new PrintStream(out, true));
		try {
			tap(menuButtons.get(4));
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().contains("phone: feedback mail to mail@example.com, subject Feedback"));
	}

	/** The settings' row i: 3 km/miles, 4 compass, 5 tips, 6 sound, 7 music, 8 reset tutorial, 9 clear cache, 10 homepage. */
	static Actor row(Actor metric, int i) throws Exception {
		return onRender(() -> metric.getParent().getChildren().get(i));
	}

	static Actor toggle(Actor metric, int i) throws Exception {
		// Child 2 of a row is its switch.
		return onRender(() -> ((Group) metric.getParent().getChildren().get(i)).getChildren().get(2));
	}

	/** J33 */
	@Test
	public void iTheSettingsSwitchesTakeEffect() throws Exception {
		openSettings();
		AnimatedTextButton metric = get(settings, "metricButton");
		tap(metric);
		assertFalse(onRender(() -> GameStateFactory.isKey(GameStateFactory.MetricSystem)));
		assertEquals("miles", onRender(() -> text(metric.getLabel())));
		Object compass = get(get(GameCenter.class, "screenMenu"), "treasureCompass");
		assertEquals(" mi.", onRender(() -> get(compass, "dim")));

		tap(toggle(metric, 4));
		assertFalse(onRender(() -> GameStateFactory.isKey(GameStateFactory.CompassKey)));
		// A drag straight down the switch leaves it off.
		ActorGestureListener drag = (ActorGestureListener) toggle(metric, 4).getListeners().get(0);
		// A pan of -30 in y alone does not turn the switch back on.
		onRender(() -> drag.pan(null, 0, 0, 0, -30));
		assertFalse(onRender(() -> GameStateFactory.isKey(GameStateFactory.CompassKey)));
		// With the compass off, it shows its rose, and the app listener's flag is off too.
		assertTrue(onRender(() -> !(Boolean) get(compass, "isCompass") && ((Actor) get(compass, "rose")).isVisible()));
		assertFalse((Boolean) get(Jaltetra.jaltetraListener, "isCompass"));

		tap(toggle(metric, 5));
		assertFalse(onRender(() -> GameStateFactory.isKey(GameStateFactory.TipsKey)));
		// With tips off, the info button slides out past the left edge, beyond PAD_X.
		waitUntil(() -> infoButton.getX() < -GameCenter.PAD_X - infoButton.getWidth(), 5);

		tap(toggle(metric, 6));
		tap(toggle(metric, 7));
		assertFalse(onRender(() -> (Boolean) get(GameCenter.getSoundMachine(), "isSound") || (Boolean) get(GameCenter.getSoundMachine(), "isMusic")));

		tap(row(metric, 8));
		assertTrue(onRender(() -> GameStateFactory.isFirstSettings()));

		File cached = new File("data/cache/map/marker.txt");
		// The file must be new, so its disappearance shows that the clear-cache row deleted it.
		assertTrue(cached.createNewFile());
		tap(row(metric, 9));
		assertFalse(cached.exists());
		// After clearing, Factory.res must fill again within 20 seconds.
		waitUntil(() -> Factory.res.size() > 0, 20);

		tap(row(metric, 10));
		assertTrue(openedUris.contains("http://127.0.0.1/"));
	}
}
