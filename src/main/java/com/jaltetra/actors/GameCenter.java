/*
 * Holds the game's scene and its coordinator in static state. setUp builds two stages that share
 * one CpuSpriteBatch. The world stage holds the map tiles, the resource tiles, three drawing
 * layers, the camera actor and the resources menu. The UI stage holds the menus, village, windows,
 * tutorial and sound machine. Input runs through a multiplexer in the order tutorial, UI stage,
 * gesture detector, world stage, and the delegateFocus methods switch those processors on or off.
 * Other classes call the delegate methods, which forward events to the widgets kept in static
 * fields and show tutorial hints on first use. Call init, then setUp, before any delegate, since
 * the delegates use objects that only setUp creates.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.CpuSpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.jaltetra.Jaltetra;
import com.jaltetra.backend.jaltetraApi.model.ClientSettings;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.PositionUpdate;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.backend.jaltetraApi.model.Score;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.frontend.PositionUpdater;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.uiwidgets.DebuggingMenu;
import com.jaltetra.uiwidgets.ExitBox;
import com.jaltetra.uiwidgets.ExitListener;
import com.jaltetra.uiwidgets.Goldminer;
import com.jaltetra.uiwidgets.InfoWindow;
import com.jaltetra.uiwidgets.Newspaper;
import com.jaltetra.uiwidgets.ScreenMenu;
import com.jaltetra.uiwidgets.Settings;
import com.jaltetra.uiwidgets.Tutorial;
import com.jaltetra.uiwidgets.Village;
import com.jaltetra.uiwidgets.VillageElement;
import com.jaltetra.uiwidgets.Vitrine;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;
import com.jaltetra.utility.MyInputMultiplexer;
import com.jaltetra.utility.WorldPosition;
import com.pusher.client.Pusher;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Every member is static, so the class acts as one process-wide game state rather than as an
 * object with its own data.
 */
public class GameCenter extends StaticGroup {

	public static final boolean isDebug = false;

	public final static int CLIENT_VERSION = 46;

	/**
	 * Virtual size of both ExtendViewports, which the UI is laid out in, so the virtual center
	 * used throughout setUp is (512, 1024).
	 */
	public final static float DEFAULT_WIDTH = 1024;
	public final static float DEFAULT_HEIGHT = 2048;

	/**
	 * initCenter puts the map origin MAP_SIZE / 2 = 5120 below and to the left of the player's
	 * world position, so the avatar starts at (5120, 5120) in map coordinates.
	 */
	public final static float MAP_SIZE = 10240;

	public final static int WORLD_TILE_SIZE = 2048;
	public final static int WORLD_TILE_SIZE_NATIVE = 256;
	public final static int TERRAIN_TILE_SIZE = 256;
	public final static int TERRAIN_TILE_SIZE_NATIVE = 32;
	public final static int ZOOM = 18;
	public final static int TILE_ZOOM = ZOOM - 10;
	public final static int TILE_NUM = 5;
	/**
	 * Number of terrain tiles along one side of a world tile: 2048 / 256 = 8.
	 */
	public final static int TILE_RATIO = WORLD_TILE_SIZE
			/ TERRAIN_TILE_SIZE;

	/**
	 * Compared squared in isWithinRadius, against 2048 * 2048 = 4194304, so no square root is
	 * needed.
	 */
	public final static float RADIUS = 2048;
	public final static float SMALL_L2 = 400;
	public final static float LARGE_L2 = 22500;
	public final static float TINY_L2 = 100;

	public static final float DELTA_MOVE = 3;

	/**
	 * Read once when the class is first loaded, so Gdx.graphics must exist by then; these values
	 * do not follow later resizes.
	 */
	public final static float WIDTH = Gdx.graphics.getWidth();
	public final static float HEIGHT = Gdx.graphics.getHeight();


	/**
	 * Scale from virtual to real pixels by height; for example, a 1920-pixel-high screen gives
	 * 1920 / 2048 = 0.9375.
	 */
	public final static float SCREEN_RATIO = HEIGHT / DEFAULT_HEIGHT;

	/**
	 * Half the extra virtual width when the screen is scaled to fit DEFAULT_HEIGHT; for a
	 * 1080x1920 screen, 2048 / 1920 * 1080 = 1152, minus 1024 is 128, halved gives 64 on each
	 * side.
	 */
	public static final float PAD_X = (DEFAULT_HEIGHT / HEIGHT * WIDTH - DEFAULT_WIDTH) / 2f;
	
	public static final float VILLAGE_ELEMENT_HEIGHT = 1843;

	public final static float LOAD_RADIUS = 3748;
	public final static float UNLOAD_RADIUS = 3748;

	/**
	 * World coordinates of the map origin, kept as doubles; map coordinates are world coordinates
	 * minus these, which keeps the float positions of actors small.
	 */
	public static double centerX, centerY;
	/**
	 * Index of the world tile that contains the map origin, derived from centerX and centerY by
	 * integer division.
	 */
	protected static long centerI, centerJ;
	/**
	 * Offset of the map origin inside its world tile, as the remainder of centerX and centerY
	 * modulo WORLD_TILE_SIZE.
	 */
	public static float mapDx, mapDy;
	/**
	 * Avatar position in map coordinates; isWithinRadius, the long-press clamp and
	 * delegateFindFoundItem all measure distance from it.
	 */
	public static float avatarX, avatarY;

	private static Stage worldStage, uiStage;

	/**
	 * The layers are added to the world stage in the order 0, 1, 2, so layer2 draws on top; layer1
	 * is the sortable one that holds the avatar and is re-sorted when the avatar moves a tiny
	 * step.
	 */
	protected static StaticGroup layer0;
	protected static SortGroup layer1;
	protected static StaticGroup layer2;

	public static boolean isBuyingMap;
	/**
	 * Stays true until delegateEndOfInitialAnimation; meanwhile world entry does not fade the menu
	 * in, and the village and tool or detector tutorials are held back.
	 */
	public static boolean isInitAnimation;
	public static boolean isUniverse;
	/**
	 * Gates updatePosition: until startGame sets it, foreground position updates change nothing
	 * but the timestamp.
	 */
	public static boolean isGPS;
	/**
	 * Set by gotToPause and cleared by comeBack; while it is true, positions only reach the
	 * battery widget.
	 */
	public static boolean isInBackground;
	public static boolean isDay;
	public static boolean isGoldMiner;
	public static boolean vitrineFromNews;
	/**
	 * Set by every focus method except delegateFocusUI and delegateFocusNone; delegatePan then
	 * drops the next pan event and clears it, so a drag that started before the switch does not
	 * move the camera.
	 */
	public static boolean isFirstPan;
	/**
	 * True while one resource is focused after a click on a state-0 resource; it blocks double-tap
	 * zoom and is cleared by delegateFadeOutResourcesMenu and delegateClickedCompass.
	 */
	public static boolean isFocus;
	
