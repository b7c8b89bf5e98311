/*
 * Fetches one resource tile by x,y from the backend on a worker thread and stores it in
 * Factory.res under "x-y". It then reports to finishLoading on the render thread, while
 * errorLoading shows the network error animation. A static counter tracks tasks that were built
 * but have not finished.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ResourcesTile;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

import java.util.concurrent.atomic.AtomicInteger;

public class ResourcesTileLoader implements AsyncTask<Void>{
	
	/**
	 * Atomic, as it is changed from whichever threads build and run the tasks.
	 */
	public static AtomicInteger numTasks = new AtomicInteger();
	
	private int x;
	private int y;

	public ResourcesTileLoader(int x, int y) {
		this.x = x;
		this.y = y;
		
		Debugger.log("ini tes");
		// Counted at construction rather than when run, so a task built but never executed stays
		// counted.
		numTasks.incrementAndGet();
	}

	@Override
	public Void call() throws Exception {

		// For example, x = 3 and y = -2 give the key "3--2".
		final String id = x + "-" + y;
		Debugger.log("get res from server");
		try {
			final ResourcesTile tile = Api.myApiService.myEndpoint().loadResourcesTileV1(Factory.user.getId(), x, y).execute();
			// If storing throws, the fetched tile is not reported and errorLoading runs instead.
			Factory.res.writeObject(tile, id);
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					finishLoading(tile,x,y);
				}
			});
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					errorLoading(x,y);		
				}
			});
		}
		
		// Reached after both success and failure, so each run task lowers the count once.
		numTasks.decrementAndGet();
		return null;
	}
	
	public void finishLoading(ResourcesTile tile, int x, int y)
	{
		
	}
	
	public void errorLoading(int x, int y)
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}

}
