package com.jaltetra.uiwidgets;

import static com.jaltetra.RunningGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.User;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.factories.Factory;

import java.util.LinkedList;
import java.util.function.Function;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J14-J18: the village and its market, workbench, kitchen and power station. Prices, recipes and
 * ruby costs are those of the stand-in's settings.json.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VillageTest {

	/**
	 * One game serves all the tests, which run in name order and build on each other's state.
	 */
	@BeforeClass
	public static void startGame() throws Exception {
		play("Villager");
		hints();
	}

	/** Reads the player's state on the render thread. */
	private static <T> T user(final Function<User, T> read) throws Exception {
		return onRender(() -> read.apply(Factory.user.getUser()));
	}

	/** Touches the hints of the first visits away (the tutorial takes the touch first). */
	private static void hints() throws Exception {
		final Tutorial tutorial = get(GameCenter.class, "tutorial");
		// At most 10 touches, 0.3 s apart.
		for (int i = 0; i < 10 && onRender(() -> tutorial.isTutorial()); i++) {
			onRender(() -> tutorial.getInputAdapter().touchDown(0, 0, 0, 0));
			sleep(0.3f);
		}
	}

	/** A finger drawn over the screen through the game's input processor. */
	private static void drag(int x0, int y0, int x1, int y1) throws Exception {
		onRender(() -> Gdx.input.getInputProcessor().touchDown(x0, y0, 0, 0));
		for (int i = 1; i <= 8; i++) {
			// Eight steps that end exactly on the target. From 450 to 100: 407, 363, … 100, since
			// integer division drops the fraction.
			final int x = x0 + (x1 - x0) * i / 8, y = y0 + (y1 - y0) * i / 8;
			// Spaced in time so the scroll pane sees a moving finger.
			sleep(0.03f);
			onRender(() -> Gdx.input.getInputProcessor().touchDragged(x, y, 0));
		}
		onRender(() -> Gdx.input.getInputProcessor().touchUp(x1, y1, 0, 0));
	}

	private static void open(int shop, int item) throws Exception {
		onRender(() -> GameCenter.delegateGoToVillageElement(shop, item, true));
		// The fixed wait lets the village settle before the next tap.
		sleep(2);
	}

	@Test
	public void a_villageOpensFromTheBackpackSwipesToTheNextShopAndLeaves() throws Exception {
		final Village village = GameCenter.village;
		ScreenMenu menu = get(GameCenter.class, "screenMenu");
		LinkedList<ItemButton> buttons = get(menu, "buttons");
		tap(get(menu, "backpack"));
		tap(buttons.getFirst());
		assertTrue(onRender(() -> village.isVillage() && GameCenter.screenKey == GameCenter.GAME_SCREEN));
		assertEquals(0, (int) onRender(() -> village.getCurrentVillageKey()));
		sleep(2);
		hints();
		drag(450, 300, 100, 300); // to the left: the workbench
		waitUntil(() -> village.getCurrentVillageKey() == 1, 5);
		sleep(1);
		hints();
		phone("back");
		waitUntil(() -> !village.isVillage() && GameCenter.screenKey == 0 && !village.isVisible(), 5);

		tap(get(menu, "backpack"));
		tap(buttons.getFirst());
		sleep(2);
		hints();
		drag(288, 800, 288, 100); // up: leaves
		waitUntil(() -> !village.isVillage() && GameCenter.screenKey == 0, 5);
		// The scroll pane must not be left in debug drawing.
		assertFalse(((Actor) get(village, "snapScrollPane")).getDebug());

		// Sent from the market to the workbench, the shield's arrow leads back to the market.
		open(0, -1);
		open(1, -2);
		Actor back = get(get(village, "shield"), "leftButton");
		assertTrue(onRender(() -> back.isVisible() && back.getStage() != null));
		tap(back);
		waitUntil(() -> village.getCurrentVillageKey() == 0, 5);
		hints();
		phone("back");
		waitUntil(() -> !village.isVillage(), 5);
	}

	@Test
	public void b_marketBuysAndSellsAtTheStockPrices() throws Exception {
		Market market = GameCenter.village.getMarket();
		Actor plus = get(market, "plusButton"), minus = get(market, "minusButton"), ok = get(market, "buyButton");
		// Read before the market opens, as the baseline for both trades.
		int money = user(u -> u.getMoney());
		// the market opened on wood (as from a recipe): last rate 8, buy tax 10 % -> 9 coins,
		// sell tax 0 -> 8 coins
		open(0, 2);
		tap(plus);
		tap(plus);
		tap(ok);
		assertEquals(2, (int) user(u -> u.getGoods().get(2).getVal()));
		assertEquals(money - 2 * 9, (int) user(u -> u.getMoney()));
		// only the two owned can be sold
		tap(minus);
		tap(minus);
		tap(minus);
		tap(ok);
		assertEquals(0, (int) user(u -> u.getGoods().get(2).getVal()));
		assertEquals(money - 2 * 9 + 2 * 8, (int) user(u -> u.getMoney()));
		// The market counts the units bought and sold of each good.
		assertEquals(2, (int) user(u -> u.getMarketInfos().get(2).getBought()));
		assertEquals(2, (int) user(u -> u.getMarketInfos().get(2).getSold()));
	}

	@Test
	public void c_choosingAGoodWithASellTaxProposesNoTrade() throws Exception {
		Market market = GameCenter.village.getMarket();
		// the pending trade starts at 0 whatever the good's sell tax (Market.setStock)
		onRender(() -> GameCenter.server.getStockContainer().getStocks().get(5).setSellTax(20));
		int money = user(u -> u.getMoney()), fish = user(u -> u.getGoods().get(5).getVal());
		open(0, 5);
		tap(get(market, "buyButton"));
		assertEquals(fish, (int) user(u -> u.getGoods().get(5).getVal()));
		assertEquals(money, (int) user(u -> u.getMoney()));
	}

	@Test
	public void d_workbenchBuildsFromTheRecipeOrWithRubies() throws Exception {
		Workbench workbench = GameCenter.village.getWorkbench();
		// the axe's recipe: 3 wood and 1 iron; the winch costs 5 rubies when broken, 3 at half
		onRender(() -> {
			User user = Factory.user.getUser();
			user.getTools().get(0).setVal(0f);
			user.getGoods().get(2).setVal(3);
			user.getGoods().get(3).setVal(1);
			user.setShapeWinch(0.5f);
			user.setRuby(2);
		});
		open(1, 0);
		tap(get(workbench, "buildButton"));
		assertEquals(1, user(u -> u.getTools().get(0).getVal()), 0);
		assertEquals(0, (int) user(u -> u.getGoods().get(2).getVal()));
		assertEquals(0, (int) user(u -> u.getGoods().get(3).getVal()));

		// two rubies are too few: the ruby button sends the player to the ruby shop
		open(1, -1);
		tap(workbench.getRubyButton());
		assertEquals(5, (int) onRender(() -> GameCenter.village.getCurrentVillageKey()));
		assertEquals(0.5f, user(u -> u.getShapeWinch()), 0);
		assertEquals(2, (int) user(u -> u.getRuby()));

		// With 4 rubies, the half-broken winch costs 3 and leaves 1.
		onRender(() -> Factory.user.getUser().setRuby(4));
		open(1, -1);
		tap(workbench.getRubyButton());
		assertEquals(1, user(u -> u.getShapeWinch()), 0);
		assertEquals(1, (int) user(u -> u.getRuby()));
	}

	@Test
	public void e_kitchenCooksTheSoupFromTheRecipeOrWithRubies() throws Exception {
		Kitchen kitchen = GameCenter.village.getKitchen();
		// the soup: 3 mushrooms and 2 fish when starving, +0.5 satiety, 5 rubies when starving
		onRender(() -> {
			User user = Factory.user.getUser();
			user.setSatiety(0f);
			user.getGoods().get(1).setVal(3);
			user.getGoods().get(5).setVal(2);
			user.setRuby(4);
		});
		open(2, -2);
		tap(get(kitchen, "cookButton"));
		// Cooking from the recipe when starving adds 0.5 satiety and uses up the exact stock.
		assertEquals(0.5f, user(u -> u.getSatiety()), 1e-6f);
		assertEquals(0, (int) user(u -> u.getGoods().get(1).getVal()));
		assertEquals(0, (int) user(u -> u.getGoods().get(5).getVal()));
		// The rest of the satiety costs 3 rubies: 4 − 3 = 1.
		tap(kitchen.getRubyButton());
		assertEquals(1, user(u -> u.getSatiety()), 1e-6f);
		assertEquals(1, (int) user(u -> u.getRuby()));
	}

	@Test
	public void f_powerStationRechargesFromTheBatteryOrWithRubies() throws Exception {
		PowerStation station = GameCenter.village.getPowerStation();
		// the hand detector needs 0.3 of the battery when empty; the winch 5 rubies, 3 at half
		onRender(() -> {
			User user = Factory.user.getUser();
			user.setPower(1f);
			user.getDetectors().get(1).setVal(0f);
			user.setPowerWinch(0.5f);
			user.setRuby(4);
		});
		open(3, 1);
		tap(get(station, "okay"));
		assertEquals(1, user(u -> u.getDetectors().get(1).getVal()), 0);
		// The empty detector takes 0.3 of a full battery: 1 − 0.3 = 0.7.
		assertEquals(0.7f, user(u -> u.getPower()), 1e-6f);

		// a battery short of the demand is spent whole for part of the charge
		onRender(() -> {
			// 0.15 covers half of the 0.3 demand, so the detector reaches 0.5.
			Factory.user.getUser().setPower(0.15f);
			Factory.user.getUser().getDetectors().get(1).setVal(0f);
		});
		open(3, 1);
		tap(get(station, "okay"));
		assertEquals(0.5f, user(u -> u.getDetectors().get(1).getVal()), 1e-6f);
		assertEquals(0, user(u -> u.getPower()), 0);

		// The power winch is at half: 3 of the 4 rubies.
		open(3, -1);
		tap(station.getRubyButton());
		assertEquals(1, user(u -> u.getPowerWinch()), 0);
		assertEquals(1, (int) user(u -> u.getRuby()));
	}
}
