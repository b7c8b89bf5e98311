/*
 * Shows a message and a button over the splash while GPS is missing or the user is blocked, then
 * moves on once GPS is granted. The text comes from the server's block-user list when present,
 * otherwise from locally stored settings texts; the button opens either the device settings or a
 * web address. A blocked screen never advances.
 */
package com.jaltetra.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedTextButton;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class InitScreen extends HomeScreen{
	private boolean isBlocked = false;
	private String settingsKey = "goToSettings";
	private int nextScreen;
	private Label label;
	private AnimatedTextButton button;
 
    public InitScreen(int nextScreen, boolean isBlocked) {

    	this.isBlocked=isBlocked;
    	
    	this.nextScreen=nextScreen;
    	
    	String labelText;
    	String buttonText;
    	String buttonUrl; 
    	
    	// Falls back to the stored texts when no login has happened or the server sent no
    	// block-user entry; entries 0, 1 and 2 are the label, the button text and the link.
    	if(GameCenter.server==null||GameCenter.server.getText().getBlockUser()==null)
    	{
		    labelText = GameStateFactory.getGoToSettingsText();
			buttonText = GameStateFactory.getSettingsButtonText();
			buttonUrl = settingsKey;		
    	}else
    	{
    	    labelText = GameCenter.server.getText().getBlockUser().get(0);
    		buttonText = GameCenter.server.getText().getBlockUser().get(1);
    		buttonUrl = GameCenter.server.getText().getBlockUser().get(2);
    	}
        
		label = new Label(labelText, Assets.getBigLabelStyle());
		label.setSize(1024,350);
		label.setWrap(true);
		label.setAlignment(Align.center);
		// Top edge at the stage's top centre; the button is later placed with its top at the
		// label's bottom edge, directly beneath it.
		label.setPosition(1024, 2048, Align.top);
		label.setVisible(false);
		homeStage.addActor(label);
		
		final String url = buttonUrl;
		
		button = new AnimatedTextButton(
				                    Assets.getButtonStyle("png/buttons/text"), 
				                    buttonText,
				                    Assets.getTutorialLabelStyle()){
			
			@Override
			public void clickedButton() {
				Debugger.log("open url "+url);
				// settingsKey is a sentinel meaning the device settings rather than a web address.
				if(url.equals(settingsKey))
					Jaltetra.jaltetraListener.gotoSettings();
				else
			        Gdx.net.openURI(url);
			}
		};
		
		button.getLabel().getStyle().font.getData().markupEnabled = true;
		
		button.setPosition(1024, label.getY(), Align.top);
		button.setVisible(false);
		homeStage.addActor(button);
		
		if(isBlocked||!Jaltetra.jaltetraListener.isGPS())
		{
			label.setVisible(true);
			button.setVisible(true);
		}
		Debugger.log("werew is blocked = "+isBlocked);
		
        Gdx.input.setInputProcessor(homeStage);
    }
    
    @Override
    public void render(float delta) {
    	super.render(delta);
    	
    	// Polled each frame; a blocked screen ignores GPS, so the user stays here.
    	if(!isBlocked&&Jaltetra.jaltetraListener.isGPSAsk())
		    goToNextScreen();
    }
    
    private void goToNextScreen(){
    	Jaltetra.jaltetraListener.initLocationManager();
    	 
        if(nextScreen==1)
        {
        	Debugger.log("goto gamescreen");
	        Jaltetra.screenListener.gotoGameScreen();
        }else
        	if(nextScreen==0){
        		Debugger.log("goto loginscreen");
        		Jaltetra.screenListener.gotoLoginScreen(null);
        	}
    }
}
