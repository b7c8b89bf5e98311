/*
 * Drives a value through an Interpolation over a fixed duration and hands each sample to
 * varChanged, which subclasses override. setAscent runs the value from 0 to 1, setDescent from 1
 * to 0, and both restart the clock. Without either call, start and range stay 0, so every sample
 * is 0.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class InterpolateAction extends Action {
    
    private float startValue;
    private float valueRange;
    private float duration;
    private Interpolation interpolation;
    private float elapsed;
    
    public InterpolateAction(float duration, Interpolation interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
        elapsed = 0;
    }

    @Override
    public boolean act(float delta) {
        boolean finished = false;
        // Elapsed is checked before delta is added, so the tick that crosses the duration still
        // delivers the final value, with the ratio clamped to 1. Completion is reported on the
        // tick after that.
        if (elapsed <= duration) {
            elapsed += delta;
            float ratio = Math.min(elapsed / duration, 1);
            varChanged(startValue + valueRange * interpolation.apply(ratio));
        } else {
            finished = true;
        }
        return finished;
    }
    
    @Override
    public void restart() {
        elapsed = 0;
    }
    
    public void setAscent() {
        startValue = 0;
        valueRange = 1;
        restart();
    }
    
    public void setDescent() {
        startValue = 1;
        valueRange = -1;
        restart();
    }

    public void varChanged(float var) {        
    }
}
