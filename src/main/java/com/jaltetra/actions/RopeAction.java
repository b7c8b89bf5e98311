/*
 * Swings its actor like a pendulum, with rotation = sin(phase) × amplitude. It plays a left or
 * right rope sound each time sin(phase) changes sign. It runs forever, and pausing freezes the
 * phase.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.jaltetra.actors.GameCenter;

public class RopeAction extends Action {
    
    private float amplitude;
    private float velocity;
    private float phase;
    private boolean isPause;
    private float dir;
    
    public RopeAction(float amplitude, float velocity) {
        this.amplitude = amplitude;
        this.velocity = velocity;
        // Starting at 1 means that, with positive velocity, the first swing plays no sound; the
        // first sound comes when the sine turns negative.
        dir = 1;
    }
    
    @Override
    public boolean act(float delta) {
        if (!isPause) {
            phase += velocity * delta;
            actor.setRotation((float) Math.sin(phase) * amplitude);
            float newDir = Math.signum((float) Math.sin(phase));
            // A zero sign is ignored, so hitting exactly zero doesn't count as a change of
            // direction.
            if (newDir != 0 && dir != newDir) {
                dir = newDir;
                if (dir == 1) {
                    GameCenter.delegatePlaySound("goldminer/ropeRight");
                } else {
                    GameCenter.delegatePlaySound("goldminer/ropeLeft");
                }
            }
        }
        return false;
    }
    
    public void setPause(boolean pause) {
        isPause = pause;
    }

}
