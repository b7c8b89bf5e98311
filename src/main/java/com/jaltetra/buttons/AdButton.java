/*
 * Shows an ad button that starts disabled and asks the platform listener to reload an ad whenever
 * none is loaded and the server's retry interval has passed; updateAdButton receives the load
 * result and enables or disables the button.
 */
package com.jaltetra.buttons;

import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.utility.Debugger;

public class AdButton extends AnimatedButton {
	private float tCheckFail;
	private boolean isLoaded;

	public AdButton(ButtonStyle buttonStyle) {
		super(buttonStyle);
		disable();
		
		// Starting the timer at the interval means the first act with a positive delta already
		// passes the check, so a reload is requested at once.
		tCheckFail = GameCenter.server.getFailReloadAdTime();
		isLoaded = false;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		tCheckFail += delta;
		if(tCheckFail > GameCenter.server.getFailReloadAdTime() && !(isLoaded)) {
			// Set before any result arrives so no second reload is sent until
			// updateAdButton(false) clears it.
			isLoaded = true;
			tCheckFail = 0;
			Jaltetra.jaltetraListener.reloadAd();
			Debugger.log("reload add");
		}
	}

	public void updateAdButton(boolean isLoaded ) {
		Debugger.log("update button " + isLoaded);
		this.isLoaded = isLoaded;
		if(isLoaded) {
			enable();
		}
		else {			
			disable();
		}
	}
}
