/*
 * Mutable 2D position in world pixel coordinates, held as doubles. It converts to tile indices,
 * pixel offsets inside a tile, libGDX vectors, and latitude/longitude at a given zoom.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.jaltetra.actors.GameCenter;

public class WorldPosition {
	private double x;
	private double y;
	
	public WorldPosition() {
		this.x = 0;
		this.y = 0;
	}
	
	public WorldPosition(WorldPosition worldPosition) {
		this.x = worldPosition.getX();
		this.y = worldPosition.getY();
	}
	
	public WorldPosition(double x, double y) {
		this.x=x;
		this.y=y;
	}

	public double getX() {
		return x;
	}
	
	public void translate(double dx, double dy) {
		translateX(dx);
		translateY(dy);
	}
	
	public void translateX(double dx) {
		this.x+=dx;
	}
	
	public void translateY(double dy) {
		this.y+=dy;
	}
	
	/**
	 * Doubling or halving both axes matches a move of one zoom level in a world whose pixel size
	 * doubles at each level, as getGeoPosition assumes.
	 */
	public void zoomIn() {
		this.x*=2;
		this.y*=2;
	}
	
	public void zoomOut() {
		this.x*=0.5;
		this.y*=0.5;
	}
	
	public double getOffsetX() {
		// Gives the distance from the left edge of the containing tile: for a tile size of 256, x
		// = 600.5 gives tile start 512 and offset 88.5; the int cast truncates toward zero.
		return x-(int)x/GameCenter.WORLD_TILE_SIZE*GameCenter.WORLD_TILE_SIZE;
	}
	
	public double getOffsetY() {
		return y-(int)y/GameCenter.WORLD_TILE_SIZE*GameCenter.WORLD_TILE_SIZE;
	}
	
	public int getTileX() {
		return getTileI()*GameCenter.WORLD_TILE_SIZE;
	}
	
	public int getTileY() {
		return getTileJ()*GameCenter.WORLD_TILE_SIZE;
	}
	
	public WorldPosition sub(WorldPosition worldPosition) {
		return new WorldPosition(x-worldPosition.getX(), y-worldPosition.getY());
	}
	
	public double len() {
		return Math.sqrt(x*x+y*y);
	}
	
	public void setX(double x) {
		this.x = x;
	}
	
	public double getY() {
		return y;
	}
	
	public void setY(double y) {
		this.y = y;
	}
	
	public Vector2 getVec2() {
		return new Vector2((float)x, (float)y);
	}
	
	public Vector3 getVec3() {
		return new Vector3((float)x, (float)y, 1.f);
	}
	
	public int getTileI() {
		return (int)x/GameCenter.WORLD_TILE_SIZE;
	}
	
	public int getTileJ() {
		return (int)y/GameCenter.WORLD_TILE_SIZE;
	}
	
	public GeoPosition getGeoPosition(float zoom) {
		// Inverse Web Mercator: R is the world radius in pixels at this zoom and k = πR is half
		// the world width, so x = k maps to longitude 0 and y above k maps to positive latitude.
		double R = (float)(Math.pow(2, zoom)*GameCenter.WORLD_TILE_SIZE)/(2*Math.PI);
		double k = Math.PI*R;
		
		double longitude0 = 0;
		double lon = longitude0 + (x-k)/R;
		
		double lat = 2*Math.atan(Math.exp((y-k)/R)) - Math.PI/2;
		
		return new GeoPosition(Math.toDegrees(lat), Math.toDegrees(lon));
	}
	
	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}

}
