/*
 * Draws two status bars over their frame images, one for the user's power winch and one for the
 * shape winch. updateDisplay reads both values from Factory.user and animates each bar's width
 * toward its share of the full length. The damage methods first change the stored winch value and
 * then refresh the bars. isPower, isInShape and isBroken report whether either value has reached
 * exactly zero.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Assets;

class Display extends StaticGroup {
  private Image barPower, barShape;
  private float initWidth;
  private float pad;

  public Display() {
    Image uiPower = new Image(Assets.getDrawable("png/goldminer/uiPower"));
    Image uiShape = new Image(Assets.getDrawable("png/goldminer/uiShape"));

    // Spans the 1024 play width plus side padding, and is tall enough for the frame image with 10
    // units above and below it.
    setSize(1024 + GameCenter.PAD_X * 2, uiPower.getHeight() + 20);
    uiPower.setPosition(10, getHeight() - 10, Align.topLeft);
    uiShape.setPosition(getWidth() - 10, getHeight() - 10, Align.topRight);

    addActor(uiPower);
    addActor(uiShape);

    // The nine-patch keeps a 13-unit cap unstretched at each end, so only the middle grows.
    pad = 13;
    barPower =
        new Image(new NinePatchDrawable(new NinePatch(Assets.getTextureRegion("png/goldminer/bar"), (int) pad,
            (int) pad, 0, 0)));
    barShape =
        new Image(new NinePatchDrawable(new NinePatch(Assets.getTextureRegion("png/goldminer/bar"), (int) pad,
            (int) pad, 0, 0)));
    // Stretchable length at full value: the texture width minus both caps.
    initWidth = barPower.getWidth() - pad * 2;

    barPower.setPosition(uiPower.getX() + 156, uiPower.getY() + 87);
    barShape.setPosition(uiShape.getX() + 23, uiShape.getY() + 87);

    addActor(barShape);
    addActor(barPower);
  }

  public void updateDisplay() {
    setBar(barPower, Factory.user.getUser().getPowerWinch());
    setBar(barShape, Factory.user.getUser().getShapeWinch());
  }

  private void setBar(Image image, float val) {

    // Values under a quarter tint the bar red.
    if (val < 0.25f) {
      image.setColor(1, 0.5f, 0.5f, 1);
    } else {
      image.setColor(1, 1, 1, 1);
    }
    // Target width is the stretch length × val plus both caps, animated over 0.3 s; for example, a
    // 226-wide texture gives initWidth 200, so val 0.5 targets 126.
    image.addAction(Actions.sizeTo(initWidth * val + 2 * pad, image.getHeight(), 0.3f));

  }

  public void damageShape(int key) {
    Factory.user.damageWinchShape(key);
    updateDisplay();
  }

  public void damagePower() {
    Factory.user.damageWinchPower();
    updateDisplay();
  }

  public boolean isPower() {
    if (Factory.user.getUser().getPowerWinch() == 0) return false;
    return true;
  }

  public boolean isInShape() {
    if (Factory.user.getUser().getShapeWinch() == 0) return false;
    return true;
  }

  /**
   * Broken as soon as either winch value is exactly zero.
   */
  public boolean isBroken() {
    if (isPower() && isInShape()) return false;
    return true;
  }
}
