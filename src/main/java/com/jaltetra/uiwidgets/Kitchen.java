/*
 * Shows the village kitchen: a soup image whose height tracks the user's satiety, a recipe table,
 * a cook button, a ruby button and the menu name. Cooking through the cook button applies the
 * recipe first; the ruby path runs the superclass handler. Both paths then lower hunger by the
 * server soup value. Each cook refreshes the recipe, the soup level, the buttons and the ruby
 * cost, then tells GameCenter and plays a sound.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;

public class Kitchen extends VillageElement {

	private float soupBaseY = 1176;
	/**
	 * The soup image moves between y 1176 at satiety 0 and 1414 at satiety 1, a range of 238.
	 */
	private float height = 1414 - soupBaseY;
	private Image soupImage;
	private AnimatedButton cookButton;
	private RecipeTable recipeTable;
	private Label menuName;
	
	public Kitchen() {
		super(VillageKey.KITCHEN);
		
		addBgBottom(Assets.getDrawable("png/village/kitchen/bgTop"));
		
		soupImage = new Image(Assets.getDrawable("png/village/kitchen/soup"));
		soupImage.setPosition(142, soupBaseY);
		addActor(soupImage);
		
		Image front = new Image(Assets.getDrawable("png/village/kitchen/front"));
		front.setPosition(127, 1172);
		addActor(front);
		
		cookButton = new AnimatedButton(Assets.getButtonStyle("png/village/kitchen/ok")){
			public void clickedButton() {
				recipeTable.applyRecipe();
				cookSoup();
			}
		};
		cookButton.setSoundKey("buttons/button");
		cookButton.setPosition(getWidth() - padXRuby, padYRuby, Align.bottomRight);
		addActor(cookButton);
		
		addRuby();
		
		addRubyButton();
		
		
		recipeTable = new RecipeTable();
		recipeTable.init(1, 0);
		recipeTable.setSize(1024, 500);
		// The recipe table hangs from the top edge of the cook button, so the button must be
		// placed first.
		recipeTable.setPosition(512, cookButton.getY() + cookButton.getHeight(), Align.top);
		recipeTable.makeRecipeVisible();
		addActor(recipeTable);
		
		
		Image image = new Image(new NinePatchDrawable(new NinePatch(Assets.getTextureRegion("png/buttons/patch"),68,68,0,0)));
		image.setSize(700,200);
		image.setPosition(512, 950, Align.top);
		addActor(image);
		
		menuName = new Label("",Assets.getBigLabelStyle());
		menuName.setSize(1024,200);
		menuName.setAlignment(Align.center, Align.top);
		menuName.setPosition(512, 965, Align.top);
		addActor(menuName);
		
		updateSoup();
	}
	
	@Override
	protected void clickedRubyButton() {
		super.clickedRubyButton();
		cookSoup();
	}
	
	private void cookSoup() {
		Factory.user.addHunger(-GameCenter.server.getSoup().getVal());
		updateRecipe();
		updateSatiety();
		updateRubies();
		GameCenter.delegateCookedSoup();
		GameCenter.delegatePlaySound("village/kitchen/ok");
	}
	
	public void updateSatiety() {
		// For example, satiety 0.5 gives 1176 + 238 * 0.5 = 1295. At exactly 0 the image fades out
		// instead of moving, and any later nonzero value restores full alpha before moving.
		float y = soupBaseY + height * Factory.user.getUser().getSatiety();
		
		if (Factory.user.getUser().getSatiety() == 0.0f) {
			soupImage.addAction(Actions.fadeOut(0.2f));
		}
		else {
			soupImage.getColor().a = 1f;
			soupImage.addAction(Actions.moveTo(soupImage.getX(), y, 0.5f, Interpolation.fade));
		}
		
		// When satiety reaches the server's maximum, both cook paths stop taking touches.
		// Otherwise the cook button is also shown enabled or disabled by whether the recipe can be
		// made.
		if (Factory.user.getUser().getSatiety() >= GameCenter.server.getMaxReloadPower()) {
			setRubyTouchableFalse();
			cookButton.setTouchable(Touchable.disabled);	
		}
		else {
			setRubyTouchableTrue();
			cookButton.setTouchable(Touchable.enabled);
			
			if (recipeTable.isAvailable())
				cookButton.enable();
			else
				cookButton.disable();
		}
	}
	
	public void updateRecipe() {			
		recipeTable.resetRecipeHard(1, 0);
		
		updateSatiety();
	}
	
	private void updateRubies() {
		// The ruby cost scales with the missing satiety and rounds up. For example, 10 rubies at
		// satiety 0.25 gives ceil(7.5) = 8, and full satiety gives 0.
		updateRubyButton((int)Math.ceil(GameCenter.server.getSoup().getNumRubies() * (1 - Factory.user.getUser().getSatiety())));
	}
	
	private void updateMenuText() {
		menuName.setText(GameCenter.server.getSoup().getText());
	}
	
	public void updateSoup() {
		// updateRecipe already calls updateSatiety, so the satiety view is refreshed twice here.
		updateRecipe();
		updateSatiety();
		updateMenuText();
		updateRubies();
	}
	
	public void refresh() {
		updateRecipe();
		updateSoup();
	}

	/**
	 * The key is ignored; any transferred good or built tool just resets the recipe and satiety
	 * view.
	 */
	public void transferGood(int key) {
		updateRecipe();
	}

	public void buildTool(int key) {
		updateRecipe();
	}

}
