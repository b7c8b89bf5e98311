/*
 * Status badge for the user's satiety. Tapping the background button sends GameCenter to the
 * village's KITCHEN element, and the fork, knife and soup images drawn on top show how fed the
 * user is. addHunger adds the server's hunger amount to the user, redraws through updateCutlery
 * and asks GameCenter to update satiety.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;

public class Hunger extends StaticGroup {
	private Image fork;
	private Image knife;
	private Image soup;
	private float alpha = 45.0f;
	
	public Hunger() {
		
		AnimatedButton bg = new AnimatedButton(Assets.getButtonStyle("png/status/hunger/bg")) {
			@Override
			public void clickedButton() {
				GameCenter.delegateGoToVillageElement(VillageKey.KITCHEN, -2, true);
			}
		};
		bg.setSoundKey("buttons/button");
		setSize(bg.getWidth(), bg.getHeight());
		
		fork = new Image(Assets.getDrawable("png/status/hunger/fork"));
		// A bottom-center origin makes the fork tilt around its base.
		fork.setOrigin(fork.getWidth()/2.0f, 0.0f);
		// The decoration ignores touches, so taps reach the background button.
		fork.setTouchable(Touchable.disabled);
		
		knife = new Image(Assets.getDrawable("png/status/hunger/knife"));
		knife.setOrigin(knife.getWidth()/2.0f, 0.0f);
		knife.setTouchable(Touchable.disabled);
		
		soup = new Image(Assets.getDrawable("png/status/hunger/soup"));
		soup.setOrigin(soup.getWidth()/2.0f, soup.getHeight()/2.0f);
		soup.setPosition(getWidth()/2.0f, getHeight()/2.0f, Align.center);
		soup.setTouchable(Touchable.disabled);
		
		addActor(bg);
		addActor(fork);
		addActor(knife);
		addActor(soup);
		updateCutlery();
	}

	public void addHunger() {
		Factory.user.addHunger(GameCenter.server.getHunger());
		updateCutlery();
		GameCenter.delegateUpdateSatiety();
	}
	
	public void updateCutlery() {
		// At zero satiety the (1 - satiety) factor is 1, so the fork and knife splay to -45 and 45
		// degrees and sit 10 units higher, and the soup scales to nothing.
		if (Factory.user.getUser().getSatiety() == 0) {
			fork.setRotation(-alpha * (1 - Factory.user.getUser().getSatiety()));
			knife.setRotation(alpha * (1 - Factory.user.getUser().getSatiety()));
			
			fork.setPosition(10, 10, Align.bottom);
			knife.setPosition(getWidth() - 10, 10, Align.bottom);
			
			soup.setScale(0.0f);
		}
		else {
			fork.setRotation(0);
			knife.setRotation(0);
			// The soup grows with satiety from a base of 0.3; a satiety of 1 gives the full scale
			// 1.0.
			soup.setScale(0.3f + Factory.user.getUser().getSatiety() * 0.7f);
			
			fork.setPosition(10, 0, Align.bottom);
			knife.setPosition(getWidth() - 10, 0, Align.bottom);
		}
	}
}
