/*
 * Wraps one libGDX Preferences store in static getters and setters for settings, GPS limits,
 * stored texts, the user id and tutorial flags. Each setter writes one key and flushes at once, so
 * the value persists without a later call. Getters rely on the Preferences defaults for a missing
 * key: false, 0 or the empty string. Numeric and text getters turn 0 or empty into a fallback. The
 * first-time flags read false until resetTutorial sets them true, and the matching set...False
 * call clears one again.
 */
package com.jaltetra.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.jaltetra.utility.Debugger;

public class GameStateFactory {

    /**
     * Opened once when the class loads, so Gdx.app must already exist by then; every method here
     * shares this store.
     */
    public static Preferences preferences = Gdx.app.getPreferences("goodsw");
    /**
     * Key names for the boolean settings that initSettings switches on and that isKey and setKey
     * read and write by name.
     */
    public static String CompassKey = "compass";
    public static String MusicKey = "music";
    public static String SoundKey = "sound";
    public static String TipsKey = "tips";
    public static String MetricSystem = "metricSystem";


    /**
     * Stores the version as an integer under its own key; no getter in this class reads it.
     */
    public static void setVersion(int version) {
        preferences.putInteger("version", version);
        preferences.flush();
    }

    /**
     * A stored 0 counts as unset: the default 4 is written and flushed, then the value is read
     * again. A caller that stores 0 therefore gets 4 on the next read.
     */
    public static int getMinDistanceGPS() {

        int distance = preferences.getInteger("minDistanceGPS");
        if (distance == 0) {
            preferences.putInteger("minDistanceGPS", 4);
            preferences.flush();

        }
        return  preferences.getInteger("minDistanceGPS");
    }

