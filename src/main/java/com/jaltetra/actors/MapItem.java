/*
 * Base map item: resetCenter shifts it against a recentre, vanishItem dims it to 0.3 alpha,
 * showItem fades it in only while GameCenter.isFocus, and getSortPos defaults to 0.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MapItem extends StaticGroup {
	
	public void resetCenter(float centerDx, float centerDy) {
		moveBy(-centerDx, -centerDy);
	}
	
	public void vanishItem(){
		addAction(Actions.color(new Color(1f,1f,1f,0.3f), 0.8f, Interpolation.fade));
	}
	
	public void showItem(){
		if(GameCenter.isFocus)
			addAction(Actions.fadeIn(0.8f, Interpolation.fade));
	}
	
	public float getSortPos() {
		return 0f;
	}
}
