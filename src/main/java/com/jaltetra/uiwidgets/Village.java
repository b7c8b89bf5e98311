/*
 * Builds the village screen from a background image, a snapping scroll pane holding six shop
 * elements side by side, and a shield that shows the current element's name and steps left or
 * right. The constructor lays everything out and then parks the shield and pane off-screen above
 * the view. fadeIn animates them back down and refreshes every element. fadeOut, also reached when
 * the pane is scrolled past its exit, slides them away and hides the group. The isVillage flag is
 * shared by these paths: it gates the tutorial on snap and stops a late hide callback from hiding
 * a village that was reopened.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.scrollpane.SnapScrollExit;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class Village extends StaticGroup {
    /**
     * Vertical offset the shield is parked at while hidden, and the first stop of the pane's
     * two-step slide in fadeIn.
     */
    private float dy = 500;
	private boolean isVillage = false;
	private LinkedList<VillageElement> villageElements = new LinkedList<VillageElement>();
	private Image bg = new Image(Assets.getDrawable("jpeg/village/bg"));
	private Table villageElementsTable;
	private Workbench workbench;
	private Market market;
	private PowerStation powerStation;
	private MapShop treasureMapShop;
	private RubyShop rubinShop;
	private Kitchen kitchen;
	private SnapScrollExit snapScrollPane;
	private Shield shield;

	public Village() {
		bg.setSize(2048, 2048);
		bg.setPosition(512, 1024, Align.center);
		bg.setTouchable(Touchable.disabled);
		// The background starts fully transparent, and fadeIn raises its alpha to 1 over 0.5 s.
		bg.getColor().a = 0;
		addActor(bg);

		villageElementsTable = new Table();
		// The width matches the scroll pane, so each 1024-wide element with PAD_X on either side
		// fills one page.
		villageElementsTable.setSize(GameCenter.PAD_X * 2 + 1024, 2048);
		villageElementsTable.setTouchable(Touchable.enabled);
		workbench = new Workbench();
		market = new Market();
		powerStation = new PowerStation();
		treasureMapShop = new MapShop();
		rubinShop = new RubyShop();
		kitchen = new Kitchen();

		// The order of these calls fixes the cell indices: market 0, workbench 1, kitchen 2, power
		// station 3, map shop 4, ruby shop 5. The shield, snapped and getCurrentVillageKey all
		// look elements up by these indices.
		addElement(market);
		addElement(workbench);
		addElement(kitchen);
		addElement(powerStation);
		addElement(treasureMapShop);
		addElement(rubinShop);
		
		snapScrollPane = new SnapScrollExit(villageElementsTable,
				GameCenter.PAD_X + 512, true, 600) {
			@Override
			public void exit() {
				fadeOut();
			}

			@Override
			public void snapped(int index) {
				// The index is the table cell index. The shield's name and buttons follow it, and
				// the element tutorial opens only while the village is shown.
				super.snapped(index);
				updateShield(index);
				
				if(isVillage){
					GameCenter.delegateOpenVillageElementTutorial((VillageElement) villageElementsTable.getCells().get(index).getActor());	
				}
				
				shield.updateButton(index);
				market.refresh();			
			}
			
			@Override
			public void tryExit() {			
				super.tryExit();
			}
			
			@Override
			public void cancelExit() {		
				super.cancelExit();
			}

			@Override
			public void isExiting(float y) {
				
				super.isExiting(y);
			   // Fades the background as the pane is dragged out: y = 1024 gives alpha 0.5 and y =
			   // 2048 gives 0.
			   bg.setColor(1, 1, 1, 1 - y / 2048);
			}
		};
		snapScrollPane.setSize(1024 + GameCenter.PAD_X * 2, 2048);
		snapScrollPane.setPosition(-GameCenter.PAD_X, 0);
		snapScrollPane.setFlickScroll(true);
		snapScrollPane.setVelocityX(200f);
		snapScrollPane.setVelocityY(200f);
		snapScrollPane.setFlingTime(0.1f);
		snapScrollPane.setSoundKey("village/scroll");
		addActor(snapScrollPane);
		
		// snapped above reads shield, which stays null until this assignment.
		shield = new Shield(villageElementsTable.getCells().size) {
			@Override
			public void clickLeft() {
				super.clickLeft();
				snapScrollPane.moveOneLeft();
			}

			@Override
			public void clickRight() {
				super.clickRight();
				snapScrollPane.moveOneRight();
			}
		};
		addActor(shield);

		// Shows the name of cell 0, the market, before any snap has happened.
		shield.setShieldName(((VillageElement) villageElementsTable
				.getCells().get(0).getActor()).getElementName());
		
		setToStart();
	}

	/**
	 * Queues relative moves that lift the shield by dy and the pane by 2048, so a new village sits
	 * off-screen. fadeIn clears these actions and sets absolute positions, so the offsets never
	 * stack.
	 */
	private void setToStart() {
		shield.addAction(Actions.moveBy(0, dy));
		snapScrollPane.addAction(Actions.moveBy(0, 2048));
	}
	
	/**
	 * With key -2 only the workbench element is shown; any other key also scrolls its tool list to
	 * that item.
	 */
	public void setToWorkbenchTool(int key) {
		snapScrollPane.scrollToActor(workbench);
		if (key != -2)
			workbench.scrollToTool(key);
	}

	public void setToPowerStationTool(int key) {
		snapScrollPane.scrollToActor(powerStation);
		if (key != -2)
			powerStation.scrollToTool(key);
	}
	
	public void setToRubyShop() {
		snapScrollPane.scrollToActor(rubinShop);
	}
	
	public void fadeIn() {
		setVisible(true);
		GameCenter.delegateSetScreenKey(ScreenKey.VILLAGE);
		GameCenter.delegateFocusUI();
		isVillage = true;
		bg.addAction(Actions.fadeIn(0.5f));
		bg.setTouchable(Touchable.enabled);

		// Clearing first drops an unfinished fade-out slide, along with its hide callback, before
		// the absolute positions below are set.
		shield.clearActions();
		shield.addSwingActions();
		snapScrollPane.clearActions();
		setTouchable(Touchable.enabled);

		snapScrollPane.resetScrollPane();
		snapScrollPane.setColor(new Color(1, 1, 1, 1));
		snapScrollPane.setY(2048);
		shield.setY(dy);
		
		shield.addAction(Actions.moveTo(0, 0, 1.5f, Interpolation.elasticOut));
		// The pane drops linearly from 2048 to dy in 0.1 s, then settles to 0 with an elastic
		// bounce over 1.4 s. That matches the shield's 1.5 s move.
		snapScrollPane.addAction(new SequenceAction(Actions.moveTo(
				-GameCenter.PAD_X, dy, 0.1f, Interpolation.linear), Actions
				.moveTo(-GameCenter.PAD_X, 0, 1.4f, Interpolation.elasticOut)));

		// updateRubyAndMoney skips any label an element never created.
		for (VillageElement villageElement : villageElements) {
			villageElement.updateRubyAndMoney();
		}
		
		market.refresh();
		workbench.refresh(false);
		kitchen.refresh();
		powerStation.refresh();
		treasureMapShop.refresh();

		GameCenter.delegatePlaySound("village/fadeIn");
	}

	/**
	 * Maps the shield's current index back to that element's VillageKey through the cell order.
	 */
	public int getCurrentVillageKey(){
		return ((VillageElement) villageElementsTable.getCells().get(shield.getIndex())
				.getActor()).getKey();
	}
	
	public void fadeOut() {
		isVillage = false;
		
		// Returns to the goldminer, detector or tool screen if the village was entered from one of
		// them, and to the map otherwise.
		if (GameCenter.oldScreenKey == ScreenKey.GOLDMINER){
			GameCenter.delegateSetScreenKey(ScreenKey.GOLDMINER);
		}
		else if (GameCenter.oldScreenKey == ScreenKey.DETECTOR){
			GameCenter.delegateSetScreenKey(ScreenKey.DETECTOR);
		}
		else if (GameCenter.oldScreenKey == ScreenKey.TOOL){
			GameCenter.delegateSetScreenKey(ScreenKey.TOOL);
	    }
		else{
		GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		}
		
		GameCenter.delegateExitVillage();
		bg.addAction(Actions.fadeOut(0.5f));
		bg.setTouchable(Touchable.disabled);

		shield.addAction(Actions.moveTo(0, dy, 1.5f, Interpolation.circleOut));
		shield.fadeOutButtons();

		
		Debugger.log("set to Y " + (2048 - snapScrollPane.getScrollY()));
		snapScrollPane.setDebug(false);
		// Slides the pane back up to 2048 over 0.5 s. The final run hides the group only if
		// isVillage is still false, so a fadeIn started during the slide keeps the village
		// visible.
		snapScrollPane.addAction(new SequenceAction(Actions.moveTo(-GameCenter.PAD_X,
				2048, 0.5f, Interpolation.linear), Actions.run(new Runnable() {

			@Override
			public void run() {
				if(!isVillage)
				setVisible(false);
			}
		})));

		GameCenter.delegatePlaySound("village/fadeOut");
		
	}

	/**
	 * Records the old and new keys on the shield, optionally fades in first, then scrolls to the
	 * element for villageKey. scrollKey is passed on only for the workbench, power station and
	 * market. An unknown key scrolls nowhere, but the shield is still updated from the pane's key.
	 */
	public void gotToVillageElement(int villageKey, int scrollKey,
			boolean isFadeInVillage) {
		Debugger.log("hueiwweiuhlr old key = " + snapScrollPane.getKey()
				+ ", new key = " + villageKey);

		shield.setLastKey(snapScrollPane.getKey(), villageKey);

		if (isFadeInVillage)
			fadeIn();

		if (villageKey == VillageKey.WORKBENCH)
			setToWorkbenchTool(scrollKey);
		else if (villageKey == VillageKey.POWER_STATION)
			setToPowerStationTool(scrollKey);
		else if (villageKey == VillageKey.RUBY_SHOP)
			setToRubyShop();
		else if (villageKey == VillageKey.MARKET)
			setToMarket(scrollKey);
		else if(villageKey == VillageKey.MAP_SHOP)
			setToMapShop();
		else if(villageKey == VillageKey.KITCHEN){
			setToKitchen();
		}
		updateShield(snapScrollPane.getKey());
	}

	private void addElement(Group element) {
		float padTop = 205;
		float padBottom = 2048;
		villageElements.add((VillageElement) element);
		// The top pad of 205 plus the cell height of 1843 gives 2048, the pane's height. The
		// bottom pad adds another 2048 below each element.
		villageElementsTable.add(element).size(1024, 1843)
				.padLeft(GameCenter.PAD_X).padRight(GameCenter.PAD_X)
				.padBottom(padBottom).padTop(padTop);
	}

	public void clickedVillage() {

		fadeIn();
		
		// The tutorial opens for whichever element the shield currently points at.
		GameCenter.delegateOpenVillageElementTutorial((VillageElement) villageElementsTable.getCells().get(shield.getIndex())
				.getActor());
	}

	public void setToMarket(int key) {
		snapScrollPane.scrollToActor(market);

		// The market uses -1 as its key for showing the element without picking a tool.
		if (key != -1)
			market.scrollToTool(key);
	}
	public void setToMapShop() {
		snapScrollPane.scrollToActor(treasureMapShop);
	}
	
	public void setToKitchen() {
		snapScrollPane.scrollToActor(kitchen);
	}
	private void updateShield(int index) {
		shield.updateElement(
				index,
				((VillageElement) villageElementsTable.getCells().get(index)
						.getActor()).getElementName());
	}

	public MapShop getTreasureMapShop() {
		return treasureMapShop;
	}

	public Market getMarket() {
		return market;
	}

	public Kitchen getKitchen() {
		return kitchen;
	}

	public Workbench getWorkbench() {
		return workbench;
	}

	public RubyShop getRubinShop() {
		return rubinShop;
	}

	public PowerStation getPowerStation() {
		return powerStation;
	}

	public boolean isExiting() { 
		return snapScrollPane.isExiting();
	}

	public void setVillage(boolean village) {
		this.isVillage = village;
	}
	
	public boolean isVillage() {
		return isVillage;
	}

}
