/*
 * Non-touchable image that shows the particle graphic that ResourcesKey maps to an int key.
 * changeResource swaps the drawable in place and resizes the actor to the new graphic's natural
 * size. startNum is only stored and returned.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.keys.ResourcesKey;
import com.jaltetra.utility.Assets;

class Particle extends Image {
	private int key;
	private int startNum;

	public Particle(int key) {
		super(Assets.getDrawable(ResourcesKey.getParticleFileName(key)));
		this.key = key;
		setTouchable(Touchable.disabled);
	}

	public int getStartNum() {
		return startNum;
	}

	public void setStartNum(int startNum) {
		this.startNum = startNum;
	}

	public void changeResource(int key) {
		this.key = key;
		Image image = new Image(Assets.getDrawable(ResourcesKey.getParticleFileName(key)));
		// A temporary Image is built just to read the new drawable's natural width and height.
		setSize(image.getWidth(), image.getHeight());
		setDrawable(image.getDrawable());
	}

	public int getKey() {
		return key;
	}
}
