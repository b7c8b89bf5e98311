/*
 * A search overlay that holds a scaled spotlight image driven by a DetectorAction and one
 * finger-detector button. fadeIn without a position starts a manual search with the button,
 * gesture focus and a looping sound. fadeIn with a position instead reveals a found item after a
 * short pause and closes itself. Ending a search or fading out restores focus to everything.
 * isDetector stays true from fadeIn until the fade-out has fully finished.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actions.DetectorAction;
import com.jaltetra.buttons.FingerDetectorButton;
import com.jaltetra.utility.Assets;

public class DetectorGroup extends StaticGroup {
    private Image spot;
    private FingerDetectorButton dayDetector;
    private boolean minTime = false;
    private boolean isFadingOut;
    private boolean isDetector = false;
    public static float dy = 300;


    public DetectorGroup() {
        setSize(1024, 2048);

        spot = new Image(Assets.getDrawable("png/search/spot"));
        float scale = 2.3f;
        spot.setSize(spot.getWidth()*scale, spot.getHeight()*scale);
        spot.setPosition(getWidth()/2, getHeight()/2-spot.getHeight()*0.1f, Align.center);
        // The origin sits at the spot's top centre, so any rotation or scaling by the action
        // pivots there.
        spot.setOrigin(spot.getWidth()/2, spot.getHeight());
        addActor(spot);
        // The detector starts in loading state; fadeIn with no position disables loading before it
        // is used.
        dayDetector = addDetectorButton(1);
        dayDetector.initLoading();
        dayDetector.setVisible(true);
        addActor(dayDetector);
        spot.addAction(new DetectorAction());

        updateDetectors();
        setVisible(false);
    }

    private FingerDetectorButton addDetectorButton(int key) {
        FingerDetectorButton detectorButton = new FingerDetectorButton(key, true) {
            @Override
            public void endOfSearch(boolean isError) {
                super.endOfSearch(isError);
                GameCenter.delegateFocusAll();
                GameCenter.delegateFadeOutDetector();
            }

            @Override
            public void clickedButton() {
                super.clickedButton();
            }
        };
        detectorButton.setSize(240, 240);
        detectorButton.setPosition(getWidth() / 2, 250, Align.center);
        detectorButton.setVisible(false);
        addActor(detectorButton);
        return detectorButton;
    }


    public void fadeIn(final Vector2 pos) {
        dayDetector.setTouchable(Touchable.enabled);
        isDetector = true;
        setVisible(true);
        addAction(Actions.fadeIn(0.2f));

        if (pos == null) {
            GameCenter.delegateFocusGestureAndUI();
            resetDetectors();
            dayDetector.setVisible(true);
            dayDetector.disableLoading();
            GameCenter.delegateLoopSound("map/lupe");
        } else {
            GameCenter.delegateFocusUI();
            dayDetector.setVisible(false);
            // The found-item callback fires 0.6 s after fadeIn: 0.2 s of fade plus a 0.4 s delay.
            addAction(Actions.sequence(Actions.fadeIn(0.2f), Actions.delay(0.4f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    GameCenter.delegateFindFoundItem(pos);
                    GameCenter.delegateFadeOutDetector();
                    GameCenter.delegatePlaySound("map/popup");
                }
            })));
        }

    }

    public void fadeOut() {
        GameCenter.delegateFocusAll();
        dayDetector.setTouchable(Touchable.disabled);
        addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.visible(false),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        isDetector = false;
                    }
                })));

        GameCenter.delegateStopLoopSound();
    }

    public void resetDetectors() {
        dayDetector.resetButton();
    }

    public void updateDetectors() {
        dayDetector.updatePower();
    }

    public boolean isDetector() {
        return isDetector;
    }

}
