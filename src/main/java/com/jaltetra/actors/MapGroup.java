/*
 * Keeps a 5×5 grid of map tiles that follows the view. The constructor fills the grid through
 * initialize. act resets every tile once per resetTime. resetCenter re-anchors the group and
 * reassigns each tile's grid slot when the centre moves. All methods share one tile list. A tile's
 * slot (getI/getJ) wraps around the grid, while getTile searches by world coordinates instead.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.Status;

import java.util.LinkedList;

public class MapGroup extends StaticGroup{

	protected LinkedList<Tile> tiles = new LinkedList<Tile>();
	protected float resetTime;
	protected float tReset=0f;
		
	public MapGroup() {
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++) {
				// initialize runs inside this constructor once for each i, j in 0..4, so a
				// subclass must build its tiles before its own constructor body and field
				// initialisers have run.
				tiles.add(initialize(i, j));
				addActor(tiles.getLast());
			}
		
		setSize(GameCenter.MAP_SIZE, GameCenter.MAP_SIZE);
		setTouchable(Touchable.disabled);
		setPosition(-GameCenter.mapDx, -GameCenter.mapDy);
	}

	/**
	 * here the tiles are initialized and the correct Sub Class is created
	 */
	public Tile initialize(int i, int j){
		return null;
	}
	
	public Tile getTile(int i, int j) {
		for (Tile t : tiles) {
			if (t.getWorldI() == i && t.getWorldJ() == j)
				return t;
		}
		return null;
	}

	/**
	 * Failed or undefined tiles are left out of the ratio, so 3 loaded and 1 loading give 0.75.
	 * With none loaded or loading, the float division 0/0 gives NaN.
	 */
	public float percentLoaded() {
		float loaded = 0;
		float loading = 0;
		for (Tile tile : tiles) {
			if (tile.status == Status.loaded)
				loaded++;
			else if (tile.status == Status.loading)
				loading++;
		}
		return loaded / (loaded + loading);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		tReset+=delta;

		// resetAllTiles sets tReset back to 0, so this fires once per resetTime seconds of summed
		// delta.
		if(tReset >= resetTime){
			Debugger.log("reset all " + getClass().getName());
			resetAllTiles();
		}
		
	}
	
	public void resetAllTiles() {
		tReset = 0f;
		
		for (Tile tile : tiles) {
			tile.resetTile(true);
		}
	}
	
	public void avatarPositionChangedSmall(){ 
		for (Tile tile : tiles) {
			tile.avatarPositionChangedTiny();
		}
	}
	

	public void resetCenter(float centerDx, float centerDy) {
		Debugger.log("reset center " + getClass().getName());
		
		// The shift counts how many whole tiles the centre crossed, and the int casts truncate.
		// With centerX 5000, tile size 2048 and centerDx 3000, (2000/2048)=0 minus (5000/2048)=2
		// gives di = -2.
		int di = (int) ((GameCenter.centerX - centerDx) / GameCenter.WORLD_TILE_SIZE)
				- (int) (GameCenter.centerX / GameCenter.WORLD_TILE_SIZE);

		int dj = (int) ((GameCenter.centerY - centerDy) / GameCenter.WORLD_TILE_SIZE)
				- (int) (GameCenter.centerY / GameCenter.WORLD_TILE_SIZE);

		setPosition(-GameCenter.mapDx, -GameCenter.mapDy);
		
		int newI, newJ;
		boolean isNew;
		for (Tile tile : tiles) {
			isNew = false;

			// A slot pushed past either edge wraps to the opposite side and now covers a different
			// world area, so its content is unloaded. For example, i=1 with di=-2 gives
			// ((-1%5)+5)%5 = 4.
			if (tile.getI() + di < 0) {
				newI = ((tile.getI() + di) % 5 + 5) % 5;
				isNew = true;
			} else if (tile.getI() + di >= 5) {
				newI = (tile.getI() + di) % 5;
				isNew = true;
			} else
				newI = tile.getI() + di;

			if (tile.getJ() + dj < 0) {
				newJ = ((tile.getJ() + dj) % 5 + 5) % 5;
				isNew = true;
			} else if (tile.getJ() + dj >= 5) {
				newJ = (tile.getJ() + dj) % 5;
				isNew = true;
			} else
				newJ = tile.getJ() + dj;

			tile.setI(newI);
			tile.setJ(newJ);

			if (isNew)
				tile.unloadTile();

			tile.resetCenter(centerDx, centerDy);
		}
	}
}
