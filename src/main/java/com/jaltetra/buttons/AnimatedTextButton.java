/*
 * Animated button that draws a centered text label sized to fill the button, placing the label
 * again on every layout pass.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class AnimatedTextButton extends AnimatedButton {
	private Label label;

	public AnimatedTextButton(ButtonStyle buttonStyle, String text, Label.LabelStyle labelStyle) {
		super(buttonStyle);
		label = new Label(text, labelStyle);
	}
	
	@Override
	public void layout() {
		super.layout();

		label.setSize(getWidth(), getHeight());
		label.setAlignment(Align.center);
		// Runs each layout so the label follows the button's current size.
		addActor(label);
	}
	
	public Label getLabel() {
		return label;
	}
}
