/*
 * Draws a nine-patch balloon texture as a 512 by 512 image. It does this by delegating each draw
 * call to an inner Image that is never added to a stage or group. Each draw also writes a "draw"
 * debug log line.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class MenuBackground extends Actor {
	private Sprite sprite;

	/**
	 * The four numbers are the left, right, top and bottom border sizes that stay unstretched when
	 * the patch is scaled.
	 */
	private NinePatchDrawable ninePatch =  new NinePatchDrawable(new NinePatch(Assets.getTexture("png/materials/balloon"),30,30,62,30));
	private Image image = new Image(ninePatch);
	private TextureRegion test;
	
	public MenuBackground(){
		image.setPosition(0, 0);
		image.setSize(512, 512);
		
	}
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The inner Image has no parent, so it draws at its own (0,0) in the batch's current
		// coordinates rather than at this actor's position.
		image.draw(batch, parentAlpha);
		Debugger.log("draw");
		
	}
	
	
}
