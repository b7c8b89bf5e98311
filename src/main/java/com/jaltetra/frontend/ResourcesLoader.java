/*
 * Requests a ResourcesPackage for a PositionContainer from the backend on a worker thread. The
 * request sends the user id, the current time in milliseconds, a detector class and the container.
 * The package goes to finishLoading on the render thread, and failures call error, which shows the
 * network error animation.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.PositionContainer;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class ResourcesLoader implements AsyncTask<Void>{
	
	private PositionContainer positionContainer;
	private int detectorClass;
	
	public ResourcesLoader(int detectorClass, PositionContainer positionContainer) {
		this.detectorClass = detectorClass;
		this.positionContainer = positionContainer;
	}
	
	@Override
	public Void call() throws Exception {
		Debugger.log("load resource " + positionContainer.toString());
		try {
			// The timestamp is taken when the task runs, not when it is built, so a queued task
			// sends its own run time.
			final ResourcesPackage resources = Api.myApiService.myEndpoint().loadResourcesV2( Factory.user.getId(), System.currentTimeMillis(), detectorClass , positionContainer).execute();
			
			Gdx.app.postRunnable(new Runnable() {
				
				@Override
				public void run() {
					finishLoading(resources);
				}
			});
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			
			Gdx.app.postRunnable(new Runnable() {
				
				@Override
				public void run() {
					error();
					
				}
			});
		}
		return null;
	}
	
	/**
	 * Empty, so loaded resources are dropped unless this method is overridden.
	 */
	public void finishLoading(ResourcesPackage resources)
	{
		
	}
	public void error()
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}

}
