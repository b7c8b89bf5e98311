/*
 * Buys a treasure map hint from the backend on a worker thread and hands it back on the render
 * thread. The request carries the user id, the star key and the avatar's world position divided by
 * 8. On success the hint goes to finishLoading; on any failure, error shows the network error
 * animation.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class BuyTreasureMap implements AsyncTask<Void> {
	
	private int starKey;
	
	public BuyTreasureMap(int key)
	{
		starKey = key;
	}

	@Override
	public Void call() throws Exception {
		try
		{
			Debugger.log("ndfdhu " + (long)(GameCenter.avatarY + GameCenter.centerY)/8l );
			// The cast applies to the summed position before the integer division. For example,
			// avatarX + centerX = 1003.7 becomes 1003, and 1003 / 8 = 125.
			final TreasureMapHint treasureMapHint = Api.myApiService.myEndpoint().buyTreasureMapHint(Factory.user.getId(), starKey, 
					(long)(GameCenter.avatarX + GameCenter.centerX)/8l, 
					(long)(GameCenter.avatarY + GameCenter.centerY)/8l ).execute();
			
			Gdx.app.postRunnable(new Runnable ()
			{
				public void run()
				{
					finishLoading(treasureMapHint);
				}
			});
		}
		catch(Exception e)
		{
			Debugger.frontendLogError(getClass().getName() +e.getMessage());	
			Gdx.app.postRunnable(new Runnable ()
			{
				public void run()
				{
					error();
				}
			});
		}
		return null;
	}
	public void finishLoading(TreasureMapHint treasureMapHint)
	{
		
	}
	public void error()
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}

}
