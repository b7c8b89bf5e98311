/*
 * Sends the avatar's world position, divided by 8, to the backend as a shared map hint.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class ShareTreasureHint implements AsyncTask<Void> {

	@Override
	public Void call() throws Exception {
		try
		{
			// The cast truncates, so 1003.7 becomes 1003 and is sent as 125.
			final long x = (long)(GameCenter.centerX + GameCenter.avatarX);
			final long y = (long)(GameCenter.centerY + GameCenter.avatarY);
			
			Api.myApiService.myEndpoint().shareMapHint(Factory.user.getId(), x/8l, y/8l).execute();
			// Unlike the other tasks, succeeded and failed run directly on the worker thread, not
			// through postRunnable.
			succeeded();
			Debugger.frontendLogInfo("sent treasure hint");
		}
		catch(Exception e)
		{
			Debugger.frontendLogInfo("treasure hint not sent" + e.getMessage());
			failed();
		}
		return null;
	}

	public void failed(){ GameCenter.delegateAddNetworkErrorAnimation();}
	public void succeeded(){}

	
	
}
