/*
 * Decays a fling velocity by exp(-(3t)^1.5). Each tick sets the actor to one step's offset rather
 * than adding it up. The action finishes, with the actor put back at the origin, once both decayed
 * components fall below 1.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class FlingAction extends Action {
    
    private float vend;
    private float decayRate;
    private float decayExponent;
    private float displacementFactor;
    private float velocityX;
    private float velocityY;
    private float elapsed;
    private float stepX;
    private float stepY;
    
    public FlingAction(float speedX, float speedY) {
        vend = 1;
        decayRate = 3;
        decayExponent = 1.5f;
        displacementFactor = 1.01f;
        velocityX = speedX;
        velocityY = speedY;
        elapsed = 0;
    }

    @Override
    public boolean act(float delta) {
        boolean finished = false;
        // The factor uses elapsed from before this tick's delta is added, so the first tick has a
        // factor of 1. At t = 0.5 s it is exp(-1.5^1.5) ≈ 0.16.
        float decayFactor = (float) Math.exp(-Math.pow(decayRate * elapsed, decayExponent));
        elapsed += delta;
        stepX = displacementFactor * velocityX * decayFactor * delta;
        stepY = displacementFactor * velocityY * decayFactor * delta;
        if (Math.abs(velocityX * decayFactor) < vend && Math.abs(velocityY * decayFactor) < vend) {
            getActor().setPosition(0, 0);
            finished = true;
        } else {
            getActor().setPosition(stepX, stepY);
        }
        return finished;
    }
}
