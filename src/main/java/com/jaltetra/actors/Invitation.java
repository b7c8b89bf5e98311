/*
 * Full-screen overlay offering a treasure-map invitation. gotInvitation stores a TreasureMapHint
 * and fills in the title, text, map image, star image and optional price. fadeIn shows the overlay
 * under ScreenKey.INVITATION, and fadeOut hides it and returns to ScreenKey.MAP. Two flags track
 * separate states: hasInvitation marks a pending offer, and isInvitation marks the overlay as
 * open. Yes replaces the current map with one built from the stored hint, No drops the hint, and
 * exit only closes the overlay, leaving the offer pending so it can be shown again.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.buttons.PriceTable;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.utility.Assets;

public class Invitation extends StaticGroup {
	private TreasureMap treasureMap;
	private Image star;
	private Image box;
	private Label title;
	private Label info;
	private float pad0 = 15;
	private PriceTable priceTable;
	private ItemButton yes;
	private boolean isInvitation;
	
	private boolean hasInvitation = false;
	
	private TreasureMapHint treasureMapHint;
	
	public Invitation() {
		
		Actor screenButton = new Actor();
		screenButton.setSize(2048, 2048);
		screenButton.setPosition(getWidth()/2.0f, getHeight()/2.0f, Align.center);
		addActor(screenButton);
		
		setSize(1024, 2048);
		
		Image bg = new Image(Assets.getDrawable("png/buttons/white"));
		// A 75%-opaque black square wider than the group darkens everything behind the overlay.
		bg.setColor(0.0f, 0.0f, 0.0f, 0.75f);
		bg.setSize(2048, 2048);
		bg.setPosition(getWidth()/2.0f, getHeight()/2.0f, Align.center);
		addActor(bg);
		
		Beam beam = new Beam();
		beam.setScale(3.25f);
		beam.setPosition(getWidth()/2.0f, 1530, Align.center);
		addActor(beam);
		
		treasureMap = new TreasureMap();
		treasureMap.setPosition(getWidth()/2.0f, 1500, Align.center);
		addActor(treasureMap);
		
		star = new Image(Assets.getDrawable("png/village/mapshop/star0"));
		star.setPosition(getWidth()/2.0f, treasureMap.getY() + 30, Align.bottom);
		addActor(star);
		
		//box draw
		box = new Image(Assets.getDrawable("png/settings/box1"));
		// The text box hangs 100 units below the map's bottom edge, and the title, info and price
		// rows stack inside it.
		box.setPosition(getWidth()/2.0f, treasureMap.getY() - 100, Align.top);
		addActor(box);
		
		//title
		title = new Label("Maitreya", Assets.getBigLabelStyle());
		// The title takes one third of the box height left after pad0 padding at the top and
		// bottom.
		title.setSize(box.getWidth(), (box.getHeight() - 2 * pad0)/3.0f);
		title.setPosition(getWidth()/2.0f, box.getY() + box.getHeight() - pad0, Align.top);
		title.setAlignment(Align.center);
		addActor(title);
		
		//info
		info = new Label("", Assets.getSmallLabelStyle());
		info.setAlignment(Align.center);
		info.setWrap(true);
		addActor(info);
		
		priceTable = new PriceTable(4200, getWidth(), title.getHeight());
		addActor(priceTable);
		
		float padX = 100;
		float padY = 100;
		float size = 240;
		
		// clickedButton runs only while the button is enabled, so a greyed Yes does nothing.
		yes = new ItemButton(Assets.getDrawable("png/buttons/yes")) {
			@Override
			public void clickedButton() {
				// Accepting consumes the offer: the flag is cleared and the running map is
				// cancelled before the new map is built from the stored hint.
				hasInvitation = false;
				GameCenter.delegateCancelMap();
				GameCenter.delegateSetUpTreasureMap(treasureMapHint);
				fadeOut();
				acceptedInvitation();
			}
		};
		yes.setScaleFactor(1.1f);
		yes.setSize(size, size);
		yes.setPosition(box.getX() + box.getWidth() - padX, box.getY() - padY, Align.top | Align.right);
		
		ItemButton no = new ItemButton(Assets.getDrawable("png/buttons/no"));
		no.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// No also clears the stored hint, so showing the overlay again needs a fresh
				// gotInvitation.
				fadeOut();
				cancelInvitation();
			}
		});
		no.setSize(size, size);
		no.setPosition(box.getX() + padX, box.getY() - padY, Align.top | Align.left);
		no.setDisplacement(0, 4);
		
		addActor(yes);
		addActor(no);
		
		AnimatedButton exit = new AnimatedButton(Assets.getButtonStyle("png/buttons/settingsExit")) {
			@Override
			public void clickedButton() {
				fadeOut();
			}
		};
		addActor(exit);
		exit.setPosition(getWidth()/2.0f, 100, Align.bottom);
		
		setVisible(false);
		isInvitation = false;
	}
	
	public void cancelInvitation() {
		hasInvitation = false;
		treasureMapHint = null;
	}
	
	public void acceptedInvitation() {
		
	}
	
	public void fadeIn() {
		GameCenter.delegateFocusUI();
		GameCenter.delegateSetScreenKey(ScreenKey.INVITATION);
		isInvitation = true;
		
		clearActions();
		setVisible(true);
		getColor().a = 0.0f;
		addAction(Actions.fadeIn(0.3f));
		
		// Reads the stored hint, so gotInvitation must have run first. Yes is enabled only when
		// the user's money covers the receive price; for example, 300 money against a price of 500
		// disables it.
		if (Factory.user.getMoney() >= treasureMapHint.getReceivePrice()) {
			yes.enable();
		}
		else yes.disable();
	}
	
	public void fadeOut() {
		isInvitation = false;
		GameCenter.delegateFocusAll();
		GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		clearActions();
		// clearActions stops any fade-in still running, and the overlay is hidden only after the
		// 0.3 s fade completes.
		addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.visible(false)));
	}
	
	public void gotInvitation(TreasureMapHint h) {
		treasureMapHint = h;
		//set title
		title.setText(h.getTitle());
		
		//set text
		info.setText(h.getInfo());
		
		//set map image
		treasureMap.changeElement(h.getItem().getElement(), 0.0f);
		
		hasInvitation = true;
		
		// A price of 0 hides the price table and gives the info text two rows instead of one.
		if (h.getReceivePrice() != 0) {
			setLayoutWithPrice(h.getReceivePrice());
		}
		else setLayoutWithoutPrice();
		
		//set star
		star.setDrawable(Assets.getDrawable("png/village/mapshop/star" + h.getMapStar()));
	}
	
	private void setLayoutWithPrice(int price) {
		info.setSize(getWidth(), title.getHeight());
		// The info text starts right under the title at one title-height tall, and the price table
		// sits directly below it.
		info.setPosition(getWidth()/2.0f, title.getY(), Align.top);
		
		priceTable.setPrice(price);
		priceTable.setPosition(getWidth()/2.0f, info.getY(), Align.top);
		priceTable.setVisible(true);
	}
	
	private void setLayoutWithoutPrice() {
		info.setSize(getWidth(), title.getHeight() * 2);
		info.setPosition(getWidth()/2.0f, title.getY(), Align.top);
		priceTable.setVisible(false);
	}

	public void cancelMission() {
		hasInvitation = false;
	}
	
	public boolean isHasInvitation() {
		return hasInvitation;
	}

	public boolean isInvitation() {
		return isInvitation;
	}
}
