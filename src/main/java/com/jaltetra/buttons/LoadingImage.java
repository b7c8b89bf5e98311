/*
 * Spinner image hidden until enableLoading fades it in and starts an endless wobble-and-spin loop;
 * disableLoading fades it out and hides it.
 */
package com.jaltetra.buttons;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.utility.Assets;

public class LoadingImage extends Image {

	public LoadingImage() {
		super(Assets.getDrawable("png/buttons/timer"));
		setTouchable(Touchable.disabled);
		setVisible(false);
		// Centered origin so the rotations turn around the middle.
		setOrigin(getWidth()/2, getHeight()/2);
	}
	
	public void disableLoading(float deltaFade) {
		// Cancels the running spin so only the fade-out remains.
		clearActions();
		addAction(sequence(Actions.fadeOut(deltaFade), Actions.visible(false)));
	}
	public void enableLoading(float deltaFade) {
		clearActions();
		setVisible(true);
		addAction(fadeIn(deltaFade));
		setRotation(0);
		float dt = 0.5f;
		// Each cycle waits 0.05 s, wobbles between -20 and 20 degrees four times at 0.5 s per
		// swing (4 s), spins 360 in 0.5 s, then snaps to 20, about 4.55 s in all.
		addAction(forever(sequence(	Actions.delay(0.05f),
										repeat(4, sequence(rotateTo(-20, dt, Interpolation.fade),
																rotateTo(20, dt, Interpolation.fade)) ),
										sequence(Actions.rotateBy(360, dt, Interpolation.sineOut),
												rotateTo(20))) ));
		
	}
}
