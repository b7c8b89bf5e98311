/*
 * Holds a GPS fix as latitude and longitude in degrees plus a millisecond timestamp, which stays 0
 * unless copied or set. distance gives metres between two fixes on a spherical Earth, and
 * getWorldPosition projects the fix to Mercator world units at a zoom level.
 */
package com.jaltetra.utility;

import com.jaltetra.actors.GameCenter;

/**
 * A GPS fix in degrees with the time it was taken (ms).
 */
public class GeoPosition {
	/**
	 * Mean Earth radius in metres.
	 */
	private static final double EARTH_RADIUS = 6371000;

	private double latitude;
	private double longitude;
	private long timeStamp;

	public GeoPosition(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public GeoPosition(GeoPosition geoPosition) {
		this.latitude = geoPosition.getLatitude();
		this.longitude = geoPosition.getLongitude();
		this.timeStamp = geoPosition.getTimeStamp();
	}

	/**
	 * Great-circle distance in metres (haversine).
	 */
	public static double distance(GeoPosition a, GeoPosition b) {
		double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
		double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
		double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
				* Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
		// The min clamps rounding error so asin never gets an argument above 1, which would give
		// NaN. For example, a 0.001° latitude step gives sqrt(h) ≈ 8.73e-6 and about 111.2 m.
		return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
	}

	/**
	 * The inverse of WorldPosition.getGeoPosition: Web-Mercator with 2048 units per tile, y north.
	 */
	public WorldPosition getWorldPosition(float zoom) {
		// R is the world circumference in units (2^zoom tiles of WORLD_TILE_SIZE each) divided by
		// 2π, and k, half that circumference, shifts the origin. Longitude −180° lands at x = 0,
		// and latitude 0 with longitude 0 lands at x = y = k, the middle of the world.
		double R = (float)(Math.pow(2, zoom)*GameCenter.WORLD_TILE_SIZE)/(2*Math.PI);
		double k = Math.PI*R;

		double x = Math.toRadians(longitude)*R + k;
		// y grows northward and becomes very large near the poles, since tan approaches infinity
		// at 90°.
		double y = Math.log(Math.tan(Math.toRadians(latitude)/2 + Math.PI/4))*R + k;

		return new WorldPosition(x, y);
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	@Override
	public String toString() {
		// The timestamp is left out of the text.
		return "(" + latitude + ", " + longitude + ")";
	}
}