	public static boolean isMission;

	private static ResourcesMap resourcesMap;
	private static WorldMap worldMap;
	private static WorldCamera worldCamera;
	private static AvatarGroup avatarGroup;
	
	private static Newspaper newspaper;
	private static Vitrine vitrine;
	private static InputAdapter inputAdapter;
	private static MyInputMultiplexer inputMultiplexer;

	private static Goldminer goldminer;
	private static InfoWindow infoWindow;
	private static DebuggingMenu debuggingMenu;
	private static ScreenBlender screenBlender;

	private static DataExchanger dataExchanger;
	private static ScreenMenu screenMenu;
	private static Settings settings;
	private static Tutorial tutorial;
	private static ActionsRadiusGroup actionsRadiusGroup;
	private static ExitBox exitBox;

	private static InfoButton infoButton;
	private static Error errorLabel;
	private static Loading loading;
	private static GestureDetector gestureDetector;

	public static Pusher pusher;
	private static PusherTiles pusherTiles;
	private static PositionMarkers positionMarkers;

	public static Village village;

	private static SoundMachine soundMachine;

	public static ClientSettings server;

	/**
	 * delegateSetScreenKey moves the current key into oldScreenKey before it stores the new one.
	 */
	public static int screenKey;
	public static int oldScreenKey;

	public final static int LOGIN_SCREEN = 0;
	public final static int GAME_SCREEN = 1;

	/**
	 * Resets the state flags and releases the stages, their batch and sounds left from an earlier
	 * run. Call this before setUp.
	 */
	public static void init() {
		isFocus = false;
		isInitAnimation = true;
		isBuyingMap = false;
		isUniverse = true;
		isGPS = false;
		isInBackground = false;
		isGoldMiner = false;
		oldScreenKey = ScreenKey.UNIVERSE;
		screenKey = ScreenKey.UNIVERSE;

		// Both stages draw with the one CpuSpriteBatch made in setUp, and a Stage given a batch
		// does not dispose it, so the batch is freed here through the UI stage.
		if (uiStage != null)
			uiStage.getBatch().dispose();
		if (uiStage != null)
			uiStage.dispose();
		if (worldStage != null)
			worldStage.dispose();
		if (soundMachine != null)
			soundMachine.dispose();
	}

