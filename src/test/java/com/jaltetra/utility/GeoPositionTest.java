package com.jaltetra.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The conversions the map, the battery and the treasure compass rest on.
 */
public class GeoPositionTest {

	@Test
	public void worldPositionIsWebMercatorAtZoom18WithYNorth() {
		// 2^18 tiles of 2048 units: the equator and the prime meridian meet in the middle.
		WorldPosition origin = new GeoPosition(0, 0).getWorldPosition(18);
		// 2^18 × 2048 = 536870912 units; half of that is 268435456.
		assertEquals(268435456.0, origin.getX(), 1e-6);
		assertEquals(268435456.0, origin.getY(), 1e-6);

		WorldPosition vienna = new GeoPosition(48.2, 16.37).getWorldPosition(18);
		assertEquals(142992, vienna.getTileI()); // OSM column 142992 at zoom 18
		// Tile rows count from the south here, so OSM's row becomes 2^18 − 1 − row.
		assertEquals((1 << 18) - 1 - 90906, vienna.getTileJ()); // OSM row 90906, counted from the south
	}

	@Test
	public void geoAndWorldPositionsAreExactInverses() {
		GeoPosition start = new GeoPosition(-33.8688, 151.2093);
		GeoPosition back = start.getWorldPosition(18).getGeoPosition(18);
		assertEquals(start.getLatitude(), back.getLatitude(), 1e-9);
		assertEquals(start.getLongitude(), back.getLongitude(), 1e-9);

		// Half and quarter tiles keep the point away from tile edges.
		WorldPosition world = new WorldPosition(143000.5 * 2048, 171250.25 * 2048);
		WorldPosition again = world.getGeoPosition(18).getWorldPosition(18);
		assertEquals(world.getX(), again.getX(), 1e-4);
		assertEquals(world.getY(), again.getY(), 1e-4);
	}

	@Test
	public void distanceIsInMetresOnTheSphere() {
		// One degree of a great circle on a 6371 km sphere.
		assertEquals(111195, GeoPosition.distance(new GeoPosition(0, 0), new GeoPosition(1, 0)), 1);
		// Across the antimeridian: 179.5 to −179.5 is one degree, not 359.
		assertEquals(111195, GeoPosition.distance(new GeoPosition(0, 179.5), new GeoPosition(0, -179.5)), 1);
		// A meridian degree is the same at any latitude, a parallel degree shrinks with cos(lat).
		assertEquals(111195 * Math.cos(Math.toRadians(60)),
				GeoPosition.distance(new GeoPosition(60, 10), new GeoPosition(60, 11)), 20);
		assertEquals(0, GeoPosition.distance(new GeoPosition(48.2, 16.3), new GeoPosition(48.2, 16.3)), 0);
	}
}
