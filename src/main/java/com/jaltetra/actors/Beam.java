/*
 * Two beam images stacked on the group's origin spin forever in opposite directions, one turn per
 * 8 s and per 5 s. on and off fade the whole group in or out.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class Beam extends StaticGroup {
    Image beam0 = new Image(Assets.getDrawable("png/village/beam0"));
    Image beam1 = new Image(Assets.getDrawable("png/village/beam1"));
    public Beam(){
        beam0.setPosition(0, 0, Align.center);
        beam1.setPosition(0,0, Align.center);
        beam0.setOrigin(beam0.getWidth()/2, beam0.getHeight()/2);
        beam1.setOrigin(beam1.getWidth()/2, beam1.getHeight()/2);
        beam0.addAction(Actions.forever(Actions.rotateBy(360, 8)));
        beam1.addAction(Actions.forever(Actions.rotateBy(-360, 5)));
        addActor(beam0);
        addActor(beam1);
    }

    @Override
    public void setScale(float scale) {
        beam0.setScale(scale);
        beam1.setScale(scale);
    }

    public void on(){
        addAction(Actions.fadeIn(0.2f));
    }
    public void off(){
        addAction(Actions.fadeOut(0.2f));
    }
}
