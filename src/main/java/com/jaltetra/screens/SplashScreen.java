/*
 * Starts loading all assets when built and polls Assets.update each frame; once it reports done,
 * asks the listener for the init screen.
 */
package com.jaltetra.screens;

import com.jaltetra.utility.Assets;

public class SplashScreen extends HomeScreen{
	  private ScreenListener screenListener;

      public SplashScreen(ScreenListener screenListener) {   	  
    	  this.screenListener = screenListener;
    	  Assets.load();
      }
      
      @Override
      public void render(float delta) {
    	  super.render(delta);

    	  // 0: continue to the login screen
    	  if(Assets.update())
    		  screenListener.gotoInitScreen(0,false);
      }
}
