/*
 * Scrolls a Table of equally sized cells along one axis and, after the user lets go, settles so
 * that a cell's centre sits at the focus offset. act snaps once per release, then waits until the
 * smoothed scroll is within 10 units of that alignment and calls delegateSnap, which passes the
 * new index and cell to the snapped hooks. Clicks on button cells scroll them into focus. With
 * zoom on, the snapped button grows to full scale and shrinks when movement resumes. init sets the
 * table, cell size and focus that all positioning reads.
 */
package com.jaltetra.scrollpane;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jaltetra.actors.Beam;

public class SnapScrollPane extends SoundSnapScroll {
	
	private float cellSize;
	private Actions actions = new Actions();
	
	/**
	 * Shared with SnapScrollExit, which reads both each frame after super.act.
	 */
	protected boolean isMoving;
	protected boolean isSnapped;
	
	private boolean isSnapping;
	private boolean wasMoved;
	
	
	private Beam beam;
	
	private float minScale = 0.8f;
	private float maxScale = 1;
	
	private float tableLength;
	private float focus;
	
	private Button snapButton;
	private float focusMod;
	private boolean isX;
	
	private Table table;
	/**
	 * Starts at -1 so the first settled snap always reports.
	 */
	private int oldIndex = -1;
	private boolean isZoomEnabled;

	public SnapScrollPane() {
		super(new Table());
	}

	public SnapScrollPane(Table table, float focus, boolean isX, boolean isZoom)
	{
		this();
		init(table,focus,isX,isZoom);
	}
		
