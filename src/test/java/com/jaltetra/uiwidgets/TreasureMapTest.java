/*
 * Drives one player through the treasure-map cycle against the test server. Each test relies on
 * the game state left by the earlier ones, so the NAME_ASCENDING order is required. The player id
 * saved by the first test keys the server's users, positions, boughtHints and sharedHints maps in
 * the later tests. Money and the current mission are read inside onRender.
 */
package com.jaltetra.uiwidgets;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.Invitation;
import com.jaltetra.actors.TreasureCompass;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.backend.jaltetraApi.model.User;
import com.jaltetra.buttons.PriceButton;
import com.jaltetra.factories.Factory;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J21 to J26: the treasure maps, one game in order: buy, share, follow the compass, dig, receive
 * shared maps (and the greyed Yes, fault 6), cancel.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TreasureMapTest {
	/**
	 * Set by test a and read by the later tests. It stays null if a has not run first.
	 */
	static String id;

	static MapShop shop() {
		return GameCenter.village.getTreasureMapShop();
	}

	static ScreenMenu menu() throws Exception {
		return get(GameCenter.class, "screenMenu");
	}

	static int money() throws Exception {
		return onRender(() -> Factory.user.getMoney());
	}

	static TreasureMapHint mission() throws Exception {
		return onRender(() -> Factory.user.getUser().getTreasureMapHint());
	}

	/**
	 * The cast fails with ClassCastException when the named member is not a Label.
	 */
	static String text(Object owner, String label) throws Exception {
		return onRender(() -> ((Label) get(owner, label)).getText().toString());
	}

	/** Taps the yes (or no) button of the confirm box, after checking its question. */
	static void confirm(String question, String button) throws Exception {
		ExitBox box = get(GameCenter.class, "exitBox");
		// The box appears only after the tapped request, so the question is compared once the box
		// is visible.
		waitUntil(() -> box.isVisible(), 5);
		assertEquals(question, text(box, "label"));
		tap(get(box, button));
	}

	@Test
	public void a_buyingAMapTakesItsPrice() throws Exception {
		play("Mapper");
		id = onRender(() -> Factory.user.getId());
		int money = money();
		tap(get(menu(), "treasureMap"));
		List<PriceButton> prices = get(shop(), "priceButtons");
		// Taps the first map on offer. The test expects it to cost 100 coins.
		tap(get(prices.get(0), "animatedButton"));
		confirm("Buy this map?", "yes");
		// The mission flag turns on only after the server's answer arrives, hence the long wait.
		waitUntil(() -> GameCenter.isMission, 20);
		// The client's mission must be the same map the server recorded as bought for this player.
		assertEquals(server.boughtHints.get(id).getMapId(), mission().getMapId());
		assertEquals(money - 100, money());
		assertTrue(onRender(() -> ((Actor) get(menu(), "treasureCompass")).isVisible()));
	}

	@Test
	public void b_sharingCostsItsPriceUnlessNobodyGetsIt() throws Exception {
		User other = server.data.settings.getUser().clone().setId("uOther").setName("Other");
		server.users.put("uOther", other);
		// Giving uOther this player's position makes their distance 0, inside the sharing radius,
		// so the share reaches them.
		server.positions.put("uOther", server.positions.get(id));
		int money = money();
		Actor share = get(get(shop(), "shareButton"), "animatedButton");
		tap(share);
		Label followers = get(shop(), "follower");
		int price = mission().getSharePrice();
		// Both the follower label and the deduction of the share price arrive asynchronously, so
		// the test waits for both together.
		waitUntil(() -> followers.isVisible() && Factory.user.getMoney() == money - price, 20);
		assertEquals("1", text(shop(), "follower"));
		assertEquals(mission().getMapId(), server.sharedHints.get("uOther").getMapId());

		// With the only other user removed, nobody is near. The second share must leave the money
		// and the follower count of 1 unchanged.
		server.users.remove("uOther");
		tap(share);
		Actor button = get(shop(), "shareButton");
		// The share button becomes touchable again once the request is done. The extra second lets
		// any late money change show up.
		waitUntil(() -> button.isTouchable(), 6);
		sleep(1);
		assertEquals(money - price, money());
		assertEquals("1", text(shop(), "follower"));
	}

	@Test
	public void c_theCompassLeadsToTheTreasure() throws Exception {
		TreasureCompass compass = get(menu(), "treasureCompass");
		String km = text(compass, "distance");
		assertTrue(km, km.matches("\\d+\\.\\d km") && !km.startsWith("0.0"));
		Object settings = get(GameCenter.class, "settings");
		// Tapping twice switches to miles and back, so the later tests still see km.
		tap(get(settings, "metricButton"));
		String miles = text(compass, "distance");
		tap(get(settings, "metricButton"));
		assertTrue(miles, miles.endsWith(" mi."));
		// One km is about 0.621 mi, so 2.0 km gives 1.242. Both values are shown with one decimal,
		// and the 0.09 tolerance covers that rounding.
		assertEquals(Float.parseFloat(km.split(" ")[0]) * 0.621, Float.parseFloat(miles.split(" ")[0]), 0.09);

		Group arrow = get(compass, "compass");
		phone("azimuth 90");
		// The arrow turns by the 90 degree heading modulo 360. For example, angleNorth 300 gives a
		// rotation of 30.
		waitUntil(() -> arrow.getRotation() == ((float) get(compass, "angleNorth") + 90) % 360, 5);
		onRender(() -> GameCenter.setCompass(false));
		// Turning the compass off brings the arrow back to angleNorth alone.
		assertEquals((float) onRender(() -> get(compass, "angleNorth")), (float) onRender(() -> arrow.getRotation()), 0.01);

		leaveVillage();
		Item target = mission().getItem();
		// A fix on the item's own coordinates puts the player on the treasure, which the compass
		// must report as found.
		phone("gps " + target.getLat() + " " + target.getLog());
		waitUntil(() -> compass.isFound(), 20);
		assertTrue(onRender(() -> ((Actor) get(compass, "cross")).isVisible()));
		assertFalse(onRender(() -> ((Actor) get(compass, "distance")).isVisible()));
	}

	/**
	 * The rope is thrown straight down until it brings up the treasure. Xvfb renders only a few
	 * frames a second, at which the rope's tip skips over the box between two frames, so while the
	 * rope is out the test steps the gold miner itself in 1/50 s steps, as a phone would. One of the
	 * randomly placed stones is put in the rope's path first.
	 */
	@Test
	public void d_diggingUpTheTreasure() throws Exception {
		TreasureMapHint hint = mission();
		tap(get(get(menu(), "treasureCompass"), "cross"));
		waitUntil(() -> GameCenter.isGoldMiner, 10);
		Goldminer miner = get(GameCenter.class, "goldminer");
		List<Image> stones = get(miner, "stones");
		// The miner places the stones of both kinds given by the hint.
		int numStones = hint.getNumStones0() + hint.getNumStones1();
		assertEquals(numStones, (int) onRender(() -> stones.size()));
		onRender(() -> {
			stones.get(0).setScale(1);
			stones.get(0).setPosition(512, 1000, Align.center);
		});
		int throwsDone = 0;
		// Each pass is one throw. The bound of one throw per stone plus one for the treasure stops
		// a rope that never picks anything up.
		while (!(boolean) onRender(() -> get(miner, "isPickup"))) {
			assertTrue(++throwsDone <= numStones + 1);
			onRender(() -> {
				Image rope = get(miner, "rope");
				// Swings the rope in 0.01 s steps until it is within 1 degree of vertical, for at
				// most 1000 steps (10 s of game time).
				for (int i = 0; i < 1000 && Math.abs(rope.getRotation()) > 1; i++)
					miner.act(0.01f);
				tap(get(miner, "bg"));
				for (int i = 0; i < 1000 && (boolean) get(miner, "isMining"); i++)
					miner.act(0.02f);
				return null;
			});
			// The first throw must hit the stone placed in the path: one stone fewer, and a winch
			// shape below 1.
			if (throwsDone == 1) {
				assertEquals(numStones - 1, (int) onRender(() -> stones.size()));
				assertTrue(onRender(() -> Factory.user.getUser().getShapeWinch()) < 1);
			}
		}
		InfoWindow win = get(GameCenter.class, "infoWindow");
		waitUntil(() -> win.isVisible(), 5);
		assertEquals(hint.getItemName(), text(get(win, "itemBox"), "label"));
		// Each throw costs 0.1 of the winch power, so two throws leave 0.8.
		assertEquals(1 - 0.1f * throwsDone, onRender(() -> Factory.user.getUser().getPowerWinch()), 0.001);
		assertFalse(onRender(() -> GameCenter.isMission));
		assertNull(mission());
		// The found item reaches the server only with a later upload, so the test waits for
		// exactly one stored item.
		waitUntil(() -> server.users.get(id).getItems() != null && server.users.get(id).getItems().size() == 1, 5);
		Item found = server.users.get(id).getItems().get(0);
		assertEquals(hint.getItem().getElement(), found.getElement());
		assertEquals(hint.getItem().getKey(), found.getKey());
	}

	@Test
	public void e_aSharedMapIsRefusedOrAccepted() throws Exception {
		Actor mail = get(menu(), "mail");
		Invitation invitation = get(menu(), "invitation");
		int money = money();
		// A copy of the bought map under a new id, sent over the realtime map_hint event.
		TreasureMapHint pushed = server.boughtHints.get(id).clone().setMapId("pushed");
		server.getPusher().publish(id, "map_hint", pushed);
		waitUntil(() -> mail.isVisible(), 10);
		tap(mail);
		assertTrue(onRender(() -> invitation.isInvitation()));
		assertEquals(pushed.getTitle(), text(invitation, "title"));
		tap(no(invitation));
		waitUntil(() -> !mail.isVisible(), 5);
		assertFalse(onRender(() -> invitation.isHasInvitation()));

		// Unlike the pushed map, this one waits in sharedHints. GameServer.upload removes it and
		// returns it with the next upload.
		TreasureMapHint downloaded = pushed.clone().setMapId("downloaded");
		server.sharedHints.put(id, downloaded);
		onRender(() -> GameCenter.delegateExchangeData());
		waitUntil(() -> mail.isVisible(), 10);
		tap(mail);
		tap(get(invitation, "yes"));
		waitUntil(() -> GameCenter.isMission && !mail.isVisible(), 5);
		assertEquals("downloaded", mission().getMapId());
		// Accepting a shared map costs its receive price.
		assertEquals(money - downloaded.getReceivePrice(), money());
	}

	@Test
	public void f_aGreyedYesAcceptsNothing() throws Exception {
		Invitation invitation = get(menu(), "invitation");
		int money = money();
		// The receive price exceeds the player's money by 1000, so Yes must change nothing.
		TreasureMapHint dear = server.boughtHints.get(id).clone().setMapId("dear").setReceivePrice(money + 1000);
		server.getPusher().publish(id, "map_hint", dear);
		Actor mail = get(menu(), "mail");
		waitUntil(() -> mail.isVisible(), 10);
		tap(mail);
		tap(get(invitation, "yes"));
		sleep(0.5f);
		assertEquals(money, money());
		// The mission accepted in test e is still the current one.
		assertEquals("downloaded", mission().getMapId());
		assertTrue(onRender(() -> invitation.isHasInvitation()));
		// Declines, so the pending invitation does not carry into the next test.
		tap(no(invitation));
	}

	@Test
	public void g_cancellingTheExpedition() throws Exception {
		Actor cancel = get(shop(), "cancel");
		tap(cancel);
		// Answering no must keep the mission.
		confirm("Cancel the mission?", "no");
		assertTrue(onRender(() -> GameCenter.isMission));
		tap(cancel);
		confirm("Cancel the mission?", "yes");
		assertFalse(onRender(() -> GameCenter.isMission));
		assertNull(mission());
		assertFalse(onRender(() -> ((Actor) get(menu(), "treasureCompass")).isVisible()));
		assertTrue(onRender(() -> ((Actor) get(menu(), "treasureMap")).isVisible()));
	}

	static void leaveVillage() throws Exception {
		// Presses back at most 10 times, half a second apart, and stops as soon as the village is
		// left. It does not fail if the village is still open.
		for (int i = 0; i < 10 && (boolean) onRender(() -> get(GameCenter.village, "isVillage")); i++) {
			phone("back");
			sleep(0.5f);
		}
	}

	static Actor no(Invitation invitation) throws Exception {
		// Relies on the No button being the child right after yes.
		return onRender(() -> invitation.getChildren().get(invitation.getChildren().indexOf(get(invitation, "yes"), true) + 1));
	}
}
