/*
 * Wobbles its actor endlessly at 1.5 radians per second. Rotation swings ±6 degrees and scale runs
 * between 0.9 and 1.1, a quarter period out of step, and the action never finishes.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class DetectorAction extends Action {
    
    private float elapsed;
    private float angularSpeed;
    private float alpha;
    private float dScale;
    
    public DetectorAction() {
        elapsed = 0;
        angularSpeed = 1.5f;
        alpha = 6;
        dScale = 0.1f;
    }

    @Override
    public boolean act(float delta) {
        elapsed += delta;
        actor.setRotation(alpha * (float) Math.sin(angularSpeed * elapsed));
        actor.setScale(1 + dScale * (float) Math.cos(angularSpeed * elapsed));
        return false;
    }

}
