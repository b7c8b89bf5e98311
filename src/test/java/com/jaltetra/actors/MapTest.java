package com.jaltetra.actors;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jaltetra.backend.jaltetraApi.model.PositionUpdate;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.uiwidgets.ScreenMenu;
import com.jaltetra.utility.GeoPosition;
import com.jaltetra.utility.Status;
import com.jaltetra.utility.WorldPosition;
import com.sun.net.httpserver.HttpServer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J4 to J8: the map, the avatar on the GPS, exploring, other players and the battery.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapTest {
	/**
	 * The last fix sent. gps moves it, so each test starts where the previous one left the phone.
	 */
	private static double lat = LAT, lng = LNG;

	@BeforeClass
	public static void startGame() throws Exception {
		play("Mapper");
	}

	/** The phone's next GPS fix, east and north of the last one (metres); returns its world position. */
	private static WorldPosition gps(double east, double north) {
		// 111195 m per degree is EARTH_RADIUS · π / 180. East degrees shrink by cos(latitude),
		// e.g. about 74 110 m per degree at 48.2°.
		lat += north / 111195;
		lng += east / 111195 / Math.cos(Math.toRadians(lat));
		phone("gps " + lat + " " + lng);
		// Zoom 18, the level at which the map's tiles are 2048 world units.
		return new GeoPosition(lat, lng).getWorldPosition(18);
	}

	private static WorldPosition avatar() {
		// The avatar is stored relative to the centre; adding the centre gives world units.
		return new WorldPosition(GameCenter.centerX + GameCenter.avatarX, GameCenter.centerY + GameCenter.avatarY);
	}

	/** Whether the map tiles within reach of the avatar are loaded and cached. */
	private static boolean loadedAround(WorldPosition at) throws Exception {
		// Every tile whose centre lies within 3600 units of the avatar must be loaded and have its
		// "18-i-j" cache entry.
		for (Tile tile : ((WorldMap) get(GameCenter.class, "worldMap")).tiles)
			if (new Vector2(tile.getWorldI() * 2048 + 1024, tile.getWorldJ() * 2048 + 1024).dst((float) at.getX(), (float) at.getY()) < 3600
					&& (tile.status != Status.loaded || !Factory.world.isExistent("18-" + tile.getWorldI() + "-" + tile.getWorldJ())))
				return false;
		return true;
	}

	/** The world tiles the map's 25 tiles show, each checked to be drawn where that world tile lies. */
	private static Set<String> shownTiles() throws Exception {
		return onRender(() -> {
			WorldMap map = get(GameCenter.class, "worldMap");
			Set<String> shown = new HashSet<String>();
			for (Tile tile : map.tiles) {
				// Each tile is drawn at its world position minus the centre, within one unit.
				assertEquals(tile.getWorldI() * 2048 - GameCenter.centerX, map.getX() + tile.getX(), 1);
				assertEquals(tile.getWorldJ() * 2048 - GameCenter.centerY, map.getY() + tile.getY(), 1);
				shown.add(tile.getWorldI() + "-" + tile.getWorldJ());
			}
			return shown;
		});
	}

	/**
	 * The 5 by 5 world tiles from (centerI, centerJ) towards east and north.
	 */
	private static Set<String> ring() {
		Set<String> ring = new HashSet<String>();
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++)
				ring.add((GameCenter.centerI + i) + "-" + (GameCenter.centerJ + j));
		return ring;
	}

	private static boolean subscribed(String channel) {
		for (Set<String> channels : server.getPusher().channels.values())
			if (channels.contains(channel))
				return true;
		return false;
	}

	private static String cell(WorldPosition at, int di) {
		// A Pusher cell is 1024 server units and a server unit is 8 world units, e.g. world x 8
		// 192 000 is cell 1000; di shifts the column.
		return ((long) (at.getX() / 8 / 1024) + di) + "-" + (long) (at.getY() / 8 / 1024);
	}

	@Test
	public void a_theMapShowsTheWorldTilesAroundTheAvatar() throws Exception {
		WorldPosition start = onRender(() -> avatar());
		waitUntil(() -> loadedAround(start), 20);
		assertEquals(onRender(() -> ring()), shownTiles());
		// The screen menu takes the touches on its buttons only; the others reach the map.
		ScreenMenu menu = get(GameCenter.class, "screenMenu");
		assertNotSame(menu, onRender(() -> menu.hit(menu.getWidth() / 2, menu.getHeight() / 2, true)));
	}

	@Test
	public void b_theAvatarWalksToEachGpsFix() throws Exception {
		String id = onRender(() -> Factory.user.getId());
		WorldPosition start = onRender(() -> avatar());
		WorldPosition to = gps(150, 0);
		// Checked first: the periodic upload later stores where the walking avatar is.
		waitUntil(() -> server.positions.get(id)[0] == (long) to.getX() / 8 && server.positions.get(id)[1] == (long) to.getY() / 8, 5);
		waitUntil(() -> avatar().sub(to).len() < 1, 10);
		// 150 m east is the next Pusher cell: the player now listens one cell further east.
		assertNotEquals(cell(start, 0), cell(to, 0));
		// The player listens one column either side: after moving one cell east, the column east
		// of the new cell is added and the one west of the old cell dropped.
		waitUntil(() -> subscribed(cell(to, 1)) && !subscribed(cell(start, -1)), 5);
	}

	@Test
	public void c_tilesReloadedFromTheCacheKeepOneEntryEach() throws Exception {
		// Walking back reloads the tiles left behind from the cache. The cache's id list keeps each
		// cached tile once; a tile missing from it would be deleted by WorldTileFactory.cleanCache.
		WorldPosition back = gps(-150, 0);
		waitUntil(() -> avatar().sub(back).len() < 1 && loadedAround(back), 20);
		waitUntil(() -> {
			List<String> ids = Factory.tileIds.getIds();
			for (FileHandle file : Gdx.files.local("data/cache/map").list())
				if (!ids.contains(file.nameWithoutExtension()))
					return false;
			// No id may appear twice.
			return new HashSet<String>(ids).size() == ids.size();
		}, 5);
	}

	@Test
	public void d_pinchPanFlingDoubleTapAndRecentre() throws Exception {
		WorldCamera camera = get(GameCenter.class, "worldCamera");
		GestureListener gestures = get(get(GameCenter.class, "gestureDetector"), "listener");
		// Pinching out past 1.5 shows the universe; pinching back in, the world.
		onRender(() -> gestures.zoom(400, 200));
		// zoom(400, 200) halves the finger distance, a factor of 2, which is past the 1.5 limit.
		waitUntil(() -> camera.getWidth() == 2 && GameCenter.isUniverse, 3);
		// Ends the gesture, so the next zoom starts from the new width.
		onRender(() -> gestures.pinchStop());
		onRender(() -> gestures.zoom(200, 400));
		waitUntil(() -> camera.getWidth() == 1 && !GameCenter.isUniverse, 3);
		onRender(() -> gestures.pinchStop());

		float x0 = onRender(() -> camera.getX());
		// The first pan after a focus change is dropped; 100 px on the half-size window are 200 units.
		onRender(() -> {
			gestures.pan(300, 500, -100, 0);
			gestures.pan(300, 500, -100, 0);
		});
		// Dragging 100 px left moves the camera 200 units right.
		waitUntil(() -> Math.abs(camera.getX() - x0 - 200) < 1, 3);
		// The first pan shows the search hint, which counts one search.
		assertEquals(1, (int) onRender(() -> GameStateFactory.getNumSearches()));
		onRender(() -> gestures.fling(-400, 0, 0));
		// The fling carries the camera another 200 units.
		waitUntil(() -> Math.abs(camera.getX() - x0 - 400) < 1, 3);

		// A double tap flies to the tapped point; the compass flies back to the avatar.
		Vector2 target = onRender(() -> GameCenter.getWorldStage().screenToStageCoordinates(new Vector2(200, 400)));
		onRender(() -> gestures.tap(200, 400, 2, 0));
		waitUntil(() -> new Vector2(camera.getX(), camera.getY()).dst(target) < 1, 3);

		ScreenMenu menu = get(GameCenter.class, "screenMenu");
		tap(get(menu, "compass"));
		waitUntil(() -> new Vector2(camera.getX(), camera.getY()).dst(GameCenter.avatarX, GameCenter.avatarY) < 1, 3);
	}

	@Test
	public void e_otherPlayersAppearWhereTheyAreAndLeave() throws Exception {
		String me = onRender(() -> Factory.user.getId());
		WorldPosition at = onRender(() -> avatar());
		waitUntil(() -> subscribed(cell(at, 0)), 5);
		double x = (long) at.getX() / 8 + 100, y = (long) at.getY() / 8 + 50;
		server.getPusher().publish(cell(at, 0), "pos", new PositionUpdate().setUserId("uBob").setName("Bob").setPosX(x).setPosY(y));
		List<PositionMarker> markers = get(get(GameCenter.class, "positionMarkers"), "positionMarkers");
		// Bob is expected in the first marker slot.
		PositionMarker bob = markers.get(0);
		// The marker's bottom centre sits at 8 times the server position minus the centre.
		waitUntil(() -> "uBob".equals(bob.getId()) && bob.isVisible()
				&& Math.abs(bob.getX() + bob.getWidth() / 2 - (8 * x - GameCenter.centerX)) < 1
				&& Math.abs(bob.getY() - (8 * y - GameCenter.centerY)) < 1, 5);
		assertEquals("Bob", onRender(() -> ((Label) get(bob, "label")).getText().toString()));
		// The player's own position events (sent by the server on its walks) show no marker.
		onRender(() -> {
			for (PositionMarker marker : markers)
				assertNotEquals(me, marker.getId());
		});

		server.getPusher().publish(cell(at, 0), "offline", new PositionUpdate().setUserId("uBob"));
		// offline frees the slot: the id is cleared and the marker hidden.
		waitUntil(() -> bob.getId() == null && !bob.isVisible(), 5);

		// A player whose first position lies in Pusher cell 0-0 listens there too.
		PusherTiles corner = new PusherTiles();
		// World (100, 100) lies in cell 0-0. Unsubscribed afterwards so the running game keeps
		// only its own channels.
		onRender(() -> corner.updateLocation(new WorldPosition(100, 100)));
		waitUntil(() -> subscribed("0-0"), 5);
		onRender(() -> corner.unsubscribeAll());
	}

	@Test
	public void f_aFarJumpKeepsTheWholeMapAroundTheAvatar() throws Exception {
		// About 1.4 km at once, while each tile is only about 100 m wide at this latitude, so the
		// whole map is replaced.
		WorldPosition to = gps(1000, 1000);
		waitUntil(() -> avatar().sub(to).len() < 1, 5);
		assertEquals(onRender(() -> ring()), shownTiles());
	}

	@Test
	public void g_aTileThatFailedToLoadIsRetried() throws Exception {
		WorldMap map = get(GameCenter.class, "worldMap");
		Actor errorLabel = get(GameCenter.class, "errorLabel");
		HttpServer http = get(server, "http");
		String tiles = "/_ah/api/goodsworldApi/v1/loadWorldTileV1/";
		// The stand-in drops the connection of every tile load (a network failure) until the
		// context is removed again.
		http.createContext(tiles, exchange -> exchange.close());
		WorldPosition to = gps(-3000, 0);
		try {
			waitUntil(() -> errorLabel.isVisible(), 10);
			// World units divided by 2048 give the tile index, as in loadedAround.
			waitUntil(() -> map.getTile((int) (to.getX() / 2048), (int) (to.getY() / 2048)).status == Status.failed, 10);
		} finally {
			// Removed in finally, so later tile loads succeed even if a wait above fails.
			http.removeContext(tiles);
		}
		// Failed tiles are retried every updateTimeMap (30 s).
		waitUntil(() -> loadedAround(to), 40);
	}

	@Test
	public void h_walkingChargesTheBatteryThatOpensThePowerStation() throws Exception {
		Battery battery = ((ScreenMenu) get(GameCenter.class, "screenMenu")).getBattery();
		onRender(() -> Factory.user.setPower(0.5f));
		// 25 m at walking pace (under maxVelocity, 4 m/s) give force (0.0005) per metre.
		long last = onRender(() -> ((GeoPosition) get(battery, "oldPos")).getTimeStamp());
		// Waits until 7 s have passed since the battery's last fix, so 25 m come at about 25 / 7 ≈
		// 3.6 m/s, under 4.
		sleep(Math.max(0, 7 - (System.currentTimeMillis() - last) / 1000f));
		gps(-25, 0);
		waitUntil(() -> Factory.user.getPower() > 0.5f, 5);
		// 0.5 + 25 × 0.0005 = 0.5125.
		assertEquals(0.5125f, onRender(() -> Factory.user.getPower()), 0.001f);
		// 25 m more at once are too fast: no charge.
		gps(-25, 0);
		// Waits until the battery has taken the fix, then checks the power is unchanged.
		waitUntil(() -> ((GeoPosition) get(battery, "oldPos")).getLongitude() == lng, 5);
		assertEquals(0.5125f, onRender(() -> Factory.user.getPower()), 0.001f);

		// The battery icon is its first child.
		tap(onRender(() -> battery.getChildren().get(0)));
		waitUntil(() -> GameCenter.village.isVillage() && GameCenter.village.getCurrentVillageKey() == 3, 5);
	}

	@Test
	public void i_markersLessThanAUnitApartAreDrawnInDepthOrder() throws Exception {
		onRender(() -> {
			SortGroup layer = new SortGroup();
			// 0.6 apart, less than one unit, so the sort cannot rely on whole-number y.
			for (float y : new float[] {0, 0.6f, 1.2f}) {
				PositionMarker marker = new PositionMarker();
				marker.setY(y);
				layer.addActor(marker);
			}
			layer.sort();
			// The farther north, the farther behind.
			assertEquals(1.2f, layer.getChildren().get(0).getY(), 0);
			assertEquals(0.6f, layer.getChildren().get(1).getY(), 0);
			assertEquals(0f, layer.getChildren().get(2).getY(), 0);
		});
	}
}
