/*
 * Keeps every asset in one static AssetManager. load queues the atlas and update must then be
 * called until it returns true, because the atlas getters (regions, drawables, button styles) read
 * it with manager.get, which throws while it is not loaded. Textures, sounds and music go through
 * get instead, which loads them synchronously on first request. Loaded assets stay in the manager
 * and are reused. Fonts live in a separate map keyed by name.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.HashMap;

/**
 * Holds the game's art, sounds and fonts. Images come from one texture atlas whose region names
 * are the names the code asks for; getTexture, getSound and getMusic read single files and load
 * them on first use.
 */
public class Assets {
	private static final String ATLAS = "graphics/jaltetra.atlas";
	private static final String SPLASH = "graphics/boot/splash.png";

	private static AssetManager manager = new AssetManager();
	private static HashMap<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();

	public static void load() {
		manager.load(ATLAS, TextureAtlas.class);
	}

	/**
	 * True once everything queued by load is there.
	 */
	public static boolean update() {
		// Each call advances loading a step, so it is polled once per frame rather than blocking.
		return manager.update();
	}

	/**
	 * Frees the splash; a boot screen shown later reads it again.
	 */
	public static void unloadBoot() {
		// AssetManager.unload fails for an asset that is not loaded, hence the check; calling this
		// twice does nothing the second time.
		if (manager.isLoaded(SPLASH))
			manager.unload(SPLASH);
	}

	private static <T> T get(String name, Class<T> type) {
		// finishLoadingAsset blocks until this one file is in, so the first request for a file
		// stalls the calling frame; later requests return the cached asset at once.
		if (!manager.isLoaded(name, type)) {
			manager.load(name, type);
			manager.finishLoadingAsset(name);
		}
		return manager.get(name, type);
	}

	public static Texture getTexture(String name) {
		return get(name, Texture.class);
	}

	public static Sound getSound(String name) {
		return get(name, Sound.class);
	}

	public static Music getMusic(String name) {
		return get(name, Music.class);
	}

	public static TextureRegion getTextureRegion(String name) {
		// findRegion returns null when the atlas has no region of that name.
		return manager.get(ATLAS, TextureAtlas.class).findRegion(name);
	}

	public static Drawable getDrawable(String name) {
		return new TextureRegionDrawable(getTextureRegion(name));
	}

	public static ButtonStyle getButtonStyle(String up) {
		return getButtonStyle(up, null, null);
	}

	public static ButtonStyle getButtonStyle(String up, String down, String checked) {
		ButtonStyle style = new ButtonStyle();
		style.up = getDrawable(up);
		// A style whose down or checked is left null keeps drawing up in that state.
		if (down != null)
			style.down = getDrawable(down);
		if (checked != null)
			style.checked = getDrawable(checked);
		return style;
	}

	public static ButtonStyle getSmallNewsTextButton(String up, String down) {
		return getButtonStyle(up, down, null);
	}

	/**
	 * libGDX's built-in font, scaled for the 2048-unit stages; one font per name.
	 */
	public static BitmapFont getFont(String name) {
		// Fonts are shared: every label style that asks for the same name gets the same
		// BitmapFont, so a scale change on it shows everywhere.
		BitmapFont font = fonts.get(name);
		if (font == null) {
			font = new BitmapFont();
			// The name only selects a scale and a cache slot; no font file is read. Names starting
			// with "big", such as "big.ttf" and "bigNews.ttf", get 5, and the others get 4.
			font.getData().setScale(name.startsWith("big") ? 5f : 4f);
			// Markup lets label text carry colour tags such as "[RED]".
			font.getData().markupEnabled = true;
			fonts.put(name, font);
		}
		return font;
	}

	private static LabelStyle getLabelStyle(String font) {
		// A new style is returned on each call, but it wraps the shared cached font.
		return new LabelStyle(getFont(font), Color.DARK_GRAY);
	}

	public static LabelStyle getBigLabelStyle() {
		return getLabelStyle("big.ttf");
	}

	public static LabelStyle getSmallLabelStyle() {
		return getLabelStyle("small.ttf");
	}

	public static LabelStyle getTutorialLabelStyle() {
		return getLabelStyle("tutorial.ttf");
	}

	public static LabelStyle getBigNewsLabelStyle() {
		return getLabelStyle("bigNews.ttf");
	}

	public static LabelStyle getSmallNewsLabelStyle() {
		return getLabelStyle("smallNews.ttf");
	}
}
