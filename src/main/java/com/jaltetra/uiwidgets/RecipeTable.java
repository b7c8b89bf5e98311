/*
 * Shows the resources a craft costs, scaled down by how charged the target already is, and checks
 * and deducts them from the user's goods. init chooses the recipe and charge and builds a fresh
 * nested table with a plus sign between items. It must run before makeRecipeVisible, applyRecipe,
 * isMinOne or isAvailable, which read the recipe and power it sets. resetRecipeSoft swaps the new
 * table in midway through a fade, while resetRecipeHard swaps it in at once.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actions.ExecuteAction;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Good;
import com.jaltetra.backend.jaltetraApi.model.Recipe;
import com.jaltetra.backend.jaltetraApi.model.Tool;
import com.jaltetra.buttons.ResourceButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Assets;

public class RecipeTable extends Table {
	
	private Table recipeTable;
	private float size, power;
	private Actions actions = new Actions();
	private Recipe recipeTableItems;
	
	public RecipeTable(){
		
	}
	
	public void resetRecipeSoft(int key, int index){
		init(key, index);
		ExecuteAction initAction = new ExecuteAction(){
			@Override
			public void execute() {
				makeRecipeVisible();
			}
		};
		// init has already built the new table; only the swap waits until the 0.2 s fade-out ends,
		// then it fades back in.
		addAction(Actions.sequence(actions.fadeOut(0.2f), initAction,
				actions.fadeIn(0.2f)));
	}
	
	public void resetRecipeHard (int key, int index) {
		init(key, index);
		makeRecipeVisible();
	}
	
	public void init (int key, int index) {
		// Key 0 with index -1 is the winch, key 0 otherwise indexes tools, and any other key is
		// the soup, whose charge is satiety.
		if (key == 0) {
			if (index == -1) {
				recipeTableItems = GameCenter.server
						.getRecipeContainer().getWinch();
				power = Factory.user.getUser()
						.getShapeWinch();
			} else {
				recipeTableItems = GameCenter.server
						.getRecipeContainer().getRecipes().get(index);
				power = Factory.user.getUser()
						.getTools().get(index).getVal();
			}
		} else {
			recipeTableItems = GameCenter.server.getSoup()
					.getRecipe();
			power = Factory.user.getUser().getSatiety();
		}
		align(Align.center);
		int cutSize;
		// Up to 3 items share one row. With 4, the first two move to a second row, and with 5 or
		// more the first three do.
		if (recipeTableItems.getRes().size() <= 3) {
			cutSize = 0;
		}else if (recipeTableItems.getRes().size() == 4) {
			cutSize = 2;
		}else {
			cutSize = 3;
		}
		size = 160;
		recipeTable = new Table();
		Table row1 = new Table();
		for (int i = cutSize; i < recipeTableItems.getRes().size(); i++) {
			row1.add(getResourceButton(
					recipeTableItems.getRes().get(i), getNumRes(i, power)))
					.size(size);
			if (i != recipeTableItems.getRes().size() - 1) {
				row1.add(new Button(Assets.getButtonStyle("png/village/workbench/plus"))).size(size/2)
						.pad(size*0.1f);
			}
		}
		// row1 holds the later items and is added first, so it sits above row0.
		recipeTable.add(row1).center();
		recipeTable.row();
		if (cutSize != 0){
			Table row0 = new Table();
			for (int i = 0; i < cutSize; i++) {
				row0.add(getResourceButton(
						recipeTableItems.getRes().get(i), getNumRes(i, power)))
						.size(size);
				if (i != cutSize - 1) {
					row0.add(new Button(Assets.getButtonStyle("png/village/workbench/plus"))).size(size/2)
							.pad(size*0.1f);
				}
			}
			recipeTable.add(row0).center();
		}
	}
	
	private int getNumRes (int key, float power) {
		// Amount scales with the missing share: 5 at power 0.5 needs ceil(2.5) = 3, and power 1
		// needs 0.
		return (int) Math.ceil(recipeTableItems.getVal().get(key)*(1f-power));
	}
	
	public void makeRecipeVisible(){
		// Drops the previously shown recipe table before adding the new one.
		clearChildren();
		add(recipeTable);
	}
	
	private ResourceButton getResourceButton(int res, int val) {
		ResourceButton resourceButton = new ResourceButton(res, false, true);
		resourceButton.setRecipe(val);
		resourceButton.setRecipe(val);
		// Available when the user holds at least the required amount.
		if (val <= Factory.user.getGood(res).getVal()) {
			resourceButton.setAvailable();
		} else {
			resourceButton.setUnavailable();
		}
		return resourceButton;
	}
	
	public void applyRecipe (){
		for (int i = 0; i < recipeTableItems.getRes().size(); i++) {
			// Uses the same getNumRes as the display, so the deduction matches the shown amounts.
			Factory.user.addGood(recipeTableItems.getRes().get(i), -getNumRes (i, power), -1);
		}
	}
	
	public boolean isMinOne () {
		for (int i = 0; i < recipeTableItems.getRes().size(); i++) {
			// False only when every amount rounds to zero.
			if (getNumRes (i, power) > 0) return true;
		}
		return false;
	}
	
	public boolean isAvailable (){
		for (int i = 0; i < recipeTableItems.getRes().size(); i++) {
			if (Factory.user.getUser().getGoods()
					.get(recipeTableItems.getRes().get(i)).getVal() < getNumRes (i, power)) {
				return false;
			}
		}
		return true;
	}
}
