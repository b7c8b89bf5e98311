/*
 * Map group whose resetTime comes from the server's map update time.
 */
package com.jaltetra.actors;

public class WorldMap extends MapGroup {
    public WorldMap() {
        super();
        resetTime = GameCenter.server.getUpdateTimeMap();
     }

   

}
