/*
 * Manual detector: a click closes the detector UI and then searches at the screen center, or opens
 * the power station view when the charge is zero.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jaltetra.actors.DetectorGroup;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.keys.VillageKey;

public class FingerDetectorButton extends DetectorButton {

	public FingerDetectorButton(int itemKey, boolean isBg) {
		super(itemKey, isBg);
	}

	/**
	 * Undoes the click state by making the button touchable again, clearing actions, tinting white
	 * and restoring the click sound.
	 */
	public void resetButton() {
		clearActions();
		setTouchable(Touchable.enabled);
		setColor(1,1,1,1);
		setSoundKey("buttons/button");
	}
	
	@Override
	public void clickedButton() {
		GameCenter.delegateDetectorWasClosed();
		
		if(getPower() == 0) {
			GameCenter.delegateGoToVillageElement(VillageKey.POWER_STATION, itemKey, true);
		}
		else {
			GameCenter.delegateFocusNone();
			// Blocks further taps during the search until resetButton is called.
			setTouchable(Touchable.disabled);
			// The screen center is mapped into world stage coordinates, then shifted by the map
			// center and the detector group's vertical offset.
			Vector2 pos = GameCenter.getWorldStage().screenToStageCoordinates(new Vector2(GameCenter.WIDTH/2f, GameCenter.HEIGHT/2f));
			findResources(pos.x + GameCenter.centerX, pos.y + GameCenter.centerY - DetectorGroup.dy);
		}
	}
}