	public void init(Table table, float focus, boolean isX, boolean isZoom) {
		this.setWidget(table);
		
		this.setFlingTime(0.1f);
		isZoomEnabled = isZoom;
		
		// Starting in the snapping state lets act report the cell reached by the snap() at the end
		// of init.
		isSnapping =true;
		isSnapped = false;
		wasMoved = false;
		
		this.isX = isX;
		
		this.table = table;
		
		
		// cell size is measured from the second cell
		if(isX){
			// Needs at least two cells; for example, min width 80 with pads of 10 and 10 gives
			// cellSize 100.
			float w = table.getCells().get(1).getMinWidth()+table.getCells().get(1).getPadLeft();
			cellSize = w+table.getCells().get(1).getPadRight();
			// tableLength holds the table's full extent along the scroll axis, which
			// is the width when isX.
			tableLength = table.getPrefWidth();
			this.setScrollingDisabled(false, true);
		}else
		{
			float w = table.getCells().get(1).getPrefHeight()+table.getCells().get(1).getPadTop();
			cellSize = w+table.getCells().get(1).getPadBottom();
			tableLength = table.getPrefHeight();
			this.setScrollingDisabled(true, false);
		}
		
		
		
		for(Cell cell: table.getCells())
		{
			if(cell.getActor()  instanceof Button){
				Button b = (Button)cell.getActor();
				// The origin is the middle of cell 1's size, so scaling is centred.
				b.setOrigin(table.getCells().get(1).getMinWidth()/2,table.getCells().get(1).getMinHeight()/2);
				if(isZoomEnabled)b.setScale(minScale);
				b.setTransform(true);
			}
		}
		
		
		
		beam = new Beam();
		beam.setPosition(focus,cellSize/2);
		
		this.focus = focus;
		// Phase of the focus within a cell: focus 250 and cellSize 100 give 50.
		focusMod = focus%cellSize;
		
		this.snap();
		
		table.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(isX)
				{
					// getCellActor measures from the table's far end, so the cell under x is at tableLength-x.
					if(getCellActor(tableLength-x) instanceof Button){
						unZoomSnapButton();
						zoomSnapButton((Button)getCellActor(tableLength-x));
						scrollX(getFocusPos(tableLength-x));
						clickedButton((Button)getCellActor(tableLength-x));
					}
				}
				else
				{
					if(getCellActor(y) instanceof Button){
					unZoomSnapButton();
					zoomSnapButton((Button)getCellActor(y));
					scrollY(getFocusPos(y));
					clickedButton((Button)getCellActor(y));
					}
				}
			
				
				
			}
			
		});
	}
	
	
	public void scrollToActor(Actor a)
	{
		// Set so that act reports the snap when the scroll arrives; if no cell holds a, nothing
		// scrolls.
		isSnapping =true;
		for(int i = 0; i < table.getCells().size; ++i)
		{
			Cell cell = table.getCells().get(i);
			if(cell.getActor().equals(a))
			{
				this.scrollTo(i);
				
				if(cell.getActor()  instanceof Button){
					this.snapped((Button)cell.getActor());
				}
				break;
			}
		}
		
	}

	public void scrollTo(int i) {
		// Trace: i 3, cellSize 100 and focus 250 give max(300-250+50, 0) = 100, which puts cell
		// 3's centre at the focus.
		float r = (i*(cellSize));
		if(isX)
		{
			this.scrollX(getFocusPos(tableLength-r));
		}
		else
		{
			this.scrollY(getFocusPos(tableLength-r));
		}
	}

	public void snapped(int i) {
		
		
	}
	
	public void act(float delta)
	{
		super.act(delta);
		
		isMoving = isPanning()||isDragging()||isFlinging();
		
		if(isMoving){
			wasMoved = true;
			isSnapping = false;
			isSnapped = false;
			this.unZoomSnapButton();
		}
		
		if(!isSnapping&&wasMoved&&!isMoving)
		{
			wasMoved = false;
			isSnapping = true;
			
			this.snap();
		}
		if(isSnapping)
		{
			// the snap is reported once the visual scroll is close to the focus position
			if(isX)
			{
				// A snap target plus half a cell is congruent to cellSize-focusMod; with cellSize
				// 100 and focusMod 50, a visual scroll of 100 gives 150%100 = 50, a difference of
				// 0. The tolerance is 10 units whatever the cellSize.
				if(Math.abs((this.getVisualScrollX()+cellSize/2)%cellSize-(cellSize-focusMod))<10)
				{

					// Looks up cell floor((scroll+focus)/cellSize): scroll 100 and focus 250 give
					// cell 3.
					Actor a = this.getCellActor(this.tableLength-(this.getScrollX()+focus));
					
					this.delegateSnap(a);
				}
			}
			else
			{
				if(Math.abs((this.getVisualScrollY()+cellSize/2)%cellSize-(cellSize-focusMod))<10)
				{
						Actor a = this.getCellActor(this.tableLength-(this.getScrollY()+focus));
						
						this.delegateSnap(a);
					
					
				}
			}
		}
	}
	
	public int getKey()
	{
		return isX ? this.getSnapIndexX() : this.getSnapIndexY();
	}
	
	private int getSnapIndexX()
	{
		// Rounds to the nearest cell: scroll 160 and cellSize 100 give 2; through getKey this also
		// drives the sound.
		return (int)Math.floor((this.getScrollX()+cellSize/2)/(cellSize));
	}
	
	private int getSnapIndexY()
	{
		return (int)Math.floor(((this.getScrollY()+cellSize/2)/(cellSize)));
	}
	
	public int getSnapIndex()
	{
		return (isX) ? this.getSnapIndexX() : this.getSnapIndexY();
	}
	
	@SuppressWarnings("unchecked")
	private Actor getCellActor(float r)
	{
		// Maps a position to a cell index by floor((tableLength-r)/cellSize). For example, tableLength 500,
		// cellSize 100 and r 120 give index 3. A position outside the table gives an invalid
		// index.
		return table.getCells().get((int)Math.floor((tableLength-r)/cellSize)).getActor();	
	}
	
	private float getFocusPos(float r)
	{
		// The cell index times cellSize, minus focus, plus half a cell puts that cell's centre at
		// the focus; the result is clamped so the scroll never goes below 0.
		return (float) Math.max(Math.floor((tableLength-r)/cellSize)*cellSize-focus+cellSize/2,0);
	}
	
	public void delegateSnap(Actor a)
	{
		// Clearing isSnapping makes act stop checking until the next release.
		this.isSnapping = false;
		isSnapped = true;
		int newIndex = getSnapIndex();
		
		// The hooks fire only when the index differs from the last reported one.
		if(oldIndex!=newIndex)
		{
			this.oldIndex = newIndex;
			
			this.snapped(newIndex);
			if(a instanceof Button)
			{
				this.snapped((Button)a);
			}
		}
	}
	public void snapped(Button b) {
		zoomSnapButton(b);
		this.snappedOrClicked(b);
	}
	public void clickedButton(Button b)
	{
		this.snappedOrClicked(b);
	}
	/**
	 * Empty hook reached from both snapped(Button) and clickedButton.
	 */
	public void snappedOrClicked(Button b) {
	}
	
	public void zoomSnapButton(Button b)
	{
		if(isZoomEnabled){
			// Remembered so that unZoomSnapButton can shrink it when movement resumes.
			snapButton = b;
			b.addAction(actions.scaleTo(maxScale, maxScale, 0.2f,Interpolation.swingOut));
		}
	}
	
	public void unZoomSnapButton()
	{
		if(isZoomEnabled&&snapButton!=null)snapButton.addAction(actions.scaleTo(minScale, minScale, 0.2f,Interpolation.linear));
	}
	
	private void snap()
	{
		if(isX)
		{
			this.scrollX(getSnapScroll(this.getScrollX()));
		}else
		{
			this.scrollY(getSnapScroll(this.getScrollY()));
		}
	}
	
	
	
	private float getSnapScroll(float x)
	{
		// x 130 with cellSize 100 and focusMod 50 gives floor(1.8) = 1, so 100-50+50 = 100; x 160
		// gives 200.
		return (float) (Math.floor((cellSize/2+x)/cellSize)*cellSize-focusMod + cellSize/2);
	}

	/**
	 * Empty hook; SnapScrollExit calls it when an exit gesture is released past its threshold.
	 */
	public void exit() {
		
	}
	
	
	public void moveOne(int di)
	{
		if(isX)
		{
			// Truncates to a cell index and steps by di: scroll 230, cellSize 100 and di 1 give
			// 300, reported as index 3.
			this.setScrollX(((int)(this.getScrollX()/cellSize)+di)*cellSize);
			this.snapped(this.getSnapIndexX());
		}else
		{
			this.setScrollY(((int)(this.getScrollY()/cellSize)+di)*cellSize);
			this.snapped(this.getSnapIndexY());
		}
	}
	
	public void moveOneLeft()
	{
		this.moveOne(-1);
	}
	public void moveOneRight()
	{
		this.moveOne(1);
	}


	public Button getSnapButton() {
		return snapButton;
	}


	public void setSnapButton(Button snapButton) {
		this.snapButton = snapButton;
	}

	
	
	
	
}
