/*
 * Caches up to 200 resource tiles by id and answers whether a map cell already holds a resource.
 * Cells are 256 map units wide, and tile ids group cells 8 by 8 as "x/8-y/8". Updates change only
 * tiles already in the cache; resources for an uncached tile are dropped.
 */
package com.jaltetra.factories;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.backend.jaltetraApi.model.ResourcesTile;
import com.jaltetra.utility.Debugger;

import java.util.Arrays;
import java.util.LinkedList;

public class ResourcesTileFactory extends MapFactory<ResourcesTile> {


    public ResourcesTileFactory() {
        super(new ResourcesTile(), 200);
    }

    /**
     * Wraps a single resource in a package so it goes through the same per-cell rules.
     */
    public void updateResources(Resource resource, boolean isUpdate ) {
        ResourcesPackage resources = new ResourcesPackage();
        resources.setResources(Arrays.asList(resource));

        updateResources(resources, isUpdate);
    }

    /**
     * Offsets are relative to GameCenter's center. With centerX 1000 and x 30, 1030 / 256 gives
     * cell 4, since the int cast truncates toward zero.
     */
    public boolean isOccupied(float x, float y) {
        double mapUnitsX = GameCenter.centerX + x;
        double mapUnitsY = GameCenter.centerY + y;

        int cellX = (int)(mapUnitsX / 256.0);
        int cellY = (int)(mapUnitsY / 256.0);

        return isOccupiedRes(cellX, cellY);
    }
    private boolean isOccupiedRes(int x, int y) {
        // Cells 20 and 9 give id "2-1", the tile that holds cells 16 to 23 by 8 to 15.
        String id = x / 8 + "-" + y / 8;

        Debugger.log("check id " + id);

        ResourcesTile currentTile = readObject(id);
        if (currentTile != null && currentTile.getResources() != null) {
            for (Resource res : currentTile.getResources()) {
                if (res.getX() == x && res.getY() == y) {
                    Debugger.log("isOccupied == true");
                    return true;
                }
            }
            Debugger.log("isOccupied == false");
        }
        return false;
    }

    public void updateResources(ResourcesPackage pack, boolean isUpdate) {
        ResourcesTile tile;
        if (pack == null) {
            Debugger.error("BUG " + pack + ", is Update" + isUpdate);
        }

        Debugger.log("update resource");
        for (Resource res : pack.getResources()) {
            // A new resource is only added to a free cell; an update replaces the one there.
            if (!isUpdate && isOccupiedRes(res.getX(),res.getY())) {
                continue;
            }
            String id = res.getX() / 8 + "-" + res.getY() / 8;
            tile = readObject(id);
            Debugger.log("update  resources" + pack.toString() + " name = " + id);
            if (tile != null) {
                // An update replaces the first resource with the same key; if none matches,
                // nothing is added.
                if (isUpdate) {
                    if (tile.getResources() != null) {
                        for (int i = 0; i < tile.getResources().size(); i++) {
                            if ((tile.getResources().get(i).getKey()).equals(res.getKey())) {
                                tile.getResources().set(i, res);
                                break;
                            }
                        }
                    }
                } else if (tile.getResources() == null){
                    tile.setResources(new LinkedList<Resource>(Arrays.asList(res)));
                } else {
                    tile.getResources().add(res);
                }
            } else {
                Debugger.log("Tile is not existent");
            }

        }
    }

}
