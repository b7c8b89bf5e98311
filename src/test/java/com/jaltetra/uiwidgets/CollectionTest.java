/*
 * Checks the collection, the item window, the newspaper score lists and the background sync of one
 * game started for the class, plus the icon size of a round item button. Players and data are
 * planted in the test server's maps, and the test waits for the sync to carry them to the client.
 * The tests run in name order on that one game.
 */
package com.jaltetra.uiwidgets;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.ScoreInfo;
import com.jaltetra.backend.jaltetraApi.model.User;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Assets;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J27 the collection and an item's info window, J28 eye and share, J29 the newspaper's score lists,
 * J37 the background sync; and the round item buttons' icon size (ItemButton.layout).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CollectionTest {
	static String id;
	/**
	 * By index, menu button 1 opens the newspaper and button 2 opens the collection.
	 */
	static List<ItemButton> menuButtons;

	@BeforeClass
	public static void startGame() throws Exception {
		play("Collector");
		id = onRender(() -> Factory.user.getId());
		menuButtons = get(get(GameCenter.class, "screenMenu"), "buttons");
		// Another player, stored on the server after my login: the score lists have news.
		List<Item> items = new ArrayList<Item>();
		items.add(new Item().setElement(1).setKey(3).setStars(2).setValue(300));
		User rival = server.data.settings.getUser().clone().setId("rival").setName("Rival").setMoney(5000).setItems(items);
		server.users.put("rival", rival);
		server.scoreTime = System.currentTimeMillis();
	}

	/** The text of the owner's label field. */
	static String text(Object owner, String label) throws Exception {
		// Read through onRender so the label is touched inside the game's render loop.
		return onRender(() -> ((Label) get(owner, label)).getText().toString());
	}

	static boolean rivalListed() {
		for (ScoreInfo info : GameCenter.server.getScoreListPackage().getWorld().getInfo())
			if ("Rival".equals(info.getName()))
				return true;
		return false;
	}

	/** J37 */
	@Test
	public void aTheSyncUploadsTheUserAndTakesTheServersNews() throws Exception {
		// This is the expected server balance: what the client holds now plus the 250 added next.
		int money = onRender(() -> Factory.user.getMoney()) + 250;
		onRender(() -> Factory.user.addToMoney(250));
		server.data.settings.setStockContainer(server.data.settings.getStockContainer().clone().setTimeStamp(1800000000000L));
		server.data.settings.setSoup(server.data.settings.getSoup().clone().setKey(2).setText("Fish soup"));
		// This is server-side news the next sync must bring down: a later stock time stamp, soup 2
		// and a hint shared with this player, which shows the mail icon.
		server.sharedHints.put(id, server.data.hint.clone().setMapId("m1").setMapStar(0).setReceivePrice(25)
				.setItem(new Item().setElement(2).setKey(1).setStars(0).setValue(50).setLat(48.21f).setLog(16.37f)));

		// uploadInfo runs every updateTimeUser (30) seconds
		waitUntil(() -> server.users.get(id).getMoney() == money && GameCenter.server.getSoup().getKey() == 2, 45);
		// The rest is checked only after both the upload (the money) and the download (the soup)
		// have been seen.
		assertTrue(onRender(() -> rivalListed()));
		assertEquals(1800000000000L, (long) onRender(() -> GameCenter.server.getStockContainer().getTimeStamp()));
		assertEquals("Fish soup", text(GameCenter.village.getKitchen(), "menuName"));
		Actor mail = get(get(GameCenter.class, "screenMenu"), "mail");
		assertTrue(onRender(() -> mail.isVisible()));
	}

	/** J27 and J28 */
	@Test
	public void bTheCollectionShowsMyFindWhoseWindowShowsAndSharesIt() throws Exception {
		onRender(() -> Factory.user.addItem(new Item().setElement(2).setKey(4).setStars(1).setValue(100).setLat(48.21f).setLog(16.37f), 5));
		tap(menuButtons.get(2));
		Vitrine vitrine = get(GameCenter.class, "vitrine");
		assertTrue(onRender(() -> vitrine.isVisible() && vitrine.isVitrine()));
		assertEquals("Collector", text(vitrine, "name"));
		// The slot for element 2, key 4 shows the value of the find just added.
		VitrineItem slot = slot(vitrine, 2, 4);
		assertEquals("100", text(slot, "label"));

		tap(get(slot, "image"));
		InfoWindow window = get(GameCenter.class, "infoWindow");
		assertTrue(onRender(() -> window.isVisible()));
		// The window's texts are keyed by element and key, here 2-4.
		assertEquals("Item 2-4", text(get(window, "itemBox"), "label"));
		assertEquals("Text 2-4", text(get(window, "textBox"), "label"));

		tap(get(window, "eyeButton"));
		// The eye opens a link at the find's coordinates.
		assertTrue(openedUris.contains("http://127.0.0.1/share?lat=48.21&lon=16.37"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The phone reports a share by printing it, so stdout is captured and then restored in
		// finally, even if the tap throws.
		System.setOut(new PrintStream(out, true));
		try {
			tap(get(window, "shareButton"));
		} finally {
			System.setOut(stdout);
		}
		byte[] digest = MessageDigest.getInstance("SHA-256").digest("48.2116.37241salt".getBytes("UTF-8"));
		// %064x pads the digest to 64 hex digits, so a leading zero byte still counts among the
		// first four digits.
		String hash = String.format("%064x", new BigInteger(1, digest)).substring(0, 4);
		// The expected link adds k=241 and those four digits. The captured output is the failure
		// message.
		assertTrue(out.toString(), out.toString().contains("phone: share http://127.0.0.1/share?lat=48.21&lon=16.37&k=241&h=" + hash));
		onRender(() -> window.clickExit());
		// Closing both leaves the map on top for the next test.
		onRender(() -> vitrine.fadeOut());
	}

	static VitrineItem slot(Vitrine vitrine, int element, int key) throws Exception {
		List<VitrineItem> items = get(vitrine, "vitrineItems");
		for (VitrineItem item : items)
			if (item.getElement() == element && item.getKey() == key)
				return item;
		// With no slot for that element and key, this returns null and the caller's text lookup
		// fails.
		return null;
	}

	/** J29 */
	@Test
	public void cTheNewspaperRanksThePlayersAndARowOpensThatPlayersCollection() throws Exception {
		// The rival reaches the lists only through a sync, which may take up to one upload
		// interval.
		waitUntil(() -> rivalListed(), 45);
		tap(menuButtons.get(1));
		Newspaper newspaper = get(GameCenter.class, "newspaper");
		assertTrue(onRender(() -> newspaper.isVisible() && newspaper.isScores()));
		assertEquals("WORLD", text(newspaper, "headline"));
		List<List<ScoreGroup>> lists = get(newspaper, "scoreGroups");
		// The first group of the first list is the top-ranked row.
		ScoreGroup first = onRender(() -> lists.get(0).get(0));
		assertEquals("1. Rival", text(first, "upLeft"));
		assertEquals("800", text(first, "bottomRight"));

		Table tabs = get(newspaper, "buttons");
		// The fourth child of the tab table switches to the city list.
		tap(onRender(() -> tabs.getChildren().get(3)));
		assertEquals("CITY", text(newspaper, "headline"));

		// A row opens that player's collection: the rival holds 1-3 worth 300, while the 2-4 slot
		// stays empty.
		tap(first);
		Vitrine vitrine = get(GameCenter.class, "vitrine");
		assertTrue(onRender(() -> vitrine.isVitrine()));
		assertEquals("Rival", text(vitrine, "name"));
		assertEquals("800", text(vitrine, "totalScore"));
		assertEquals("300", text(slot(vitrine, 1, 3), "label"));
		assertEquals("", text(slot(vitrine, 2, 4), "label"));
	}

	/** Slip 4, ItemButton.layout */
	@Test
	public void dARoundItemButtonScalesItsIconFromItsOwnSize() throws Exception {
		// A round button larger than its art (256 units): its icon is scaleFactor times the button,
		// pass after pass; the art's size must not count.
		ItemButton button = onRender(() -> new ItemButton(Assets.getDrawable("png/vitrine/button")));
		Image icon = get(button, "image");
		onRender(() -> {
			button.setSize(400, 400);
			// The second validate after invalidate forces another layout pass. A size taken from
			// the icon's previous size instead of the button's would drift away from 280 on that
			// pass.
			button.validate();
			button.invalidate();
			button.validate();
		});
		// 280 is 0.7 of the 400-unit button.
		assertEquals(280, onRender(() -> icon.getWidth()), 0.01f);
		assertEquals(280, onRender(() -> icon.getHeight()), 0.01f);
	}
}
