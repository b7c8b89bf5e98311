/*
 * Builds the village ruby shop. It has a row that grants rubies for watching an ad, and three paid
 * rows that are added only once the in-app purchase manager reports it is installed. The
 * constructor registers server shop entries 0 to 2 as consumable offers and installs an observer.
 * Clicking a paid row stores its index in shopKey, hides the rows through enableBuying and starts
 * the purchase; the observer callbacks later credit rubies through buyRubies and bring the rows
 * back through disableBuying. The ad reward arrives through rewardUser, and both credit paths end
 * in rewardAnimation, which reuses one ruby image and one label.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ShopInfo;
import com.jaltetra.buttons.AdButton;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class RubyShop extends VillageElement {

	private AdButton adButton;

	/**
	 * True while a store purchase is pending; both button kinds ignore clicks while it is set, so
	 * only one purchase runs at a time.
	 */
	private boolean isBuying = false;
	/**
	 * Index into the server shop list of the paid row clicked last; -1 means none was clicked yet,
	 * and handlePurchase then logs an error instead of crediting.
	 */
	private int shopKey = -1;

	/**
	 * Guards handleInstall so the three paid rows are added once even if installation is reported
	 * again.
	 */
	private boolean initButtons = true;

	/**
	 * Every actor of every row, so that enableBuying and disableBuying can hide and show all shop
	 * content together.
	 */
	private LinkedList<Actor> actors = new LinkedList<Actor>();

	private Image rubyReward;
	/**
	 * Start positions the reward actors are reset to, so each reward starts from the same place
	 * even if the previous animation was cut short.
	 */
	private Vector2 initPosRuby;

	private Label labelReward;
	private Vector2 initPosLabel;

	public RubyShop() {
		super(VillageKey.RUBY_SHOP);

		addRuby();

		addBgBottom(Assets.getDrawable("png/village/rubyshop/bgTop"));

		initLoading();

		// The ad row uses server shop entry 3 and is built at once, since it needs no store
		// pricing.
		addRubyShopButton(830, 3, true);

		// Without a purchase manager no offers are registered and the paid rows are never added,
		// so only the ad row is shown.
		if (PurchaseSystem.hasManager()) {
			PurchaseManagerConfig config = new PurchaseManagerConfig();
			
			// Entries 0 to 2 are the paid packs; their identifiers must match the ones used for
			// price lookup and purchase in addRubyShopButton.
			config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(GameCenter.server.getRubyShop().get(0).getIdentifier()));

			config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(GameCenter.server.getRubyShop().get(1).getIdentifier()));

			config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(GameCenter.server.getRubyShop().get(2).getIdentifier()));

			// Exactly one store parameter is added, chosen by the platform id.
			if (Factory.platformId == 1) {
				config.addStoreParam("GooglePlay", GameCenter.server.getAndroidStoreParameter());
			} else {
				config.addStoreParam("AppleiOS", "iOS");
			}

			PurchaseSystem.install(new PurchaseObserver() {
				@Override
				public void handleInstall() {
					Debugger.log("initButtons = " + initButtons);
					// The paid rows read store pricing for their labels, so they are built here
					// rather than in the constructor: entries 0, 1 and 2 go at y 630, 430 and 230,
					// below the ad row at 830.
					if (initButtons) {
						initButtons = false;
						addRubyShopButton(630, 0, false);
						addRubyShopButton(430, 1, false);
						addRubyShopButton(230, 2, false);

						// Moving the reward overlays to the front keeps them drawn above the rows
						// added after them.
						rubyReward.toFront();
						labelReward.toFront();
					}
				}

				@Override
				public void handleInstallError(Throwable e) {
					Debugger.errorSave("IAP handleInstallError: " + e.getMessage());
				}

				@Override
				public void handlePurchase(Transaction transaction) {
					Debugger.logSave("IAP handlePurchase: " + transaction.toString());
					// The credited amount comes from the shop entry stored at click time, not from
					// the transaction.
					if (shopKey == -1) {
						Debugger.errorSave("IAP handlePurchase: shopKey == -1");
					} else {
						buyRubies(GameCenter.server.getRubyShop().get(shopKey).getNum());
					}
					// Every purchase outcome (success, cancel or error) ends in disableBuying, so
					// the rows return and new clicks are accepted.
					disableBuying();
				}

				@Override
				public void handlePurchaseCanceled() {
					Debugger.logSave("IAP handlePurchaseCanceled: ");
					disableBuying();
				}

				@Override
				public void handlePurchaseError(Throwable e) {
					Debugger.errorSave("IAP handlePurchaseError: " + e.getMessage());
					disableBuying();
				}

				@Override
				public void handleRestore(Transaction[] transactions) {
				}

				@Override
				public void handleRestoreError(Throwable e) {
				}
			}, config);
		}

		// Both reward actors start hidden and are shown only by rewardAnimation.
		rubyReward = new Image(Assets.getDrawable("png/village/rubyshop/rewardRuby"));

		initPosRuby = new Vector2(700, 2150);
		rubyReward.setPosition(initPosRuby.x, initPosRuby.y, Align.center);

		// Centering the origin makes the rotation in rewardAnimation spin the ruby around its
		// middle.
		rubyReward.setOrigin(rubyReward.getWidth() / 2, rubyReward.getHeight() / 2);
		rubyReward.setVisible(false);

		addActor(rubyReward);

		labelReward = new Label("", Assets.getBigLabelStyle());
		labelReward.setColor(new Color(.2f, 1, .2f, 1));
		labelReward.setSize(500, 200);
		labelReward.setAlignment(Align.center);

		initPosLabel = new Vector2(700, 1250);
		labelReward.setPosition(initPosLabel.x, initPosLabel.y, Align.center);

		labelReward.setVisible(false);

		addActor(labelReward);
	}

	/**
	 * Plays the reward after a fixed delay of 2 s, with t = 2 s of motion. The ruby appears at 2
	 * s, turns by -200 degrees, bounces down 1000 units in 1.1 s, then falls 1300 more in 0.9 s
	 * and hides, so from y 2150 it ends near -150. The sounds fire at 2.4 s. The label shows at
	 * 2.26 s, rises 300 units over 1.6 s and fades out during its last 0.2 s.
	 */
	private void rewardAnimation(final int num) {
		Debugger.log("reward animation");

		final float delay = 2f;
		final float t = 2f;

		// Clearing the actions and resetting text, alpha and position restarts the label cleanly
		// even if a previous reward is still playing.
		labelReward.clearActions();
		labelReward.setText("+" + num);
		labelReward.getColor().a = 0;
		labelReward.setPosition(initPosLabel.x, initPosLabel.y, Align.center);
		labelReward.setVisible(false);
		labelReward.addAction(Actions.sequence(Actions.delay(delay),

		Actions.delay(.13f * t),

		Actions.visible(true),

		Actions.parallel(Actions.fadeIn(.1f),

				Actions.moveBy(0, 300, t * .8f), Actions.sequence(Actions.delay(t * .8f - .2f, Actions.fadeOut(.2f))) ),

		Actions.visible(false)

		));

		addAction(Actions.sequence(

				Actions.delay(delay),

				Actions.delay(t * .2f),

				Actions.run(new Runnable() {
					@Override
					public void run() {
						GameCenter
								.delegatePlaySound("village/rubyshop/ok");

						GameCenter.delegatePlaySound("buttons/info");
					}
				})
				
			)
		
		);

		// The ruby's rotation is reset too, because rotateBy is relative and would otherwise add
		// to a leftover angle.
		rubyReward.clearActions();
		rubyReward.setVisible(false);
		rubyReward.setPosition(initPosRuby.x, initPosRuby.y, Align.center);
		rubyReward.setRotation(0);

		rubyReward.addAction(Actions.sequence(

		Actions.delay(delay),

		Actions.visible(true),

		Actions.parallel(

				Actions.rotateBy(-200, t),

				Actions.sequence(
						Actions.moveBy(0, -1000, .55f * t, Interpolation.bounceOut),
						Actions.moveBy(0, -1300, .45f * t, Interpolation.pow2In),
						Actions.visible(false)
						)
		
			)
		
		)
		
		);
	}

	/**
	 * Ends the pending state: hides loading, gives input focus back to the UI and shows every shop
	 * row again.
	 */
	private void disableBuying() {
		disableLoading(0.0f);
		isBuying = false;
		GameCenter.delegateFocusUI();

		for (Actor a : actors) {
			a.clearActions();
			a.setVisible(true);
		}		
	}

	/**
	 * Enters the pending state: shows loading, removes input focus and hides every row;
	 * clearActions stops any running action that could change visibility later.
	 */
	private void enableBuying() {
		enableLoading(0.0f);
		isBuying = true;
		GameCenter.delegateFocusNone();

		for (Actor a : actors) {
			a.clearActions();
			a.setVisible(false);
		}
	}

	/**
	 * Builds the row for shop entry key at height y: a ruby icon, a count label such as 50x for a
	 * count of 50, a button, and a price label laid over the button. With isAdd the button plays
	 * an ad and the label shows settings text 29. Otherwise the button buys the entry and the
	 * label shows the store's localized price, which needs the purchase manager already installed.
	 */
	private void addRubyShopButton(float y, final int key, boolean isAdd) {
		Image ruby = new Image(Assets.getDrawable("png/village/rubyshop/ruby"));

		Label rubies = new Label(GameCenter.server.getRubyShop().get(key).getNum() + "x", Assets.getSmallLabelStyle());
		rubies.setAlignment(Align.bottom, Align.right);

		AnimatedButton button = null;
		Label price = null;
		if (!isAdd) {
			button = new AnimatedButton(Assets.getButtonStyle("png/village/rubyshop/button")) {
				@Override
				public void clickedButton() {
					super.clickedButton();

					// shopKey must be set before purchase is called, so that handlePurchase
					// credits the right entry.
					if (!isBuying) {
						Debugger.log("IAP buy 0 key = " + key);
						shopKey = key;
						enableBuying();
						if ( PurchaseSystem.hasManager() ) {
							Debugger.log("IAP buy 1");
							Debugger.log("" + PurchaseSystem.getInformation( GameCenter.server.getRubyShop().get(key).getIdentifier() ).toString());
							PurchaseSystem.purchase( GameCenter.server.getRubyShop().get(key).getIdentifier() );
						} else {
							Debugger.error("IAP has no Manager");
						}
					}
				}
			};
			
			Debugger.log("shop = " + PurchaseSystem.getInformation( GameCenter.server.getRubyShop().get(key).getIdentifier() ).toString() );
			price = new Label( PurchaseSystem.getInformation( GameCenter.server.getRubyShop().get(key).getIdentifier() ).getLocalPricing() , Assets.getSmallLabelStyle());
		} else {
			button = new AdButton(Assets.getButtonStyle("png/village/rubyshop/button")) {
				@Override
				public void clickedButton() {
					super.clickedButton();

					if (!isBuying) {
						Debugger.log("play add");
						Jaltetra.jaltetraListener.playAd();
						// The ad button disables itself after starting an ad; updateAdButton is
						// the way its state is changed from outside.
						disable();
					}
				}
			};
			adButton = (AdButton) button;

			price = new Label(GameCenter.server.getText().getSettings().get(29), Assets.getSmallLabelStyle());
		}
		
		// The price label covers the whole button but is not touchable, so taps pass through to
		// the button underneath.
		price.setSize(button.getWidth(), button.getHeight());
		price.setAlignment(Align.center, Align.center);
		price.setTouchable(Touchable.disabled);

		ruby.setPosition(150, y, Align.left);
		rubies.setSize(190, 110);
		rubies.setPosition(ruby.getX() + 240, ruby.getY() + 50, Align.bottomRight);

		// The button sits 100 units right of the ruby icon, centered on it vertically; the price
		// label is placed afterwards so it copies the button's final position.
		button.setPosition(ruby.getX() + ruby.getWidth() + 100, ruby.getY() + ruby.getHeight() / 2, Align.left);
		price.setPosition(button.getX(), button.getY());

		addActor(button);
		addActor(ruby);
		addActor(rubies);
		addActor(price);

		actors.add(button);
		actors.add(ruby);
		actors.add(rubies);
		actors.add(price);
	}

	// buy rubies

	private void buyRubies(int num) {
		// Credits a completed purchase: closes loading, adds num rubies, refreshes the ruby
		// display and plays the reward animation.
		disableLoading( 0.0f );
		
		Factory.user.addRuby(num);
		GameCenter.delegateUpdateRuby();

		rewardAnimation(num);
	}

	/**
	 * Credits the ad reward from shop entry 3 with the same refresh and animation as a purchase,
	 * but leaves the pending purchase state untouched.
	 */
	public void rewardUser() {
		Debugger.log("reward user");
		int num = GameCenter.server.getRubyShop().get(3).getNum();
		Factory.user.addRuby(num);
		GameCenter.delegateUpdateRuby();

		rewardAnimation(num);
	}

	/**
	 * adButton is assigned when the constructor builds the ad row, which is the only row with
	 * isAdd set.
	 */
	public void updateAdButton(boolean isLoaded) {
		adButton.updateAdButton(isLoaded);
	}

}
