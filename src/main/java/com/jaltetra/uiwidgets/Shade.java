/*
 * A fill-level widget: a shade image shrinks toward its top edge while a shine strip moves to
 * follow the shade's lower edge. The constructor starts an endless tint pulse on the shade, and
 * setVolume animates both images to a new level.
 */
package com.jaltetra.uiwidgets;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class Shade extends Group {

	private Image shade;
	private Image shine;

	public Shade() {

		shade = new Image(Assets.getDrawable("png/village/workbench/shade"));
		setSize(shade.getWidth(), shade.getHeight());

		shade.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		// The origin is at the top centre, so scaling along y pulls the bottom edge up while the
		// top stays fixed.
		shade.setOrigin(shade.getWidth() / 2, shade.getHeight());
		// Pulsing tint between white and red
		shade.addAction(forever(sequence(
				color(new Color(1f, 1f, 1f, 1f), 1f, fade),
				color(new Color(1f, 0.3f, 0.3f, 1f), 2f, fade))));

		shine = new Image(Assets.getDrawable("png/village/workbench/shade_shine"));
		shine.setPosition(0,getHeight()-shine.getHeight());		

		addActor(shade);
		addActor(shine);
	}

	public void setVolume(float precentage, float speed) {

		// This centres the shine on the shade's new bottom edge: with height 200 and precentage
		// 0.25, the shade scales to 0.75 and its edge lands at y 50.
		float y = getHeight() * precentage - shine.getHeight() / 2;
		float duration = 0.5f;

		// Clearing the shade's actions also ends the tint pulse started in the constructor.
		shade.clearActions();
		shine.clearActions();

		shade.addAction(scaleTo(1, 1 - precentage, duration,fade));
		shine.addAction(moveTo(0,y,duration,fade));
	}

}
