/*
 * Base button that turns scene2d clicks and touches into overridable hooks and tracks a disabled
 * flag. Disabling and enabling store a grey or white tint and pass it to changeColor, which
 * subclasses override to recolor their own content. A click on an enabled button plays the sound
 * set through setSoundKey and calls clickedButton(). clickedButton(boolean) runs on every click,
 * disabled or not.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jaltetra.actors.GameCenter;

public class AnimatedButton extends Button {
	/**
	 * Only blocks the click sound and clickedButton(); touch tinting and clickedButton(boolean)
	 * still run while it is true.
	 */
	private boolean isDisabled;

	private String soundKey;
	
	public AnimatedButton() {
		super();
		initAnimatedButton();
	}
	
	public AnimatedButton(ButtonStyle buttonStyle) {
		super(buttonStyle);
		initAnimatedButton();
	}
	
	public void initAnimatedButton() {
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!isDisabled) {
					if(soundKey != null) {
						GameCenter.delegatePlaySound(soundKey);
					}
					clickedButton();
				}
				// Lets subclasses react to taps on a disabled button as well.
				clickedButton(isDisabled);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touchDownButton();
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				touchUpButton();
			}
		});
	}
	
	public void disable() {
		isDisabled = true;
		setColor(new Color(0.5f,0.5f,0.5f,1));
		changeColor(getColor());
	}
	
	public void enable() {
	 	isDisabled = false;
	 	setColor(new Color(1,1,1,1));
	 	changeColor(getColor());
	 }
	
	/**
	 * Greys the button on press whether or not it is disabled; touchUpButton restores white only
	 * for enabled buttons, so disabled ones stay grey.
	 */
	public void touchDownButton() {
		setColor(new Color(0.5f,0.5f,0.5f,1));
	 	changeColor(getColor());
	}
	
	private void touchUpButton() {
		if(!isDisabled) {
			setColor(new Color(1,1,1,1));
		 	changeColor(getColor());
		}
	}
	
	public void clickedButton(boolean isDisabled) {}
	
	public void clickedButton() {}

	/**
	 * Empty hook called after every tint change with the actor's current color.
	 */
	public void changeColor(Color color) {}
	
	public void setSoundKey(String soundKey) {
		this.soundKey = soundKey;
	}
}
