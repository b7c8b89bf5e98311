package com.jaltetra;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.screens.GameScreen;
import com.jaltetra.uiwidgets.AgreeBox;
import com.jaltetra.uiwidgets.ChangeEmailBox;
import com.jaltetra.uiwidgets.ChangeNameBox;
import com.jaltetra.uiwidgets.Tutorial;
import com.jaltetra.desktop.AppStore;
import com.jaltetra.desktop.DesktopLauncher;
import com.jaltetra.server.GameServer;
import com.badlogic.gdx.pay.PurchaseSystem;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the game once per test JVM the README's way (DesktopLauncher, under Xvfb) against the
 * server stand-in on free ports, with fresh files and preferences. Lines for the phone stand-in
 * are typed into the game's standard input.
 */
public class RunningGame {
	public static final double LAT = 48.2082, LNG = 16.3738;
	public static GameServer server;
	private static PrintStream phone;
	private static Thread game;
	/** Every URI the game has asked Gdx.net to open, in order. */
	public static final List<String> openedUris = new CopyOnWriteArrayList<String>();

	public static synchronized void start() throws Exception {
		// Once per JVM: later calls return at once, so every test class shares one game.
		if (server != null)
			return;
		// Removing the data directory and the preferences makes the game start as on a first
		// launch.
		delete(new File("data"));
		delete(new File(System.getProperty("user.home"), ".prefs"));
		server = new GameServer();
		server.start(0, 0);
		// Set before the game thread starts, because Api and DesktopLauncher read these properties
		// only once.
		System.setProperty("jaltetra.rootUrl", server.getRootUrl());
		System.setProperty("jaltetra.pusherHost", "127.0.0.1");
		System.setProperty("jaltetra.pusherPort", "" + server.getPusherPort());
		System.setProperty("jaltetra.lat", "" + LAT);
		System.setProperty("jaltetra.lng", "" + LNG);
		PipedInputStream in = new PipedInputStream();
		phone = new PrintStream(new PipedOutputStream(in), true);
		// Replaced before DesktopLauncher.main runs, since main hands System.in to the phone.
		System.setIn(in);
		game = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
		// Daemon, so the JVM can exit after the tests while the window still runs.
		game.setDaemon(true);
		game.start();
		// Gdx.app must exist before onRender can post to it.
		waitUntil(() -> Gdx.app != null, 30);
		onRender(() -> {
			final Net net = Gdx.net;
			// Installed on the render thread; records each openURI and still passes every call on
			// to the original Net.
			Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class}, (proxy, method, args) -> {
				if (method.getName().equals("openURI"))
					openedUris.add((String) args[0]);
				return method.invoke(net, args);
			});
		});
	}

	/**
	 * Types a line into the phone stand-in, e.g. "gps 48.2 16.37".
	 */
	public static void phone(String line) {
		phone.println(line);
	}

	public static AppStore store() {
		return (AppStore) PurchaseSystem.getManager();
	}

	public static Screen screen() throws Exception {
		return onRender(() -> ((Game) Gdx.app.getApplicationListener()).getScreen());
	}

	public static <T> T onRender(final Callable<T> call) throws Exception {
		// Already on the render thread: call directly, because waiting for a posted runnable here
		// would never end.
		if (Thread.currentThread() == game)
			return call.call();
		final CountDownLatch done = new CountDownLatch(1);
		final AtomicReference<T> result = new AtomicReference<T>();
		final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
		Gdx.app.postRunnable(() -> {
			try {
				result.set(call.call());
			} catch (Throwable t) {
				error.set(t);
			}
			done.countDown();
		});
		// Fails if the render loop has not run the task within 20 s.
		assertTrue("the render thread answers", done.await(20, TimeUnit.SECONDS));
		// Exceptions are rethrown as they are; any other Throwable is wrapped in an
		// AssertionError.
		if (error.get() instanceof Exception)
			throw (Exception) error.get();
		if (error.get() != null)
			throw new AssertionError(error.get());
		return result.get();
	}

	public static void onRender(final Runnable run) throws Exception {
		onRender(() -> {
			run.run();
			return null;
		});
	}

	/**
	 * Polls the condition (on the render thread once the game runs) until it holds.
	 */
	public static void waitUntil(Callable<Boolean> condition, float seconds) throws Exception {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (true) {
			// Until the application exists, the condition runs on the calling thread.
			boolean holds = Gdx.app == null ? condition.call() : onRender(condition);
			if (holds)
				return;
			// The condition is checked at least once, even with 0 s, before the time limit can
			// fail the test.
			assertTrue("waited " + seconds + " s", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	public static void sleep(float seconds) throws InterruptedException {
		Thread.sleep((long) (seconds * 1000));
	}

	/**
	 * Taps the middle of the actor: a touch down and up handed to the actor as the stage would
	 * (the placeholder art makes every image the same blank square, so they overlap on screen).
	 */
	public static void tap(final Actor actor) throws Exception {
		onRender(() -> {
			// The actor's centre in stage coordinates, as a real touch event would carry it.
			Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
				InputEvent event = new InputEvent();
				event.setType(type);
				event.setStage(actor.getStage());
				event.setStageX(p.x);
				event.setStageY(p.y);
				actor.fire(event);
			}
			// The stage's own touch up would end the touch focus that the touch down took.
			actor.getStage().cancelTouchFocus();
		});
	}

	/**
	 * A touch on the screen through the game's input processor, as a finger would.
	 */
	public static void touchScreen(int x, int y) throws Exception {
		onRender(() -> {
			// Screen coordinates with y down from the top; pointer 0, button 0.
			Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
			Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
		});
	}

	/**
	 * Types the text into the field as a keyboard would; a closing "\n" is the Enter key.
	 */
	public static void typeInto(final TextField field, final String text) throws Exception {
		onRender(() -> {
			// The field takes typed characters only while it has keyboard focus.
			field.getStage().setKeyboardFocus(field);
			for (char c : text.toCharArray()) {
				InputEvent event = new InputEvent();
				event.setType(InputEvent.Type.keyTyped);
				event.setStage(field.getStage());
				event.setCharacter(c);
				field.fire(event);
			}
		});
	}

	/**
	 * A private or static field of the game's code, by name.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) throws Exception {
		// Passing a Class means a static field, read with a null owner.
		Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		while (true) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner instanceof Class ? null : owner);
			} catch (NoSuchFieldException e) {
				// Walks up the superclasses; the NoSuchFieldException escapes only when no class
				// declares the name.
				type = type.getSuperclass();
				if (type == null)
					throw e;
			}
		}
	}

	/**
	 * Starts the game and goes through the first launch's onboarding as the player would:
	 * welcome, terms, no e-mail, the given name. Ends when the game has started.
	 */
	public static void play(String name) throws Exception {
		start();
		waitUntil(() -> screen() instanceof GameScreen, 30);
		final Tutorial tutorial = get(GameCenter.class, "tutorial");
		waitUntil(() -> get(tutorial, "isTutorial"), 60);
		// Any touch moves past the welcome.
		touchScreen(300, 300);
		AgreeBox agreeBox = get(tutorial, "agreeBox");
		waitUntil(() -> agreeBox.isTouchable(), 10);
		tap(get(agreeBox, "agreeButton"));
		ChangeEmailBox emailBox = get(tutorial, "changeEmailBox");
		waitUntil(() -> emailBox.isTouchable(), 10);
		// button2 is the one that leaves the e-mail out.
		tap(get(emailBox, "button2"));
		ChangeNameBox nameBox = get(tutorial, "changeNameBox");
		waitUntil(() -> nameBox.isTouchable(), 10);
		TextField nameField = get(nameBox, "textField");
		onRender(() -> nameField.setText(name));
		tap(get(nameBox, "button1"));
		waitUntil(() -> GameCenter.isGPS, 20);
	}

	private static void delete(File file) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion;
		// deleting a missing file just returns false.
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}
}
