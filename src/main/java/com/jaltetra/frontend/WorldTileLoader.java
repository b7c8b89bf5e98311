/*
 * Loads one world tile keyed "z-x-y", using the local Factory.world cache if it holds the tile and
 * the backend otherwise. The work runs on a worker thread and reports on the render thread:
 * finishLoading learns whether the tile came from the server, and a failed fetch calls error.
 * After a hit, a server load or a failed fetch, the id is added to Factory.tileIds and the static
 * task counter drops.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.WorldTile;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

import java.util.concurrent.atomic.AtomicInteger;

public class WorldTileLoader implements AsyncTask<Void>{
	
	public static AtomicInteger numTasks = new AtomicInteger();
	
	private int x;
	private int y;
	private int z;
	
	public WorldTileLoader(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		
		numTasks.incrementAndGet();
	}

	@Override
	public Void call() throws Exception {
		// For example, z = 12, x = 5 and y = 7 give "12-5-7".
		final String id = z + "-" + x + "-" + y;
		Debugger.log("World Tile loader " + id);
		
		if(Factory.world.isExistent( id )) // file is in cache
		{
			WorldTile tile = Factory.world.readObject(id);
			// A cached tile is passed on with isFromServer false and a server tile with true. This
			// class does not write server tiles to the cache.
			postFinishLoading(tile, x, y, z, id, false);
		}
		else
		{
			Debugger.log("from server");
			try {
				final WorldTile newTile = Api.myApiService.myEndpoint().loadWorldTileV1(Factory.user.getId(),x, y, z).execute();
				postFinishLoading(newTile, x, y, z, id, true);
			} catch (Exception e) {
				Debugger.frontendLogError(getClass().getName() +e.getMessage());
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						error();
					}
				});
			}
		}
		
		// Posted after the finishLoading runnable, so the render thread adds the id after the tile
		// is handed over. This also runs after a failed fetch.
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				Factory.tileIds.addTile(id);
			}
		});
		// Counted down on every path that reaches here, matching the increment made in the
		// constructor.
		numTasks.decrementAndGet();
		return null;
	}
	
	private void postFinishLoading(final WorldTile tile, final int x, final int y, final int z, final String id, final boolean isFromServer ) {
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				finishLoading(tile, x, y, z, id,isFromServer);		
			}
		});
	}
	
	public void error()
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}
	public void finishLoading(WorldTile tile, int x, int y, int z, String id,  boolean isFromServer)
	{
		
	}

}
