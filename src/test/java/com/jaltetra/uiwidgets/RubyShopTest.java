package com.jaltetra.uiwidgets;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.ShopInfo;
import com.jaltetra.buttons.AdButton;
import com.jaltetra.factories.Factory;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J19 and J20: the ruby shop's in-app purchases (the app-store stand-in answers unpaid unless the
 * test approves) and the ad for rubies (the phone stand-in has an ad ready and rewards it).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RubyShopTest {
	private static RubyShop shop;

	@BeforeClass
	public static void startGame() throws Exception {
		play("Rubyist");
		shop = GameCenter.village.getRubinShop();
		onRender(() -> GameCenter.delegateGoToVillageElement(5, -2, true));
	}

	private static int rubies() throws Exception {
		return onRender(() -> Factory.user.getUser().getRuby());
	}

	private static String text(Actor label) throws Exception {
		return onRender(() -> ((Label) label).getText().toString());
	}

	@Test
	public void a_offersAreShownAndOnlyAPaidPurchaseAddsRubies() throws Exception {
		// per offer: its button, a ruby, the number of rubies and the store's price
		final List<Actor> actors = get(shop, "actors");
		// Four actors for each of four groups; offers 0 to 2 start at index 4, e.g. offer 1's
		// count is at 4 + 4 + 2 = 10 and its price at 11.
		waitUntil(() -> actors.size() == 4 * 4, 10);
		List<ShopInfo> offers = onRender(() -> GameCenter.server.getRubyShop());
		for (int i = 0; i < 3; i++) {
			assertEquals(offers.get(i).getNum() + "x", text(actors.get(4 + 4 * i + 2)));
			assertEquals(store().getInformation(offers.get(i).getIdentifier()).getLocalPricing(),
					text(actors.get(4 + 4 * i + 3)));
		}
		int rubies = rubies();

		// An unpaid purchase adds nothing and leaves its button visible.
		tap(actors.get(4));
		waitUntil(() -> !(Boolean) get(shop, "isBuying"), 10);
		assertEquals(rubies, rubies());
		assertTrue(onRender(() -> actors.get(4).isVisible()));

		// The approval covers one purchase: the tap on index 8, offer 1's button.
		store().approveNextPurchase();
		tap(actors.get(8));
		waitUntil(() -> !(Boolean) get(shop, "isBuying"), 10);
		assertEquals(rubies + offers.get(1).getNum(), rubies());
	}

	@Test
	public void b_watchingAnAdAddsRubies() throws Exception {
		final AdButton ad = get(shop, "adButton");
		// the ad the phone reported ready (reloadAd -> updateAdButton) enables the button
		waitUntil(() -> !(Boolean) get(ad, "isDisabled"), 10);
		int rubies = rubies();
		tap(ad);
		// The ad's reward is the fourth shop entry's number.
		int reward = onRender(() -> GameCenter.server.getRubyShop().get(3).getNum());
		waitUntil(() -> rubies() == rubies + reward, 10);
		// After the reward the button is disabled until another ad is ready.
		assertTrue(onRender(() -> (Boolean) get(ad, "isDisabled")));
	}
}
