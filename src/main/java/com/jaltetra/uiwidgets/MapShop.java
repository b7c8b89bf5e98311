/*
 * Village panel for treasure maps, built from two full-size groups stacked on each other: screen0
 * offers three maps for sale and screen1 shows the map in play, and exactly one of them is shown
 * and touchable at a time. Buying goes from a price button to a confirmation box, then to an
 * asynchronous BuyTreasureMap task guarded by GameCenter.isBuyingMap, and ends in
 * setUpTreasureMap, which swaps the screens, stores the hint and charges the price. Sharing
 * charges the share price once the ShareTreasureHint task succeeds, and updateFollowers refunds it
 * when nobody followed. Cancelling through the exit box clears the mission and returns to screen0.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.PriceButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.frontend.BuyTreasureMap;
import com.jaltetra.frontend.ShareTreasureHint;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.WorldPosition;

import java.util.LinkedList;

public class MapShop extends VillageElement {

	private StaticGroup screen0, screen1;
	private Image element;
	private StarPatch stars;
	private Label expedition;
	private Image shareSymbol, mail;
	private AnimatedButton cancel;
	/**
	 * One duration is used for every screen swap and for the fade-in of the map picture.
	 */
	private float fadeTime = 0.2f;
	private LinkedList<StaticGroup> buyGroups = new LinkedList<StaticGroup>();
	private Label follower;
	/**
	 * Adds up across calls to updateFollowers until resetScreens sets it back to zero.
	 */
	private int numFollowers;
	private PriceButton shareButton;
	/**
	 * Filled by addBuyElement so that refresh can update every offer button after money changes.
	 */
	private LinkedList<PriceButton> priceButtons = new LinkedList<PriceButton>();
	/**
	 * Assigned near the end of the constructor, after the cancel button that reads it; the button
	 * reads the field only when clicked, so it holds the listener by then.
	 */
	private ExitListener cancelListener;
	
	public MapShop(){
		super(VillageKey.MAP_SHOP);

		addBgBottom(Assets.getDrawable("png/village/mapshop/bgTop"));
		
		screen0 = new StaticGroup();
		screen0.setSize(1024, 2048);
		
		screen1 = new StaticGroup();
		screen1.setSize(1024, 2048);
		// screen1 starts fully transparent and untouchable so that only screen0 takes input until
		// a map is set up.
		screen1.getColor().a = 0;
		screen1.setTouchable(Touchable.disabled);
		
		addActor(screen0);
		addActor(screen1);
		
		float pad = 120;
		
		//screen1 
		
		element = new Image(Assets.getDrawable("png/village/mapshop/map0"));
		element.setPosition(372, 1348);
		screen1.addActor(element);
		
		stars = new StarPatch(0);
		stars.setPosition(580, 1131);
		screen1.addActor(stars);
		
		Image bg0 = new Image(new NinePatchDrawable(new NinePatch(Assets.getTextureRegion("png/buttons/patch"), 126, 112, 0, 0)));
		bg0.setSize(1024 - 224, 200);
		bg0.setPosition(1024 / 2,  1150 - 200, Align.top);
		screen1.addActor(bg0);
		
		expedition = new Label("", Assets.getBigLabelStyle());
		expedition.setSize(1024, 200);
		expedition.setAlignment(Align.center, Align.top);
		expedition.setPosition(1024 / 2, 1150 - 185, Align.top);
		screen1.addActor(expedition);
		
		
		
		// The 1000 is only a starting value; setUpTreasureMap replaces it with the hint's share
		// price.
		shareButton = new PriceButton(1000) {
			@Override
			public void clickedPriceButton() {
				super.clickedPriceButton();
				clickedShareButton(getPrice());
			}
		};
		
		shareButton.setPosition(1024 / 2, 800 - 150, Align.center);
		screen1.addActor(shareButton);
		
		
		float dx = 150;
		
		shareSymbol = new Image(Assets.getDrawable("png/village/mapshop/share"));
		shareSymbol.setPosition(getWidth() - dx, shareButton.getY() - 30, Align.right | Align.top);
		screen1.addActor(shareSymbol);

		
		mail = new Image(Assets.getDrawable("png/buttons/mail"));
		mail.setPosition(dx, shareSymbol.getY() + shareSymbol.getHeight() / 2, Align.left);
		mail.setOrigin(mail.getWidth() / 2, mail.getHeight() / 2);
		screen1.addActor(mail);
		
		cancel = new AnimatedButton(Assets.getButtonStyle("png/village/mapshop/cancel")) {
			@Override
			public void clickedButton() {
				GameCenter.delegateFadeInExitBox(cancelListener);
			}
		};
		cancel.setSoundKey("buttons/button");
		cancel.setPosition(1024 / 2, 0 + 500 - 50, Align.center);
		screen1.addActor(cancel);
		
		
		// Keys 0 to 2 index the server's treasure-map price list, and each row sits about 245
		// units below the previous one.
		buyGroups.add(addBuyElement(pad, 769, 0));
		buyGroups.add(addBuyElement(pad, 524, 1));
		buyGroups.add(addBuyElement(pad, 281, 2));
		
		// Called after the buy rows exist so their buttons reflect the current money.
		refresh();

		addMoneyLabel();
		

		follower = new Label("", Assets.getSmallLabelStyle());
		follower.setSize(100,  100);
		follower.setAlignment(Align.center);
		follower.setVisible(false);
		follower.getStyle().background = Assets.getDrawable("png/village/notification");
		follower.setPosition(shareSymbol.getX() + shareSymbol.getWidth() - 20, shareSymbol.getY() + 10, Align.center);
		screen1.addActor(follower);
		
		initLoading();
		
		cancelListener = new ExitListener() {

			@Override
			public void yes() {
				// On confirmation the mission flag and the stored hint are cleared before the
				// gold-miner view fades out.
				GameCenter.isMission = false;

				resetScreens();
				GameCenter.delegateCancelMission();
				Factory.user.removeTreasureMapHint();
				GameCenter.delegateFadeOutGoldMiner();
			}

			@Override
			public void no() {}
			
			@Override
			public String getText() {
				return GameCenter.server.getText().getSettings().get(17);
			}
		};
		
		// A hint saved from an earlier session is shown again with price 0, so nothing is charged
		// a second time.
		if(Factory.user.getUser().getTreasureMapHint() != null){
			TreasureMapHint map = Factory.user.getUser().getTreasureMapHint();
			setUpTreasureMap(map, 0);
		}
		
		
	}
	
	private void clickedShareButton(final int price){
		
		// The button locks itself for 8 seconds through an action; resetShare clears that action
		// and unlocks it early.
		shareButton.setTouchable(Touchable.disabled);
		shareButton.addAction(Actions.sequence(Actions.delay(8), Actions.touchable(Touchable.enabled)));
		// The mail icon rocks between -20 and 20 degrees four times (about 8 seconds), then
		// settles back to 0.
		mail.addAction(
				Actions.sequence(
				Actions.repeat(4, 
						Actions.sequence(
								Actions.rotateTo(-20, 1, Interpolation.fade), 
								Actions.rotateTo(20, 1, Interpolation.fade))), 
						Actions.rotateTo(0, 0.5f)));
		
		ShareTreasureHint share = new ShareTreasureHint() {
			
			@Override
			public void succeeded() {
				// Gdx.app.postRunnable defers the charge to the render thread, so money and labels
				// change there.
				Gdx.app.postRunnable(new Runnable() {
					
					@Override
					public void run() {
						buy(price);
					}
				});
			}
		};
		
		
		Async.system.submit(share);
	}
	
	private void resetShare(){
		// Stops the rocking and the pending unlock, then returns the icon and the button to their
		// rest state.
		mail.clearActions();
		mail.addAction(Actions.rotateTo(0, 0.5f));

		shareButton.clearActions();
		shareButton.setTouchable(Touchable.enabled);
	}
	
	public void setUpTreasureMap(TreasureMapHint mapHint, int price){
		
		// Only shareable hints show the share button, its symbol and the mail icon.
		if(mapHint.getShareable()){
			shareButton.setVisible(true);
			shareSymbol.setVisible(true);
			mail.setVisible(true);
		}else{
			shareButton.setVisible(false);
			shareSymbol.setVisible(false);
			mail.setVisible(false);
		}
		
		shareButton.setPrice(mapHint.getSharePrice());
		fadeOut(screen0);
		fadeIn(screen1);
		
		initMap(mapHint);
		expedition.setText(mapHint.getExpeditionTitle());
		
		
		// A price of 0 means a stored hint is being restored; a non-zero price is a fresh
		// purchase, charged once here.
		if(price != 0){
			buy(price);
			GameCenter.delegateBoughtTreasureMap();
			GameCenter.delegateUpdateMarket();
			
			GameCenter.delegatePlaySound("village/mapshop/ok");
		}
	}

	public void initMap(TreasureMapHint mapHint){
		
		// Marks a mission as running and stores the hint on the user before the map picture and
		// the target are set.
		GameCenter.isMission = true;
		Factory.user.setTreasureMapHint(mapHint);
		setToElement(mapHint.getItem(), mapHint.getMapStar());
		GameCenter.delegateSetTreasureTarget(mapHint);
	}
	
	
	public void transferGood(int key){
		refresh();
		updateMoney();
		
	}
	
	public void refresh(){
		for(PriceButton but : priceButtons){
			but.refreshPriceButton();
		}
		
		shareButton.refreshPriceButton();
	}
	
	public void updateFollowers(int num){
		resetShare();
		numFollowers += num;
		follower.setText("" + numFollowers);
		
		// nobody followed the shared map: refund the share price
		if(num == 0){
			// buy with a negative price adds money: a share price of 50 gives addToMoney(50), a
			// refund.
			buy(-shareButton.getPrice());
		}

		follower.setVisible(true);
		follower.addAction(Actions.fadeIn(0.2f));
		
	}
	
	public void resetScreens(){
		
		numFollowers = 0;
		follower.setVisible(false);
		// Alpha is set to 0 so the next fade-in in updateFollowers starts from invisible.
		follower.getColor().a = 0;
		mail.clearActions();
		mail.setRotation(0);
		shareButton.clearActions();
		shareButton.getColor().a = 1;
		shareButton.setTouchable(Touchable.enabled);
	
		fadeOut(screen1);
		fadeIn(screen0);
		
	}
	
	
	/**
	 * Touchability switches at once while alpha animates over fadeTime, so input stops before the
	 * fade-out has finished.
	 */
	private void fadeIn(StaticGroup group){
		group.addAction(Actions.fadeIn(fadeTime));
		group.setTouchable(Touchable.enabled);
	}
	
	private void fadeOut(StaticGroup group){
		group.addAction(Actions.fadeOut(fadeTime));
		group.setTouchable(Touchable.disabled);
	}
	
	public StaticGroup addBuyElement(float x, float y, final int key){
		
		
		StaticGroup group = new StaticGroup();
		StarPatch patch = new StarPatch(key);
		
		// The price is captured as final so finishLoading can pass the same amount on to
		// setUpTreasureMap.
		final int price = GameCenter.server.getTreasureMaps().getPrices().get(key);
		
		PriceButton button = new PriceButton(price) {
			@Override
			public void clickedPriceButton() {

				
				ExitListener buyListener = new ExitListener() {
					
					@Override
					public void yes() {
						
						// The global flag blocks a second purchase while one is running; Market's
						// trade button also checks it.
						if(!GameCenter.isBuyingMap){ 
							
							GameCenter.isBuyingMap = true;
							fadeOut(screen0);
							enableLoading(0);
							
							Async.system.submit(new BuyTreasureMap(key){
								
								@Override
								public void error() {
									// On failure screen0 is restored and the loading indicator
									// hidden, so the user can try again.
									super.error();
									GameCenter.isBuyingMap = false;
									fadeIn(screen0);
									disableLoading(0);
								}
								
								@Override
								public void finishLoading(TreasureMapHint mapHint) {
									GameCenter.isBuyingMap = false;
									GameCenter.delegateBoughtTreasureMapHint();
									setUpTreasureMap(mapHint, price);
									disableLoading(0);
								}
							});
							
						}
					}

					@Override
					public void no() {}
					
					@Override
					public String getText() {
						return GameCenter.server.getText().getSettings().get(24);
					}
				};
				
				GameCenter.delegateFadeInExitBox(buyListener);
			}
		};

		priceButtons.add(button);
		button.setPosition(x, y, Align.left);
		patch.setPosition(0, 0, Align.left);
		// Inside the group the button sits 50 units right of the star patch; the group itself is
		// then placed at (x, y).
		button.setPosition(patch.getWidth() + 50, 0, Align.left);
		group.addActor(patch);
		group.addActor(button);
		group.setPosition(x, y);
		screen0.addActor(group);
		
		return group;
	}
	
	private void buy(int price){
		Debugger.log("buy treasure map " + price + ", pos = " + new WorldPosition(GameCenter.avatarX + GameCenter.centerX, GameCenter.avatarY + GameCenter.centerY).getGeoPosition(18).toString());
		// A positive price deducts coins and a negative one adds them, followed by a refresh of
		// the labels and buttons.
		Factory.user.addToMoney(-price);
		updateMoney();
		refresh();
		
	}
	
	private void setToElement(Item item, int key){
		// Alpha is set to 0 before the new picture is assigned, so the swap shows as a fade-in.
		element.setColor(1, 1, 1, 0);
		element.addAction(Actions.fadeIn(fadeTime));
		// The picture is chosen by the item's element number appended to the asset path.
		element.setDrawable(Assets.getDrawable("png/village/mapshop/map" + item.getElement()));
		
		// The resting height is stored before the stars move to y 2050, just above the 2048-high
		// screen, and are then dropped back to it.
		float myY = stars.getY();
		
		// drop the stars in from above the screen
		stars.setColor(1, 1, 1, 1);
		stars.setPosition(stars.getX(), 2050);
		((Image) stars.getChildren().get(1)).setDrawable(Assets.getDrawable("png/village/mapshop/star" + key));
		
		// The move takes one second, and bounceOut makes the stars bounce as they land.
		stars.addAction(Actions.moveTo(stars.getX(), myY, 1, Interpolation.bounceOut));
	}

}
