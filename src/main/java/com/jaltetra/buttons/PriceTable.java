/*
 * Table showing a formatted price next to a coin icon, with text updated through setPrice.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Formatter;

public class PriceTable extends Table {
	private Label label;

	public PriceTable(int price, float width, float height) {
		setSize(width, height);
		label = new Label(Formatter.getSuf(price), Assets.getSmallLabelStyle());
		label.setAlignment(Align.center, Align.right);
		label.setTouchable(Touchable.disabled);
		// Padding of 10 around the label; the coin goes in the next cell on the same row.
		add(label).pad(10);

	   	Image coin = new Image(Assets.getDrawable("png/village/coin"));
		add(coin);
	}

	public void setPrice(int price) {
		label.setText(Formatter.getSuf(price));
		// Resizes the label to fit the new text length.
		label.pack();
	}
}
