/*
 * Grid cell one tile in size at index i, j that loads or unloads itself by its distance from the
 * avatar, with the reload and unload work left to subclasses since the base bodies are empty.
 * checkLoad runs on small avatar moves, and world indices are the grid indices offset by
 * GameCenter.centerI and centerJ.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Vector2;
import com.jaltetra.utility.Status;

public class Tile extends StaticGroup {
    /**
     * Starts notDefined, so the first in-range checkLoad calls reloadTile; checkLoad unloads only
     * once setStatus has marked the tile loaded.
     */
    protected Status status = Status.notDefined;
    protected int i;
    protected int j;
    protected int loadTime;

    public Tile(int i, int j) {
        this.i = i;
        this.j = j;

        setSize(GameCenter.WORLD_TILE_SIZE, GameCenter.WORLD_TILE_SIZE);
    }

    /**
     * The offsets are not used; the position is rebuilt from i and j alone.
     */
    public void resetCenter(float dx, float dy) {
        initPosition();
    }

    public void avatarPositionChangedTiny() {
        checkLoad();
    }

    public void checkLoad() {
        // Takes this tile's grid position plus 1024 on each axis, minus the map offset, relative
        // to the avatar; len2 compares squared lengths and so avoids a square root.
        float len2 = new Vector2(
                i*GameCenter.WORLD_TILE_SIZE + 1024.f - GameCenter.mapDx,
                j*GameCenter.WORLD_TILE_SIZE + 1024.f - GameCenter.mapDy).sub(
                        GameCenter.avatarX,
                        GameCenter.avatarY).len2();

        // squared distance from the tile center within which the tile is kept loaded
        final float MAX_RANGE = GameCenter.LOAD_RADIUS * GameCenter.LOAD_RADIUS;

        // A distance exactly equal to the range changes nothing, and a tile in range that is
        // already loaded, or out of range and not loaded, is left alone.
        if(len2 < MAX_RANGE) {
            if(status == Status.notDefined) {
                reloadTile();
            }
        } else if (len2 > MAX_RANGE) {
            if(status == Status.loaded) {
                unloadTile();
            }
        }
    }

    public void resetTile(boolean state) {

    }

    public void reloadTile() {

    }

    public void unloadTile() {

    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long getWorldI() {
        return GameCenter.centerI + i;
    }

    public long getWorldJ() {
        return GameCenter.centerJ + j;
    }

    public int getI() {
        return i;
    }

    public int getJ() {
        return j;
    }

    public void setI(int i) {
        this.i = i;
    }

    public void setJ(int j) {
        this.j = j;
    }

    public void initPosition() {
        setPosition(i * GameCenter.WORLD_TILE_SIZE
        ,j * GameCenter.WORLD_TILE_SIZE);
    }

}
