/*
 * Village workbench screen where the player builds the selected tool, or the winch under key -1,
 * either by spending a recipe or by paying rubies. Selecting a tool calls refresh, which redraws
 * the plan, resets the recipe, reprices the ruby button and sets availability. build sets the
 * tool's value to 1 and then runs the same updates. Both build paths stop taking touches once the
 * selected value reaches the server's max reload power.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.ToolButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ToolKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class Workbench extends VillageElement {
	
	private WorkbenchTool workbenchTool;
	private AnimatedButton buildButton;
	private RecipeTable recipeTable;
	
	public Workbench() {
		super(VillageKey.WORKBENCH);
		addBgBottom(Assets.getDrawable("png/village/workbench/bgTop"));
		addRuby();
		addRubyButton();
		
		// Starts on tool 0; the plan and recipe set up below match this selection.
		selectedItem = 0;
		addItem(getToolButton(0));
		addItem(getToolButton(1));
		addItem(getToolButton(2));
		addItem(getToolButton(3));
		addItem(getToolButton(4));
		addItem(getToolButton(-1));
		addToolScrollPane("buttons/scroll");
		
		workbenchTool = new WorkbenchTool();
		workbenchTool.init(ToolKey.getPaperFileName(selectedItem),
						   ToolKey.getFilePath(selectedItem),
						   Factory.user.getUserTool(selectedItem).getVal());
		workbenchTool.setPosition(getWidth()/2, 1761 - 308, Align.center);
		addActor(workbenchTool);
		
		buildButton = new AnimatedButton(Assets.getButtonStyle("png/village/workbench/ok")){
			@Override
			public void clickedButton() {
				build(true);
			}
		};
		buildButton.setSoundKey("buttons/button");
		buildButton.setPosition(getWidth() - padXRuby, padYRuby, Align.bottomRight);
		addActor(buildButton);
		
		recipeTable = new RecipeTable();
		recipeTable.init(0, 0);
		recipeTable.setSize(1024 , 500);
		recipeTable.setPosition(512, buildButton.getY() + buildButton.getHeight(), Align.bottom);
		addActor(recipeTable);
	}
	
	private void build(boolean isRecipe){
		
		// Marks the selected tool as fully built (value 1), then refreshes the recipe, price and
		// availability from that state.
		Factory.user.setUserTool(selectedItem, 1);
		
		workbenchTool.setVolume(1, 1);
		
		// building with rubies does not consume the recipe
		if(isRecipe){
			recipeTable.applyRecipe();
		}
		updateRecipe();
		updateRubyButton(getRubies());
		setAvailability();
		
		GameCenter.delegateBuildTool(selectedItem);
		GameCenter.delegatePlaySound("village/workbench/ok");
	}

	@Override
	protected void clickedRubyButton() {
		build(false);
	}
	
	private ToolButton getToolButton(int key){
		
		return new ToolButton(key, false);
	}

	public void updateRecipe() {
		recipeTable.resetRecipeHard(0,
				selectedItem);
		setAvailability();
	}

	private void setAvailability(){
		float val;
		if(selectedItem == -1){
			val = Factory.user.getUser().getShapeWinch();
		} else {
			val = Factory.user.getUser()
					.getTools().get(selectedItem).getVal();
		}
		
		// At or above max power, neither build path takes touches. Below it, the ruby button is
		// touchable and the build button is enabled only when the recipe is available.
		if(val >= GameCenter.server.getMaxReloadPower()){
			buildButton.setTouchable(Touchable.disabled);
			setRubyTouchableFalse();
		} else {
			buildButton.setTouchable(Touchable.enabled);
			setRubyTouchableTrue();
			
			if(!recipeTable.isAvailable()){
				buildButton.disable();
			} else {
				buildButton.enable();
			}
		}
	}
	
	private int getRubies(){
		int rubies;
		if(selectedItem == -1){
			// The price scales with the missing fraction and rounds up: a cost of 10 at value 0.35
			// needs ceil(6.5) = 7 rubies, and value 1 needs none.
			rubies = (int) Math.ceil(GameCenter.server.
					getWorkBenchRubies().getWinch() * (1 - Factory.user.getUser().getShapeWinch()));
		} else {
			rubies = (int) Math.ceil((float)GameCenter.server.
					getWorkBenchRubies().getTools().get(selectedItem) * (1 - Factory.user.getUser()
					.getTools().get(selectedItem).getVal()));
		}
		
		return rubies;
	}

	@Override
	public void snappedOrClickedItem(int key) {
		// The key is not used; selectedItem already holds the selection.
		refresh(true);
	}
	
	public void refresh(boolean option){
		
		setPlanImage(selectedItem);
		
		// true soft-resets the recipe and false hard-resets it.
		if(option){
			recipeTable.resetRecipeSoft(0,
					selectedItem);
		} else {
			recipeTable.resetRecipeHard(0,
					selectedItem);
		}
		
		updateRubyButton(getRubies());
		setAvailability();
		
		// A new ToolButton is created only to read the selected tool's power.
		GameCenter.delegateSelectTool(getToolButton(selectedItem).getPower());
	}
	
	private void setPlanImage(int key){
		Debugger.log("tool key = " + key + " selt = " + selectedItem);
		if(key == -1){
			Debugger.log("1");
			workbenchTool.init(ToolKey.getPaperFileName(key),
					   ToolKey.getFilePath(key),
					   Factory.user.getUser().getShapeWinch());
		} else {
			Debugger.log("2");
			workbenchTool.init(ToolKey.getPaperFileName(key),
					   ToolKey.getFilePath(key),
					   Factory.user.getUserTool(selectedItem).getVal());
		}
	}

	/**
	 * Both events only re-read the recipe and availability; the key is ignored.
	 */
	public void transferGood(int key) {
		updateRecipe();
	}

	public void cookedSoup() {
		updateRecipe();
	}
}
