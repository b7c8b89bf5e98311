/*
 * Abstract libGDX input processor that adds an on/off flag, false until set, for subclasses and
 * callers to check.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.InputProcessor;

public abstract class MyInputProcessor implements InputProcessor {
	private boolean isActive;
	
	public boolean isActive() {
		return isActive;
	}
	
	public void setActive(boolean active) {
		isActive=active;
	}
}
