/*
 * Plays sound effects, looping effects and per-screen background music through libGDX, scaling
 * each by a volume looked up by key in volumeMap. The constructor pushes the default volume table
 * from getSoundPropertie to GameCenter.server and fills volumeMap from the list the server then
 * returns. The isSound and isMusic flags stay false until init reads them from GameStateFactory,
 * so playSound, loopSound and music playback stay silent before that call. playMusic picks a
 * "loops/" key from the screen key and swaps tracks only when that key changes or the call is
 * forced. selectSound, setVolume and printMap let volumes be stepped and printed while the game
 * runs.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.jaltetra.backend.jaltetraApi.model.SoundProperty;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;

@SuppressWarnings("IntegerDivisionInFloatingPointContext,FieldCanBeLocal")
public class SoundMachine extends StaticGroup {
    /**
     * Last sound started by loopSound; stopLoopSound, pauseAllSounds, playAllSounds and dispose
     * act on it, and it is null when nothing is looping.
     */
    private Sound loopSound;
    private Music music;
    /**
     * Key of the track playMusic last chose; its start value matches no "loops/" key, so the first
     * handled playMusic call always loads music.
     */
    private String key = "null";
    private boolean isMusic = false;
    private boolean isSound = false;
    /**
     * Index into the server's sound property list that setVolume and printSelectedSound work on.
     */
    private int selectedSound = 0;

    /**
     * Volume per sound key, e.g. "loops/map" to 0.1; the keys double as file paths below sounds/
     * without the .mp3 ending.
     */
    private HashMap<String, Float> volumeMap = new HashMap<>();

    public SoundMachine() {
        // The defaults must reach the server before the loop below reads the list back from it.
        GameCenter.server.setSoundProperties(getSoundPropertie());

        for (SoundProperty soundProperty : GameCenter.server.getSoundProperties()) {
            volumeMap.put(soundProperty.getKey(), soundProperty.getVolume());
        }
    }

    public void playUniverse() {
        // Checks the stored sound setting directly rather than isSound, so this plays even before
        // init has run.
        if (GameStateFactory.isKey(GameStateFactory.SoundKey)) {
            Assets.getSound("sounds/map/universe.mp3").play(getVolume("map/universe"));
        }
    }

    public void playSound(String key) {
        playSound(key, 1f);
    }

    public void playSound(String key, float pitch) {
        float val = getVolume(key);
        Debugger.log("play = " + key + ", val = " + val);
        if (isSound) {
            // Pan 0 keeps the sound centered, and a pitch of 1 plays it at normal speed.
            Assets.getSound("sounds/" + key + ".mp3").play(val, pitch, 0.f);
        }
    }

    public float getVolume(String key) {
        Float volume = volumeMap.get(key);
        float floatValue;

        // Unknown keys log an error and fall back to full volume, so a missing table entry plays
        // loud rather than silent.
        if (volume != null) {
            floatValue = volume;
        } else {
            Debugger.error("did not find volume of sound " + key);
            floatValue = 1f;
        }
        return floatValue;
    }

    public void loopSound(String key) {
        Debugger.log("loop " + key);
        if (isSound) {
            // The field is replaced, so stopLoopSound later reaches only the most recently started
            // looping sound.
            loopSound = Assets.getSound("sounds/" + key + ".mp3");
            loopSound.loop(getVolume(key));
        }
    }

    public void stopLoopSound() {
        Debugger.log("pause sound");
        if (loopSound != null) {
            // Sound.stop halts every playing instance of this sound, and clearing the field keeps
            // pause and resume from touching it afterwards.
            loopSound.stop();
            loopSound = null;
        }
    }

    @SuppressWarnings("SameParameterValue")
    public void playMusic(int screenKey, boolean isForce) {
        // Prefix so the chosen key matches the "loops/..." volume entries and the file
        // sounds/loops/<name>.mp3.
        String key = "loops/";
        boolean isHandled = true;
        boolean isSettings = false;

        switch (screenKey) {
            case ScreenKey.MAP:
            case ScreenKey.TOOL:
            case ScreenKey.DETECTOR: {
                key += "map";
                break;
            }
            case ScreenKey.VILLAGE: {
                // Coming back from the gold miner keeps whatever music is playing instead of
                // restarting the village track.
                if (GameCenter.oldScreenKey != ScreenKey.GOLDMINER) {
                    key += "village";
                } else {
                    isHandled = false;
                }
                break;
            }
            case ScreenKey.NEWSPAPER: {
                key += "newspaper";
                break;
            }
            case ScreenKey.VITRINE: {
                // Returning from the newspaper or info window leaves the current track running.
                if (GameCenter.oldScreenKey != ScreenKey.NEWSPAPER && GameCenter.oldScreenKey != ScreenKey.INFO_WINDOW) {
                    key += "vitrine";
                } else {
                    isHandled = false;
                }
                break;
            }
            case ScreenKey.SETTINGS: {
                key += "settings";
                // Settings loads no file: the current track is stopped and nothing replaces it,
                // yet the key is still recorded, so leaving settings for any handled screen
                // reloads that screen's track.
                isSettings = true;
                break;
            }
            case ScreenKey.GOLDMINER: {
                key += "goldminer";
                break;
            }
            // Unknown screens leave both key and music untouched.
            default: {
                isHandled = false;
            }
        }

        // Example: MAP then TOOL both give "loops/map", so the second call does nothing unless
        // isForce is true, while VILLAGE then MAP differs and swaps tracks.
        if (isHandled && (!this.key.equals(key) || isForce)) {
            this.key = key;
            if (music != null) {
                music.stop();
            }
            if (!isSettings) {
                // The track is loaded and set up even when isMusic is false, so playAllSounds can
                // start it later.
                music = Assets.getMusic("sounds/" + key + ".mp3");
                music.setLooping(true);
                music.setVolume(getVolume(key));

                Debugger.log("play sound " + key);
                if (isMusic) {
                    music.play();
                }
            }
        }
    }

    public void selectSound(int increment) {
        // Clamps into the list bounds: with n entries, index n-1 plus 1 stays n-1 and index 0
        // minus 1 stays 0.
        selectedSound = Math.min(Math.max(selectedSound + increment, 0), GameCenter.server.getSoundProperties().size() - 1);
        printSelectedSound();
    }

    private String getSelectedKey() {
        return GameCenter.server.getSoundProperties().get(selectedSound).getKey();
    }

    private String roundVolume(float val) {
        // DecimalFormat follows the default locale, so the separator may be a comma; 0.15000001
        // prints as 0.15.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        return df.format(val);
    }

    private void printSelectedSound() {
        System.out.println(selectedSound + " - " + getSelectedKey() + " val = " + roundVolume(volumeMap.get(getSelectedKey())));
    }

    public void setVolume(int sign) {
        // Each step moves the selected volume by 0.05 in the direction of sign, clamped to 0..1;
        // e.g. 0.98 with sign 1 gives 1.0, and 0.02 with sign -1 gives 0.
        volumeMap.put(getSelectedKey(), Math.min(Math.max(volumeMap.get(getSelectedKey()) + sign * 0.05f, 0f), 1f));
        printSelectedSound();
    }

    public void printMap() {
        System.out.println();
        System.out.println();
        for (SoundProperty soundProperty : GameCenter.server.getSoundProperties()) {
            // Prints each entry as an add call in the same form as getSoundPropertie, carrying the
            // current tuned volume.
            System.out.println("soundProperties.add(getSound(\"" + soundProperty.getKey() + "\", " + roundVolume(volumeMap.get(soundProperty.getKey())) + "f));");
        }
        System.out.println();
        System.out.println();
    }

    public void init() {
        // Reads both settings; calling again after they change brings the flags and the current
        // track in line with them.
        isSound = GameStateFactory.isKey(GameStateFactory.SoundKey);
        isMusic = GameStateFactory.isKey(GameStateFactory.MusicKey);

        if (!isMusic) {
            if (music != null) {
                music.stop();
            }
        } else {
            // Forced so the current screen's track is reloaded and played even when its key has
            // not changed.
            playMusic(GameCenter.screenKey, true);
        }
    }

    private SoundProperty getSound(String key, float volume) {
        SoundProperty soundProperty = new SoundProperty();
        soundProperty.setKey(key);
        soundProperty.setVolume(volume);
        return soundProperty;
    }

    /**
     * Default volume table; the loops/ entries are the music tracks playMusic picks, the rest are
     * effect sounds.
     */
    private LinkedList<SoundProperty> getSoundPropertie() {
        LinkedList<SoundProperty> soundProperties = new LinkedList<>();
        soundProperties.add(getSound("buttons/button", 1.0f));
        soundProperties.add(getSound("buttons/info", 1.0f));
        soundProperties.add(getSound("buttons/toggle", 1.0f));
        soundProperties.add(getSound("buttons/backpack", 0.5f));
        soundProperties.add(getSound("buttons/scroll", 0.25f));
        soundProperties.add(getSound("village/market/ok", 1.0f));
        soundProperties.add(getSound("village/market/plus", 1.0f));
        soundProperties.add(getSound("village/market/minus", 1.0f));
        soundProperties.add(getSound("village/workbench/ok", 1.0f));
        soundProperties.add(getSound("village/kitchen/ok", 1.0f));
        soundProperties.add(getSound("village/powerstation/ok", 1.0f));
        soundProperties.add(getSound("village/mapshop/ok", 0.5f));
        soundProperties.add(getSound("village/rubyshop/ok", 1.0f));
        soundProperties.add(getSound("tools/axe", 1.0f));
        soundProperties.add(getSound("tools/fishingRod", 0.5f));
        soundProperties.add(getSound("tools/hoe", 1.0f));
        soundProperties.add(getSound("tools/keys", 1.0f));
        soundProperties.add(getSound("tools/sickle", .5f));
        soundProperties.add(getSound("village/fadeIn", 1.0f));
        soundProperties.add(getSound("village/fadeOut", 1.0f));
        soundProperties.add(getSound("village/scroll", 0.25f));
        soundProperties.add(getSound("newspaper/fadeIn", 0.75f));
        soundProperties.add(getSound("newspaper/fadeOut", 0.75f));
        soundProperties.add(getSound("newspaper/scroll", 0.5f));
        soundProperties.add(getSound("vitrine/fadeIn", 0.25f));
        soundProperties.add(getSound("vitrine/fadeOut", 0.25f));
        soundProperties.add(getSound("vitrine/tada", 0.25f));
        soundProperties.add(getSound("goldminer/fadeIn", 0.5f));
        soundProperties.add(getSound("goldminer/ropeDown", 0.1f));
        soundProperties.add(getSound("goldminer/ropeUp", 0.1f));
        soundProperties.add(getSound("goldminer/ropeLeft", 0.25f));
        soundProperties.add(getSound("goldminer/ropeRight", 0.25f));
        soundProperties.add(getSound("goldminer/stone", 1.0f));
        soundProperties.add(getSound("goldminer/treasure", 1.0f));

        soundProperties.add(getSound("map/lupe", 0.5f));
        soundProperties.add(getSound("map/universe", 0.5f));
        soundProperties.add(getSound("map/popup", 1.0f));
        soundProperties.add(getSound("map/splash", 0.75f));

        soundProperties.add(getSound("loops/goldminer", 0.25f));
        soundProperties.add(getSound("loops/map", 0.1f));
        soundProperties.add(getSound("loops/newspaper", 0.15f));
        soundProperties.add(getSound("loops/settings", 0.1f));
        soundProperties.add(getSound("loops/village", 0.15f));
        soundProperties.add(getSound("loops/vitrine", 0.25f));

        return soundProperties;
    }

    public void dispose() {
        if (music != null) {
            music.dispose();
        }
        if (loopSound != null) {
            loopSound.dispose();
        }
    }

    public void pauseAllSounds() {
        // Pauses regardless of the settings, while playAllSounds resumes only what isMusic and
        // isSound allow.
        if (music != null) {
            music.pause();
        }
        if (loopSound != null) {
            loopSound.pause();
        }
    }

    public void playAllSounds() {
        if (isMusic && music != null) {
            music.play();
        }
        if (isSound && loopSound != null) {
            // Resumes the paused instance at its own volume.
            loopSound.resume();
        }
    }
}
