/*
 * Village market for trading one resource at a time against coins. Choosing a resource in the
 * scroll pane runs refresh, which loads that item's stock rates and derives buy and sell prices
 * from the newest rate plus tax. The plus and minus buttons change numRes, the pending amount
 * (positive buys, negative sells); the arrows show the direction and the labels preview the
 * outcome. The ok button commits the trade through Factory.user and clears the pending amount.
 * After every change, resetButton enables or disables plus and minus from the money and goods that
 * are left.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Stock;
import com.jaltetra.backend.jaltetraApi.model.StockContainer;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.buttons.ResourceButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.Formatter;

import java.util.LinkedList;
import java.util.List;

public class Market extends PlusMinusElement {

	private StockContainer stocks;
	private StockGroup stockImage;
	private Label stockName;
	private Label priceLabel;
	private int buyPrice, sellPrice;
	private Image minusArrow, plusArrow;
	/**
	 * True while the plus arrow shows and the buy price applies; false selects the sell price.
	 */
	private boolean isMinus;
	private ResourceButton currentResource, balanceResource;
	/**
	 * Pending amount: 3 means buy three, -2 means sell two, and 0 means no trade.
	 */
	private int numRes;
	private int price;
	/**
	 * Horizontal offsets for the price, money and resource labels, which align and refreshPrice
	 * also use to place the icons beside them.
	 */
	private float dx0 = 40, dx1 = 40, dx2 = 55;
	private Image coin0, coin1;
	private Label resources, moneyBag;
	private AnimatedButton buyButton;
	
	public Market(){
		super(VillageKey.MARKET);

		plusArrow = new Image(Assets.getDrawable("png/village/market/arrowPlus"));
		plusArrow.setPosition(1024 / 2 + 1, 525, Align.center);
		addActor(plusArrow);
		
		minusArrow = new Image(Assets.getDrawable("png/village/market/arrowMinus"));
		minusArrow.setPosition(1024 / 2 + 1, 525, Align.center);
		addActor(minusArrow);
		
		
		addBgBottom(Assets.getDrawable("png/village/market/bgTop"));

		
		Image stamp = new Image(Assets.getDrawable("png/village/market/stamp"));
		
		
		
		stamp.setPosition(plusArrow.getX() + plusArrow.getWidth() / 2, plusArrow.getY() + plusArrow.getHeight() / 2, Align.center);
		addActor(stamp);
		
		
		// Only the plus arrow is visible at first, which matches isMinus being true.
		minusArrow.getColor().a = 0;
		isMinus = true;
		numRes = 0;
		price = 0;
		

		Label.LabelStyle style = new Label.LabelStyle();
		style.font = Assets.getFont("big.ttf");
		
		stockName = new Label("", style);
		stockName.setPosition(200, 1580);
		stockName.setSize(600, 140);
		stockName.setAlignment(Align.center, Align.center);
		addActor(stockName);
		
		stockImage = new StockGroup();
		stockImage.setPosition(145 + stockImage.getPad(), 1225 + 20 + stockImage.getPad());
		addActor(stockImage);
		
		priceLabel = new Label("", Assets.getSmallLabelStyle());
		priceLabel.setSize(1024, 100);
		priceLabel.setPosition(1024 / 2 - dx0, 1177 - 10, Align.center);
		priceLabel.setAlignment(Align.center, Align.center);
		addActor(priceLabel);
		
		selectedItem = 0;
		
		// The first button added becomes the current resource; the scroll order follows the adding
		// order, not the key order.
		currentResource = getResButton(0);
		addItem(currentResource);
		addItem(getResButton(1));
		addItem(getResButton(4));
		addItem(getResButton(5));
		addItem(getResButton(7));
		addItem(getResButton(3));

		addItem(getResButton(8));
		addItem(getResButton(2));
		addItem(getResButton(9));
		addItem(getResButton(10));
		addToolScrollPane("buttons/scroll");
		

		int size = 100;
		
		// A separate small icon of the current resource that sits beside the pending-count label,
		// without its own count label.
		balanceResource = new ResourceButton(0, false, false);
		balanceResource.setSize(size, size);
		balanceResource.disableResLabel();
		addActor(balanceResource);
		
		
		

		coin1 = new Image(Assets.getDrawable("png/village/coin"));
		addActor(coin1);
		
		coin0 = new Image(Assets.getDrawable("png/village/coin"));
		addActor(coin0);
		
		resources = new Label(numRes + "", Assets.getSmallLabelStyle());
		resources.setSize(400, 100);
		resources.setAlignment(Align.bottom, Align.center);
		resources.setPosition(1024 / 2 - dx2, 345, Align.center);
		addActor(resources);
		
		moneyBag = new Label("", Assets.getSmallLabelStyle());
		moneyBag.setSize(400, 100);
		moneyBag.setAlignment(Align.bottom, Align.center);
		moneyBag.setPosition(1024 / 2 - dx1, 725, Align.center);
		addActor(moneyBag);
		
		align();
		
		// A click takes one step and then calls resetPlus; a long press goes through longPressPlus
		// instead.
		plusButton = new AnimatedButton(Assets.getButtonStyle("png/village/market/plus")) {
			
			@Override
			public void clickedButton() {
				updatePlus();
				resetPlus();
			}
		};
		plusButton.setSoundKey("village/market/plus");
		
		plusButton.setPosition(212, 120, Align.bottom);
		addActor(plusButton);
		
		minusButton = new AnimatedButton(Assets.getButtonStyle("png/village/market/minus")) {
			
			@Override
			public void clickedButton() {
				updateMinus();
				resetMinus();

			}
		};
		
		minusButton.setSoundKey("village/market/minus");
		
		minusButton.setPosition(812, 120, Align.bottom);
		addActor(minusButton);
		
		buyButton = new AnimatedButton(Assets.getButtonStyle("png/village/market/ok")) ;
		
		ClickListener buyListener = new ClickListener(){
			

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				// positive numRes buys goods, negative numRes sells them
				if(numRes != 0 && !GameCenter.isBuyingMap){
					
					int oldMoney = Factory.user.getMoney();
					
					// Example: money 200, numRes 3 and price 50 give 50; selling with numRes -2 at
					// price 36 gives 272.
					int money = oldMoney - numRes * price;
					Factory.user.addGood(selectedItem, numRes, money);
					Factory.user.addMarketInfo(selectedItem, numRes);
					
					// Clearing the amount before the labels update makes the preview show the new
					// balance with no pending trade.
					numRes = 0;
					setPriceLabel();
					
					currentResource.refreshLabel();
					GameCenter.delegateTransferGood(selectedItem);
					
					GameCenter.delegatePlaySound("village/market/ok");
				}
			}
		};
		
		buyButton.addListener(buyListener);
		
		buyButton.setSoundKey("buttons/button");
		buyButton.setPosition(1024 / 2, 120, Align.bottom);
		addActor(buyButton);
		
		addMoneyLabel();
		updateMarket();
		
		
	}
	
	public void updateMarket(){
		
		// Fetches the server's current stock data, then reselects the same resource so prices are
		// recalculated.
		stocks = GameCenter.server.getStockContainer();
		
		chooseResource(currentResource);
	}
	
	private void refreshPrice(){
		if(isMinus){
			price = buyPrice; 
		}else{
			price = sellPrice;
		}

		priceLabel.setText(price + "");
		// Integer division makes the offset step every two characters: for "125", 3 / 2 * 40 + 40
		// places the coin 80 units right.
		coin0.setPosition(1024 / 2 - dx0 + (priceLabel.getText().length() / 2) * 40 + 40, priceLabel.getY() + 20, Align.bottomLeft);
	}
	
	private void setStock(){
		
		// With no stock data yet, prices and the pending amount stay as they were.
		if(stocks != null){
			
			Debugger.log("set stocks item = " + selectedItem + "size = " + stocks.getStocks().size());
			
			// Stocks are indexed by selectedItem, the base class's selection.
			Stock stock = stocks.getStocks().get(selectedItem);
			
			stockImage.initStock(new LinkedList<Integer>(stock.getRate()));
			
			// The newest rate is the last list entry; with rate 40, buyTax 25 and sellTax 10,
			// buyPrice is 50 and sellPrice is 44.
			float price = stock.getRate().get(stock.getRate().size() - 1);
			buyPrice = Math.round(price * ((float) stock.getBuyTax() / 100 + 1));
			sellPrice = Math.round(price * ((float) stock.getSellTax() / 100 + 1));
			// Switching resource drops any pending amount so it can't carry over to another good.
			numRes = 0;
			setPriceLabel();
			refreshPrice();
			resetButton();
		}
	}
	
	private void switchArrow(){
		float t = 0.3f;
		Interpolation i = Interpolation.fade;
		
		// Each call flips both arrows with a 0.3-second fade and toggles isMinus.
		if(isMinus){
			minusArrow.addAction(Actions.fadeIn(t, i));
			plusArrow.addAction(Actions.fadeOut(t, i));
			isMinus = false;
		}else{
			minusArrow.addAction(Actions.fadeOut(t, i));
			plusArrow.addAction(Actions.fadeIn(t, i));
			isMinus = true;
		}
	}
	
	
	private Texture getStockTexture(List<Integer> li){
		Texture texture = new Texture(new StockPixmap(new LinkedList<Integer>(li)), Pixmap.Format.RGBA8888, true);
		texture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Nearest);
		return texture;
	}
	
	@Override
	public void longPressMinus() {
		super.longPressMinus();
		updateMinus();
	}
	
	@Override
	public void longPressPlus() {
		super.longPressPlus();
		updatePlus();
	}
	

	
	
	public void resetButton(){
		
		if(!isGoodLeft()){
			minusButton.disable();
		}else{
			minusButton.enable();
		}

		if(!isAffordable()){
			plusButton.disable();
		}else{
			plusButton.enable();
		}
	}
	
	public void updatePlus(){
		if(isAffordable()){
			numRes++;
			// Going from 0 to 1 in sell mode flips to buy mode.
			if(!isMinus && numRes > 0){
				switchArrow();
			}
			refreshPrice();
			setPriceLabel();
		}
		
		resetButton();
	}
	
	private boolean isAffordable(){
		// Checks the next step: money 100, buyPrice 30 and numRes 2 give 100 - 90 = 10, so a third
		// unit is allowed.
		return Factory.user.getMoney() - (numRes + 1) * buyPrice >= 0;
	}
	
	private boolean isGoodLeft(){
		// Allows numRes down to minus the owned amount: owning 2 lets numRes reach -2, because at
		// -2 the check needs 3.
		return Factory.user.getGood(currentResource.getItemKey()).getVal() >= -(numRes - 1);
	}
	
	public void updateMinus(){
		if(isGoodLeft()){
			numRes--;
			// Dropping to 0 or below in buy mode flips to sell mode.
			if(isMinus && numRes <= 0){
				switchArrow();
			}
			refreshPrice();
			setPriceLabel();
		}
		
		resetButton();
	}
	
	private void setPriceLabel(){

		setText(resources, numRes);
		// The coin preview is the opposite of the amount, so buying shows red minus coins and
		// selling shows green plus coins.
		setText(moneyBag, -numRes * price);
		// The money display shows the balance after the pending trade, not the stored balance.
		setMoney(Formatter.getSuf(Factory.user.getMoney() - numRes * price) + "");
		
		getResource(currentResource.getItemKey()).setLabelDownDiff(numRes);
		

		align();
	}
	
	private void align(){
		// Float division here, unlike refreshPrice: "+12" gives 1.5 * 40 + 25 = 85 units of
		// offset.
		coin1.setPosition(1024 / 2 - dx1 + (moneyBag.getText().length() / 2f) * 40 + 25, moneyBag.getY() + moneyBag.getHeight() / 2 - 15, Align.left);
		balanceResource.setPosition(1024 / 2 - dx2 + (resources.getText().length() / 2f) * 40 + 20, resources.getY() + resources.getHeight() / 2 - 7, Align.left);
	}
	
	private void setText(Label label, int num){
		String sign = "";
		
		// Negative values are red, positive ones green with an explicit "+", and zero is white.
		if(num < 0){
			label.setColor(new Color(1, 0.2f, 0.2f, 1));
		}else if(num > 0){
			label.setColor(new Color(0.2f, 1f, 0.2f, 1));
			sign = "+";
		}else{
			label.setColor(new Color(1, 1, 1, 1));
		}
		
		label.setText(sign + num);
	}
	
	private ResourceButton getResource(int key){
		return (ResourceButton) getItem(key);
	}
	
	private ResourceButton getResButton(int key){
		return new ResourceButton(key, false, false);
	}
	
	@Override
	public void snappedOrClickedItem(int key) {
		chooseResource(getResource(key));
	}

	
	public void chooseResource(final ResourceButton button){
	
		currentResource = button;
		refresh();
		
	}
	
	public void refresh(){
 
		updateResources();
		
		resetPlus();
		resetMinus();

		// Forcing true and then switching always leaves isMinus false with the minus arrow faded
		// in, so a new resource starts at the sell price.
		isMinus = true;
		switchArrow();

		balanceResource.resetButton(currentResource.getItemKey());
		
		// The balance icon starts tilted at 20 degrees and swings to -20 and back to 0 as a short
		// wobble.
		balanceResource.setRotation(20);
		balanceResource.addAction(Actions.sequence(Actions.rotateTo(-20, 0.3f, Interpolation.fade), 
				Actions.rotateTo(0, 0.15f, Interpolation.fade)));

		// The display name is looked up in the server's resource texts by item key.
		stockName.setText(GameCenter.server.getText().getResources().get(currentResource.getItemKey()));
		

		setStock();
	}
	
	public void updateResources(){
		for(ItemButton but : items){
			((ResourceButton) (but)).refreshLabel();
		}
	}

	/**
	 * Reselecting recalculates which buttons are enabled, because the map purchase changed the
	 * money.
	 */
	public void boughtTreasureHint() {
		chooseResource(currentResource);
		updateMoney();
	}
	
	public void buildTool(int key) {
		updateResources();
	}
	
	public void cookedSoup() {
		updateResources();
	}
}
