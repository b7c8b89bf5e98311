/*
 * Base class for one village shop page, a 1024x1843 panel with a bottom background. Subclasses add
 * optional parts by calling the protected builders: a snapping tool list with a beam, a ruby
 * purchase button, and money or ruby labels. Items enter itemTable through addItem, which also
 * tracks ItemButtons so that getItem and scrollToTool can find them by key. Snap and unsnap events
 * call snappedOrClickedItem and unSnapItem, and a paid ruby click calls clickedRubyButton; all
 * three are empty hooks here. The update methods read money and rubies from Factory.user and touch
 * only the labels that exist.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.Beam;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.buttons.LoadingImage;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.scrollpane.SnapScrollPane;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.Formatter;

import java.util.LinkedList;

public class VillageElement extends StaticGroup {

	private SnapScrollPane snapScrollPane;

	protected LinkedList<ItemButton> items = new LinkedList<ItemButton>();

	/**
	 * Also used as the tool list's width. sButtonSize = 883 / 5 = 176.6, so five item cells fit
	 * across it.
	 */
	private float height = 883;

	/**
	 * Base y of the tool list and the beam.
	 */
	private float y = 820;

	protected float sButtonSize = height / 5;
	protected float pad = 0;
	private Beam beam;
	private Label moneyLabel;
	private Image coin;
	private AnimatedButton rubyButton;
	private int rubyPrice;
	private Label rubyLabel;
	/**
	 * Item key of the last snapped or clicked tool.
	 */
	protected int selectedItem;
	private Image ruby;
	private Label rubyButtonLabel;
	protected float padXRuby = 150;
	protected float padYRuby = 145;
	private Image bgTop;
	protected int key = -1;

	protected String name;

	private LoadingImage loadingImage;

	protected Table itemTable;
	private Image bgBottom;

	public VillageElement(int key) {
		this.key = key;
		// The display name is looked up by key in the server's village texts.
		name = GameCenter.server.getText().getVillage().get(key);
		setVisible(true);
		setSize(1024, 1843);
		setOrigin(getWidth() / 2, getHeight() / 2);
		itemTable = new Table();
		// pad first item, to center looking at the second item
		addItem(new Actor());
		// addToolScrollPane appends two more blank actors, so items added in between sit between
		// the padding pairs.
		addItem(new Actor());

		bgBottom = new Image(Assets.getDrawable("png/village/bgBottom"));
		addActor(bgBottom);
	}

	/**
	 * Must run before enableLoading or disableLoading, which both use loadingImage.
	 */
	public void initLoading() {
		loadingImage = new LoadingImage();
		loadingImage.setPosition(512, 550, Align.center);
		addActor(loadingImage);
	}

	public void enableLoading(float deltaFade) {
		loadingImage.enableLoading(deltaFade);
	}

	public void disableLoading(float deltaFade) {
		loadingImage.disableLoading(deltaFade);
	}

	/**
	 * Creates bgTop from the given drawable and stacks it directly on top of bgBottom.
	 */
	public void addBgBottom(Drawable drawable) {
		bgTop = new Image(drawable);
		bgTop.setPosition(bgBottom.getX(), bgBottom.getY() + bgBottom.getHeight());
		addActor(bgTop);
	}

	protected void setRubyTouchableTrue() {
		rubyButton.setTouchable(Touchable.enabled);
	}

	protected void setRubyTouchableFalse() {
		rubyButton.setTouchable(Touchable.disabled);
	}

	protected void clickedRubyButton() {

	}

	public int getScrollItemKey() {
		return snapScrollPane.getKey();
	}

	public AnimatedButton getRubyButton() {
		return rubyButton;
	}

	public void setRubyButton(AnimatedButton rubyButton) {
		this.rubyButton = rubyButton;
	}

	/**
	 * Needs addRubyButton to have run. Stores and shows the price, then disables the button when
	 * the user has fewer rubies: 3 rubies against a price of 5 disables it.
	 */
	public void updateRubyButton(int price) {

		this.rubyPrice = price;
		rubyButtonLabel.setText(rubyPrice + "");
		rubyButtonLabel.setTouchable(Touchable.disabled);

		if (Factory.user.getUser().getRuby() < this.rubyPrice)
			rubyButton.disable();
		else
			rubyButton.enable();
	}

	private Label getAssetLabel() {
		Label label = new Label("", Assets.getSmallLabelStyle());
		label.setSize(350, 100);
		// Right-aligned at the bottom so amounts grow leftward from x = 650, next to the icon at
		// 690.
		label.setAlignment(Align.bottom, Align.right);
		label.setPosition(650, 15, Align.bottomRight);
		return label;
	}

	/**
	 * Appends the two trailing blank cells, then wraps itemTable in a snapping pane.
	 */
	protected void addToolScrollPane(String soundKey) {

		addItem(new Actor());
		addItem(new Actor());

		beam = new Beam();
		beam.setPosition(height / 2 + 80, y + sButtonSize / 2);
		snapScrollPane = new SnapScrollPane(itemTable, height / 2, true, true) {

			@Override
			public void snappedOrClicked(Button button) {

				super.snappedOrClicked(button);

				// The snapped button is cast to ItemButton to read its key. The key is stored in
				// selectedItem before the subclass hook runs and the beam turns on.
				int toolKey = ((ItemButton) button).getItemKey();
				selectedItem = toolKey;

				Debugger.log("32424 selected tool = " + toolKey);

				VillageElement.this.snappedOrClickedItem(toolKey);

				beam.on();
			}

			@Override
			public void unZoomSnapButton() {

				super.unZoomSnapButton();
				// Unzooming turns the beam off and calls the unSnapItem hook.
				beam.off();
				unSnapItem();
			}
		};

		snapScrollPane.setSoundKey(soundKey);
		addActor(beam);
		snapScrollPane.setWidth(height);
		// 3 tools in brackets
		snapScrollPane.setHeight(3 * sButtonSize);
		// The pane spans x 80 to 963 and y 643.4 to 1173.2, so its centre is (521.5, 908.3). That
		// is exactly the beam's position: 883 / 2 + 80 = 521.5 and 820 + 88.3 = 908.3.
		snapScrollPane.setPosition(80, y - sButtonSize);

		Image image = new Image(Assets.getDrawable("png/village/arrows"));
		image.setPosition(getWidth() / 2, 800, Align.center);
		addActor(image);
		addActor(snapScrollPane);
	}

	protected void unSnapItem() {

	}

	/**
	 * Linear search over the real items only. Returns null when no item has the key, and
	 * scrollToTool passes that result straight on.
	 */
	public ItemButton getItem(int key) {

		for (ItemButton button : items) {
			if (button.getItemKey() == key)
				return button;
		}
		return null;
	}

	/**
	 * Every actor gets a sButtonSize cell, but only ItemButtons enter items, so blank padding
	 * never matches getItem.
	 */
	public void addItem(Actor button) {
		itemTable.add(button).size(sButtonSize).pad(pad);
		if (button instanceof ItemButton) {
			items.add((ItemButton) button);
		}
	}

	public void snappedOrClickedItem(int toolKey) {

	}

	public void scrollToTool(int key) {
		snapScrollPane.scrollToActor(getItem(key));
	}

	public void addRubyButton() {
		rubyButton = new AnimatedButton(Assets.getButtonStyle("png/village/rubyButton")) {

			@Override
			public void clickedButton(boolean isDisabled) {

				// An enabled click checks rubies again, deducts the price, refreshes the ruby
				// display, then runs clickedRubyButton. A disabled click with too few rubies jumps
				// to the ruby shop without fading the village in.
				if (!isDisabled) {
					if (rubyPrice <= Factory.user.getUser().getRuby()) {
						Factory.user.addRuby(-rubyPrice);
						GameCenter.delegateUpdateRuby();
						clickedRubyButton();
					}
				} else if (rubyPrice > Factory.user.getUser().getRuby())
					GameCenter.delegateGoToVillageElement(VillageKey.RUBY_SHOP,
							0, false);
			}
		};
		rubyButton.setSoundKey("buttons/button");
		rubyButtonLabel = new Label("", Assets.getSmallLabelStyle());
		rubyButtonLabel.setAlignment(Align.center, Align.right);
		rubyButtonLabel.setSize(160, rubyButton.getHeight());
		// The price stays 0 until updateRubyButton sets it.
		rubyPrice = 0;
		rubyButton.setPosition(padXRuby, padYRuby, Align.bottomLeft);
		// The label overlays the button from its bottom-left corner, 160 wide and as tall as the
		// button.
		rubyButtonLabel.setPosition(rubyButton.getX(), rubyButton.getY());
		addActor(rubyButton);
		addActor(rubyButtonLabel);

	}

	public String getElementName() {
		return name;
	}

	protected void addMoneyLabel() {
		moneyLabel = getAssetLabel();
		updateMoney();
		coin = new Image(Assets.getDrawable("png/village/coin"));
		coin.setPosition(690, 20, Align.bottom);
		addActor(coin);
		addActor(moneyLabel);
	}

	protected void addRuby() {
		rubyLabel = getAssetLabel();
		addActor(rubyLabel);
		updateRubyAsset();
		ruby = new Image(Assets.getDrawable("png/village/ruby"));
		ruby.setPosition(690, 20, Align.bottom);
		addActor(ruby);
	}

	protected void setMoney(String text) {
		moneyLabel.setText(text);
	}

	protected void updateMoney() {
		// Money is shown as its int value passed through Formatter.getSuf.
		moneyLabel.setText(Formatter.getSuf(Factory.user.getUser().getMoney().intValue()) + "");
	}

	protected void updateRubyAsset() {
		rubyLabel.setText(Factory.user.getUser().getRuby() + "");
	}

	/**
	 * Each label is updated only if its builder has run.
	 */
	public void updateRubyAndMoney() {
		if (rubyLabel != null)
			updateRuby();
		if (moneyLabel != null)
			updateMoney();
	}

	/**
	 * Reapplies the stored price so the button's enabled state follows the new ruby count.
	 */
	public void updateRuby() {
		updateRubyAsset();
		if (rubyButton != null)
			updateRubyButton(rubyPrice);

	}

	public void setKey(int key) {
		this.key = key;
	}

	public int getKey() {
		return key;
	}
}
