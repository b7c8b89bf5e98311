/*
 * Asks the backend to change the user's email on a worker thread, then reports on the render
 * thread. succeeded receives the server's UserEmailState and both addresses; failed receives both
 * addresses and shows the network error animation.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class ChangeEmail implements AsyncTask<Void>{
	
	private String oldEmail;
	private String newEmail;

	public ChangeEmail(String newEmail) {
		this.newEmail = newEmail;
	}
	
	@Override
	public Void call() throws Exception {
		// The old address is read when the task runs, not when it is built. An empty one is sent
		// as "0", so the server never gets an empty string.
		oldEmail = Factory.user.getEmail();
		if(oldEmail.equals("")) oldEmail = "0";
		
		try {
			final UserEmailState userEmailState = Api.myApiService.myEndpoint().changeEmail(Factory.user.getId(), newEmail, oldEmail ).execute();
			
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					succeeded(userEmailState, oldEmail, newEmail);
				}
			});
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					failed(oldEmail, newEmail);
				}
			});
		}
		return null;
	}
	
	/**
	 * Empty, so the server's answer has no effect unless this method is overridden.
	 */
	public void succeeded(UserEmailState userEmailState, String oldEmail, String newEmail)
	{
		
	}
	
	public void failed(String oldEmail, String newEmail)
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}
}
