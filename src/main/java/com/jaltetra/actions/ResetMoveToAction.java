package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

/**
 * A MoveToAction that can follow a recentring of the map, so a move in progress still ends at the
 * same place in the world.
 */
public class ResetMoveToAction extends MoveToAction {
	private float startX, startY;

	@Override
	protected void begin() {
		super.begin();
		// Start taken with the same alignment update sets the position with, so the two agree.
		startX = getTarget().getX(getAlignment());
		startY = getTarget().getY(getAlignment());
	}

	@Override
	protected void update(float percent) {
		float x, y;
		// The exact ends avoid float drift: at 1 the target lands on the end point itself.
		if (percent == 0) {
			x = startX;
			y = startY;
		} else if (percent == 1) {
			x = getX();
			y = getY();
		} else {
			x = startX + (getX() - startX) * percent;
			y = startY + (getY() - startY) * percent;
		}
		getTarget().setPosition(x, y, getAlignment());
	}

	/**
	 * The map moves by the opposite of the centre change, so start and end move with it.
	 */
	public void resetCenter(float centerDx, float centerDy) {
		startX -= centerDx;
		startY -= centerDy;
		// Both ends shift, e.g. a centre change of (+2048, 0) moves start and end 2048 left.
		setPosition(getX() - centerDx, getY() - centerDy);
	}
}