    /**
     * Any value is stored as given, including 0, which getMinDistanceGPS later turns back into its
     * default.
     */
    public static void setMinDistanceGPS(int minDistanceGPS) {
        preferences.putInteger("minDistanceGPS", minDistanceGPS);
        preferences.flush();
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public static int getAvatarHintNum() {
        return preferences.getInteger("avatarHintNum");
    }

    /**
     * Overwrites the count and does not increment it, so the caller passes the full new value.
     */
    public static void setAvatarHintNum(int nums) {
        preferences.putInteger("avatarHintNum", nums);
        preferences.flush();
    }

    /**
     * An empty stored text, including a key never set, falls back to a default message prefixed
     * with a libGDX color markup tag.
     */
    public static String getErrorText() {
        String text = preferences.getString("error");
        if (text.equals("")) {
            return "[#ff3333ff]" + "Connection Error";
        }
        return text;
    }

    public static void setErrorText(String text) {
        preferences.putString("error", text);
        preferences.flush();
    }

    /**
     * Same empty-string fallback as getErrorText, here with a plain default message.
     */
    public static String getGoToSettingsText() {
        String text = preferences.getString("goToSettings");
        if (text.equals("")) {
            return "Please allow location access in your setting.";
        }
        return text;
    }

    public static void setGoToSettingsText(String text) {
        preferences.putString("goToSettings", text);
        preferences.flush();
    }

    /**
     * Falls back to a default label carrying a color markup tag when nothing is stored.
     */
    public static String getSettingsButtonText() {
        String text = preferences.getString("settingsButton");
        if (text.equals("")) {
            return "[#333333]Settings";
        }
        return text;
    }

    public static void setSettingsButtonText(String text) {
        preferences.putString("settingsButton", text);
        preferences.flush();
    }

    /**
     * As in getMinDistanceGPS, a stored 0 is replaced by the default 4000 and flushed before the
     * value is read and returned.
     */
    public static long getMinTimeGPS() {
        if (preferences.getLong("minTimeGPS") == 0) {
            preferences.putLong("minTimeGPS", 4000);
            preferences.flush();
        }
        return preferences.getLong("minTimeGPS");
    }

    /**
     * The value is stored unchanged and returned as is on later reads, unless it is 0.
     */
    public static void setMinTimeGPS(long t) {
        preferences.putLong("minTimeGPS", t);
        preferences.flush();
    }

    /**
     * Stored under the key "id", which getId reads back; getId returns an empty string until this
     * has run.
     */
    public static void setUserId(String id) {
        preferences.putString("id", id);
        preferences.flush();
    }

    public static String getId() {
        return preferences.getString("id");
    }

    /**
     * The key is spelled "fistLaunch" here, in setFirstLaunchFalse and in isFirstLaunch. All three
     * must keep the same spelling to share one value.
     */
    public static void setFirstLaunchTrue() {
        preferences.putBoolean("fistLaunch", true);
        preferences.flush();
    }

    /**
     * Switches all five settings on but does not flush. The values stay in memory until a later
     * flush, such as the one every setter here performs.
     */
    public static void initSettings() {
        Debugger.log("init settings");
        preferences.putBoolean(GameStateFactory.CompassKey, true);
        preferences.putBoolean(GameStateFactory.SoundKey, true);
        preferences.putBoolean(GameStateFactory.MusicKey, true);
        preferences.putBoolean(GameStateFactory.TipsKey, true);
        preferences.putBoolean(GameStateFactory.MetricSystem, true);

    }

    /**
     * Puts every tutorial flag back to its starting state in one batch and flushes once at the
     * end. The first-time flags become true, the three search-available flags false and the search
     * count 0. Each key string here must match the one used by its getter and setter below.
     */
    public static void resetTutorial() {
        preferences.putBoolean("firstPan",                      true);
        preferences.putBoolean("firstSearchAvailable",          false);
        preferences.putInteger("numSearches",                   0);
        preferences.putBoolean("secondSearchAvailable",         false);
        preferences.putBoolean("thirdSearchAvailable",          false);

        preferences.putBoolean("firstDetectorMenu",             true);
        preferences.putBoolean("firstPowerStation",             true);
        preferences.putBoolean("firstMarket",                   true);
        preferences.putBoolean("firstMapShop",                  true);
        preferences.putBoolean("firstWorkBench",                true);
        preferences.putBoolean("firstKitchen",                  true);
        preferences.putBoolean("firstRubyShop",                 true);
        preferences.putBoolean("firstMining",                   true);
        preferences.putBoolean("firstBotDetector",              true);
        preferences.putBoolean("firstInvention",                true);
        preferences.putBoolean("firstVitrine",                  true);
        preferences.putBoolean("firstScore",                    true);
        preferences.putBoolean("firstGoldminer",                true);
        preferences.putBoolean("firstVillage",                  true);
        preferences.putBoolean("firstExpedition",               true);
        preferences.putBoolean("firstTreasureMap",              true);
        preferences.putBoolean("firstFirstBrokenTool",          true);
        preferences.putBoolean("firstFirstBrokenDetector",      true);
        preferences.putBoolean("firstSettings",                 true);
        preferences.putBoolean("firstWinWindow",                true);
        preferences.putBoolean("firstGps",                      true);

        preferences.flush();
    }

    /**
     * Clears the flag that resetTutorial sets. The getter below then returns false, as it also
     * does before any reset, because a missing key reads as false.
     */
    public static void setFirstGpsFalse() {
        preferences.putBoolean("firstGps", false);
        preferences.flush();
    }

    public static boolean isFirstGps() {
        return  preferences.getBoolean("firstGps");
    }

    public static void setFirstWinWindowFalse() {
        preferences.putBoolean("firstWinWindow", false);
        preferences.flush();
    }

    public static boolean isFirstWinWindow() {
        return  preferences.getBoolean("firstWinWindow");
    }

    public static void setFirstSettingsFalse() {
        preferences.putBoolean("firstSettings", false);
        preferences.flush();
    }

    public static boolean isFirstSettings() {
        return  preferences.getBoolean("firstSettings");
    }

    public static boolean isFirstFirstBrokenTool() {
        return preferences.getBoolean("firstFirstBrokenTool");
    }

    public static void setFirstFirstBrokenToolFalse() {
        preferences.putBoolean("firstFirstBrokenTool", false);
        preferences.flush();
    }

    public static boolean isFirstFirstBrokenDetector() {
        return preferences.getBoolean("firstFirstBrokenDetector");
    }

    public static void setFirstFirstBrokenDetectorFalse() {
        preferences.putBoolean("firstFirstBrokenDetector", false);
        preferences.flush();
    }

    public static boolean isFirstTreasureMap() {
        return preferences.getBoolean("firstTreasureMap");
    }

    public static void setFirstTreasureMapFalse() {
        preferences.putBoolean("firstTreasureMap", false);
        preferences.flush();
    }

    public static boolean isFirstExpedition() {
        return preferences.getBoolean("firstExpedition");
    }

    public static void setFirstExpeditionFalse() {
        preferences.putBoolean("firstExpedition", false);
        preferences.flush();
    }


    /**
     * Returns 0 when no count is stored, which is also the value resetTutorial writes.
     */
    public static int getNumSearches() {
        return  preferences.getInteger("numSearches");
    }

    /**
     * Read-modify-write through getNumSearches: a stored count of 2 becomes 3.
     */
    public static void addOneSearch() {

        preferences.putInteger("numSearches",  getNumSearches() + 1 );
        preferences.flush();

    }

    public static boolean isFirstVillage() {
        return preferences.getBoolean("firstVillage");
    }

    public static void setFirstVillageFalse() {
        preferences.putBoolean("firstVillage", false);
        preferences.flush();
    }

    public static boolean isFirstGoldminer() {
        return preferences.getBoolean("firstGoldminer");
    }

    public static void setFirstGoldminerFalse() {
        preferences.putBoolean("firstGoldminer", false);
        preferences.flush();
    }

    public static boolean isFirstScore() {
        return preferences.getBoolean("firstScore");
    }

    public static void setFirstScoreFalse() {
        preferences.putBoolean("firstScore", false);
        preferences.flush();
    }


    public static boolean isFirstVitrine() {
        return preferences.getBoolean("firstVitrine");
    }

    public static void setFirstVitrineFalse() {
        preferences.putBoolean("firstVitrine", false);
        preferences.flush();
    }


    public static boolean isFirstInvention() {
        return preferences.getBoolean("firstInvention");
    }

    public static void setFirstInventionFalse() {
        preferences.putBoolean("firstInvention", false);
        preferences.flush();
    }


    public static boolean isFirstBotDetector() {
        return preferences.getBoolean("firstBotDetector");
    }

    public static void setFirstBotDetectorFalse() {
        preferences.putBoolean("firstBotDetector", false);
        preferences.flush();
    }


    public static boolean isFirstMining() {
        return preferences.getBoolean("firstMining");
    }

    public static void setFirstMiningFalse() {
        preferences.putBoolean("firstMining", false);
        preferences.flush();
    }


    public static boolean isFirstRubyShop() {
        return preferences.getBoolean("firstRubyShop");
    }

    public static void setFirstRubyShopFalse() {
        preferences.putBoolean("firstRubyShop", false);
        preferences.flush();
    }


    public static boolean isFirstKitchen() {
        return preferences.getBoolean("firstKitchen");
    }

    public static void setFirstKitchenFalse() {
        preferences.putBoolean("firstKitchen", false);
        preferences.flush();
    }


    public static boolean isFirstWorkBench() {
        return preferences.getBoolean("firstWorkBench");
    }

    public static void setFirstWorkBenchFalse() {
        preferences.putBoolean("firstWorkBench", false);
        preferences.flush();
    }

    public static boolean isFirstMapShop() {
        return preferences.getBoolean("firstMapShop");
    }

    public static void setFirstMapShopFalse() {
        preferences.putBoolean("firstMapShop", false);
        preferences.flush();
    }

    public static boolean isFirstMarket() {
        return preferences.getBoolean("firstMarket");
    }

    public static void setFirstMarketFalse() {
        preferences.putBoolean("firstMarket", false);
        preferences.flush();
    }

    public static boolean isFirstPowerStation() {
        return preferences.getBoolean("firstPowerStation");
    }

    public static void setFirstPowerStationFalse() {
        preferences.putBoolean("firstPowerStation", false);
        preferences.flush();
    }

    public static boolean isFirstDetectorMenu() {
        return preferences.getBoolean("firstDetectorMenu");
    }

    public static void setFirstDetectorMenuFalse() {
        preferences.putBoolean("firstDetectorMenu", false);
        preferences.flush();
    }

    public static void setFirstLaunchFalse() {
        preferences.putBoolean("fistLaunch", false);
        preferences.flush();
    }

    /**
     * Unlike the first-time flags, this one is set to false by resetTutorial. setFirstSearchTrue
     * turns it on and setFirstSearchFalse turns it off again.
     */
    public static boolean isFirstSearchAvailable() {
        return preferences.getBoolean("firstSearchAvailable");
    }

    public static void setFirstSearchFalse() {
        preferences.putBoolean("firstSearchAvailable", false);
        preferences.flush();
    }

    public static void setFirstSearchTrue() {
        preferences.putBoolean("firstSearchAvailable", true);
        preferences.flush();
    }

    /**
     * Reads any boolean key by name, such as the setting keys declared above; an unknown key
     * returns false.
     */
    public static boolean isKey(String key) {
        return preferences.getBoolean(key);
    }

    /**
     * Writes and flushes any boolean key by name, so it can also change a tutorial flag if given
     * that flag's key string.
     */
    public static void setKey(String key, boolean val) {
        preferences.putBoolean(key, val);
        preferences.flush();
    }


    /**
     * Reads the same "fistLaunch" key that setFirstLaunchTrue and setFirstLaunchFalse write;
     * returns false if neither has run.
     */
    public static boolean isFirstLaunch() {
        return preferences.getBoolean("fistLaunch");
    }

    /**
     * True only after resetTutorial has run and before setFirstPanFalse clears it.
     */
    public static boolean isFirstPan() {
        return preferences.getBoolean("firstPan");
    }

    public static void setFirstPanFalse() {
        preferences.putBoolean("firstPan", false);
        preferences.flush();
    }


}
