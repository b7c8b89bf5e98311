/*
 * Sends the user's position, divided by 8, to the backend when forced or after enough movement;
 * failures are only logged.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class PositionUpdater implements AsyncTask<Void> {

	private long x, y;
	private boolean isForceUpdate;
	
	/**
	 * Shared by all instances and set only after a successful send, so a failed send is retried on
	 * the next check.
	 */
	private static long oldX = 0, oldY = 0;
	
	public PositionUpdater(long x, long y, boolean isForceUpdate) {
		this.x = x;
		this.y = y;
		this.isForceUpdate = isForceUpdate;
	}
	
	@Override
	public Void call() throws Exception {
		// For example, last (0,0) and now (30,40) give a distance of 50, which is sent if the
		// server's GPS update distance is at most 50.
		if(isForceUpdate || new Vector2(x,y).sub(oldX, oldY).len() >= GameCenter.server.getUpdateDistanceGPS())
		{
			try {
				Api.myApiService.myEndpoint().updatePosition( Factory.user.getId(), Factory.user.getName(), x/8l, y/8l).execute();
				oldX = x; oldY = y;
			} catch (Exception e) {
				Debugger.frontendLogError(getClass().getName() +e.getMessage());
			}	
		}
		return null;
	}
	
	

	

}
