/*
 * Gives subclasses a 2048-square fill stage, created during field setup, with the splash image as
 * its first actor so later actors draw on top.
 */
package com.jaltetra.screens;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.utility.Assets;

public class HomeScreen extends RendererScreen {
	  protected Stage homeStage = addFillStage();

      public HomeScreen() {
    	      Image background = new Image(Assets.getTexture("graphics/boot/splash.png"));
    	      
    		  homeStage.addActor(background);
      }
}
