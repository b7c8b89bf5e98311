/*
 * Sends a user name change to the backend from a worker thread and reports back on the render
 * thread. succeeded gets the integer state from the server's reply, and failed shows the network
 * error animation; both also get the old and new names.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ServerState;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class ChangeUserName implements AsyncTask<Void>{
	
	private String oldName;
	private String newName;

	public ChangeUserName( String oldName, String newName) {
		this.oldName = oldName;
		this.newName = newName;
	}
	
	@Override
	public Void call() throws Exception {
		// Replaces the old name passed to the constructor with the user's current name. An empty
		// name is sent as "0".
		oldName = Factory.user.getName();
		if(oldName.equals("")) oldName = "0";
		
		try {
			final ServerState serverState = Api.myApiService.myEndpoint().changeUserName(Factory.user.getId(), oldName, newName ).execute();
			
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					succeeded(serverState.getState(), oldName, newName);
				}
			});
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					failed(oldName, newName);
				}
			});
		}
		return null;
	}
	
	public void failed(String oldName, String newName)
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}
	
	public void succeeded(int state, String oldName, String newName)
	{
		
	}

}
