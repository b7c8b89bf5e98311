/*
 * Shows a yes/no confirmation box whose message and outcome come from an ExitListener. fadeIn
 * stores the listener, sets the message and fades the box in. Either button forwards the answer to
 * that listener and then fades the box out, which drops the listener. The buttons do nothing while
 * no listener is set, so a second press during the fade-out is ignored.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.buttons.AnimatedTextButton;
import com.jaltetra.utility.Assets;

public class ExitBox extends StaticGroup {
  private ExitListener exitListener;
  private float pad = 10;
  private Image bg = new Image(Assets.getDrawable("png/tutorial/box"));
  private Label label;
  private AnimatedTextButton yes, no;
  private Actor touchActor;

  public ExitBox() {
    addActor(bg);

    // Added after the background but before the label and buttons, so those stay above it in
    // drawing and hit testing.
    touchActor= new Actor();
    addActor(touchActor);
    label = new Label("", Assets.getTutorialLabelStyle());
    label.setSize(bg.getWidth() * 0.9f, bg.getHeight() * 0.8f);
    label.setAlignment(Align.center);
    label.setWrap(true);
    addActor(label);
    
    // Button captions come from the server's settings text list by index.
    yes = new AnimatedTextButton(Assets.getButtonStyle("png/buttons/text"), GameCenter.server.getText().getSettings()
        .get(19), Assets.getTutorialLabelStyle()) {

      @Override
      public void clickedButton() {
        if (exitListener != null) {
          exitListener.yes();
          fadeOut();
        }

      }
    };
    yes.setPosition(0, 0, Align.bottomLeft);
    yes.setSoundKey("buttons/button");
    addActor(yes);

    no = new AnimatedTextButton(Assets.getButtonStyle("png/buttons/text"), GameCenter.server.getText().getSettings()
        .get(20), Assets.getTutorialLabelStyle()) {

      @Override
      public void clickedButton() {
        if (exitListener != null) {
          exitListener.no();
          fadeOut();
        }

      }
    };
    no.setPosition(bg.getWidth(), 0, Align.bottomRight);
    no.setSoundKey("buttons/button");
    addActor(no);

    // The background sits above the buttons with a pad gap, and the label is centred on it.
    bg.setPosition(0, yes.getY() + yes.getHeight() + pad);
    label.setPosition(bg.getX() + bg.getWidth() / 2, bg.getY() + bg.getHeight() / 2, Align.center);

    // Group height covers the buttons, the gap and the background.
    setSize(bg.getWidth(), bg.getHeight() + yes.getHeight() + pad);

    // A 2048 square centred on the box; as a touchable child, it takes touches around the box that
    // the buttons and label do not.
    touchActor.setSize(2048, 2048);
    touchActor.setPosition(getWidth()/2,getHeight()/2,Align.center);
    setVisible(false);

  }

  public void fadeIn(ExitListener exitListener) {
    GameCenter.delegatePlaySound("buttons/info");
    this.exitListener = exitListener;
    label.setText(exitListener.getText());
    // Clearing actions cancels a pending fade-out, whose trailing visible(false) would otherwise
    // hide the box just shown.
    clearActions();
    setVisible(true);

    addAction(Actions.fadeIn(0.2f));
  }

  public void fadeOut() {
    // The listener is dropped at once, not after the fade, so the buttons stop responding
    // immediately.
    exitListener = null;
    addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.visible(false)));
  }
}
