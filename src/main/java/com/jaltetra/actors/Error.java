/*
 * A hidden, non-touchable label that flashes its message only when addError has been called
 * maxNumError times within about three seconds.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class Error extends Label {
    private int maxNumError;
    private int numError = 0;

    public Error(int maxNumError, String text) {
        super(text, Assets.getSmallLabelStyle());
        this.maxNumError = maxNumError;
        setSize(600,200);
        setAlignment(Align.center);
        setVisible(false);
        setTouchable(Touchable.disabled);
    }

    public  void addError(){
        numError++;
        // Each call counts for 3 s; with maxNumError 3, three calls in that window show the label
        // for 2 s, and calls made while it shows don't restart it.
        if (!isVisible() && maxNumError <= numError){
            setVisible(true);
            addAction(Actions.sequence(Actions.fadeIn(0.3f),Actions.delay(1.4f), Actions.fadeOut(0.3f), Actions.visible(false)));
        }
        addAction(Actions.sequence(Actions.delay(3, Actions.run(new Runnable() {
            @Override
            public void run() {
                numError--;
            }
        }))));
    }
}
