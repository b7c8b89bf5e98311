/*
 * Round or transparent item button showing a centered image, with an optional spinner overlay. The
 * image shows item state: darkened when unavailable or out of power, pulsing when power is low,
 * and tinted by AnimatedButton only while available. getPower defaults to 1 and subclasses supply
 * real values. enableLoading and disableLoading swap the image for the spinner and block touches
 * meanwhile. They need initLoading first, or loading is null.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class ItemButton extends AnimatedButton {
	protected LoadingImage loading;
	protected Image image;
	/**
	 * When false the image stays dark and changeColor leaves it alone.
	 */
	protected boolean isAvailable;
	protected int itemKey;
	private boolean isBg;
	/**
	 * Image fraction of the button size used only with a round background.
	 */
	private float scaleFactor;
	/**
	 * Offset of the image from the button center, applied at the next layout.
	 */
	private float dx, dy;
	private boolean isLoading;
	private boolean isPulse;

	public ItemButton(int itemKey, boolean isBg) {
		this.image = new Image();
		this.isAvailable = true;
		this.scaleFactor = 0.7f;
		this.dx = 0;
		this.dy = 0;
		this.isPulse = false;
		
		this.itemKey = itemKey; 
		this.isBg = isBg;
		if(isBg)
			setStyle(Assets.getButtonStyle("png/buttons/roundBg", null, null));
		else
			setStyle(Assets.getButtonStyle("png/buttons/transparent", null, null));
		
		image.setTouchable(Touchable.disabled);
		add(image);
	}
	/**
	 * Buttons built from a drawable get key -1, which subclasses treat as a special case in
	 * getPower.
	 */
	public ItemButton(Drawable drawable , boolean isBg) {
		this(-1, isBg);
		image.setDrawable(drawable);
	}
	public ItemButton(Drawable drawable) {
		this(-1,true);
		image.setDrawable(drawable);
	}

	public void initLoading() {
			loading = new LoadingImage();
			addActor(loading);
	}
	
	public void enableLoading() {
		isLoading = true;
		setTouchable(Touchable.disabled);
		image.setVisible(false);
		// The round background is hidden while the spinner shows and restored in disableLoading.
		if(isBg) {
			setStyle(Assets.getButtonStyle("png/buttons/transparent", null, null));
		}
		loading.enableLoading(0.1f);
	}
	public void disableLoading() {
		isLoading = false;
		setTouchable(Touchable.enabled);
		image.setVisible(true);
		if(isBg) {
			setStyle(Assets.getButtonStyle("png/buttons/roundBg", null, null));
		}
		loading.disableLoading(0.1f);
	}
	
	@Override
	public void layout() {
		super.layout();

		if(isBg) {
			// A 100x100 button with factor 0.7 gets a 70x70 image centered at (50+dx, 50+dy).
			image.setSize(getWidth()*scaleFactor, getHeight()*scaleFactor);
		}
		else {
			image.setSize(getWidth(), getHeight());
		}
		image.setPosition(getWidth()/2 + dx, getHeight()/2 + dy, Align.center);
		// Centers the origin so scale or rotate actions pivot around the middle.
		setOrigin(getWidth()/2, getHeight()/2);
		
		if(loading != null) {
			loading.setSize(getWidth(), getHeight());
			loading.setPosition(getWidth()/2, getHeight()/2, Align.center);
			loading.setOrigin(getWidth()/2, getHeight()/2);
		}
	}

	private void moveImage(float dx, float dy) {
		image.moveBy(dx, dy);
	}
	
	public int getItemKey() {
		return itemKey; 
	}

	public void setUnavailable() {
		isAvailable = false;
		image.setColor(new Color(0,0,0,0.7f));
	}
	public void setAvailable() {
		isAvailable = true;
		image.setColor(new Color(1,1,1,1));
	}

	@Override
	public void changeColor(Color color) {
		// Keeps the dark unavailable tint from being overwritten by press or enable tints.
		if(isAvailable) {
			image.setColor(color);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Compares item keys only, so all buttons with key -1 are equal.
		return (obj instanceof ItemButton && itemKey == ((ItemButton)obj).itemKey);
	}

	public float getScaleFactor() {
		return scaleFactor;
	}
	public void setScaleFactor(float scaleFactor) {
		this.scaleFactor = scaleFactor;
	}
	public void setDisplacement(float dx, float dy) {
		this.dx = dx;
		this.dy = dy;
	}

	/**
	 * Maps power to the image state: -1 leaves it unchanged, 0 darkens it, up to 0.2 pulses
	 * between dark and white every second, and above that it is plain white. For example 0.15
	 * pulses and 0.5 is white. isPulse keeps repeated calls from restarting the pulse.
	 */
	public void updatePower() {
		float power = getPower();
		if(power == -1) {
			return;
		}
		if(power == 0) {
			isAvailable = false;
			image.clearActions();
			image.setColor(new Color(0,0,0,0.7f));
			isPulse = false;
		}
		else {
			isAvailable = true;
			if(power <= 0.2) {
				if(!isPulse) {
					isPulse = true;
					image.clearActions();
					image.addAction(Actions.forever(Actions.sequence( Actions.color(new Color(0,0,0,0.7f), 0.5f), 
																 			Actions.color(new Color(1,1,1,1), 0.5f))));
				}
			}
			else {
				image.clearActions();
				image.setColor(1,1,1,1);
				isPulse = false;
			}
		}
	}
	
	public float getPower() {
		return 1f;
	}
	public boolean isLoading() {
		return isLoading;
	}
}
