/*
 * Builds a zoom-blend overlay: a cross image and a mask image, both centered on the group's origin
 * and hidden until needed.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class ScreenBlender extends Group {

    private Image cross;
    private Image mask;

    public ScreenBlender(){
        cross = new Image(Assets.getDrawable("png/goldminer/cross"));
        cross.setPosition(0f, 0f, Align.center);
        mask = new Image(Assets.getDrawable("png/goldminer/mask"));
        float len = 8f;
        // The mask is scaled so that 8 of its units span the cross width minus 20.
        float scale = (cross.getWidth()-20f)/len;
        mask.setSize(scale*mask.getWidth(), scale*mask.getHeight());
        mask.setPosition(0f, 0f, Align.center);

        addActor(cross);
        addActor(mask);

        this.setVisible(false);
    }

    /**
     * Shrinks from 27x to 0.2x over 1 s, opens the gold miner at the smallest point, grows back
     * over 1 s, then hides. The sound starts together with the shrink.
     */
    public void blendToGoldMiner(){
        this.setVisible(true);
        float initScale = 27f;
        this.setScale(initScale);

        this.addAction(Actions.sequence(Actions.scaleTo(0.2f, 0.2f, 1f, Interpolation.pow3Out), Actions.run(new Runnable() {
            @Override
            public void run() {
                GameCenter.delegateOpenGoldMiner();
            }
        }), Actions.scaleTo(initScale, initScale, 1f, Interpolation.pow3In), Actions.visible(false)));


        GameCenter.delegatePlaySound("goldminer/fadeIn");
    }
}
