/*
 * Adds auto-repeat to the plus and minus buttons that subclasses must assign before the first act
 * call. Once a button has been held for delayTime, its hook fires every time the shared
 * pressedTimer reaches fireTime. Hold timers only grow inside act, so they start over only when
 * resetPlus or resetMinus is called.
 */
package com.jaltetra.uiwidgets;

import com.jaltetra.buttons.AnimatedButton;

public class PlusMinusElement extends VillageElement {

	protected AnimatedButton plusButton, minusButton;
	private float plusTimer = 0f;
	private float minusTimer = 0f;
	private float delayTime = 0.5f;
	private float pressedTimer = 0f;
	/**
	 * At 60 frames per second, 0.05 s is reached after three frames, giving about 20 repeats per
	 * second once the delay passes.
	 */
	private float fireTime = 0.05f;

	public PlusMinusElement(int key) {
		super(key);
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (plusButton.isPressed()) {
			plusTimer += delta;
			if (plusTimer >= delayTime) {
				pressedTimer += delta;
				if (pressedTimer >= fireTime) {
					pressedTimer = 0f;
					longPressPlus();
				}
			}
		}
		if (minusButton.isPressed()) {
			minusTimer += delta;
			if (minusTimer >= delayTime) {
				// pressedTimer is shared, so holding both buttons adds delta twice per frame and
				// both paths reset it.
				pressedTimer += delta;
				if (pressedTimer >= fireTime) {
					pressedTimer = 0f;
					longPressMinus();
				}
			}
		}
	}

	/**
	 * Empty hook that subclasses override to step the value on each repeat.
	 */
	public void longPressPlus() {
		
	}
	
	public void longPressMinus() {
		
	}
	
	public void resetPlus() {
		plusTimer = 0f;
	}

	public void resetMinus() {
		minusTimer = 0f;
	}
	
	public float getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(float delayTime) {
		this.delayTime = delayTime;
	}
}
