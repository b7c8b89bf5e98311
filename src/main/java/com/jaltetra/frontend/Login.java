/*
 * Logs the player in on a worker thread. It first decides whether to present a stored user, then
 * builds a ClientInfo with device details, position, client version and language, and asks the
 * backend for ClientSettings. If the server reports a new user, local preferences are reset and
 * the new id and encryption key are stored. The returned user is then written to the user file and
 * passed to succeeded on the render thread. A failure in the key fetch or the settings load posts
 * error instead.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ClientInfo;
import com.jaltetra.backend.jaltetraApi.model.ClientSettings;
import com.jaltetra.backend.jaltetraApi.model.EncryptionKey;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.utility.AESencrp;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;

import java.util.Locale;

public class Login implements AsyncTask<Void>{

	@Override
	public Void call() throws Exception {
		
		//get the user from file or set new user
		ClientInfo clientInfo = new ClientInfo();
		Debugger.log("try log in");
		Debugger.log("is first launch = " + GameStateFactory.isFirstLaunch());
		if(Factory.user.isExistent("user")) //load user
		{
			Debugger.log("user exists");
			try {
				// AESencrp is set up with this key before the user file is read. If the fetch
				// throws, the outer catch posts error and no login request is sent.
				EncryptionKey encryptionKey = Api.myApiService.myEndpoint().getEncryptionKey(GameStateFactory.getId()).execute();
				if(encryptionKey == null)
				{
					Debugger.log("encryption key was null -> login with new user");
					clientInfo.setUser(null);
				}
				else
				{
					AESencrp.initAESencrp(encryptionKey.getKey());
					try{
						clientInfo.setUser(Factory.user.tryGetUserFromFile());
					}
					catch(Exception e)
					{
						//user file could not be read - send the stored user id instead
						clientInfo.setUserId(GameStateFactory.getId());
						Debugger.error("user is broken " + e.getMessage() + " id = " + clientInfo.getUserId());
					}
				}
			} catch (Exception e) {
				Debugger.frontendLogError(getClass().getName() +e.getMessage());
				postRunFail(e);
		        return null;	
			}
		}
		else // create new user
		{
			Debugger.log("user does not exist");
			clientInfo.setUser(null);
		}
		
		//set client info
		clientInfo.setDeviceName(Factory.deviceName);
		clientInfo.setModel(Factory.model);
		clientInfo.setVersion(Factory.version);
		clientInfo.setManufacturer(Factory.manufacturer);
		clientInfo.setPlatformId(Factory.platformId);
		clientInfo.setCompass(Factory.isCompass);
		
		GeoPosition geoPosition = Jaltetra.jaltetraListener.getLocation();
		clientInfo.setLatitude((float)geoPosition.getLatitude());
		clientInfo.setLongitude((float)geoPosition.getLongitude());
		
		clientInfo.setClientVersion(GameCenter.CLIENT_VERSION);
		clientInfo.setLanguage(Locale.getDefault().getDisplayLanguage());
		
		//try load user
		try {	
			final ClientSettings clientSettings = Api.myApiService.myEndpoint().loadClientSettings(clientInfo).execute();
			// The reset runs before writeObject below, so a new user's file is written only after
			// AESencrp has the new key.
			if(clientSettings.getNewUser())
			{
				Debugger.log("setup new user");
				GameStateFactory.preferences.clear();
				GameStateFactory.setFirstLaunchTrue();
				GameStateFactory.resetTutorial();
				GameStateFactory.initSettings();
				GameStateFactory.setUserId(clientSettings.getUser().getId());
				AESencrp.initAESencrp(clientSettings.getEncryptionKey());
			}
			// Runs for both new and returning users. If it throws, error is posted and succeeded
			// is not.
			Factory.user.writeObject(clientSettings.getUser());
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					succeeded(clientSettings);
				}
			});
			Debugger.frontendLogInfo("user loded");
		} catch (Exception e) {
			postRunFail(e);
			Debugger.frontendLogInfo("user not loaded " + e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Logs the failure and posts error to the render thread. It does not end call, so each caller
	 * decides whether to return.
	 */
	private void postRunFail(Exception e)
	{
		Debugger.error("login " + e.getMessage() );
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				error();
			}
		});
	}
	
	public void error()
	{
			
	}
	
	public void succeeded(ClientSettings clientSettings)
	{
			
	}
	

}
