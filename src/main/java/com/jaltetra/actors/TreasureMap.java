/*
 * Map-shop picture with one overlay at a fixed spot, hidden until changeElement fades in a
 * numbered variant.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.utility.Assets;

public class TreasureMap extends StaticGroup {
    private Image element;

    public TreasureMap() {
        Image bg = new Image(Assets.getDrawable("png/village/mapshop/map"));

        addActor(bg);

        setSize(bg.getWidth(), bg.getHeight());

        element = new Image(Assets.getDrawable("png/village/mapshop/map0"));
        element.setVisible(false);
        element.setPosition(290, 265);

        addActor(element);
    }

    public void changeElement(int key, float fadeInTime) {
        element.setDrawable(Assets.getDrawable("png/village/mapshop/map" + key));
        element.setVisible(true);
        // Alpha 0 first so the fade starts from transparent even when shown before; key 3 loads
        // png/village/mapshop/map3.
        element.setColor(1.f, 1.f, 1.f, 0.f);
        element.addAction(Actions.fadeIn(fadeInTime));

    }
}
