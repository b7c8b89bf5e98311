/*
 * Draws a single resource as a 256x256 actor, with its image picked by resource key and state and
 * anchored at the bottom center. A click plays a pop scale, notifies GameCenter and plays a button
 * sound. update swaps the drawable only when the state changes. fadeOut writes the resource back
 * with state 1 and the user's name through Factory.res.updateResources, clears mining and then
 * calls reloadTile. That hook is empty here, but a ResourceTile overrides it to reload its own
 * tile. Equality is by resource X/Y, which is what the tile's list lookups and removals rely on.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ResourcesKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.util.Arrays;
import java.util.Objects;

public class ResourcesItemGroup extends MapItem {


    private Image resourceImg;
    private Resource resource;
    /**
     * State currently drawn. update compares against it to decide whether the image must change.
     */
    private int state;
    private boolean isMining;

    /**
     * Reference to this instance for use inside the anonymous click listener.
     */
    private ResourcesItemGroup self;

    public ResourcesItemGroup(Resource res){
        Debugger.log("debug 1.0");
        self = this;
        this.setSize(256f, 256f);

        resource = res;

        resourceImg = new Image(Assets.getDrawable(ResourcesKey.getItemFileName(res.getResourceKey().intValue(), res.getState().intValue())));
        // The origin is at the bottom center, so the scale pop grows upward from the base.
        resourceImg.setOrigin(resourceImg.getWidth()/2f, 0);
        resourceImg.setPosition(this.getWidth()/2f, 0f, Align.bottom);
        this.addActor(resourceImg);
        resourceImg.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y){
                clickedResource();
            }
        });

        state = res.getState();
        Debugger.log("debug 1.1");

        startScaleActions();

    }

    @Override
    public float getSortPos(){
        // Sort key is the actor's Y shifted by 10.
        return this.getY()+10f;
    }

    /**
     * Marks the resource with state 1 and the current user's name, pushes it as an update, then
     * reloads the owning tile. The group must no longer be mining when the reload arrives, or the
     * tile would skip it.
     */
    public void fadeOut(){
        ResourcesPackage resPack = new ResourcesPackage();
        this.resource.setState(1);
        this.resource.setName(Factory.user.getName());
        resPack.setResources(Arrays.asList(this.resource));
        Factory.res.updateResources(resPack, true);
        isMining = false;
        reloadTile();
    }

    public void update(Resource res){
        this.resource = res;
        if (state != res.getState().intValue()){
            Image tempImg = new Image(Assets.getDrawable(ResourcesKey.getItemFileName(res.getResourceKey().intValue(), res.getState().intValue())));
            // Takes the size from a fresh Image of the new drawable, so resourceImg resizes to the
            // new art.
            resourceImg.setHeight(tempImg.getHeight());
            resourceImg.setWidth(tempImg.getWidth());
            resourceImg.setDrawable(tempImg.getDrawable());
            state = res.getState();
        }

    }

    // Overridden by the owning tile to reload it.
    public void reloadTile(){
    }


    private void clickedResource(){
        startScaleActions();
        GameCenter.delegateClickedResource(self);
        GameCenter.delegatePlaySound("buttons/button");
    }

    public void initPosition(float x, float  y){
        this.setPosition(x,y);
    }


    /**
     * 0.15 s up to 1.4x, then 0.15 s back to 1x. A click appends another pop to the same image.
     */
    public void startScaleActions(){
        resourceImg.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.15f, Interpolation.circleOut), Actions.scaleTo(1f, 1f, 0.15f, Interpolation.circleIn)));
    }

    public Resource getResource(){
        return resource;
    }

    /**
     * Bottom center of the actor in stage coordinates.
     */
    public Vector2 getWorldPos(){
        return this.localToStageCoordinates(new Vector2(this.getWidth()/2f, 0));
    }

    /**
     * Two groups are equal when their resources have equal X and equal Y, compared with
     * Objects.equals on the boxed values.
     */
    public boolean equals(Object resO){
        return Objects.equals(resource.getX(), ((ResourcesItemGroup)resO).resource.getX()) && Objects.equals(resource.getY(), ((ResourcesItemGroup)resO).resource.getY());
    }

    public boolean isMining() {
        return isMining;
    }

    public void setMining(boolean mining) {
        isMining = mining;
    }

    public float getImageHeight(){
        return resourceImg.getHeight();
    }
    /**
     * Reads the resource's state, which can differ from the cached state field until update runs.
     */
    public int getState(){
        return resource.getState();
    }
}
