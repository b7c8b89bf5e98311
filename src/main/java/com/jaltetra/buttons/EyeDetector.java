/*
 * Bot detector that stays active for 60 seconds of act time after creation or resetSearchTime,
 * then goes inactive.
 */
package com.jaltetra.buttons;

public class EyeDetector extends BotDetectorButton {
	private float searchTime = 60f;
	private float t = searchTime;

	public EyeDetector(int itemKey, boolean isBg) {
		super(itemKey, isBg);
	}
	
	@Override
	public void act(float delta) {
		// Runs with last frame's isActive, so the flag takes effect one frame later.
		super.act(delta);
		t -= delta;
		if(t < 0) {
			isActive = false;
		}
		else {
			isActive = true;
		}
	}
	
	public void resetSearchTime() {
		t = searchTime;
	}

}
