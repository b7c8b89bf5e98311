/*
 * Holds three shared executors, each running up to ten tasks at once, for separate kinds of
 * background work; dispose shuts all three down.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.utils.async.AsyncExecutor;

public class Async {
	public static AsyncExecutor map = new AsyncExecutor(10);
	public static AsyncExecutor res = new AsyncExecutor(10);
	public static AsyncExecutor system = new AsyncExecutor(10);
	
	public static void dispose() {
		map.dispose();
		res.dispose();
		system.dispose();
	}
}
