package com.jaltetra.utility;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface ToggleListener {

	/**
	 * Called when the state is toggled
	 * @param state Whether it is being turned on or off
	 */
	public void onToggle(boolean state);
	
}
