/*
 * Full-screen drawing layer for drag strokes. Each pan call walks a cursor along the drag delta in
 * steps of res units, records every step, repaints the stroke's points as orange circles of radius
 * 5 on a half-transparent white pixmap, and uploads it to the sprite that draw renders. The first
 * pan after panStop anchors the cursor at the touch position. panStop forgets the stroke's points,
 * but the painted pixels stay on the pixmap.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.LinkedList;

public class GoControl extends Actor {

	private float res = 1.0f;
	private boolean isActive;
	private float totalDistance = 0.0f;
	private int radius = 5;
	private Sprite sprite = new Sprite();
	private Pixmap pixmap;
	private Vector2 cursor;
	private LinkedList<Float> xPos;
	private LinkedList<Float> yPos;
	
	public GoControl() {
		
		sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
		
		pixmap.setColor(1.0f, 1.0f, 1.0f, 0.5f);
        pixmap.setFilter(Pixmap.Filter.NearestNeighbour);
        pixmap.fill();
        
        pixmap.setColor(1.0f, 0.4f, 0.0f, 1.0f);
         
        sprite = new Sprite(new Texture(pixmap));
        sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        
        xPos = new LinkedList<Float>();
        yPos = new LinkedList<Float>();
	}
	
	public void pan(float x, float y, float deltaX, float deltaY) {
		
		Vector2 dr = new Vector2(deltaX, deltaY);
		float l = dr.len();
		// This is the count of whole res steps in the delta; for example, a (3, 4) delta with res
		// 1 has length 5 and gives five unit steps.
		float c = (l / res);
		dr.nor();
		
		
		if (!isActive) {
			cursor = new Vector2(x, y);
			isActive = true;
		}
		int i = 0;
		for (; i < (int)c ; i++) {
			cursor.add(new Vector2(dr).scl(res));
			xPos.add(cursor.x);
			yPos.add(cursor.y);
		}
		
		
		// A delta shorter than one step still moves the cursor its full length and records one
		// point.
		if ((int) c == 0) {
			cursor.add(new Vector2(dr).scl(l));
			xPos.add(cursor.x);
			yPos.add(cursor.y);
		}
		else {
			cursor.add(new Vector2(dr).scl(l % ((int)c * res)));
			xPos.add(cursor.x);
			yPos.add(cursor.y);
		}
		
		// Every point of the current stroke is painted again on each call before the texture is
		// refreshed.
		for (i = 0; i < xPos.size(); i++) {
			pixmap.fillCircle(xPos.get(i).intValue(), yPos.get(i).intValue(), radius);
		}
        sprite.getTexture().draw(pixmap, 0, 0);
        
		totalDistance += l;
	}
	
	public void panStop() {
		cursor = null;
		xPos.clear();
		yPos.clear();
		isActive = false;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		sprite.draw(batch, parentAlpha);
	}

	public boolean isActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	
}
