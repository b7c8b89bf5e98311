/*
 * Moves its actor's centre around a circle of the given radius about the parent's origin, one full
 * turn per duration, and never finishes.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

public class CircleAction extends Action {

    private float duration;
    private float radius;
    private Vector2 radiusVector;
    private float angularSpeed;
    
    public CircleAction(float radius, float duration) {
        this.duration = duration;
        this.radius = radius;
        radiusVector = new Vector2(0, radius);
        // One full turn of 2π is spread over the duration; a duration of 4 gives π/2 radians per
        // second.
        angularSpeed = MathUtils.PI2 / duration;
    }
    
    @Override
    public boolean act(float delta) {
        float dAlpha = angularSpeed * delta;
        // The position is set before rotating, so the first tick puts the actor at (0, radius),
        // straight above the origin.
        getActor().setPosition(radiusVector.x, radiusVector.y, Align.center);
        radiusVector.rotateRad(dAlpha);
        return false;
    }

}
