/*
 * Reports a mined resource to the backend on a worker thread. On the render thread it then calls
 * succeededMining with that resource, or failedMining, which shows the network error animation.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class Miner implements AsyncTask<Void> {
	
	private Resource resource;

	public Miner(Resource resource) {
		this.resource = resource;
	}

	@Override
	public Void call() throws Exception {
		
		try {
			// Stamps the passed resource with the user's name before sending. The caller's object
			// is therefore changed, and succeededMining receives that same instance.
			resource.setName(Factory.user.getName());
			Api.myApiService.myEndpoint().mineResource(Factory.user.getId(), resource).execute();
	
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					   succeededMining(resource);
				}
			});		
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					failedMining();
				}
			});		
		}		
		return null;
	}
	
	public void succeededMining(Resource res)
	{
		
	}
	
	public void failedMining()
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}

}
