/*
 * Declares two callbacks, each given an Actor: one for initialisation and one for a change.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ActorListener {
	public void initActor(Actor actor);
	public void changedActor(Actor actor);
}
