/*
 * Animated tutorial hand that acts out gestures with looping scene2d actions. Each public method
 * clears the running animation, hides the tap ring, sets a scale and queues a new loop. The group
 * holds a ring centered on its origin and a hand image drawn 330 units below that origin, so
 * moving the group moves the point the hand aims at. fadeOver and fadeInClick first jump to a
 * start pose through resetFingerAction, swipe builds its passes from getSwipeAction, and
 * fadeInLongPress triggers addPointerAnimation partway through each loop. fadeOut stops the loop
 * and fades the group away.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class Finger extends Group {
	private Image finger = new Image(Assets.getDrawable("png/tutorial/finger"));
	private Image pointer; 
	
	public Finger() {
		setSize(finger.getWidth(), finger.getHeight());
		
		finger.setPosition(0, -330.0f);
		
		pointer = new Image(Assets.getDrawable("png/tutorial/radius"));
		pointer.setPosition(0, 0, Align.center);
		// A centered origin lets addPointerAnimation grow the ring outward around the touch point
		// instead of from its corner.
		pointer.setOrigin(pointer.getWidth()/2.0f, pointer.getHeight()/2.0f);
		
		addActor(pointer);
		addActor(finger);
		
		// The group starts fully transparent, so nothing shows until a gesture method fades it in.
		getColor().a = 0.0f;
	}
	
	public void fadeOver(float x1, float y1, float x2, float y2, float r) {
		addAction(Actions.fadeIn(0.2f));
		setScale(0.5f);
		pointer.setVisible(false);
		clearActions();
		// After the start pose, each loop slides to (x2, y2) and back at 1.5 s per leg while
		// turning -20 and then +20 degrees, so a 3 s cycle ends at angle r.
		addAction(Actions.sequence(resetFingerAction(x1, y1, r, true), 
								   Actions.forever(Actions.parallel(Actions.sequence(Actions.moveTo(x2, y2, 1.5f, Interpolation.fade), Actions.moveTo(x1, y1, 1.5f, Interpolation.fade)),
								   									Actions.sequence(Actions.rotateBy(-20, 1.5f, Interpolation.fade), Actions.rotateBy(20, 1.5f, Interpolation.fade))))));
	}
	
	public void swipe(float x1, float y1, float x2, float y2, boolean isReverse) {
		float duration = 1.5f;
		
		addAction(Actions.fadeIn(0.2f));
		getColor().a = 0.0f;
		setScale(0.8f);
		pointer.setVisible(false);
		clearActions();
		
		SequenceAction sequenceAction = new SequenceAction();
		
		//do the swipe
		sequenceAction.addAction(getSwipeAction(x1, y1, x2, y2, duration));
		
		// With isReverse each loop plays the forward pass, waits 0.3 s and then plays the mirrored
		// pass, taking 2.0 + 0.3 + 2.0 = 4.3 s instead of 2.0 s.
		if (isReverse)
			sequenceAction.addAction(Actions.sequence(Actions.delay(0.3f), getSwipeAction(x2, y2, x1, y1, duration)));
		
		addAction(Actions.forever(sequenceAction));
	}
	
	private ParallelAction getSwipeAction(float x1, float y1, float x2, float y2, float duration) {
		float shift = 100;
		
		// Jumps 100 units left of and above the start and tilts to 45 degrees. In 0.5 s it fades
		// in, slides onto the start and turns to 65 degrees. The stroke then takes duration with
		// pow2Out easing, and its fade begins at duration - 0.4 (1.1 s for 1.5 s) so that it ends
		// with the stroke.
		return Actions.sequence(	   Actions.sequence(Actions.moveTo(x1 - shift, y1 + shift),
								   						Actions.rotateTo(45),
								   						Actions.parallel(Actions.fadeIn(0.2f),
								   										 Actions.moveTo(x1, y1, 0.5f, Interpolation.fade),
								   										 Actions.rotateBy(20, 0.5f, Interpolation.fade)),
								   						Actions.parallel(Actions.moveTo(x2, y2, duration, Interpolation.pow2Out),
								   										 Actions.sequence(Actions.delay(duration - 0.4f), Actions.fadeOut(0.4f)))));
	}
	
	public void fadeOut() {
		clearActions();
		addAction(Actions.fadeOut(0.2f));
	}
	
	public void fadeInClick(float x, float y, final boolean isFade, boolean isTop) {
		setScale(0.5f);
		pointer.setVisible(false);
		float angle;
		float dy;
		// The hand approaches from 200 units above at 60 degrees. With isTop it comes from 200
		// below, turned 180 degrees to -120, so the same press loop works from either side.
		if (!isTop) {
			angle = 60;
			dy = 1;
		}
		else {
			angle = -120;
			dy = -1;
		}
		
		clearActions();
		addAction(Actions.sequence(resetFingerAction(x, y + dy * 200.0f, angle, isFade), 
								   Actions.forever(Actions.sequence(Actions.parallel(Actions.moveTo(x, y, 1.0f, Interpolation.fade),
								   													 Actions.rotateBy(20, 1.0f, Interpolation.fade)),
								   									Actions.delay(0.3f),
								   									Actions.parallel(Actions.moveTo(x, y + dy * 200.0f, 0.5f, Interpolation.fade),
								   													 Actions.rotateBy(-20, 0.5f, Interpolation.fade))))));
	}
	
	private ParallelAction resetFingerAction(float x, float y, float angle, boolean isFade) {
		if (isFade) {
			return Actions.sequence(Actions.fadeOut(0.2f), Actions.rotateTo(angle), Actions.moveTo(x, y), Actions.fadeIn(0.2f));
		}
		else {
			// This runs when the method is called, not when the returned action runs, so the group
			// is opaque at once.
			getColor().a = 1.0f;
			return Actions.sequence(Actions.parallel(Actions.moveTo(x, y), Actions.rotateTo(angle)), Actions.fadeIn(0.2f));
		}
	}
	
	public void fadeInLongPress(float x, float y) {
		setScale(1.0f);
		setRotation(30);
		setPosition(x + 200.0f, y + 400.0f);
		pointer.setVisible(false);
		clearActions();
		addAction(Actions.fadeIn(0.2f));
		// Each 4.2 s loop approaches in 1 s while turning from 30 to 50 degrees, fires the ring,
		// holds 2.2 s so the 2 s ring finishes, and retreats in 1 s back to 30 degrees.
		addAction(Actions.forever(Actions.sequence(Actions.parallel(Actions.moveTo(x, y, 1.0f, Interpolation.fade),
				Actions.rotateBy(20, 1.0f, Interpolation.fade)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						addPointerAnimation(2, 2);
					}
				}),
				Actions.delay(2.2f),
				Actions.parallel(Actions.moveTo(x + 200.0f, y + 400.0f, 1.0f, Interpolation.fade),
						Actions.rotateBy(-20, 1.0f, Interpolation.fade)))));
	}
	
	private void addPointerAnimation(float scale, float duration) {
		pointer.setScale(0.0f);
		pointer.getColor().a = 1.0f;
		pointer.setVisible(true);
		pointer.clearActions();
		// The ring grows to the given scale over duration and fades over the last 0.4 s; with (2,
		// 2) the fade starts at 1.6 s.
		pointer.addAction(Actions.parallel(Actions.scaleTo(scale, scale, duration, Interpolation.pow2),
										   Actions.sequence(Actions.delay(duration - 0.4f), Actions.fadeOut(0.4f))));
					
	}
	
	
	
}
