/*
 * Keeps the resource map items of one 2048x2048 tile in step with the tile's resource data.
 * loadTile marks the tile as loading and bumps loadTime. It then takes data from Factory.res by
 * the "worldI-worldJ" key, or submits a ResourcesTileLoader to Async.res when that lookup returns
 * null or serverOnly is set. finishLoadingTile compares the data with the existing groups: it
 * removes groups that are gone, adds new ones and updates those it already has. Groups that are
 * mining are never removed or updated by this process. Removals always go through removingQueue,
 * which is drained after the scan of resources is finished.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Vector2;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesTile;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.ResourcesTileLoader;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.Status;

import java.util.Iterator;
import java.util.LinkedList;

public class ResourceTile extends Tile {

    /**
     * Live item groups of this tile. Mining groups stay in this list even after unloadTile hides
     * the tile.
     */
    private LinkedList<ResourcesItemGroup> resources = new LinkedList();
    /**
     * Groups chosen for removal during a scan of resources. They are only removed afterwards,
     * because removing them mid-scan would make the LinkedList iterator throw
     * ConcurrentModificationException.
     */
    private LinkedList<ResourcesItemGroup> removingQueue = new LinkedList();

    public ResourceTile(int _i, int _j){
        super(_i,_j);

        initPosition();
        this.setVisible(false);
        // 2048 is 8 cells of 256, the same 8-cell grid used for item placement in
        // finishLoadingTile.
        this.setSize(2048f, 2048f);
    }


    @Override
    public void resetCenter(float centerDx, float centerDy){
        super.resetCenter(centerDx, centerDy);
        for (ResourcesItemGroup res : resources){
            res.resetCenter(centerDx, centerDy);
        }
    }


    public void vanishAllItems(){
        for (ResourcesItemGroup res : resources){
            res.vanishItem();
        }
    }

    /**
     * Matches on the resource's integer cell X/Y, not on actor position. res is reset to null on
     * each miss, so the method returns null when nothing matches or the list is empty.
     */
    public ResourcesItemGroup getResourceItemGroup(float x, float y){
        ResourcesItemGroup res = null;
        Iterator<ResourcesItemGroup> it = resources.iterator();
        while(it.hasNext()){
            res = it.next();
            Debugger.log(new Vector2(x,y).toString() + " vs " + new Vector2(res.getX(), res.getY()).toString());
            if (res.getResource().getX().intValue() == x && res.getResource().getY().intValue() == y){
                break;
            } else {
                res = null;
            }
        }
        return res;
    }


    public void showAllItems(){
        for (ResourcesItemGroup res : resources){
            res.showItem();
        }
    }


    public void reloadTile(){
        loadTile(false);
    }


    /**
     * Each call increments loadTime, so any loader started by an earlier call sees a mismatch and
     * drops its result.
     */
    private void loadTile(boolean serverOnly){
        this.setVisible(true);
        status = Status.loading;
        loadTime++;
        Debugger.log("load Res tile " + i + " - " + j + " worldI " + getWorldI() + ", world J"+ getWorldJ());

        if (serverOnly){
            loadFromServer();
        } else {
            ResourcesTile tile =  Factory.res.readObject((int)getWorldI()+"-"+(int)getWorldJ());
            if (tile == null){
                loadFromServer();
            } else {
                finishLoadingTile(tile);
            }
        }
    }

    private void loadFromServer(){
        Async.res.submit(getResourcesTileLoader());
    }


    private ResourcesTileLoader getResourcesTileLoader(){
        Debugger.log("debug 0");
        // Snapshot of loadTime for this request. The callbacks below apply their result only if no
        // newer load has started since.
        final int currentLoadTime = loadTime;
        return new ResourcesTileLoader((int)getWorldI(), (int)getWorldJ()){
            @Override
            public void errorLoading(int kI, int kJ) {
                super.errorLoading(kI, kJ);
                Debugger.log("debug 1");
                if (currentLoadTime == loadTime){
                    status = Status.failed;
                }
            }
            @Override
            public void finishLoading(ResourcesTile tile, int kI, int kJ) {
                super.finishLoading(tile, kI, kJ);
                Debugger.log("debug 2 x = " + kI + " - " + kJ);
                if (currentLoadTime == loadTime){
                    finishLoadingTile(tile);
                }
            }
        };
    }


    /**
     * Sets the status to loaded even on empty data. When there is no data, every non-mining group
     * is removed.
     */
    private void finishLoadingTile(ResourcesTile tile){
        Debugger.log("debug 3 tile = " + tile);
        status = Status.loaded;
        if (tile.getResources() != null && !tile.getResources().isEmpty()){
            Debugger.log("debug 5");
            // Starts true if any group was removed, so that GameCenter.delegateSetResources also
            // fires when the tile only lost resources.
            boolean setNew = removeResources(tile);
            for (Resource res : tile.getResources()){
                Debugger.log("debug 6");
                if (!containsOldResource(res)){
                    Debugger.log("debug 7");
                    Debugger.log("res = " + res.toString());
                    setNew = true;
                    // Wires the item's reloadTile hook to reload this tile from cache or server,
                    // which is what fadeOut triggers.
                    ResourcesItemGroup resourcesItemGroup = new ResourcesItemGroup(res){
                        @Override
                        public void reloadTile() {
                            loadTile(false);
                        }
                    };
                    Vector2 pos = localToStageCoordinates(new Vector2(0, 0));
                    Debugger.log("pos = " + pos);
                    // Cell offset within the tile times 256, plus the tile's stage origin. For
                    // example, with res X = 19 and worldI = 2, (19 - 16) * 256 = 768 is added to
                    // pos.x.
                    resourcesItemGroup.initPosition((res.getX()-getWorldI()*8)*256+pos.x, (res.getY()-getWorldJ()*8)*256+pos.y);
                    Debugger.log("pos item = " + resourcesItemGroup.getX() + " - " + resourcesItemGroup.getY() );
                    resources.add(resourcesItemGroup);
                    Debugger.log("lay1 size before = " + GameCenter.layer1.getChildren().size);
                    GameCenter.delegateAddActorToLayer1(resourcesItemGroup);
                    Debugger.log("lay1 size after = " + GameCenter.layer1.getChildren().size);
                } else {
                    Debugger.log("debug 8");
                    Debugger.log("update map is server only  res = " + res.toString());
                    // Only non-mining groups with the same cell get the new data.
                    updateResource(res);
                }
            }
            if (setNew){
                Debugger.log("debug 9");
                GameCenter.delegateSetResources();
            }
        }   else {
            Debugger.log("debug 4");
            if (!resources.isEmpty()){
                removeAllNotMiningActors();
            }
        }
    }

    public boolean containsOldResource(Resource res){
        Iterator<ResourcesItemGroup> it = resources.iterator();
        while(it.hasNext()){
            ResourcesItemGroup r = it.next();
            if (isEqual(r, res)){
                return true;
            }
        }
        return false;
    }

    /**
     * Cell-coordinate lookup of a group in the fresh data. tile.getResources() must be non-null
     * here, which finishLoadingTile checks before calling.
     */
    public boolean containsNewResource(ResourcesItemGroup r, ResourcesTile tile){
        Iterator<Resource> it = tile.getResources().iterator();
        while(it.hasNext()){
            Resource res = it.next();
            if (isEqual(r, res)){
                return true;
            }
        }
        return false;
    }

    public void updateResource(Resource res) {
        Iterator<ResourcesItemGroup> it = resources.iterator();
        while (it.hasNext()) {
            ResourcesItemGroup r = it.next();
            if (isEqual(r, res) && !r.isMining()) {
                r.update(res);
            }
        }
    }

    /**
     * Integer cell match only. Resource kind and state are ignored.
     */
    public boolean isEqual(ResourcesItemGroup r, Resource res){
        return (r.getResource().getX().intValue() == res.getX().intValue() && r.getResource().getY().intValue() == res.getY().intValue());
    }

    /**
     * contains uses ResourcesItemGroup.equals, so a second group at the same cell is not queued
     * twice.
     */
    public void addToRemovingQueue(ResourcesItemGroup res){
        if (!removingQueue.contains(res)){
            removingQueue.add(res);
        }
    }


    /**
     * Returns true if at least one non-mining group was missing from the new data and got removed.
     */
    public boolean removeResources(ResourcesTile tile){
        boolean isRemoved = false;
        Iterator<ResourcesItemGroup> itRemove = resources.iterator();
        while(itRemove.hasNext()){
            ResourcesItemGroup res = itRemove.next();
            if (!containsNewResource(res, tile) && !res.isMining()){
                addToRemovingQueue(res);
                isRemoved = true;
            }
        }
        removeQueuedResources();
        return isRemoved;
    }

    public void removeAllNotMiningActors(){
        Iterator<ResourcesItemGroup> itRemove = resources.iterator();
        while(itRemove.hasNext()){
            ResourcesItemGroup res = itRemove.next();
            if (!res.isMining()){
                addToRemovingQueue(res);
            }
        }
        removeQueuedResources();
    }

    /**
     * Clears actions, detaches from the stage and drops each group from the list. resources.remove
     * goes by equals, so it removes the first group with the same X/Y.
     */
    private void removeQueuedResources(){
        Iterator<ResourcesItemGroup> it = removingQueue.iterator();
        while (it.hasNext()){
            ResourcesItemGroup res = it.next();
            res.clearActions();
            res.remove();
            resources.remove(res);
            Debugger.log("removeQueuedResources remove from resources list!!");
        }
        removingQueue.clear();
    }

    /**
     * Mining groups survive and stay attached, and the tile becomes invisible. Setting the status
     * to notDefined blocks resetTile until the next load.
     */
    public void unloadTile(){
        Debugger.log("unload i = " + i + " / " + j);
        removeAllNotMiningActors();
        status = Status.notDefined;
        this.setVisible(false);
    }




    private boolean isOneMining(){
        Iterator<ResourcesItemGroup> it = resources.iterator();
        while (it.hasNext()){
            ResourcesItemGroup res = it.next();
            if (res.isMining()){
                return true;
            }
        }
        return false;
    }


    @Override
    public void resetTile(boolean serverOnly) {
        super.resetTile(serverOnly);
        // Refreshes only a tile that has been loaded at least once, and skips it while any of its
        // groups is mining so an active item isn't disturbed.
        if (status != Status.notDefined && !isOneMining()) {
            loadTile(serverOnly);
        } else {
            Debugger.log("reset not possible" + getWorldI() + " / " + getWorldJ() + " - " + status + ", is one mining " + isOneMining());

        }

    }
}
