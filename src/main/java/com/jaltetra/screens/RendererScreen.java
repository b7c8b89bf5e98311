/*
 * Base libGDX screen that keeps an ordered list of stages and, each frame, clears the screen and
 * acts and draws every stage unless paused. Resume sets a flag so the next frame calls comeBack
 * once with zero delta; hiding a screen disposes it along with all its stages.
 */
package com.jaltetra.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.jaltetra.Jaltetra;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.ResourcesTileLoader;
import com.jaltetra.frontend.WorldTileLoader;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class RendererScreen implements Screen { 
	  protected LinkedList<Stage> stages = new LinkedList<Stage>();
	  private boolean isPause = false;
	  private boolean isComeBack = false;
	  private float frLoggingTime = 10;
      private float t;
	 
	  protected void setLoadingLayOut0(){}
	  
	  public Stage addFillStage(){
		  // FillViewport scales the 2048 by 2048 world to fill the window while keeping its aspect
		  // ratio, so edges may be cropped.
		  stages.add(new Stage(new FillViewport(
					2048, 
					2048)));
		  
		  return stages.getLast();
	  }
	  
      @Override
      public void show() {
      }
      
	  private float numRender = 0;
	  private int numMaxRender =100;
	  private double randNum = Math.random();
	
	  @Override
	  public void render(float f) {
		  float delta = f;
		  
		  if(isComeBack) {
	    		comeBack(delta);
	    		
	    		isComeBack = false;
	    		
	    		// The resume frame advances actors by zero, not the incoming delta.
	    		delta = 0;
		  }
		  
		  if(!isPause)
	      {
		      {			  
		    	Gdx.gl.glClearColor(0.953125f, 0.98046875f, 0.97265625f, 1);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				renderStages(delta);
		      }
	      }
		  
		  // Called even while paused.
		  Jaltetra.jaltetraListener.render(delta);
	  }		
	  
	  public void renderStages(float delta) {
		  for(Stage stage : stages){
			  // Each stage may have its own viewport, so it is applied before that stage draws;
			  // later stages in the list draw on top.
			  stage.getViewport().apply();
			  stage.act(delta);
			  stage.draw();
		  }
		  
		  t+=delta;
		  
		  if(t>frLoggingTime){
		      Debugger.log("fps: "+Gdx.graphics.getFramesPerSecond());
		      Debugger.log("numMapTasks = "+WorldTileLoader.numTasks);
		      Debugger.log("numResTasks = "+ResourcesTileLoader.numTasks);
		      Debugger.log("size res map "+Factory.res.size());
		      // Resets to zero rather than subtracting, so logs come at least 10 seconds apart.
		      t=0;
		  }
	  }
	  
	  public void comeBack(float delta) {
		Debugger.log("come back");
	  }

	  @Override
	  public void resize(int width, int height) {
	  }

      @Override
      public void pause() {
    	Debugger.log("go pause");
    	isPause = true;
      }

      @Override
      public void resume() {
    	Debugger.log("resume");
    	isPause = false;
    	isComeBack = true;
      }

      @Override
      public void hide() {
    	Debugger.log("hide screen");
    	// libGDX hides the old screen when another is set, so switching screens releases this one.
    	dispose();
      }

	  @Override
	  public void dispose() {	
		Debugger.log("dispose "+this.getClass().getName());
		for(Stage stage : stages){
		    stage.dispose();
		}
		
		stages.clear();
	  }
}
