/*
 * Adds an exit gesture to a SnapScrollPane: a mostly +Y drag that starts while a cell is snapped
 * puts the pane into an exiting state. While exiting, the smoothed Y scroll goes to
 * isExiting(float) each frame. On release, exit() runs if scrollY passes y, otherwise Y scrolls
 * back to 0. cancelExit() runs once the visual Y is back at 0.
 */
package com.jaltetra.scrollpane;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SnapScrollExit extends SnapScrollPane {

	private boolean disableScroll = false;
	private boolean isExit = false;
	private float y;
	private boolean isRealExit =false;
	
	private float minAlpha;
	
	private float oldX;
	
	private boolean isExiting =false;
	private boolean wasMovedExit;
	
	public SnapScrollExit(Table table, float focus, boolean isX, float y) {
		super(table, focus,isX, false);
		this.setScrollingDisabled(false, false);
		this.y = y;
		minAlpha = 0.5f;
		this.setOverscroll(true, false);
	}

	@Override
	public void act(float delta) {
		if(!disableScroll){
			// Read before super.act, which clears isSnapped as soon as movement starts.
			boolean wasSnapped = isSnapped;
			super.act(delta);
			
			if(isMoving){
				wasMovedExit = true;
				
				// a mostly vertical drag starting from a snapped state starts an exit gesture
				float angle = new Vector2(this.getScrollX()-oldX, this.getScrollY()).angle();
				
				
				// Vector2.angle() is in degrees counterclockwise from +X; an X change of 2 with
				// scrollY 10 gives about 79, inside the band.
				if((angle>45&&angle<135)&&wasSnapped){
					isExit = true;
				}else
				{
					isExit = false;
				}
			}
			
			
			if(isExit||isExiting)
			{
				if(!isExiting)
				{
					isExiting = true;
					this.tryExit();
				}
				
				if(!isRealExit)this.isExiting(this.getVisualScrollY());
				
				
				if(wasMovedExit&&!isMoving)
				{
					if(this.getScrollY()>y)
					{
						isRealExit = true;
						
						
						this.exit();
					}
					else
					{
						this.scrollY(0f);
					}
					wasMovedExit = false;
				}
				
				if(this.getVisualScrollY()==0&&isExiting)
				{
					
					isExiting= false;
					this.cancelExit();
					
				}
				
				
			}
			else
			{
				// Outside an exit gesture the Y axis is pinned to 0 every frame.
				this.visualScrollY(0);
				this.setScrollY(0);
			}
			oldX = this.getScrollX();
		}
		this.setTouchable(Touchable.childrenOnly);
	}
	
	public void resetScrollPane()
	{
		this.setScrollY(0);
		isExiting = false;
		isRealExit = false;
		
	}

	public void tryExit() {
		
	}

	public void cancelExit() {

		
	}

	public void isExiting(float y) {
		
		
	}
	


	public boolean isExiting() {
		return isExiting;
	}

	public void setExiting(boolean isExiting) {
		this.isExiting = isExiting;
	}

	public void setDisableScroll(boolean b) {
		this.disableScroll =b;
	}
	
	
	
	
	

}
