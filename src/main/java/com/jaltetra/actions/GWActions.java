/*
 * Extends the scene2d Actions factory with a builder for FlingAction.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class GWActions extends Actions {

    public FlingAction fling(float vx, float vy) {
        return new FlingAction(vx, vy);
    }
}
