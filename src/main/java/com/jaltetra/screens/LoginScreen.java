/*
 * Logs in on a background task, retrying with growing delays on failure, and on success stores the
 * server settings, opens a push channel for the user and moves on. The Login callbacks set flags
 * that render polls each frame, and push events are handed to the render thread before GameCenter
 * sees them. Passing a UserEmailState first stores that user locally.
 */
package com.jaltetra.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.Loading;
import com.jaltetra.backend.jaltetraApi.model.ClientSettings;
import com.jaltetra.backend.jaltetraApi.model.Followers;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.frontend.Login;
import com.jaltetra.utility.AESencrp;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.ObjectParser;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import org.apache.log4j.BasicConfigurator;

public class LoginScreen extends HomeScreen{  
	private boolean isLogin = false;
	/**
	 * Seconds before the next retry; starts at 2 and doubles after each failure, so retries come
	 * after 2, 4, then 8 seconds.
	 */
	private float reloadTime;
	private float reloadTimeFactor = 2;
	private Loading loading;
	private com.jaltetra.actors.Error error;
	
	/**
	 * Guards against submitting a second login while one is running.
	 */
	private boolean isTryLogin;
	
    public LoginScreen(UserEmailState userEmailState) {
		// With null, nothing is stored and the login starts straight away.
		if(userEmailState!=null){
			AESencrp.initAESencrp(userEmailState.getEncryptionKey());
			Factory.user.writeObject(userEmailState.getUser());
			GameStateFactory.setUserId(Factory.user.getId());
			GameStateFactory.setFirstLaunchFalse();
			GameCenter.clearStages();
		}
    	
        loading = new Loading();
		loading.setPosition(1054, 300, Align.center);
		error = new com.jaltetra.actors.Error(1,GameStateFactory.getErrorText());
		error.setPosition(1024, 0, Align.bottom);
		homeStage.addActor(loading);
		homeStage.addActor(error);		
		
		setLoadingLayOut0();
		
		resetReloadTime();
		
		init();
    }
	
	private void resetReloadTime(){
		reloadTime = 2;
	}
	
	@Override
	public void comeBack(float delta) {
		super.comeBack(delta);
		
		resetReloadTime();
	}
    
    private void reload(){

		error.addError();
		
		// The retry runs as a stage action, so it fires from the stage's act during render after
		// reloadTime seconds; the delay is doubled only after being read here.
		homeStage.addAction(Actions.sequence(
				               Actions.delay(reloadTime), 
				               Actions.run(new Runnable(){
									
						              @Override
						              public void run() {
							              init();					
						              }					
					               })));
		
		reloadTime*=reloadTimeFactor;
    }
     
    private void init(){
    	Debugger.log("debug0");
    	
    	if(!isTryLogin){
    	   Debugger.log("debug1");
    	   isTryLogin = true;
    	   
	    	Login login = new Login()  {
	    		
				@Override
	   			public void error() {
					super.error();
	   				Debugger.log("error login");
	   				reload();
	   				// Cleared after reload schedules the retry, so the delayed init can submit
	   				// again.
	   				isTryLogin = false;
	   			}
	       
			   @Override
			   public void succeeded(ClientSettings value) {
				   Debugger.log("Login "+value.getUser().getId());				
					
				   Jaltetra.jaltetraListener.setUpCrashReportInfo();			
				   GameCenter.server = value;
				   
				   if(GameCenter.server.getDeleteCache())
				   {		       
				       Factory.deleteCache();
				   }

				   // These copies in GameStateFactory are what the error actor and the init screen
				   // read for their texts later, including when no server settings exist.
				   GameStateFactory.setMinDistanceGPS(GameCenter.server.getMinDistanceGPS());
				   GameStateFactory.setMinTimeGPS(GameCenter.server.getMinTimeGPS());
				   GameStateFactory.setErrorText(GameCenter.server.getText().getSettings().get(8));
				   GameStateFactory.setGoToSettingsText(GameCenter.server.getText().getSettings().get(25));
				   GameStateFactory.setSettingsButtonText(GameCenter.server.getText().getSettings().get(26));
				   
				   GameCenter.setIsDay();
				   
				   BasicConfigurator.configure();
	
				   GameCenter.pusher = new Pusher(GameCenter.server.getPusherKey(), Api.pusherOptions);
	
				   // Subscribes to a channel named by the user's id; both bindings are in place
				   // before connect is called.
				   final Channel channel = GameCenter.pusher.subscribe(GameCenter.server.getUser().getId());
	
				   channel.bind("map_hint", new SubscriptionEventListener() {		
					  @Override
					  public void onEvent(String channelName, String eventName, String data) {
							Debugger.log("got map hint");		
							final TreasureMapHint treasureMapHint = (TreasureMapHint) ObjectParser.parse(data, new TreasureMapHint());
							// postRunnable moves the GameCenter update onto the libGDX render
							// thread, where the scene is touched.
							Gdx.app.postRunnable(new Runnable() {									
								@Override
								public void run() {
									GameCenter.delegateGotSharedTreasureMap(treasureMapHint);
								}
							});									
					  }				
				   });
				   
				   channel.bind("followers", new SubscriptionEventListener() {

					  @Override
					  public void onEvent(String channelName, String eventName, String data) {
				        final Followers followers = (Followers) ObjectParser.parse(data, new Followers());
						Debugger.log("got followers "+followers.toString());
						Gdx.app.postRunnable(new Runnable() {									
							@Override
							public void run() {
								GameCenter.delegateUpdateNumFollowers(followers.getNames().size());
							}
						});	
					  }
					
				   });
				   
				   Debugger.log("is block user = "+value.getBlockUser());
				   
				   GameCenter.pusher.connect();
				   
				   // Set last, so render moves on only after all settings and the push connection
				   // are set up.
				   isLogin=true;
			   }	
	
		   };
    	
	       Async.system.submit(login); 
    	}
    }
    
    @Override
    public void render(float delta) {
    	super.render(delta);
    	
    	// Checked every frame; a blocked user goes to an init screen with -1 and blocked set,
    	// which shows the server's message and never advances.
    	if(isLogin)
    		if(!GameCenter.server.getBlockUser())
    		    Jaltetra.screenListener.gotoGameScreen();
    		else
    			Jaltetra.screenListener.gotoInitScreen(-1, true);
    }
}
