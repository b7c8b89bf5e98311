/*
 * Holds the shared tile, id and user factories plus device details as static state. init must run
 * before deleteCache, because deleteCache clears res.
 */
package com.jaltetra.factories;

import com.badlogic.gdx.Gdx;
import com.jaltetra.utility.Debugger;

public class Factory {

    public static ResourcesTileFactory res;
    public static WorldTileFactory world;
    public static TileIdFactory tileIds;
    public static UserFactory user;

    public static String version;
    public static String deviceName;
    public static int platformId;
    public static String manufacturer;
    public static String model;
    public static boolean isCompass;

    /**
     * Deletes the on-disk cache directory, which TileIdFactory also writes to, then empties the
     * in-memory resource tiles.
     */
    public static void deleteCache() {
        Debugger.log("clear folder");
        Gdx.files.local("data/cache").deleteDirectory();
        res.clearMap();
    }

    public static void init() {
        tileIds = new TileIdFactory();
        user = new UserFactory();

        res = new ResourcesTileFactory();
        world = new WorldTileFactory();
    }

}
