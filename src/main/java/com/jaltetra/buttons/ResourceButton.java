/*
 * Resource button showing the resource icon with a count in the bottom-right corner. The count is
 * the user's stock, the stock plus a difference, or a recipe amount. After setRecipe, a click also
 * opens the market view for this resource.
 */
package com.jaltetra.buttons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ResourcesKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;

public class ResourceButton extends ItemButton {

	private Label numRes;
	private boolean isDelegate = false;

	public ResourceButton(int itemKey, boolean isBg, boolean isSound) {
		super(itemKey, isBg);
		
		image.setDrawable(Assets.getDrawable(ResourcesKey.getButtonFileName(itemKey)));
		
		numRes = new Label("", Assets.getSmallLabelStyle());
		// Bottom-right alignment works because layout stretches the label over the whole button.
		numRes.setAlignment(Align.bottom, Align.right);
		numRes.setSize(100, 100);
		addActor(numRes);
		
		image.setDrawable(Assets.getDrawable(ResourcesKey.getButtonFileName(itemKey)));
		
		refreshLabel();
		
		if(isSound) {
			setSoundKey("buttons/button");
		}
	}
	
	public void disableResLabel() {
		numRes.setVisible(false);
	}
	
	@Override
	public void clickedButton() {
		super.clickedButton();
		if(isDelegate) {
			GameCenter.delegateGoToVillageElement(VillageKey.MARKET, itemKey, false);
		}
	}
	
	@Override
	public void layout() {
		super.layout();

		numRes.setSize(getWidth(), getHeight());
	}

	/**
	 * Changes only the key and icon; the count keeps its old text until refreshLabel or another
	 * setter runs.
	 */
	public void resetButton(int resourcesKey) {
		this.itemKey = resourcesKey;
		image.setDrawable(Assets.getDrawable(ResourcesKey.getButtonFileName(itemKey)));
	}
	public void refreshLabel() {
		numRes.setText(""+Factory.user.getGood(itemKey).getVal());
	}

	/**
	 * Shows the stock adjusted by numDiff; 12 in stock with -3 shows 9.
	 */
	public void setLabelDownDiff(int numDiff) {
		numRes.setText(""+(Factory.user.getGood(itemKey).getVal().intValue()+numDiff));
	}

	/**
	 * A recipe amount switches the button to delegate clicks to the market.
	 */
	public void setRecipe(int numRecipe) {
		numRes.setText(""+numRecipe);
		isDelegate = true;
	}

}
