/*
 * Callbacks and message text that ExitBox uses for one confirmation.
 */
package com.jaltetra.uiwidgets;

public interface ExitListener {
  public void yes();

  public void no();

  public String getText();

}
