/*
 * Tool button whose image comes from the tool key. Its power is the user's tool value, or the
 * shape winch when the key is -1. changeTool swaps the key and image.
 */
package com.jaltetra.buttons;

import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ToolKey;
import com.jaltetra.utility.Assets;

public class ToolButton extends ItemButton {

	public ToolButton(int itemKey, boolean isBg) {		
		super(itemKey, isBg);
		init();
	}
	
	public void changeTool(int key) {
		itemKey = key;
		// The image is reloaded for the new key, but the power tint waits until updatePower is
		// called.
		init();
	}

	public void init()	{
		image.setDrawable(Assets.getDrawable(ToolKey.getFilePath(itemKey)));
	}
	
	@Override
	public float getPower() {
		if (itemKey != -1) {
			return Factory.user.getUser().getTools().get(itemKey).getVal().floatValue();
		} else {
			return Factory.user.getUser().getShapeWinch().floatValue();
		}
	}

	public void damageTool() {
		Factory.user.damageTool(itemKey);
	}
}
