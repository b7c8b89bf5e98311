/*
 * Snaps a ScrollPane on one axis to a grid of step dr once the user stops panning, dragging or
 * flinging. getKey reports the grid index, so SoundSnapScroll can play a sound when that index
 * changes.
 */
package com.jaltetra.scrollpane;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SimpleSnapScroll extends SoundSnapScroll{

	
	private boolean isSnapping = false;
	private boolean wasMoved = false;
	private boolean isMoving=false;
	
	private float setTo;
	private float dr=120;
	private float pad = 0;

	private boolean isX;
	
	
	public SimpleSnapScroll(float dr, boolean isX) {
		super(null);
		this.dr=dr;
		this.isX = isX;
		setSmoothScrolling(true);
	}

	public SimpleSnapScroll(Actor widget, float dr, boolean isX) {
		super(widget);
		this.dr=dr;
		this.isX = isX;
		setSmoothScrolling(true);
	}
	
	public SimpleSnapScroll(Actor widget, float dr, float pad, boolean isX)
	{
		this(widget, dr, isX);
		this.pad = pad;
		
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
		isMoving = isPanning()||isDragging()||isFlinging();
		
		if(isMoving){
			wasMoved = true;
			isSnapping = false;
		}
		
		// once the user lets go, snap to the nearest multiple of dr (shifted by pad)
		if(!isSnapping&&wasMoved&&!isMoving)
		{
			wasMoved = false;
			// isSnapping stays true until the next movement, so the snap scroll is issued once per
			// release.
			isSnapping = true;
			if(isX)
			{
			// This equals floor((scroll+pad)/dr)*dr: scroll 250, pad 20 and dr 120 give 250-30+20
			// = 240.
			setTo = getScrollX()-(getScrollX()+pad)%dr+pad;
			this.scrollX(setTo);
			}else
			{
				setTo = getScrollY()-(getScrollY()+pad)%dr+pad;
				this.scrollY(setTo);
			}
		}
		
	}
	
	public int getKey()
	{
		return isX ? this.getSnapIndexX() : this.getSnapIndexY();
	}
	
	private int getSnapIndexX()
	{
		// Rounds to the nearest step: scroll 250 and dr 120 give floor(310/120) = 2.
		return (int)Math.floor((this.getScrollX()+dr/2)/(dr));
	}
	
	private int getSnapIndexY()
	{
		return (int)Math.floor((this.getScrollY()/(dr)));
	}
	
}
