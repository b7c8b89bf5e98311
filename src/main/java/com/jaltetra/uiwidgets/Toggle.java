/*
 * An on/off switch whose state is read from and written to GameStateFactory under the given key.
 * Two images are stacked, and exactly one is visible. A tap flips the switch, while a horizontal
 * pan sets it by direction. Each change goes through toggle, which plays a sound, stores the state
 * and notifies the listener if there is one.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.ToggleListener;

class Toggle extends Group{
	
	private String key;
	private ToggleListener toggleListener;
	private boolean isOn;
	Image on;
	Image off;
	
	
	public Toggle(String key, ToggleListener toggleListener){
		
		this.key = key;
		this.toggleListener = toggleListener;
		// The starting state comes from the stored value, so the switch reflects earlier changes.
		isOn = GameStateFactory.isKey(key);
		
		on = new Image(Assets.getDrawable("png/settings/on1"));
		off = new Image(Assets.getDrawable("png/settings/off1"));
		
		if (isOn) {
			off.setVisible(false);
		} else {
			on.setVisible(false);
		}
		
		// The size is taken from the on image only.
		setSize(on.getWidth(),on.getHeight());
		addActor(on);
		addActor(off);
		
		addListener(new ActorGestureListener(){
			
			@Override
			public void tap(InputEvent event, float x, float y, int count,
					int button)  {
				toggle();
			}
			
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				
					// A swipe left turns it off and a swipe right turns it on; repeated pans in
					// one direction, or straight up or down, do nothing more.
					if (deltaX<0) {
						if (isOn) { toggle(); }
					} else if (deltaX>0) {
						if (!isOn) { toggle(); }
					}
					
			}
		});
		
	}
		
	private void toggle(){
		
		GameCenter.delegatePlaySound("buttons/toggle");
		if (isOn) {
			off.setVisible(true);
			on.setVisible(false);
			isOn = false;
		} else {
			off.setVisible(false);
			on.setVisible(true);
			isOn = true;
		}
		
		// The new state is stored before the listener runs, so the listener sees it saved.
		GameStateFactory.setKey(key, isOn);
		
		if (toggleListener!=null) {
			toggleListener.onToggle(isOn);
		}

	}

}
