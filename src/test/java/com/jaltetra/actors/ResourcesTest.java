package com.jaltetra.actors;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.backend.jaltetraApi.model.ResourcesTile;
import com.jaltetra.buttons.BotDetectorButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.uiwidgets.ScreenMenu;
import com.jaltetra.uiwidgets.Tutorial;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J9-J13: the detectors find resources, other players' finds and minings show, the player mines
 * and gets hungry. The methods share one game and run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ResourcesTest {
	/**
	 * Set once in startGame; all tests use this menu.
	 */
	static ScreenMenu menu;

	@BeforeClass
	public static void startGame() throws Exception {
		play("Miner");
		menu = get(GameCenter.class, "screenMenu");
	}

	@Test
	public void a_handDetectorFindsAResource() throws Exception {
		// stored builds a new map, so this key set stays as it is while the server stores more.
		Set<String> before = stored().keySet();
		// The value of detector 1 drops once its search has run.
		float power = onRender(() -> Factory.user.getUser().getDetectors().get(1).getVal());
		longPressFreeSpot();
		DetectorGroup detector = get(menu, "detectorGroup");
		waitUntil(() -> detector.isDetector(), 5);
		tap(get(detector, "dayDetector"));
		waitUntil(() -> Factory.user.getUser().getDetectors().get(1).getVal() < power, 10);
		assertAllShown(before);
	}

	@Test
	public void b_otherPlayersFindsAppearAndTheirMiningShows() throws Exception {
		Resource res = othersFind("other", 2, 2, 0);
		// The other player mines it (state 1); the server's copy is left minable, so only the event can mark it.
		server.getPusher().publish(res.getX() / 32 + "-" + res.getY() / 32, "res", new ResourcesPackage().setUserId("other")
				.setState(1).setResources(Collections.singletonList(res.clone().setState(1).setName("Other"))));
		waitUntil(() -> shown("other").getState() == 1 && "Other".equals(shown("other").getResource().getName()), 5);
	}

	@Test
	public void c_miningYieldsGoodsAndMakesHungry() throws Exception {
		final ResourcesItemGroup res = minable();
		final Resource r = onRender(() -> res.getResource());
		final int item = r.getItemKey(), tool = r.getToolKey(), goods = goods(item);
		startMining(res);
		// The server marks the resource as mined by this player as soon as mining starts.
		assertEquals(1, (int) stored().get(r.getKey()).getState());
		assertEquals("Miner", stored().get(r.getKey()).getName());
		tap(get(menu, "toolButton"));
		int stroke = goods(item) - goods;
		assertTrue("a stroke yields minePower 2.5, rounded at random: " + stroke, stroke == 2 || stroke == 3);
		assertEquals(0.95f, onRender(() -> Factory.user.getUser().getTools().get(tool).getVal()), 1e-4);
		tap(get(menu, "hand"));
		// The hand pick yields numFreeRes, doubled while the avatar is not starving.
		assertEquals(goods + stroke + 2 * r.getNumFreeRes(), goods(item));
		waitUntil(() -> !menu.isResourcesMenu() && res.getState() == 1, 5);
		// Each mining action costs the server's hunger (0.02) of satiety.
		assertEquals(0.96f, onRender(() -> Factory.user.getUser().getSatiety()), 1e-4);
	}

	@Test
	public void d_keysOpenABoxWithOneStrokeForCoins() throws Exception {
		othersFind("box", 6, -2, 3);
		final ResourcesItemGroup box = onRender(() -> shown("box"));
		int money = onRender(() -> Factory.user.getMoney());
		startMining(box);
		tap(get(menu, "toolButton"));
		// Three coins for the one stroke; item key −2 is below 0, which minable counts as yielding
		// no goods.
		assertEquals(money + 3, (int) onRender(() -> Factory.user.getMoney()));
		waitUntil(() -> !menu.isResourcesMenu() && box.getState() == 1, 5);
	}

	@Test
	public void e_refusedMiningFreesTheResourceAgain() throws Exception {
		final ResourcesItemGroup res = minable();
		// Another player was first: the server refuses (404).
		synchronized (server) {
			// Only the server's copy is marked mined; the game still shows the resource as free.
			stored().get(res.getResource().getKey()).setState(1);
		}
		final ResourcesItemGroup other = onRender(() -> shown("other")); // from test b
		tap(get(res, "resourceImg"));
		waitUntil(() -> !menu.isResourcesMenu(), 10);
		assertFalse(onRender(() -> res.isMining()));
		assertFalse(onRender(() -> GameCenter.isFocus));
		// Another shown resource goes back to full alpha once the refusal is handled.
		waitUntil(() -> other.getColor().a == 1, 5);
	}

	@Test
	public void f_hungerIconOpensTheKitchen() throws Exception {
		Hunger hunger = get(menu, "hunger");
		// The hunger icon is its first child; element 2 is expected to open.
		tap(onRender(() -> hunger.getChildren().get(0)));
		waitUntilVillageShows(2);
		back();
	}

	@Test
	public void g_radarSearchesByItselfAndOpensThePowerStation() throws Exception {
		final BotDetectorButton radar = get(menu, "dayDetector");
		Set<String> before = stored().keySet();
		final float power = onRender(() -> Factory.user.getUser().getDetectors().get(0).getVal());
		// Its chance to search in a second (the server's 0.05) is raised to 1 for a quick test.
		final Field rate = BotDetectorButton.class.getDeclaredField("searchRate");
		rate.setAccessible(true);
		// Written on the render thread, where the radar reads it; the true only fits the Callable
		// form.
		onRender(() -> { rate.setFloat(radar, 1); return true; });
		waitUntil(() -> Factory.user.getUser().getDetectors().get(0).getVal() < power, 10);
		// Back to 0.05 so later tests do not get searches of their own.
		onRender(() -> { rate.setFloat(radar, 0.05f); return true; });
		assertAllShown(before);
		tap(radar);
		back(); // the first tap explains the radar
		tap(radar);
		waitUntilVillageShows(3);
		back();
	}

	@Test
	public void h_emptyDetectorOpensThePowerStationAndBrokenToolTheWorkbench() throws Exception {
		// With detector 1 empty, a search opens element 3 instead.
		onRender(() -> Factory.user.setUserDetector(1, 0));
		longPressFreeSpot();
		DetectorGroup detector = get(menu, "detectorGroup");
		waitUntil(() -> detector.isDetector(), 5);
		tap(get(detector, "dayDetector"));
		waitUntilVillageShows(3);
		back();

		final ResourcesItemGroup res = minable();
		final Resource r = onRender(() -> res.getResource());
		final int item = r.getItemKey(), goods = goods(item);
		// With the tool at 0, a stroke opens element 1 and yields nothing.
		onRender(() -> Factory.user.setUserTool(r.getToolKey(), 0));
		startMining(res);
		tap(get(menu, "toolButton"));
		waitUntilVillageShows(1);
		assertEquals(goods, goods(item));
	}

	/** Back on the phone until no hint and no village is shown. */
	static void back() throws Exception {
		final Tutorial tutorial = get(GameCenter.class, "tutorial");
		// At most 10 backs, 0.7 s apart, so each one is handled before the next check.
		for (int i = 0; i < 10 && onRender(() -> tutorial.isTutorial() || GameCenter.village.isVillage()); i++) {
			phone("back");
			sleep(0.7f);
		}
		assertFalse(onRender(() -> tutorial.isTutorial() || GameCenter.village.isVillage()));
	}

	static void waitUntilVillageShows(int element) throws Exception {
		waitUntil(() -> GameCenter.village.isVillage() && GameCenter.village.getCurrentVillageKey() == element, 5);
	}

	/** A long press (through the game's input) on a map spot with no resource next to it. */
	static void longPressFreeSpot() throws Exception {
		// The hints are closed and the map is centred on the avatar, as the compass button does.
		back();
		final WorldCamera camera = get(GameCenter.class, "worldCamera");
		// Run on the render thread, the same as a tap on the compass.
		onRender(() -> GameCenter.delegateClickedCompass());
		waitUntil(() -> !camera.isBlockUser(), 5);
		final int[] spot = onRender(() -> {
			// Screen points in 15 px steps, away from the edges of the 576 by 1024 window.
			for (int y = 160; y <= 880; y += 15)
				for (int x = 130; x <= 540; x += 15) {
					Vector2 p = GameCenter.getWorldStage().screenToStageCoordinates(new Vector2(x, y));
					// The spot must lie within 1600 units of the avatar with no neighbour found
					// there.
					if (p.dst(GameCenter.avatarX, GameCenter.avatarY) < 1600 && GameCenter.getNeighbor(p.x, p.y) == null)
						return new int[] {x, y};
				}
			return null;
		});
		assertNotNull(spot);
		onRender(() -> Gdx.input.getInputProcessor().touchDown(spot[0], spot[1], 0, 0));
		// Held 0.8 s so the input takes it as a long press rather than a tap.
		sleep(0.8f);
		onRender(() -> Gdx.input.getInputProcessor().touchUp(spot[0], spot[1], 0, 0));
	}

	/** Another player's detector finds a resource in a free cell within reach: stored, then Pusher res (state 0). */
	static Resource othersFind(final String key, int resourceKey, int itemKey, int toolKey) throws Exception {
		Resource res = onRender(() -> {
			// Resource cells are 256 world units; the search starts 5 cells east of the avatar,
			// e.g. avatar x 1 280 300 gives 5001 + 5 = 5006.
			int x = (int) ((GameCenter.centerX + GameCenter.avatarX) / 256) + 5, y = (int) ((GameCenter.centerY + GameCenter.avatarY) / 256);
			// The centre of cell x in map coordinates: x · 256 + 128 − centerX.
			while (Factory.res.isOccupied((float) (x * 256.0 + 128 - GameCenter.centerX), (float) (y * 256.0 + 128 - GameCenter.centerY)))
				x++;
			return new Resource().setKey(key).setX(x).setY(y).setState(0).setNumStrokes(3).setNumFreeRes(1);
		});
		res.setResourceKey(resourceKey).setItemKey(itemKey).setToolKey(toolKey);
		synchronized (server) {
			// The server's resource tiles group 8 by 8 cells under the key x/8-y/8; a clone, so
			// the stored object is not the one published.
			server.resourceTiles.get(res.getX() / 8 + "-" + res.getY() / 8).getResources().add(res.clone());
		}
		// A Pusher channel covers 32 resource cells, the same 8192 world units as a Pusher cell.
		server.getPusher().publish(res.getX() / 32 + "-" + res.getY() / 32, "res",
				new ResourcesPackage().setUserId("other").setState(0).setResources(Collections.singletonList(res)));
		waitUntil(() -> shown(key) != null && shown(key).getState() == 0, 5);
		return res;
	}

	/** Taps the resource and waits until the server let the mining start. */
	static void startMining(ResourcesItemGroup res) throws Exception {
		tap(get(res, "resourceImg"));
		final Actor hand = get(menu, "hand");
		// The hand shows only after the server has let the mining start.
		waitUntil(() -> hand.isVisible(), 10);
	}

	/** The map's item for the resource with this key, if shown. */
	static ResourcesItemGroup shown(String key) {
		// Reads the stage's children, so call it on the render thread.
		for (Actor a : GameCenter.layer1.getChildren())
			if (a instanceof ResourcesItemGroup && ((ResourcesItemGroup) a).getResource().getKey().equals(key))
				return (ResourcesItemGroup) a;
		return null;
	}

	/** Every resource the server stored since then (the finds) shows on the map. */
	static void assertAllShown(Set<String> before) throws Exception {
		Set<String> found = stored().keySet();
		found.removeAll(before);
		assertFalse("the server stored a find", found.isEmpty());
		for (final String key : found)
			waitUntil(() -> shown(key) != null, 5);
	}

	/** A shown, minable resource within reach that yields goods. */
	static ResourcesItemGroup minable() throws Exception {
		final Map<String, Resource> stored = stored();
		ResourcesItemGroup res = onRender(() -> {
			for (Actor a : GameCenter.layer1.getChildren())
				if (a instanceof ResourcesItemGroup) {
					ResourcesItemGroup g = (ResourcesItemGroup) a;
					// Must also be free in the server's copy, or the server refuses the mining.
					Resource s = stored.get(g.getResource().getKey());
					if (g.getState() == 0 && g.getResource().getItemKey() >= 0 && GameCenter.isWithinRadius(g.getWorldPos())
							&& s != null && s.getState() == 0)
						return g;
				}
			return null;
		});
		assertNotNull("a minable resource within reach", res);
		return res;
	}

	static int goods(int key) throws Exception {
		return onRender(() -> Factory.user.getUser().getGoods().get(key).getVal());
	}

	/** The resources the server stores, by key. */
	static Map<String, Resource> stored() {
		Map<String, Resource> all = new HashMap<String, Resource>();
		// The server's tiles are read under its lock.
		synchronized (server) {
			for (ResourcesTile tile : server.resourceTiles.values())
				for (Resource res : tile.getResources())
					all.put(res.getKey(), res);
		}
		return all;
	}
}
