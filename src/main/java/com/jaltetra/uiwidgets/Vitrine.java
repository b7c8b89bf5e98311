/*
 * Builds a full-screen showcase of collected items and slides it in and out over the map or
 * newspaper. The constructor fills one scrolling table with VitrineItem slots: a header row of
 * three totals under element -1, six slots for each of elements 0 to 4 laid out three per row, and
 * a last row of three slots for element 5. All slots are kept in vitrineItems so they can be
 * looked up by element and key. Each fadeIn overload ends in the full one, which darkens the item
 * slots, reveals owned items, fills the totals and can beam-highlight one slot. fadeOut reverses
 * the slide and restores the previous screen key.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.Beam;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.Score;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.scrollpane.SimpleSnapScroll;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Formatter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Vitrine extends StaticGroup {
	
	private int numItemsRow;
	private int numItemsElement;
	private int numElements;
	private float height;
	private LinkedList<VitrineItem> vitrineItems;
	private Image bg;
	private StaticGroup vitrine;
	private Table table;
	/**
	 * Cursor for the next slot to create, with element below; addRow advances it, so the
	 * constructor resets it before each group of rows.
	 */
	private int key;
	private int element;
	private SimpleSnapScroll snapScrollPane;
	private Table buttonTable;
	private Label plusSapphire;
	private Label name;
	private Label totalScore;
	private Beam beam;
	private boolean isVitrine;
	
	public Vitrine() {
		numItemsRow = 3;
		numItemsElement = 6;
		numElements = 5;
		// Height of one row; it is also the scroll step used by getScrollToPosition and the
		// vertical centre of the beam.
		height = 335;
		vitrineItems = new LinkedList<VitrineItem>();
		
		bg = new Image(Assets.getDrawable("jpeg/vitrine/bg"));
		bg.setSize(2*1024, 2*1024);
		bg.setPosition(512, 0, Align.bottom);
		addActor(bg);
		
		vitrine = new StaticGroup();
		
		table = new Table();
		
		beam = new Beam();
		beam.setScale(1.5f);
		beam.setVisible(false);
		
		table.add(new Image(Assets.getDrawable("png/vitrine/row"))).row();
		
		// The header row is built with element -1 and keys 0..2, so findVitrineItem(-1, k) reaches
		// the money, resources and sapphire slots.
		key = 0;
		element = -1;
		table.add(addRow()).row();
		
		key = 0;
		element = 0;
		numItemsElement = 6;
		// ceil(6 / 3) * 5 = 10 rows. addRow moves to the next element after key 5, so each pair of
		// rows covers one of elements 0..4.
		for(int i = 0; i < ((float)Math.ceil((float)numItemsElement / numItemsRow)) * numElements; i++){
			table.add(addRow()).row();
		}
		
		key = 0;
		// After the loop, element is 5. With numItemsElement at 3, this single row holds keys 0..2
		// of element 5.
		numItemsElement = 3;
		table.add(addRow()).row();
		
		// Set back to 6 because getScrollToPosition reads it to count two rows per element.
		numItemsElement = 6;
		table.add(new Image(Assets.getDrawable("png/vitrine/row"))).row();
		
		snapScrollPane = new SimpleSnapScroll(table, height, false){
			@Override
			public void setScrollY(float pixels) {
				super.setScrollY(pixels);
			}
		};
		// Only vertical scrolling is allowed. The pane is six rows tall (2010) and its bottom edge
		// sits at 223 - 335 = -112.
		snapScrollPane.setScrollingDisabled(true, false);
		snapScrollPane.setSize(1024, height * 6);
		snapScrollPane.setPosition(512, 223 - height, Align.bottom);
		snapScrollPane.setSoundKey("buttons/scroll");
		
		Image front = new Image(Assets.getDrawable("png/vitrine/front"));
		front.setPosition(0, 0);
		// The overlay ignores touches so drags reach the scroll pane beneath it.
		front.setTouchable(Touchable.disabled);
		
		vitrine.addActor(snapScrollPane);
		vitrine.addActor(front);
		
		buttonTable = new Table();
		buttonTable.setSize(1024, 200);
		buttonTable.setPosition(512, 1908 - 200, Align.center);
		// One button for each of elements 0..4 scrolls to that element's first row; element 5 and
		// the header get no button.
		addButton(0);
		addButton(1);
		addButton(2);
		addButton(3);
		addButton(4);
		vitrine.addActor(buttonTable);
		
		AnimatedButton exit = new AnimatedButton(Assets.getButtonStyle("png/buttons/vitrineExit")){
			@Override
			public void clickedButton() {
				fadeOut();
			}
		};
		exit.setSoundKey("buttons/button");
		exit.setPosition(512, 105, Align.center);
		vitrine.addActor(exit);
		
		plusSapphire = new Label("", Assets.getSmallLabelStyle());
		plusSapphire.getStyle().background = Assets.getDrawable("png/vitrine/boardBonus");
		plusSapphire.setAlignment(Align.center, Align.center);
		plusSapphire.setSize(287, 65);
		plusSapphire.setVisible(false);
		// The bonus label is attached to the sapphire header slot so it overlays that slot's
		// count.
		findVitrineItem(-1, 2).addBonusLabel(plusSapphire);
		
		addActor(vitrine);
		
		name = new Label("", Assets.getSmallLabelStyle());
		name.setSize(1024, 50);
		name.setAlignment(Align.center, Align.center);
		name.setPosition(512, 1810, Align.center);
		vitrine.addActor(name);
		
		totalScore = new Label("", Assets.getSmallLabelStyle());
		totalScore.setSize(1024, 50);
		totalScore.setAlignment(Align.center, Align.center);
		totalScore.setPosition(512, 1600, Align.center);
		vitrine.addActor(totalScore);
		
		isVitrine = false;
		// The showcase starts hidden; only fadeIn shows it.
		setVisible(false);
	}
	
	/**
	 * Shows the given owner's items and score without highlighting any slot (key 0).
	 */
	public void fadeIn(boolean isMine, List<Item> items, Score score, String name){
		fadeIn(isMine, items, score, name, 0, 0, 0, 0);
	}
	
	/**
	 * Shows the current user's own showcase with no highlight.
	 */
	public void fadeIn(){
		
		fadeIn(true, Factory.user.getUser().getItems(), Factory.user.getScore(), Factory.user.getName(), 0, 0, 0, 0);
	}
	
	/**
	 * Shows the current user's showcase with a highlight request; see the key handling in the full
	 * fadeIn.
	 */
	public void fadeIn(int key, int element, int itemKey, int value){
		fadeIn(true, Factory.user.getUser().getItems(), Factory.user.getScore(), Factory.user.getName(), key, element, itemKey, value);
	}
	
	/**
	 * key picks the extra behaviour: 1 beams slot (element, itemKey) and scrolls to its element; 2
	 * beams that slot, shows "+value" on the sapphire total and scrolls to the top; any other
	 * value does neither.
	 */
	public void fadeIn(boolean isMine, List<Item> items, Score score, String name, int key, int element, int itemKey, int value){
		
		isVitrine = true;
		
		GameCenter.delegateFocusUI();
		GameCenter.delegateSetScreenKey(ScreenKey.VITRINE);
		
		// initItems leaves the element -1 header untouched, so the three setStaticItemLabel calls
		// below are what refresh the totals.
		initItems(items, isMine);
		this.name.setText(name);
		int total = score.getTotal();
		totalScore.setText(Formatter.getSuf(total) + "");
		findVitrineItem(-1, 0).setStaticItemLabel(score.getMoney());
		findVitrineItem(-1, 1).setStaticItemLabel(score.getResources());
		findVitrineItem(-1, 2).setStaticItemLabel(score.getSapphire());
		
		setVisible(true);
		// The panel starts one screen width to the right (x 1536) and slides to 0 with a swing-out
		// ease over 0.5 s, while the background fades in from alpha 0.
		vitrine.setPosition(1024 + 512, 0);
		bg.setColor(1, 1, 1, 0);
		
		bg.addAction(Actions.sequence(Actions.fadeIn(0.5f), 
										 Actions.run(new Runnable() {
											 
											@Override
											public void run() {
												// The newspaper is hidden only once the background
												// is fully opaque.
												GameCenter.delegateSetNewspaperVisible(false);
											}
											 
										 })));
		vitrine.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut));
		
		// key 1 and 2 highlight the given item with the beam
		if(key == 1 || key == 2){
			// Expects an item with this element and itemKey; findVitrineItem returns null otherwise
			// and these calls then throw.
			findVitrineItem(element, itemKey).getParent().addActor(beam);
			// Moves the slot's row after the other rows in the table, so later rows are not drawn
			// over the beam.
			findVitrineItem(element, itemKey).getParent().toFront();
			// The slot was placed by its bottom centre, so left edge plus half its width is its
			// centre line: 206, 512 or 818 in a full row. y is mid-row, at 167.5.
			beam.setPosition(findVitrineItem(element, itemKey).getX()
					+ findVitrineItem(element, itemKey).getWidth() / 2, height / 2);
			// Index 1 puts the beam just above the row background, which addRow sent to index 0,
			// and below the slots.
			beam.setZIndex(1);
			// Drops any actions left on the beam from an earlier highlight.
			beam.clearActions();
			beam.setVisible(true);
		}
		
		if(key == 1){
			// For key 1 the scroll is posted to run at the start of the next frame; key 2 scrolls
			// at once.
			Gdx.app.postRunnable(new Runnable() {

				@Override
				public void run() {
					snapScrollPane.setScrollY(getScrollToPosition(element));
				}
			});
		}
		
		if(key == 2){
			plusSapphire.setText("+" + value);
			plusSapphire.setVisible(true);
			plusSapphire.setColor(1, 1, 1, 1);
			// Stays visible for 5 s, then fades out over 1 s; fadeOut also hides it if the
			// showcase closes first.
			plusSapphire.addAction(Actions.sequence(Actions.delay(5), Actions.fadeOut(1)));
			snapScrollPane.setScrollY(getScrollToPosition(-1));
		}
		
		GameCenter.delegatePlaySound("vitrine/fadeIn");
		
		if(isMine){
			GameCenter.delegatePlaySound("vitrine/tada");
		}
	}
	
	public void fadeOut(){
		
		isVitrine = false;
		
		GameCenter.delegateFocusAll();
		
		// Returns to the screen the showcase was opened from, showing the newspaper again when
		// that was the origin.
		if(GameCenter.vitrineFromNews){
			GameCenter.delegateSetScreenKey(ScreenKey.NEWSPAPER);
			GameCenter.delegateSetNewspaperVisible(true);
		} else {
			GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		}
		
		bg.addAction(Actions.fadeOut(0.5f));
		vitrine.addAction(Actions.moveTo(1024 + 512, 0, 0.5f, Interpolation.fade));
		// After the 0.5 s slide, the group, beam and bonus label are hidden so the next fadeIn
		// starts from a hidden state.
		addAction(Actions.sequence(Actions.delay(0.5f, 
												 Actions.run(new Runnable() {
													
													@Override
													public void run() {
														setVisible(false);
														beam.setVisible(false);
														plusSapphire.setVisible(false);
													}
												 }))));
		
		GameCenter.delegatePlaySound("vitrine/fadeOut");
	}
	
	/**
	 * Creates up to numItemsRow slots from the element/key cursor and returns them as one row
	 * group. When key reaches numItemsElement - 1, the cursor moves to the next element and the
	 * row ends early, so a row never mixes elements. For example, keys 3, 4, 5 of element 0 leave
	 * the cursor at element 1, key 0.
	 */
	public StaticGroup addRow(){
		
		StaticGroup group = new StaticGroup();
		group.setSize(1024, height);
		
		for(int i = 0; i < numItemsRow; i++){
			
			VitrineItem item = new VitrineItem(element, key);
			vitrineItems.add(item);
			group.addActor(item);
			if(key == numItemsElement -1){
				element++;
				key = 0;
				break;
			}
			key++;
		}
		
		// Slots are spread using the count actually created, before the background joins the
		// children.
		for(int i = 0; i < group.getChildren().size; i++){
			group.getChildren().get(i).setPosition(
					getXPos(i, group.getChildren().size), 5, Align.bottom);
		}
		
		Image bg = new Image(Assets.getDrawable("png/vitrine/row"));
		group.addActor(bg);
		
		// The background goes to index 0 so it is drawn behind the slots.
		bg.toBack();
		
		return group;
	}
	
	/**
	 * Spaces n centres evenly across 1024 widened by 100 on each side: dx = 1224 / (n + 1). For n
	 * = 3 this gives 206, 512 and 818.
	 */
	private float getXPos(int i, int numItemsRow){
		float pad = -100;
		float dx = (1024 - 2 * pad)/(numItemsRow + 1);
		return (i+1) * dx + pad;
	}
	
	/**
	 * Linear search over the 36 slots that returns the first one with this element and key, or
	 * null when none matches.
	 */
	private VitrineItem findVitrineItem(int element, int key){
		VitrineItem result = null;
		
		for (Iterator<VitrineItem> iterator = vitrineItems.iterator(); iterator.hasNext();) {
			VitrineItem vitrineItem = iterator.next();
			if(vitrineItem.getKey() == key && vitrineItem.getElement() == element){
				result = vitrineItem;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Header slots are skipped because they have no stars image for setItemInvisible to clear.
	 */
	private void initItems(List<Item> items, boolean isMine){
		for (Iterator<VitrineItem> iterator = vitrineItems.iterator(); iterator.hasNext();) {
			VitrineItem vitrineItem = iterator.next();
			if(vitrineItem.getElement() != -1){
				vitrineItem.setItemInvisible();
			}
		}
		
		// With null items every item slot stays darkened. Each item must match a built slot
		// (element 0..5 with an existing key), or the lookup returns null and the call throws.
		if(items != null){
			for (Iterator<Item> iterator = items.iterator(); iterator.hasNext();) {
				Item item = iterator.next();
				
				findVitrineItem(item.getElement(), item.getKey())
					.setElementItemVisible(isMine, item.getStars(), item.getValue(), item);
			}
		}
	}
	
	/**
	 * Element -1 scrolls to the top. Any other element skips the header row plus two rows per
	 * element: 670 * element + 335, so element 3 gives 2345.
	 */
	private float getScrollToPosition(int element){
		float position = 0;
		
		if(element != -1){
			position = ((float)Math.ceil((float)numItemsElement / numItemsRow)) * height * element + height;
		}
		
		return position;
	}
	
	private void addButton(final int element){
		AnimatedButton elementButton = new AnimatedButton(Assets.getButtonStyle("png/vitrine/element" + element)){
			@Override
			public void clickedButton() {
				snapScrollPane.setScrollY(getScrollToPosition(element));
			}
		};
		buttonTable.add(elementButton).pad(30);
	}

	public boolean isVitrine() {
		return isVitrine;
	}
}
