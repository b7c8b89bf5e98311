/*
 * Scene2d group with transforms off, so children draw without its rotation or scale.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Group;

public class StaticGroup extends Group {

    public StaticGroup() {
        setTransform(false);
    }

}
