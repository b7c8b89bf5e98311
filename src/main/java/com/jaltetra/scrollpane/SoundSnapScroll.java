/*
 * Base scroll pane that plays the sound named by soundKey through GameCenter when the index from
 * the overridable getKey changes. Changes are limited to one every 0.05 seconds of accumulated act
 * time.
 */
package com.jaltetra.scrollpane;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.jaltetra.actors.GameCenter;

public class SoundSnapScroll extends ScrollPane {

	private int soundIndex=1;
	
	private float lastSoundTime;
	private float time;

	private String soundKey;
	
	public SoundSnapScroll(Actor widget) {
		super(widget);		
	}

	public SoundSnapScroll(Actor widget, ScrollPaneStyle style) {
		super(widget, style);
		
	}

	public SoundSnapScroll(Actor widget, Skin skin) {
		super(widget, skin);
		
	}

	public SoundSnapScroll(Actor widget, Skin skin, String styleName) {
		super(widget, skin, styleName);
		
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
		this.time+=delta;
		
		int key = this.getKey();
		
		
		// play the sound when the key changes, at most once every 0.05 seconds
		if(soundIndex != this.getKey()&&key!=-1&&this.time-this.lastSoundTime>0.05f){
			
			if(soundKey != null){
			GameCenter.delegatePlaySound(soundKey);
		}

			soundIndex = this.getKey();
			this.lastSoundTime = this.time;
	}
	}

	public int getKey() {
		return 0;
	}
	
	public void setSoundKey(String soundKey)
	{
		this.soundKey = soundKey;
	}

	
	
	

}
