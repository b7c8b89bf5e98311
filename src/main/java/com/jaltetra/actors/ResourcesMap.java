/*
 * Holds the resource tiles of the map and routes resource changes to the tiles they touch.
 * getResource turns a screen-relative position into a cell index and asks each tile for a group at
 * that cell. setResources stores the package through Factory.res. It then resets, once each, every
 * tile that holds a changed cell.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Debugger;

import java.util.Iterator;
import java.util.LinkedList;

public class ResourcesMap extends MapGroup{



    public ResourcesMap(){
        // Refresh interval for resource tiles comes from the server settings.
        resetTime = GameCenter.server.getUpdateTimeRes();
    }

    public void vanishAllItems(){
        for (Tile tile : tiles){
            ((ResourceTile)tile).vanishAllItems();
        }
    }

    public void showAllItems(){
        for (Tile tile : tiles){
            ((ResourceTile)tile).showAllItems();
        }
    }

    /**
     * Adds the map center, then divides by the 256-pixel cell size. For example, centerX 1000 with
     * pos.x 300 gives 1300 / 256, truncated to i = 5. Returns the first tile's match, or null.
     */
    public ResourcesItemGroup getResource (Vector2 pos){
        int i = (int)((GameCenter.centerX+pos.x)/256.0);
        int j = (int)((GameCenter.centerY+pos.y)/256.0);
        ResourcesItemGroup ret = null;
        for(Tile tile : tiles){
            ret = ((ResourceTile) tile).getResourceItemGroup(i, j);
            if (ret != null){
                break;
            }
        }
        return ret;
    }



    public void addResources(ResourcesPackage resPack){
        setResources(resPack, false);
    }

    public void updateResources(ResourcesPackage resPack){
        setResources(resPack, true);
    }





    public void setResources(ResourcesPackage resPack, boolean isUpdate){
        if (resPack.getResources() != null){
            Debugger.log("setResources ");
            Factory.res.updateResources(resPack, isUpdate);
            // Tile coordinates are cell / 8. For example, a resource at (19, 3) falls in tile (2,
            // 0). GridPoint2 compares by value, so contains keeps one entry per tile.
            LinkedList<GridPoint2> list = new LinkedList();
            for (Resource res : resPack.getResources()){
                GridPoint2 ij = new GridPoint2(res.getX().intValue()/8, res.getY().intValue()/8);
                if (!list.contains(ij)){
                    list.add(ij);
                }
            }
            Iterator<GridPoint2> it = list.iterator();
            while (it.hasNext()){
                GridPoint2 ij = it.next();
                Tile tile = getTile(ij.x, ij.y);
                Debugger.log("tile to update = " + ij.x + " - " + ij.y);
                // getTile can return null for tiles this group does not currently hold, and those
                // are skipped.
                if (tile != null){
                    tile.resetTile(false);
                }
            }
        } else {
            Debugger.error("list res == null " + resPack.toString());
        }
    }

    @Override
    public void resetAllTiles(){
        super.resetAllTiles();
    }
}
