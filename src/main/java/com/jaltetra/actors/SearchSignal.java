/*
 * Animates a search signal with three flash images, each looping its own chain of 10 random
 * flights.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class SearchSignal extends StaticGroup {


    private float alpha0 = 20f;
    private float dAlphaAll = 180f;
    private float num = 3f;
    private float r = 150f;
    private float r0 = 50f;
    /**
     * 180 / (3 - 1) = 90, so each flight angle lies between 20 and 110 degrees.
     */
    private float dAlpha = dAlphaAll/(num-1f);
    private int numActions = 10;
    private int numSignals = 3;



    public SearchSignal(){

        for (int ii = 0; ii < numSignals; ii++){
            Image flash = new Image(Assets.getDrawable("png/buttons/flash"));
            flash.setSize(100f, 100f);
            flash.setOrigin(flash.getWidth()/2f, flash.getHeight()/2f);
            SequenceAction seqAll = new SequenceAction();
            for (int i = 0; i < numActions; i++){
                seqAll.addAction(getAction());
            }
            // The 10 random flights are chosen at construction, so each image repeats the same 10
            // paths forever.
            flash.addAction(Actions.forever(seqAll));
            this.addActor(flash);
        }


    }

    /**
     * Places the flash 50 units from center along the random angle and rotates it to match. It
     * then fades in over 0.3 s, moves 150 outward over 1 to 2 s and fades out during the last 0.2
     * s.
     */
    private SequenceAction getAction(){
        float rot = alpha0+dAlpha*(float)Math.random();
        Vector2 vector2 = new Vector2(0f, -r);
        vector2.rotate(rot);
        Vector2 initPos = new Vector2(vector2).nor().scl(r0);
        float dt = 1f+(float)Math.random()*1f;
        return Actions.sequence(Actions.parallel(Actions.moveToAligned(initPos.x, initPos.y, Align.center), Actions.rotateTo(rot)),
                Actions.parallel(Actions.fadeIn(0.3f), Actions.moveBy(vector2.x, vector2.y, dt), Actions.sequence(Actions.delay(dt-0.2f),Actions.fadeOut(0.2f))));
    }
}
