/*
 * Manages cached map tile files under data/cache/map: cleanCache prunes them against the id list
 * in Factory.tileIds, and getNumFiles counts the entries left.
 */
package com.jaltetra.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.jaltetra.backend.jaltetraApi.model.WorldTile;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class WorldTileFactory extends JsonFactory<WorldTile> {
    public WorldTileFactory() {
        super(new WorldTile());
        dir = "data/cache/map";
    }

    /**
     * Deletes each file whose name without extension is not a listed id, then replaces the id list
     * with the ids that still have files, so listed ids without a file are dropped.
     */
    public void cleanCache() {
        FileHandle handles[] = Gdx.files.local(dir + "/").list();
        LinkedList<String> whiteList = Factory.tileIds.getIds();
        LinkedList<String> newIds = new LinkedList<>();
        for (FileHandle handle : handles) {
            String id = handle.nameWithoutExtension();
            if (!whiteList.contains(id)) {
                handle.delete();
                Debugger.log("remove id " + handle.name());
            } else {
                newIds.add(id);
            }
        }
        Factory.tileIds.setIds(newIds);
    }

    public int getNumFiles() {
        return Gdx.files.local(dir + "/").list().length;
    }
}
