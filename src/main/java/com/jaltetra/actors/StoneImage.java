package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.utility.Assets;

/**
 * A stone in the gold-miner game; key 0 is a common stone, 1 a rare one.
 */
public class StoneImage extends Image {
	private int key;

	public StoneImage(int key) {
		// Key 0 reads the atlas region png/goldminer/stone0.
		super(Assets.getDrawable("png/goldminer/stone" + key));
		this.key = key;
	}

	public int getKey() {
		return key;
	}
}
