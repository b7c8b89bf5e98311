/*
 * Hands the game's world and UI stages to the base renderer and forwards position, heading, back
 * button, reward, ad and lifecycle events to GameCenter.
 */
package com.jaltetra.screens;

import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;

public class GameScreen extends RendererScreen {
	public GameScreen(){
		// Runs before the stages are fetched; the world stage is listed first so the UI stage
		// draws over it.
		GameCenter.setUp();
		
		stages.add(GameCenter.getWorldStage());
		stages.add(GameCenter.getUiStage());
	}
	
	public void updatePosition(GeoPosition value){
	    GameCenter.updatePosition(value,false);
	}
	
	public void updateAzimuth(float value){
		GameCenter.updateAzimuth(value);
	}
	
	public void pressBackButton() {
		GameCenter.pressBackButton();
	}
	
	public void rewardUser(){
		GameCenter.rewardUser();
	}

	public void updateAdButton(boolean isLoad) {
		GameCenter.updateAdButton(isLoad);
	}
	
	@Override
	public void resume() {		
		super.resume();
		
		// Checked after the base resume has scheduled comeBack; without GPS, control moves to the
		// init screen, which returns here once GPS is granted.
		if(!Jaltetra.jaltetraListener.isGPS())
		{			
			Debugger.log("Jaltetra.jaltetraListener.getAuthorizationStatus() != AuthorizationStatus.AuthorizedAlways");	
			
			// 1: back to the game screen once GPS is available again
			Jaltetra.screenListener.gotoInitScreen(1,false);
		}
	}
	
	@Override
	public void pause() {
		super.pause();
		GameCenter.gotToPause();
	}
	
	@Override
	public void comeBack(float delta) {
		super.comeBack(delta);
		GameCenter.comeBack();
	}
	
	@Override
	public void dispose() {
		GameCenter.dispose();
	}
}
