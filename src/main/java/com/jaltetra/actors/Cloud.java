/*
 * A 2048-square cloud layer made of a background tile plus four randomly chosen cloud images.
 * fadeIn places each cloud in one quadrant and starts endless random rotation and bobbing. fadeOut
 * hides the tile at once and drifts every cloud outward while fading it. It then hides the group
 * once the slowest cloud is done.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

import java.util.LinkedList;

public class Cloud extends StaticGroup{
    private LinkedList<Image> clouds = new LinkedList<Image>();
    private Image tile;
    public Cloud(){
        setSize(2048,2048);
        tile = new Image(Assets.getDrawable("png/clouds/tile"));
        tile.setSize(getWidth(), getHeight());
        tile.setPosition(getWidth()/2, getHeight()/2, Align.center);
        addActor(tile);
        // The four clouds are created here, but only fadeIn positions and animates them.
        clouds.add(getRandomCloud());
        clouds.add(getRandomCloud());
        clouds.add(getRandomCloud());
        clouds.add(getRandomCloud());

    }

    private Image getRandomCloud(){
        Image cloud;
        if (Math.random() < 0.5){
            cloud = new Image(Assets.getDrawable("png/clouds/cloud0"));
        }else{
            cloud = new Image(Assets.getDrawable("png/clouds/cloud1"));
        }
        cloud.setSize(2048,2048);
        cloud.setOrigin(cloud.getWidth()/2, cloud.getHeight()/2);
        addActor(cloud);
        return cloud;
    }

    private void setUpAnimation(){
        int i = 0;
        for (Image cloud : clouds) {
            int di, dj;
            // The loop index picks a quadrant: 0 lower-left, 1 lower-right, 2 upper-right, 3
            // upper-left, each a quarter of the size from the middle, e.g. cloud 0 centred at
            // (512, 512).
            if (i == 0){
                di = -1;
                dj = -1;
            }else if (i == 1){
                di = 1;
                dj = -1;
            }else if (i == 2){
                di = 1;
                dj = 1;
            }else{
                di = -1;
                dj = 1;
            }
            cloud.setPosition(getWidth()/2 + di * getWidth()/4, getHeight()/2 + dj * getHeight()/4, Align.center);
            float dx = (float)Math.random() * 30 + 30;
            float dy = (float)Math.random() * 30 + 30;
            float t0 = (float)Math.random() * 10   + 40;
            float t1 = (float)Math.random() * 1  + 0.5f;
            int dir =  (int)Math.signum(Math.random()-0.5);
            cloud.clearActions();
            // An instant fade in restores full alpha after a previous fadeOut left the cloud
            // transparent.
            cloud.addAction(Actions.fadeIn(0));

            cloud.addAction(Actions.parallel(
                Actions.forever(Actions.rotateBy(dir * 360,t0)),
                Actions.forever(Actions.sequence(Actions.moveBy(0,dy,t1, Interpolation.sine),Actions.moveBy(0,-dy,t1, Interpolation.sine))),
                Actions.sequence(Actions.delay(t1/2), Actions.forever(Actions.sequence(Actions.moveBy(dx,0,t1, Interpolation.sine), Actions.moveBy(-dx,0,t1, Interpolation.sine))))
            ));
            i++;
        }
    }

    public void fadeOut(){
        float tmax = 0;
        tile.clearActions();
        tile.addAction(Actions.fadeOut(0));
        for (Image cloud : clouds) {
            float s = (float)Math.random()*100 + 50;
            float v = (float)Math.random()*30 + 30;
            // A distance of 50 to 150 over a speed of 30 to 60 gives about 0.83 to 5 seconds; e.g.
            // s = 120 and v = 40 last 3 s.
            float t = s/v;
            tmax = Math.max(t,tmax);
            // The drift follows the direction from the group's origin to the cloud's centre, so
            // clouds move outward.
            Vector2 vec = new Vector2(cloud.getX() + cloud.getWidth()/2,cloud.getY() + cloud.getHeight()/2).nor().scl(s);
            cloud.clearActions();
            cloud.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(vec.x,vec.y,t, Interpolation.fade), Actions.fadeOut(t))));
        }
        // Hiding waits 10% longer than the longest drift, so no cloud is cut off mid-fade.
        addAction(Actions.sequence(Actions.delay(1.1f* tmax), Actions.visible(false)));
    }
    public void fadeIn(){
        // Clearing group actions cancels a pending hide left by fadeOut.
        clearActions();
        setVisible(true);
        setUpAnimation();
        tile.clearActions();
        tile.addAction(Actions.fadeIn(0));
    }
}
