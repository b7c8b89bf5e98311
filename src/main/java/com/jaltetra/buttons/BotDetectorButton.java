/*
 * Detector button that, while active, searches automatically. Once per second it rolls against the
 * detector's rate from the server properties. On success it picks random points near the avatar
 * and searches the first one with no neighbor. A click opens a tutorial the first time, otherwise
 * the power station view for this detector.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.math.Vector2;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.keys.VillageKey;

public class BotDetectorButton extends DetectorButton {
	/**
	 * Chance per one-second check; the constructor replaces it with the server rate, so 0.01 means
	 * about one search per hundred seconds.
	 */
	private float searchRate = 0.01f;
	private float time = 0;
	protected boolean isActive;

	public BotDetectorButton(int itemKey, boolean isBg) {
		super(itemKey, isBg);
		this.searchRate = GameCenter.server.getToolPropertyContainer().getDetectorProperties().get(itemKey).getRate();
		isActive = false;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if(isActive) {
			time += delta;
			// Lets the search logic run at most once per elapsed second, not every frame.
			if(time > 1) {
				time = 0;
			}
			else {
				return;
			}
			
			if(Math.random() < searchRate && isAvailable) {
				for(int i = 0; i < GameCenter.server.getBotNumSearch(); i++) {
					Vector2 vec = new Vector2(0,0);
					// Rejection sampling: points in the square from -1 to 1 are redrawn until they
					// fall inside the unit circle, giving a uniform point in the disk.
					do {
						vec.set(1 - ((float)Math.random())*2,	1 - ((float)Math.random())*2);
					} while(vec.len() > 1);
					vec.scl(1638.4f);
					float x = GameCenter.avatarX + vec.x;
					float y = GameCenter.avatarY + vec.y;
					
					// Stops at the first free point; if every try hits a neighbor, this tick
					// searches nothing.
					if(GameCenter.getNeighbor(x, y) == null) {
						findResources(x + GameCenter.centerX, y + GameCenter.centerY);
						break;
					}
				}
			}
		}
	}
	
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	@Override
	public void clickedButton() {
		if(GameStateFactory.isFirstBotDetector()) {
			GameCenter.delegateFadeInBotDetectorTutorial();
		}
		else {
			GameCenter.delegateGoToVillageElement(VillageKey.POWER_STATION, itemKey, true);
		}
	}
}
