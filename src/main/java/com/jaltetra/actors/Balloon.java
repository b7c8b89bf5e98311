/*
 * A speech-bubble group that starts hidden: a box image with a wrapped, centred label laid over
 * it, shown and hidden through short alpha fades.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class Balloon extends StaticGroup {
    private Image box = new Image(Assets.getDrawable("png/tutorial/box"));
    private Label label;

    public Balloon() {
        addActor(box);
        label = new Label("Hallo wwos is mit eich los", Assets.getTutorialLabelStyle());
        // The label takes 90% of the box width and 80% of its height, so wrapped text keeps a
        // margin inside the box.
        label.setSize(box.getWidth()*0.9f,box.getHeight()*0.8f);
        label.setAlignment(Align.center);
        label.setWrap(true);
        addActor(label);
        label.setPosition(box.getX()+ box.getWidth()/2,box.getY() + box.getHeight()/2, Align.center);
        setSize(box.getWidth(), box.getHeight());
        setVisible(false);
    }

    public void fadeIn(){
        setVisible(true);
        // Clearing actions first stops a running fadeOut from hiding the balloon again with its
        // final visible(false) step.
        clearActions();
        addAction(Actions.fadeIn(0.3f));
    }
    public void fadeOut(){
        addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.visible(false)));
    }
}
