/*
 * Pin with a name label that marks another user's position. fadeIn claims the pin for a user id
 * and drops it in with a bounce. moveTo animates it to each new world position and restarts a hide
 * timer. fadeOut hides it and clears the id so the pin can be reused. Moves beyond a small
 * distance ask for a layer re-sort by getSortPos, which is the pin's y.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class PositionMarker extends MapItem{

	private Image bg;
	private Label label;
	private String id;
	
	private Vector2 oldPosTiny = new Vector2();
	
	
	public PositionMarker() {
		bg = new Image(Assets.getDrawable("png/multi/pin"));
		setSize(bg.getWidth(), bg.getHeight());
		
		label = new Label("", Assets.getSmallLabelStyle());
		label.setSize(500f, 100f);
		label.setPosition(getWidth()/2f, getHeight() ,Align.bottom);
		label.setAlignment(Align.center);
		
		
		addActor(bg);
		addActor(label);
		setVisible(false);
	}

	@Override
	public float getSortPos() {
		return getY();
	}
	
	@Override
	public void resetCenter(float centerDx, float centerDy) {
		// Moves the reference point along with the recentre, before the marker moves, so the shift
		// alone does not count as movement and force a re-sort.
		oldPosTiny.sub(centerDx, centerDy); 
		super.resetCenter(centerDx, centerDy);
	}
	
	@Override
	protected void positionChanged() {
		super.positionChanged();
		
		// Re-sorts only after the pin moves more than the TINY_L2 squared distance from the last
		// reference point, not on every animation frame.
		if(new Vector2(oldPosTiny).sub(getX(), getY()).len2()> GameCenter.TINY_L2){
			oldPosTiny = new Vector2(getX(), getY());
			GameCenter.delegateSortPositions();
		}
	}
		
	public void moveTo(double posX, double posY){
		Debugger.log("moveTo already activateSounds");
		moveTo(posX, posY, true);
	}
	
	private void moveTo(double posX, double posY, boolean animation) {

		// World coordinates are scaled by 8, and the offset is measured from the pin's bottom
		// centre. For example, posX 1000, centerX 7000, getX 900 and width 100 give 8000 - (950 +
		// 7000) = 50.
		float x = (float) (8.0 * posX
				- (getX() + getWidth() / 2 + GameCenter.centerX));
		float y = (float) (8.0 * posY
				- (getY() + GameCenter.centerY));
						
		float speed = 400f;
		
		// Constant speed of 400 units per second, so a 400-unit move takes 1 s.
		float time = (float) Math.sqrt(x * x + y * y) / speed;
		
		// Clears the earlier hide timer, move and fade-out, so each update restarts the timeout.
		clearActions();
		getColor().a = 1f;
				
		// Hides the pin if no further update arrives within twice the server's user update
		// interval.
		addAction(Actions.sequence(Actions.delay(GameCenter.server.getUpdateTimeUser().floatValue() * 2f), Actions.run(new Runnable() {
			
			@Override
			public void run() {
				fadeOut();
			}
		})));
		
		if(animation)
			addAction(Actions.moveBy(x, y, time, Interpolation.fade));
		else
			moveBy(x, y);
			
	}

	public Image getBg() {
		return bg;
	}

	public void setBg(Image bg) {
		this.bg = bg;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void fadeIn(double posX, double posY, String id, String name){
		Debugger.log("fadein new");
		this.id = id;
		label.setText(name);
		setVisible(true);
		getColor().a = 1f;
		float dy = 500f;
				
		// Places the pin without animation, which also starts the hide timer. It then lifts the
		// pin 500 units so the bounce lands it on the spot.
		moveTo(posX, posY, false);
		moveBy(0, dy);
		addAction(Actions.moveBy(0, -dy, 0.5f, Interpolation.bounceOut));
	}

	public void fadeOut(){
		
		addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.run(new Runnable() {
			
			@Override
			public void run() {
				setVisible(false);
				id = null;	
			}
		})));
	}
}
