/*
 * Cycles an avatar's walking frames for three seconds of stage time, then shows the avatar's
 * normal image again and reports completion; AvatarGroup runs it alongside a three-second move.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.actors.AvatarGroup;

import java.util.LinkedList;

public class AnimationAction extends Action {
    
    private float elapsedTime = 0;
    private float frameTime = 0;
    private int state = 0;
    private AvatarGroup avatarGroup;
    private LinkedList<Image> images;
    private float deltaAnimation;
    
    public AnimationAction(AvatarGroup avatarGroup, LinkedList<Image> list, float distance) {
        this.avatarGroup = avatarGroup;
        images = list;
        // The frame interval works out to 50/distance, with a floor of 0.3 s. A distance of 100
        // gives 0.5 s, and 200 gives 0.25, which is raised to 0.3.
        deltaAnimation = Math.max(3f / (distance / 50f) / 3f, 0.3f);
    }

    @Override
    public boolean act(float delta) {
        boolean finished = false;
        
        if (elapsedTime < 3) {
            if (frameTime > deltaAnimation) {
                avatarGroup.initImage(images.get(state));
                state = (state + 1) % images.size();
                frameTime = 0;
            }
            // On the last tick before three seconds pass, the standing pose is restored so the
            // walk doesn't stop on a stride frame.
            if (elapsedTime + delta > 3) {
                avatarGroup.initImage(avatarGroup.getNormal());
            }
            elapsedTime += delta;
            frameTime += delta;
        } else {
            finished = true;
        }
        return finished;
    }

}
