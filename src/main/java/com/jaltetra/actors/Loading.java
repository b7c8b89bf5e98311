/*
 * Label that shows "loading" followed by zero to three dots, changing every 0.7 s and repeating
 * forever, so one cycle takes 2.8 s. The animation starts in the constructor, and left alignment
 * keeps the word still while the dots change.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actions.SetTextAction;
import com.jaltetra.utility.Assets;

public class Loading extends Label {

	public Loading() {
		super("loading", Assets.getBigLabelStyle());
		setSize(350, 200);
		setAlignment(Align.left);
		
		addAction(getLoadingActions());
	}
	
	private RepeatAction getLoadingActions() {
		float dt = 0.7f;
		
		return Actions.forever(
								Actions.sequence(new SetTextAction("loading"),
														Actions.delay(dt),
											 new SetTextAction("loading."),
											 			Actions.delay(dt),
											 new SetTextAction("loading.."),
											 			Actions.delay(dt),
											 new SetTextAction("loading..."),
											 			Actions.delay(dt))
								);
	}
	
}
