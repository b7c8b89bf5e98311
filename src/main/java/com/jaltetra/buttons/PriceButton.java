/*
 * Pairs an animated button with an overlaid price and coin table. The button is disabled whenever
 * the user's money is below the price. Clicks on an enabled button go to the overridable
 * clickedPriceButton.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Assets;

public class PriceButton extends StaticGroup {
	private int price;
	private AnimatedButton animatedButton;
	private PriceTable priceTable;

	public PriceButton(int price) {
		this.price = price;
		
		animatedButton = new AnimatedButton(Assets.getButtonStyle("png/buttons/priceButton")) {
			@Override
			public void clickedButton() {
				clickedPriceButton();
			}
		};
		addActor(animatedButton);
		// The group takes the button's size from its style, and the price table is sized to match.
		setSize(animatedButton.getWidth(), animatedButton.getHeight());

		priceTable = new PriceTable(price, getWidth(), getHeight());
		addActor(priceTable);
		
		// The table ignores touches so taps reach the button underneath.
		priceTable.setTouchable(Touchable.disabled);
		setTouchable(Touchable.enabled);
		
		animatedButton.setSoundKey("buttons/button");
	}
	
	public void refreshPriceButton() {
		// Money 40 against price 50 disables the button, so clicks no longer reach
		// clickedPriceButton.
		if(Factory.user.getMoney() < price) {
				animatedButton.disable();
			}
			else {
				animatedButton.enable();
			}
	}
	
	public void clickedPriceButton() {}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
		priceTable.setPrice(price);
		refreshPriceButton();
	}
}