	public static void setUp() {
		// One batch for both stages, with room for 4000 sprites, so the world and the UI draw
		// through the same buffer.
		CpuSpriteBatch cpuBatch = new CpuSpriteBatch(4000);
		uiStage = new Stage(new ExtendViewport(DEFAULT_WIDTH, DEFAULT_HEIGHT),
				cpuBatch) {
		};
		// Centers the UI camera on the virtual area, which puts UI coordinate (0, 0) at its
		// lower-left corner.
		uiStage.getViewport().getCamera().position.set(
				DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f, 0);
		worldStage = new Stage(
				new ExtendViewport(DEFAULT_WIDTH, DEFAULT_HEIGHT), cpuBatch);
		// pusherTiles must exist before initCenter, which calls updateLocation on it.
		pusherTiles = new PusherTiles();
		initCenter();

		worldCamera = new WorldCamera();
		// The world stage renders through the WorldCamera's camera instead of the viewport's own,
		// so camera actions move the whole world stage.
		worldStage.getViewport().setCamera(worldCamera.getCamera());

		layer0 = new StaticGroup();
		layer1 = new SortGroup();
		layer2 = new StaticGroup();

		// Each map supplies its own tile type for a grid index (i, j): map tiles for the terrain
		// and resource tiles for the items.
		worldMap = new WorldMap() {
			@Override
			public Tile initialize(int i, int j) {
				return new MapTile(i, j);
			}
		};

		resourcesMap = new ResourcesMap() {
			@Override
			public Tile initialize(int i, int j) {
				return new ResourceTile(i, j);
			}
		};

		soundMachine = new SoundMachine();
		uiStage.addActor(soundMachine);
		actionsRadiusGroup = new ActionsRadiusGroup();

		screenMenu = new ScreenMenu();
		uiStage.addActor(screenMenu);

		// Runs after initCenter has set avatarX and avatarY, which it reads.
		worldCamera.setToAvatarPosition();
		positionMarkers = new PositionMarkers();

		// Child order is draw order: terrain map, resource tiles, the three layers, the camera
		// actor, the radius group, then the resources menu.
		worldStage.addActor(worldMap);
		worldStage.addActor(resourcesMap);
		worldStage.addActor(layer0);
		worldStage.addActor(layer1);
		worldStage.addActor(layer2);
		worldStage.addActor(worldCamera);

		worldStage.addActor(actionsRadiusGroup);

		// Only the resources menu goes to the world stage, so it moves with the map, while the
		// rest of screenMenu stays fixed on the UI stage.
		worldStage.addActor(screenMenu.getResourcesMenu());

		goldminer = new Goldminer();
		uiStage.addActor(goldminer);

		village = new Village();
		uiStage.addActor(village);

		dataExchanger = new DataExchanger();
		uiStage.addActor(dataExchanger);
		newspaper = new Newspaper();
		uiStage.addActor(newspaper);
		vitrine = new Vitrine();
		uiStage.addActor(vitrine);
		infoWindow = new InfoWindow();
		uiStage.addActor(infoWindow);
		infoWindow.setPosition(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f,
				Align.center);

		settings = new Settings();
		uiStage.addActor(settings);

		infoButton = new InfoButton();
		uiStage.addActor(infoButton);

		exitBox = new ExitBox();
		exitBox.setPosition(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f,
				Align.center);
		uiStage.addActor(exitBox);

		// Reads entry 8 of the server text settings, so the static server field must be set before
		// setUp runs.
		errorLabel = new Error(3, server.getText().getSettings()
				.get(8));

		errorLabel.setPosition(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT - 100,
				Align.top);

		tutorial = new Tutorial();
		tutorial.setPosition(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f,
				Align.center);
		uiStage.addActor(tutorial);
		// Not added to any stage; delegateTap only passes taps to it, and getDebuggingMenu returns
		// it.
		debuggingMenu = new DebuggingMenu();

		screenBlender = new ScreenBlender();
		screenBlender.setPosition(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f,
				Align.center);
		uiStage.addActor(screenBlender);

		// Added after the screen blender so the error label draws above it; the loading indicator
		// below is added last and draws above both.
		uiStage.addActor(errorLabel);

		loading = new Loading();
		// Taps pass through the loading indicator to the widgets beneath it.
		loading.setTouchable(Touchable.disabled);
		loading.setPosition(542, 300,
				Align.center);
		uiStage.addActor(loading);

		// Starts the intro camera move; delegateEndOfInitialAnimation ends the phase.
		worldCamera.initAnimation();

		Debugger.log("init avatar");
		// The avatar joins layer1 so that sorting orders it among the other actors there.
		avatarGroup = new AvatarGroup();
		layer1.addActor(avatarGroup);
		// Forwards tap, long press, fling, pan, zoom and pinch stop to the static delegates; every
		// callback returns false, so the detector reports none of these events as handled.
		GestureDetector.GestureListener gestureListener = new GestureDetector.GestureListener() {

			@Override
			public boolean touchDown(float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public boolean tap(float x, float y, int count, int button) {
				GameCenter.delegateTap(x, y, count, button);
				return false;
			}

			@Override
			public boolean longPress(float x, float y) {
				GameCenter.delegateLongPress(x, y);
				return false;
			}

			@Override
			public boolean fling(float velocityX, float velocityY, int button) {
				GameCenter.delegateFling(velocityX, velocityY, button);
				return false;
			}

			@Override
			public boolean pan(float x, float y, float deltaX, float deltaY) {
				GameCenter.delegatePan(x, y, deltaX, deltaY);
				return false;
			}

			@Override
			public boolean panStop(float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public boolean zoom(float initialDistance, float distance) {
				GameCenter.delegateZoom(initialDistance, distance);
				return false;
			}

			@Override
			public boolean pinch(Vector2 initialPointer1,
					Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
				return false;
			}

			@Override
			public void pinchStop() {
				GameCenter.delegatePinchStop();
			}
		};

		// Keyboard controls for testing: arrow keys jump the avatar, slash and right bracket
		// animate the camera width by 0.5 over one second, H acts as the back button, R feeds a
		// random position, space saves a screenshot and N opens the newspaper.
		inputAdapter = new InputAdapter() {

			@Override
			public boolean keyDown(int keycode) {
				Debugger.log("key = " + keycode);
				// Random jump length in [0, 10000) world units, measured from the avatar's world
				// position, which is centerX + avatarX.
				double dr = Math.random() * 10000;
				if (keycode == Input.Keys.LEFT)
					avatarGroup.updatePosition(new WorldPosition(centerX
							+ avatarX - dr, centerY + avatarY));
				else if (keycode == Input.Keys.RIGHT)
					avatarGroup.updatePosition(new WorldPosition(centerX
							+ avatarX + dr, centerY + avatarY));
				else if (keycode == Input.Keys.UP)
					avatarGroup.updatePosition(new WorldPosition(centerX
							+ avatarX, centerY + avatarY + dr));
				else if (keycode == Input.Keys.DOWN)
					avatarGroup.updatePosition(new WorldPosition(centerX
							+ avatarX, centerY + avatarY - dr));
				else if (keycode == Input.Keys.SLASH)
					worldCamera.addAction(Actions.sizeTo(
							worldCamera.getWidth() + 0.5f, 0, 1,
							Interpolation.fade));
				else if (keycode == Input.Keys.RIGHT_BRACKET)
					worldCamera.addAction(Actions.sizeTo(
							worldCamera.getWidth() - 0.5f, 0, 1,
							Interpolation.fade));
				else if (keycode == Input.Keys.H)
					pressBackButton();
				else if (keycode == Input.Keys.R) {
					// Adds a random amount in [0, 1) to each coordinate; the result still goes
					// through the isGPS and background checks in updatePosition.
					updatePosition(new GeoPosition(48.203046 + (float) Math.random(),
							16.344123 + (float) Math.random()), false);
				} else if (keycode == Input.Keys.SPACE) {
					// Reads the back buffer with flipping on so the saved image is upright; the
					// byte array holds 4 bytes per pixel, the same size as the RGBA8888 pixmap it
					// is copied into.
					byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0,
							Gdx.graphics.getBackBufferWidth(),
							Gdx.graphics.getBackBufferHeight(), true);

					Pixmap pixmap = new Pixmap(Gdx.graphics.getBackBufferWidth(),
							Gdx.graphics.getBackBufferHeight(), Pixmap.Format.RGBA8888);
					BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
					PixmapIO.writePNG(Gdx.files.external("/Desktop/libGDXShots/" + WIDTH + "-" + HEIGHT
							+ "/" + System.currentTimeMillis() + ".png"),
							pixmap);
					pixmap.dispose();
				} else if (keycode == Input.Keys.N) {
					vitrineFromNews = true;
					GameCenter.delegateFadeInNewspaper();
					screenMenu.fadeOutButtons();
				}

				// InputAdapter.keyDown returns false, so key events keep flowing to later
				// processors.
				return super.keyDown(keycode);
			}

			@Override
			public boolean keyTyped(char character) {
				// Sound tuning keys: w and s step the selected sound by -1 and +1, a and d step
				// the volume, i reloads the sounds and p prints the sound map.
				if (character == "w".charAt(0))
					soundMachine.selectSound(-1);
				else if (character == "s".charAt(0))
					soundMachine.selectSound(1);
				else if (character == "a".charAt(0))
					soundMachine.setVolume(-1);
				else if (character == "d".charAt(0))
					soundMachine.setVolume(1);
				else if (character == "i".charAt(0))
					soundMachine.init();
				else if (character == "p".charAt(0))
					soundMachine.printMap();

				return super.keyTyped(character);
			}

		};

		gestureDetector = new GestureDetector(gestureListener);
		// A touch held for 0.4 s counts as a long press and opens the detector through
		// delegateLongPress.
		gestureDetector.setLongPressSeconds(0.4f);

		// The tutorial's adapter comes first so it sees input before the UI; the delegateFocus
		// methods toggle these same four processors by reference.
		inputMultiplexer = new MyInputMultiplexer(tutorial.getInputAdapter(),
				uiStage, gestureDetector, worldStage);
		Gdx.input.setInputProcessor(inputMultiplexer);
		// All input starts switched off; delegateEndOfInitialAnimation later enables the UI only,
		// or everything through startGame.
		delegateFocusNone();
	}

	/**
	 * Stops the avatar and enables the tutorial, UI and world stage with gestures off;
	 * delegateFocusWorld below sets the same state.
	 */
	public static void delegateFocusAllExceptGesture() {
		delegateStopAvatar();
		Debugger.log("delegateFocusAllExceptGesture()");
		isFirstPan = true;
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), true);
		inputMultiplexer.setProcessorActive(uiStage, true);
		inputMultiplexer.setProcessorActive(gestureDetector, false);
		inputMultiplexer.setProcessorActive(worldStage, true);
	}

	public static void delegateFocusWorld() {
		delegateStopAvatar();
		Debugger.log("delegateFocusWorld()");
		isFirstPan = true;
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), true);
		inputMultiplexer.setProcessorActive(uiStage, true);
		inputMultiplexer.setProcessorActive(gestureDetector, false);
		inputMultiplexer.setProcessorActive(worldStage, true);
	}

	/**
	 * The only focus mode that turns on all four processors and the only one that starts the
	 * avatar.
	 */
	public static void delegateFocusAll() {
		Debugger.log("delegateFocusAll()");
		delegateStartAvatar();
		isFirstPan = true;
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), true);
		inputMultiplexer.setProcessorActive(uiStage, true);
		inputMultiplexer.setProcessorActive(gestureDetector, true);
		inputMultiplexer.setProcessorActive(worldStage, true);
	}
	
	/**
	 * Map gestures and UI only: the world stage's own actors get no input.
	 */
	public static void delegateFocusGestureAndUI() {
		Debugger.log("delegateFocusGestureAndUI()");
		delegateStopAvatar();
		isFirstPan = true;
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), true);
		inputMultiplexer.setProcessorActive(uiStage, true);
		inputMultiplexer.setProcessorActive(gestureDetector, true);
		inputMultiplexer.setProcessorActive(worldStage, false);
	}

	public static void delegateFocusUI() {
		Debugger.log("delegateFocusUI()");
		delegateStopAvatar();
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), true);
		inputMultiplexer.setProcessorActive(uiStage, true);
		inputMultiplexer.setProcessorActive(gestureDetector, false);
		inputMultiplexer.setProcessorActive(worldStage, false);
	}

	/**
	 * Leaves the avatar as it is; only the four processors are switched off.
	 */
	public static void delegateFocusNone() {
		Debugger.log("delegateFocusNone()");
		inputMultiplexer.setProcessorActive(tutorial.getInputAdapter(), false);
		inputMultiplexer.setProcessorActive(uiStage, false);
		inputMultiplexer.setProcessorActive(gestureDetector, false);
		inputMultiplexer.setProcessorActive(worldStage, false);
	}

	public static void delegateSetFirstPanTrue() {
		GameCenter.isFirstPan = true;
	}

	private static void countChildren(Actor actor) {
	}

	public static void setCompass(boolean isCompass) {
		screenMenu.getTreasureCompass().setCompass(isCompass);
	}

	/**
	 * Worked example: a world x of 100000 gives centerX = 100000 - 5120 = 94880, mapDx = 94880 %
	 * 2048 = 672, centerI = 46 and avatarX = 5120. The position is sent to the server with a
	 * forced update.
	 */
	public static void initCenter() {
		WorldPosition loc = Jaltetra.jaltetraListener.getLocation()
				.getWorldPosition(ZOOM);
		Debugger.log("init center " + loc.getGeoPosition(ZOOM));
		double tempCenterX = loc.getX();
		double tempCenterY = loc.getY();
		centerX = tempCenterX - MAP_SIZE / 2;
		centerY = tempCenterY - MAP_SIZE / 2;
		mapDx = (float) (centerX % WORLD_TILE_SIZE);
		mapDy = (float) (centerY % WORLD_TILE_SIZE);
		centerI = (int) (centerX / WORLD_TILE_SIZE);
		centerJ = (int) (centerY / WORLD_TILE_SIZE);
		avatarX = (float) (tempCenterX - centerX);
		avatarY = (float) (tempCenterY - centerY);
		pusherTiles.updateLocation(loc);
		// The cast to long drops the fractional part of each world coordinate.
		Async.system.submit(new PositionUpdater((long) loc.getX(), (long) loc
				.getY(), true));
	}

	public static void updateAzimuth(final float azimuth) {
		// Posts the update so the compass widget is only touched on the rendering thread, whatever
		// thread calls this.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				screenMenu.getTreasureCompass().updateAzimuth(azimuth);
			}
		});
	}

	public static void updatePosition(final GeoPosition geoPosition,
			final boolean forceServerUpdate) {
		// The timestamp is set even when the position is dropped, so the caller's object always
		// changes.
		geoPosition.setTimeStamp(System.currentTimeMillis());
		Debugger.log("update pos " + geoPosition.toString());
		if (!isInBackground) {
			if (isGPS) {
				// Conversion, tile subscriptions, the server update and the avatar move all run on
				// the rendering thread, in that order.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						WorldPosition loc = geoPosition
								.getWorldPosition(ZOOM);
						pusherTiles.updateLocation(loc);
						Async.system.submit(new PositionUpdater((long) loc
								.getX(), (long) loc.getY(), forceServerUpdate));
						avatarGroup.updatePosition(loc);
						GameCenter.screenMenu.getBattery().updatePosition(
								geoPosition, false);
					}
				});
			}
		} else {
			// In the background this runs straight on the calling thread and only updates the
			// battery widget, with the flag set to true.
			screenMenu.getBattery().updatePosition(geoPosition, true);
		}
	}

	/**
	 * Moves the avatar directly, bypassing the isGPS and background checks and the server update.
	 */
	public static void updatePositionDebug(WorldPosition loc) {
		avatarGroup.updatePosition(loc);
	}

	public static void comeBack() {
		Debugger.log("hallo!");

		// Cleared first so that the updatePosition call below takes the foreground path instead of
		// the battery-only one.
		isInBackground = false;
		pusher.connect();
		if (server.getResourcesLoadComeback())
			resourcesMap.resetAllTiles();
		updatePosition(Jaltetra.jaltetraListener.getLocation(), true);
		screenMenu.getTreasureCompass().enableCompass();
		delegateUpdateBattery();
		soundMachine.playAllSounds();
	}

	public static void gotToPause() {
		// From now on updatePosition only feeds the battery; comeBack undoes each of these steps.
		isInBackground = true;
		pusher.disconnect();
		screenMenu.getTreasureCompass().disableCompass();
		soundMachine.pauseAllSounds();
	}

	public static Vector2 convertWorldToMap(WorldPosition worldPos) {
		return convertWorldToMap(worldPos.getX(), worldPos.getY());
	}

	/**
	 * Subtracts the map origin: with centerX = 94880, a world x of 95000 gives map x 120.
	 */
	public static Vector2 convertWorldToMap(double x, double y) {
		return new Vector2(convertWorldXToMapX(x), convertWorldYToMapY(y));
	}

	public static float convertWorldXToMapX(double x) {
		return (float) (x - centerX);
	}

	public static float convertWorldYToMapY(double y) {
		return (float) (y - centerY);
	}

	public static void delegateResetCenter(float dx, float dy) {
		// Reads centerX and centerY as the caller has already moved them, then rederives the tile
		// index and the in-tile offset the same way initCenter does.
		centerI = (int) (centerX / WORLD_TILE_SIZE);
		centerJ = (int) (centerY / WORLD_TILE_SIZE);

		mapDx = (float) (centerX % WORLD_TILE_SIZE);
		mapDy = (float) (centerY % WORLD_TILE_SIZE);
		Debugger.log("reset center mapx = " + mapDx + ", mapy " + mapDy
				+ ", centerI = " + centerI + ", centerJ" + centerJ);

		// Each map-anchored component gets the same shift (dx, dy) so its content stays in place
		// relative to the new origin.
		worldMap.resetCenter(dx, dy);
		resourcesMap.resetCenter(dx, dy);
		screenMenu.resetCenter(dx, dy);
		avatarGroup.resetCenter(dx, dy);
		positionMarkers.resetCenter(dx, dy);
	}

	public static void delegateEndOfInitialAnimation() {
		// Ends the intro: from here world entry fades the menu in and the tutorial checks that
		// wait for isInitAnimation can run.
		loading.addAction(Actions.sequence(Actions.fadeOut(0.2f)));
		isInitAnimation = false;
		// On first launch only the UI gets input and the welcome tutorial shows; the game starts
		// later through delegateEndFirstLaunch.
		if (GameStateFactory.isFirstLaunch()) {
			delegateFocusUI();
			tutorial.fadeInWelcome();
			screenMenu.fadeOut();
		} else {
			tutorial.fadeOut();
			startGame();
		}
	}
	
	public static void delegateFadeInInfoButton() {
		infoButton.fadeIn(true);
	}
	
	public static void delegateFadeOutInfoButton() {
		infoButton.fadeOut();
	}

	private static void startGame() {
		// Turning isGPS on is what lets updatePosition move the avatar from now on.
		isGPS = true;
		infoButton.setActive();
		delegateFocusAll();
		screenMenu.fadeIn();
		screenMenu.setBotDetectorActive();
		dataExchanger.activate();
		screenMenu.getTreasureCompass().updateMetricSystem();
	}

	public static void delegateEndFirstLaunch() {

		startGame();
	}

	/**
	 * Position changes come in tiers: every change updates the radius and camera, large ones
	 * update the menu, small ones the two maps, and tiny ones re-sort layer1.
	 */
	public static void delegateAvatarPositionChanged() {
		actionsRadiusGroup.avatarPositionChanged();
		worldCamera.avatarPositionChanged();
	}

	public static void delegateAvatarPositionChangedLarge() {
		screenMenu.avatarPositionChangedLarge();
	}

	public static void delegateAvatarPositionChangedSmall() {
		worldMap.avatarPositionChangedSmall();
		resourcesMap.avatarPositionChangedSmall();
	}

	public static void delegateAvatarPositionChangedTiny() {
		delegateSortPositions();
	}
	
	/**
	 * A failed sort is logged instead of thrown, so the caller keeps running.
	 */
	public static void delegateSortPositions() {
		try {
			layer1.sort();
		} catch (Exception e) {
			Debugger.error("sort error!!" + e.getMessage());
		}
	}

	public static void delegateGoToVillageElement(int villageKey, int scrollKey, boolean isFadeInVillage) {
		village.gotToVillageElement(villageKey, scrollKey, isFadeInVillage);
	}

	public static boolean delegateTap(float screenX, float screenY, int count,
			int button) {
		// The debugging menu sees every tap, single or multiple, before the tap count is checked.
		if (debuggingMenu != null)
			debuggingMenu.tap(screenX, screenY, count, button);
		Vector2 worldLoc = getWorldStage().screenToStageCoordinates(
				new Vector2(screenX, screenY));

		// Only exact double taps zoom, and only when no resource is focused and the tap lies
		// within RADIUS of the avatar.
		if (count == 2) {
			boolean isNear = isWithinRadius(worldLoc);
			Debugger.log("double tap focus = " + isFocus + " radius = "
					+ isNear);
			if (!isFocus && isNear) {
				worldCamera.tap(worldLoc, count, button);
				screenMenu.move();
			}
		}
		return false;
	}

	public static void delegateSetNewspaperVisible(boolean isVisible) {
		newspaper.setVisible(isVisible);
	}

	/**
	 * Strict comparison of squared distances: a point 1500 units off on both axes gives 2 *
	 * 2250000 = 4500000, which is above 4194304, so it is outside.
	 */
	public static boolean isWithinRadius(Vector2 worldLoc) {
		return Math.pow(worldLoc.x - avatarX, 2)
				+ Math.pow(worldLoc.y - avatarY, 2) < RADIUS * RADIUS;
	}

	public static boolean delegateLongPress(float screenX, float screenY) {
		// Ignored while the detector is already open or the camera is blocking the user.
		if (!screenMenu.isDetector() && !worldCamera.isBlockUser()) {
			Vector2 worldP = worldStage
					.screenToStageCoordinates(new Vector2(screenX, screenY));

			// Outside the universe view any point is accepted; inside it, the point must lie
			// within RADIUS of the avatar.
			if (!isUniverse || isWithinRadius(worldP)) {
				Vector2 dir = new Vector2(worldP.x, worldP.y)
						.sub(avatarX, avatarY);

				// keep the detector target inside 80% of the radius
				if (dir.len() > RADIUS * 0.8f) {
					// For example, a point 2048 units away is pulled in along the same direction
					// to 0.8 * 2048 = 1638.4 units from the avatar.
					dir.nor().scl(RADIUS * 0.8f);
					worldP = new Vector2(avatarX, avatarY).add(dir);
				}

				Vector2 neighborP = getNeighbor(worldP.x, worldP.y);
				// The first-detector hint appears only when no occupied cell lies next to the
				// chosen point.
				if (GameStateFactory.isFirstDetectorMenu() && neighborP == null) {
					delegateFadeInDetectorMenuInfo();
				}
				screenMenu.fadeInDetector(neighborP);
				// The camera target is shifted up by DetectorGroup.dy, the same offset
				// delegateFindFoundItem applies to the avatar.
				worldCamera.longPress(worldP.x, worldP.y + DetectorGroup.dy);
				resourcesMap.showAllItems();
			}
		}
		return false;
	}

	public static void delegateFadeInSettings() {
		if (GameStateFactory.isFirstSettings()) {
			delegateFadeInSettingsTutorial();
		}
	}

	public static void delegateFadeInSettingsTutorial() {
		tutorial.fadeInSettingsInfo();
		GameStateFactory.setFirstSettingsFalse();
		
	}

	public static void delegateFadeInDetectorMenuInfo() {
		tutorial.fadeInDetectorMenuInfo();
	}

	public static Vector2 getNeighbor(float worldX, float worldY) {
		// Checks the 3x3 block of points one terrain tile apart, column by column from (-1, -1) to
		// (1, 1), so the point itself is fifth; it returns the first occupied one or null if none
		// is.
		for (int i = -1; i <= 1; i++)
			for (int j = -1; j <= 1; j++) {
				float x = worldX + i * TERRAIN_TILE_SIZE;
				float y = worldY + j * TERRAIN_TILE_SIZE;
				if (Factory.res.isOccupied(x, y))
					return new Vector2(x, y);
			}
		return null;

	}

	public static void delegateFindFoundItem(Vector2 worldP) {
		// The camera moves only when the target is within RADIUS of the avatar shifted by
		// DetectorGroup.dy; the scale animation plays whenever a resource exists at that point.
		if (new Vector2(worldP).sub(avatarX, avatarY + DetectorGroup.dy)
				.len() < RADIUS) {
			worldCamera.moveToWorldPos(worldP);
		}
		ResourcesItemGroup resourcesItemGroup = resourcesMap
				.getResource(worldP);
		if (resourcesItemGroup != null)
			resourcesItemGroup.startScaleActions();

	}

	public static boolean delegateFling(float vX, float vY, int button) {
		// Fling, pan and zoom all call screenMenu.move, so the menu reacts to every camera
		// movement.
		worldCamera.fling(vX, vY, button);
		screenMenu.move();
		resourcesMap.showAllItems();
		return false;
	}

	public static boolean delegatePan(float x, float y, float deltaX,
			float deltaY) {
		// The first pan event after a focus change is swallowed and only clears the flag.
		if (!isFirstPan) {
			// The first-pan hint takes priority; the first-search hint shows only once it is done.
			if (GameStateFactory.isFirstPan()) {
				tutorial.fadeInFirstPan();
			} else if (GameStateFactory.isFirstSearchAvailable()) {
				delegateFadeInFirstSearchTutorial();
			} 
			
			worldCamera.pan(x, y, deltaX, deltaY);
			screenMenu.move();
			resourcesMap.showAllItems();
		} else {
			isFirstPan = false;
		}
		return false;
	}

	public static void delegateFadeInFirstSearchTutorial() {
		tutorial.fadeInFirstSearch();
	}

	public static boolean delegateZoom(float initialDistance, float distance) {
		worldCamera.zoom(initialDistance, distance);
		screenMenu.move();
		return false;
	}

	public static boolean delegatePinchStop() {
		worldCamera.pinchStop();
		return false;
	}

	public static void delegateFadeOutDetector() {
		screenMenu.fadeOutDetector();
	}

	public static void delegateDetectorWasClosed() {
		tutorial.fadeOutDetectorMenuInfo();
	}

	public static void delegateAddResources(ResourcesPackage resourcesPackage) {
		resourcesMap.addResources(resourcesPackage);
	}

	public static void delegateUpdateResources(ResourcesPackage resourcesPackage) {
		resourcesMap.updateResources(resourcesPackage);
	}

	public static void delegateEnterWorld() {
		// Both world transitions go through delegateSetScreenKey, which also switches the music;
		// isUniverse is left unchanged here.
		delegateSetScreenKey(ScreenKey.MAP);
		actionsRadiusGroup.enterWorld();
		if (!isInitAnimation)
			screenMenu.fadeIn();
	}

	public static void delegateLeaveWorld() {
		delegateSetScreenKey(ScreenKey.UNIVERSE);
		actionsRadiusGroup.leaveWorld();
		resourcesMap.showAllItems();
		screenMenu.fadeOut();
	}

	public static void delegateSetResources() {
		Debugger.log("size = " + layer1.getChildren().size);
		layer1.sort();
	}

	public static void delegateClickedResource(
			ResourcesItemGroup resourcesItemGroup) {

		// Clicks on resources outside RADIUS do nothing.
		if (isWithinRadius(resourcesItemGroup.getWorldPos())) {
			screenMenu.clickedResource(resourcesItemGroup);

			// A resource in state 0 enters focus mode: every other item vanishes, the camera
			// focuses on it and it alone is shown. Other states only move the camera, and only in
			// the universe view.
			if (resourcesItemGroup.getResource().getState().intValue() == 0) {
				isFocus = true;
				resourcesMap.vanishAllItems();
				worldCamera.clickedResource(resourcesItemGroup);
				resourcesItemGroup.clearActions();
				resourcesItemGroup.showItem();
			} else if (isUniverse)
				worldCamera.clickedResource(resourcesItemGroup);
		}
	}

	public static void delegateEnableMining() {
		if (GameStateFactory.isFirstMining()) {
			delegateFadeInFirstMiningInfo();
		}
	}

	public static void delegateFadeInFirstMiningInfo() {
		tutorial.fadeInFirstMiningInfoHand();
	}

	public static void delegateOpenAvatarHint() {
		tutorial.fadeInAvatarHint();
	}

	public static void delegateFadeOutResourcesMenu() {
		// Undoes the focus mode set in delegateClickedResource by showing every item and the
		// avatar again.
		resourcesMap.showAllItems();
		avatarGroup.showItem();
		isFocus = false;
	}

	public static void delegateClickedVillage() {
		village.clickedVillage();
	}

	public static void delegateClickedCompass() {
		resourcesMap.showAllItems();
		avatarGroup.showItem();
		worldCamera.clickedCompass();
		isFocus = false;
	}

	public static void delegateStopAvatar() {
		avatarGroup.stop();
	}

	public static void delegateStartAvatar() {
		avatarGroup.start();
	}

	/**
	 * Fans the event out to each widget that shows the tool: kitchen, market and screen menu.
	 */
	public static void delegateBuildTool(int baseKey) {
		village.getKitchen().buildTool(baseKey);
		village.getMarket().buildTool(baseKey);
		screenMenu.buildTool(baseKey);
	}

	public static void delegateCookedSoup() {
		village.getMarket().cookedSoup();
		village.getWorkbench().cookedSoup();
		screenMenu.updateCutlery();
	}

	public static void delegateTransferGood(int baseKey) {
		village.getKitchen().transferGood(baseKey);
		village.getTreasureMapShop().transferGood(baseKey);
		village.getWorkbench().transferGood(baseKey);
	}

	public static void delegateOpenVillageElementTutorial(
			VillageElement villageElement) {
		// Not shown during the intro or while the village is closing; a first village visit gets
		// the general hint, later visits the hint for the current element.
		if (!isInitAnimation && !village.isExiting()) {
			if (GameStateFactory.isFirstVillage())
				tutorial.fadeInVillageInfo(villageElement.getKey());
			else
				delegateShowVillageTutorial(false);
		}
	}

	public static void delegateShowVillageTutorial(boolean isForce) {
		int key = village.getCurrentVillageKey();
		Debugger.log("ewirweo key = " + key);
		// Checked in order and at most one hint shows; the map shop shows the mission hint or the
		// shop hint depending on isMission, and isForce ignores the first-time flags.
		if (key == VillageKey.POWER_STATION
				&& (GameStateFactory.isFirstPowerStation() || isForce))
			tutorial.fadeInPowerStationInfo();
		else if (key == VillageKey.MARKET
				&& (GameStateFactory.isFirstMarket() || isForce))
			tutorial.fadeInMarketInfo();
		else if (key == VillageKey.MAP_SHOP
				&& !isMission
				&& (GameStateFactory.isFirstMapShop() || isForce))
			tutorial.fadeInMapShopInfo();
		else if (key == VillageKey.MAP_SHOP
				&& isMission
				&& (GameStateFactory.isFirstExpedition() || isForce))
			tutorial.fadeInExpeditionInfo();
		else if (key == VillageKey.WORKBENCH
				&& (GameStateFactory.isFirstWorkBench() || isForce))
			tutorial.fadeInWorkbenchInfo();
		else if (key == VillageKey.KITCHEN
				&& (GameStateFactory.isFirstKitchen() || isForce))
			tutorial.fadeInKitchenInfo();
		else if (key == VillageKey.RUBY_SHOP
				&& (GameStateFactory.isFirstRubyShop() || isForce))
			tutorial.fadeInRubyShopInfo();
	}

	public static void delegateSelectTool(float amount) {
		// Fires only when the amount is exactly 0, after the intro and after the workbench
		// tutorial has been seen.
		if (!isInitAnimation
				&& amount == 0
				&& !GameStateFactory.isFirstWorkBench()
				&& GameStateFactory.isFirstFirstBrokenTool())
			tutorial.fadeInBrokenTool();
	}

	public static void delegateSelectDetector(float amount) {
		// The detector version of the same rule, waiting for the power station tutorial instead.
		if (!isInitAnimation
				&& amount == 0
				&& !GameStateFactory.isFirstPowerStation()
				&& GameStateFactory.isFirstFirstBrokenDetector())
			tutorial.fadeInBrokenDetector();
	}

	public static void delegateFoundTreasure() {
		// Suppressed while the village is on screen.
		if (GameStateFactory.isFirstGoldminer()
				&& screenKey != ScreenKey.VILLAGE) {
			delegateFadeInFoundTreasureInfo();
		}
	}

	public static boolean delegateIsTreasureFound() {
		return screenMenu.isFoundItem();
	}

	public static void delegateFadeInFoundTreasureInfo() {
		tutorial.fadeInFoundTreasureInfo();
	}

	public static void delegateClickedMail() {
		if (GameStateFactory.isFirstInvention())
			delegateFadeInInvitationInfo();
	}

	public static void delegateFadeInInvitationInfo() {
		tutorial.fadeInInventionInfo();
	}

	public static void delegateFadeInBotDetectorTutorial() {
		tutorial.fadeInDetectorBotInfo();
	}

	public static void delegateExitVillage() {
		Debugger.log("exit village");
		// Restores the input focus that matches the screen the village was opened from; the
		// treasure-map hint appears only on the fallback path during a mission.
		if (screenKey == ScreenKey.GOLDMINER) {
			delegateFocusAll();
			goldminer.exitVillage();
			Debugger.log("debug0");
		} else if (screenKey == ScreenKey.DETECTOR) {
			delegateFocusGestureAndUI();
		} else if (screenKey == ScreenKey.TOOL) {
			delegateFocusWorld();
		} else {
			delegateFocusAll();
			if (GameStateFactory.isFirstTreasureMap() && GameCenter.isMission)
				fadeInTreasureMapInfo();
		}
	}

	public static void fadeInTreasureMapInfo() {
		tutorial.fadeInTreasureMapInfo();
	}

	public static void delegateUpdateBattery() {
		village.getPowerStation().updateBattery();
	}

	public static void delegateUpdateRuby() {
		village.getWorkbench().updateRuby();
		village.getKitchen().updateRuby();
		village.getPowerStation().updateRuby();
		village.getRubinShop().updateRuby();
	}

	public static void clearStages() {
		// Removes every actor from both stages without disposing the stages or the shared batch.
		worldStage.clear();
		uiStage.clear();
	}

	public static void delegateBlendToGoldMiner() {
		worldCamera.clickedAvatar();
		screenBlender.blendToGoldMiner();
	}

	public static void delegateOpenGoldMiner() {
		if (GameStateFactory.isFirstGoldminer()) {
			delegateFadeInGoldMinerInformation();
		}
		goldminer.fadeIn();
	}

	public static void delegateFadeInGoldMinerInformation() {
		tutorial.fadeInGoldMinerInformation();
	}

	public static void delegateBoughtTreasureMap() {
		village.getMarket().boughtTreasureHint();
		screenMenu.updateCompass();
	}

	public static void delegateClickedSettings() {
		settings.fadeIn();
	}

	public static void delegateWorldCameraPushFocusAvatar() {
		screenMenu.fadeOutCompass();
		screenMenu.fadeOutResourcesMenu(true);
		screenMenu.fadeOutDetector();
	}

	public static void delegateFadeInNewspaper() {
		if (GameStateFactory.isFirstScore())
			delegateFadeInScoreInformation();
		newspaper.fadeIn();
	}

	public static void delegateFadeInScoreInformation() {
		tutorial.fadeInScoreInformation();
	}

	public static void delegateSetTreasureTarget(TreasureMapHint mapHint) {
		screenMenu.setTreasureTarget(mapHint);
	}

	public static void delegateGotSharedTreasureMap(TreasureMapHint treasureMapHint) {
		screenMenu.mailSharedTreasureMap(treasureMapHint);
	}

	public static void delegateUpdateNumFollowers(int numFollowers) {
		village.getTreasureMapShop().updateFollowers(numFollowers);
	}

	public static void delegateSetUpTreasureMap(TreasureMapHint mapHint) {
		if (GameStateFactory.isFirstTreasureMap())
			tutorial.fadeInTreasureMapInfo();
		village.getTreasureMapShop().setUpTreasureMap(mapHint,
				mapHint.getReceivePrice());
	}

	public static void delegateCancelMission() {
		screenMenu.cancelMission();
		// Sets the previous key directly to MAP instead of going through delegateSetScreenKey,
		// then replays the music for the current key.
		GameCenter.oldScreenKey = ScreenKey.MAP;
		soundMachine.playMusic(screenKey, false);
	}

	public static void delegateStartWinAnimation(boolean mine, int exitKey,
			Item item, boolean isNew, String itemName, String itemText,
			String sapphiresName, String sapphiresText) {

		// The first-win hint appears only for items whose element is not -1.
		if (GameStateFactory.isFirstWinWindow()
				&& item.getElement().intValue() != -1) {
			delegateFadeInInfoWindowInfoTutorial();
		}

		infoWindow.fadeIn(mine, exitKey, item, isNew, itemName, itemText,
				sapphiresName, sapphiresText);
	}

	public static boolean delegateIsMineInfoWindow() {
		return infoWindow.isMine();
	}

	public static void delegateExchangeData() {
		dataExchanger.exchange();
	}

	public static void delegateFadeInInfoWindowInfoTutorial() {
		tutorial.fadeInInfoWindowInfo();
	}

	public static Vector2 delegateGetFingerEyePosition() {
		return infoWindow.getFingerEyePosition();
	}

	public static Vector2 delegateGetFingerSharePosition() {
		return infoWindow.getFingerSharePosition();
	}

	public static void delegateCancelMap() {
		village.getTreasureMapShop().resetScreens();
	}

	public static void delegateFadeOutGoldMiner() {
		goldminer.fadeOut();
	}

	public static void delegateOpenVitrine(boolean mine, List<Item> itemList,
			Score score, String name, int key, int element,
			int itemKey, int value) {
		vitrine.fadeIn(mine, itemList, score, name, key, element,
				itemKey, value);
		if (GameStateFactory.isFirstVitrine()) {
			delegateFadeInVitrineInformation();
		}
	}

	public static void delegateFadeInVitrineInformation() {
		tutorial.fadeInVitrineInformation();
	}

	public static void delegateBoughtTreasureMapHint() {
		// The expedition hint needs the village to be on screen with the map shop selected.
		if (GameStateFactory.isFirstExpedition()
				&& screenKey == ScreenKey.VILLAGE
				&& village.getCurrentVillageKey() == VillageKey.MAP_SHOP)
			tutorial.fadeInExpeditionInfo();
		screenMenu.fadeOutMail();
	}

	public static void delegateUpdateMarket() {
		village.getMarket().updateMarket();
	}

	public static void delegateUpdateScore() {
		newspaper.updateScore();
	}

	public static void delegateOpenMyVitrine() {
		vitrine.fadeIn();
		if (GameStateFactory.isFirstVitrine()) {
			tutorial.fadeInVitrineInformation();
		}
	}

	public static void delegateDetectorLoaded(int item) {
		screenMenu.updateDetector();
	}

	public static float getHours() {
		// Adds the user's time offset to the server time, reads the hour of day in the default
		// time zone and subtracts one; an hour of 14 gives 13.0.
		return new DateTime(Factory.user.getUser().getTimeOffset()
				.intValue()
				+ server.getServerTime().longValue()).getHourOfDay()
				- 1.0f;
	}

	public static void setIsDay() {
		// Day means beginDay <= hours < beginNight; with 6 and 20, an hours value of 13 is day and
		// 20 is night.
		isDay = getHours() < server.getBeginNight().intValue()
				&& getHours() >= server.getBeginDay().intValue();
	}

	public static void delegateUpdateSoup() {
		village.getKitchen().updateSoup();
	}

	public static void delegateUpdateSatiety() {
		village.getKitchen().updateSatiety();
	}

	public static void delegateServerReloadAllResAndMapTiles() {
		resourcesMap.resetAllTiles();
		worldMap.resetAllTiles();
	}

	public static void delegateAddNetworkErrorAnimation() {
		errorLabel.addError();
	}

	public static void delegateAddActorToLayer1(Actor actor) {
		// Actors added here are sorted along with the avatar when delegateSortPositions runs.
		layer1.addActor(actor);
	}

	public static void delegateAddActorToLayer2(Actor actor) {
		layer2.addActor(actor);
	}

	public static Stage getWorldStage() {
		return worldStage;
	}

	public static Stage getUiStage() {
		return uiStage;
	}

	public static DebuggingMenu getDebuggingMenu() {
		return debuggingMenu;
	}

	public static float getPercentLoadedWorldMap() {
		return worldMap.percentLoaded();
	}

	public static SoundMachine getSoundMachine() {
		return soundMachine;
	}

	public static WorldMap getWorldMap() {
		return worldMap;
	}

	public static Color listToColor(List<Float> list) {
		// Reads the first four entries as red, green, blue and alpha; the list needs at least four
		// entries, and any further ones are ignored.
		return new Color(list.get(0), list.get(1), list.get(2), list.get(3));

	}

	public static void delegateUpdatePositionMarker(PositionUpdate positionUpdate) {
		positionMarkers.updatePositionMarker(positionUpdate);
	}

	public static void delegateRemovePositionMarker(String userId) {
		positionMarkers.removePositionMarker(userId);
	}

	public static void delegateFadeInExitBox(ExitListener exitListener) {
		exitBox.fadeIn(exitListener);
	}

	public static void delegateSetScreenKey(int key) {
		// Keeps the previous key, lets the info button react and plays the music for the new key.
		oldScreenKey = screenKey;
		screenKey = key;
		infoButton.screenKeyChanged();
		soundMachine.playMusic(key, false);
	}

	public static void delegateFadeOutVillage() {
		village.fadeOut();
	}

	public static void delegateInitSounds() {
		soundMachine.init();
	}

	public static void delegateUpdateMetricSystem() {
		screenMenu.updateMetricSystem();
	}

	public static void delegatePlayUniverse() {
		soundMachine.playUniverse();
	}
	
	public static void delegatePlaySound(String path) {
		soundMachine.playSound(path);
	}
	
	public static void delegatePlaySound(String path, float pitch) {
		soundMachine.playSound(path, pitch);
	}
	
	public static void delegateLoopSound(String path) {
		soundMachine.loopSound(path);
	}

	public static void delegateStopLoopSound() {
		soundMachine.stopLoopSound();
	}

	public static void delegateFadeInGPSTutorial() {
		tutorial.fadeInFirstGPSInfo();
	}

	public static void rewardUser() {
		village.getRubinShop().rewardUser();
	}

	public static void updateAdButton(boolean listAdAvailable) {
		village.getRubinShop().updateAdButton(listAdAvailable);
	}

	public static void pressBackButton() {
		// Posted so the back key is handled on the rendering thread; the button sound always
		// plays.
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				Debugger.log("back button pressed");
				GameCenter.delegatePlaySound("buttons/button");
				// While a tutorial is showing, the back key advances to the next hint instead of
				// closing anything; screen keys not listed here only play the sound.
				if (!tutorial.isTutorial()) {
					if (screenKey == ScreenKey.VILLAGE)
						village.fadeOut();
					else if (screenKey == ScreenKey.VITRINE)
						vitrine.fadeOut();
					else if (screenKey == ScreenKey.NEWSPAPER)
						newspaper.fadeOut();
					else if (screenKey == ScreenKey.SETTINGS)
						settings.fadeOut();
					else if (screenKey == ScreenKey.INVITATION)
						screenMenu.fadeOutInvitation();
					else if (screenKey == ScreenKey.INFO_WINDOW)
						infoWindow.clickExit();
					else if (screenKey == ScreenKey.GOLDMINER)
						goldminer.clickExit();
				} else
					tutorial.goToNextHint();
			}

		});

	}

	public static void dispose() {
		Debugger.log("dispose GameCenter");
		// The stages do not own the batch they share.
		worldStage.getBatch().dispose();
		worldStage.dispose();
		// Nulling the stages makes a later init skip disposing them again.
		worldStage = null;
		uiStage.dispose();
		uiStage = null;
		// Ends the tile subscriptions that initCenter and updatePosition set up.
		pusherTiles.unsubscribeAll();
		soundMachine.dispose();
	}
}
