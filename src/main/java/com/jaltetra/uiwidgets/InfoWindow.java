/*
 * Shows a modal card over a dimmed full-screen mask, holding an item picture with its name, an
 * optional text panel, an optional row of four stars, and exit, eye and share buttons. fadeIn
 * stores the item and flags, places the buttons from the item's element and ownership, and stacks
 * the panels from isNew and whether the texts are null. It then fades the window in while the card
 * scales up from zero. For new items the stars light up once the scale finishes. fadeOut returns
 * the screen key to VITRINE and hides the window again; exit with exitKey 0 also reopens the
 * vitrine through GameCenter.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedList;

public class InfoWindow extends Group{

	/**
	 * Dim tint that resetStarColors gives each star before it is lit; startStarAnimation later
	 * fades it to opaque white.
	 */
	private Color initColor = new Color(0, 0, 0, 0.7f);
	private Image bg = new Image(Assets.getDrawable("png/infowindow/mask"));
	
	/**
	 * Card panels and buttons all live in scaleGroup, so one scale action animates the whole card.
	 */
	private ItemBox itemBox;

	private TextBox textBox;

	private StarBox starBox;
	private ItemButton exit;
	
	private Group scaleGroup;
	private Item item;
	/**
	 * Set by fadeIn; only 0 makes clickExit reopen the vitrine.
	 */
	private int exitKey;
	private ItemButton eyeButton;
	private ItemButton shareButton;
	/**
	 * 1 when a new item is shown and 2 for the sapphire case; clickExit passes it on to
	 * delegateOpenVitrine.
	 */
	private int openKey;
	private boolean isMine;
	
	public InfoWindow() {
		bg.setSize(2048, 2048);
		bg.setColor(0, 0, 0, 0.7f);
		addActor(bg);
		setSize(bg.getWidth(), bg.getHeight());
		// The window is as large as the mask, so centring it puts the mask at the group origin.
		bg.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
		
		itemBox = new ItemBox();
		textBox = new TextBox();

		starBox = new StarBox();
		
		exit = new ItemButton(Assets.getDrawable("png/buttons/exit")){
			public void clickedButton(){
				clickExit();
			}
		};
		exit.setSize(200,200);
		exit.setSoundKey("buttons/button");

		eyeButton = new ItemButton(Assets.getDrawable("png/buttons/eye")){
			public void clickedButton(){
				Gdx.net.openURI(getEyeUrl());
			}
		};
		eyeButton.setSize(200,200);
		eyeButton.setSoundKey("buttons/button");
		
		// The share icon asset differs per platform through the platformId suffix.
		shareButton = new ItemButton(Assets.getDrawable("png/buttons/share" + Factory.platformId)){
			public void clickedButton(){
				String url = getUrlShare();
				// getUrlShare yields null when the user has no share item for this element and
				// key; in that case nothing is shared.
				if (url != null)
					Jaltetra.jaltetraListener.share(url);
			}
		};
		shareButton.setSize(200,200);
		shareButton.setSoundKey("buttons/button");
		
		scaleGroup = new Group();
		
		scaleGroup.addActor(itemBox);
		scaleGroup.addActor(textBox);
		scaleGroup.addActor(starBox);
		scaleGroup.addActor(exit);
		scaleGroup.addActor(eyeButton);
		scaleGroup.addActor(shareButton);
		// Only the width is fixed here; initLayout sets the height each time the card opens.
		scaleGroup.setWidth(itemBox.getWidth());
		addActor(scaleGroup);
		
		
		// Starts hidden until fadeIn is called.
		setVisible(false);
	}
	
	//wird gebraucht, wenn exit button geklickt wird und exit button de aktivieren
	public void clickExit() {
		if(exitKey == 0)
		{
			GameCenter.delegateFadeOutGoldMiner();
			GameCenter.delegateOpenVitrine(true, Factory.user.getUser().getItems(), Factory.user.getScore(), Factory.user.getName(), openKey, item.getElement(), item.getKey(), item.getValue());
		}
		
		fadeOut();
	}
	
	/**
	 * Stacks the visible panels bottom-up above a strip for the buttons and sizes scaleGroup to
	 * fit. Key 0 is the item box alone, 1 adds text, 2 adds text and stars, and 3 adds stars only.
	 * Adjacent panels overlap by pad1 or pad2. For key 1 with 200-high buttons, pad0 is 230, so
	 * the text box starts at y 230 and the item box at textHeight - 98 + 230.
	 */
	public void initLayout(int key){
		float pad0 = eyeButton.getHeight()+30;
		float pad1 = 98;
		float pad2 = 103;
		float widthH = scaleGroup.getWidth()/2;
		if(key == 0)
		{
			textBox.setVisible(false);
			starBox.setVisible(false);
			scaleGroup.setHeight(itemBox.getHeight() + pad0);
			itemBox.setPosition(widthH,pad0,Align.bottom);
		} 
		else if(key == 1)
		{
			textBox.setVisible(true);
			starBox.setVisible(false);
			scaleGroup.setHeight(itemBox.getHeight() + textBox.getHeight()  - pad1 + pad0);
			textBox.setPosition(widthH,pad0,Align.bottom);

			itemBox.setPosition(widthH,textBox.getHeight() - pad1 + pad0,Align.bottom);
		}
		else if(key == 2)
		{
			textBox.setVisible(true);
			starBox.setVisible(true);
			scaleGroup.setHeight(itemBox.getHeight() + textBox.getHeight() + starBox.getHeight() - pad1 - pad2 + pad0);
			starBox.setPosition(widthH,pad0,Align.bottom);
			textBox.setPosition(widthH,starBox.getHeight() - pad1 + pad0,Align.bottom);
			itemBox.setPosition(widthH,starBox.getHeight() + textBox.getHeight() - pad1 - pad2 + pad0,Align.bottom);
			}
		else if(key == 3)
		{
			textBox.setVisible(false);
			starBox.setVisible(true);
			scaleGroup.setHeight(itemBox.getHeight() + starBox.getHeight() - pad1 + pad0);
			
			starBox.setPosition(widthH,pad0,Align.bottom);
			itemBox.setPosition(widthH,textBox.getHeight() - pad1 + pad0,Align.bottom);
		}
		
		// The card sits 100 units below the window centre; its origin is set to its own centre so
		// scaling grows from the middle.
		scaleGroup.setPosition(getWidth()/2, getHeight()/2-100,Align.center);
		scaleGroup.setOrigin(widthH, scaleGroup.getHeight()/2);
	}
	
	public void fadeOut(){
		// Buttons are disabled first so no tap can fire again while the card shrinks.
		setButtonsTouchable(Touchable.disabled);
		GameCenter.delegateSetScreenKey(ScreenKey.VITRINE);
		scaleGroup.addAction(Actions.scaleTo(0, 0, 0.5f,Interpolation.fade));
		addAction(Actions.sequence(Actions.fadeOut(0.3f),
				Actions.visible(false)));
	}
	
	private void setButtonsTouchable(Touchable touchable) {
		exit.setTouchable(touchable);
		shareButton.setTouchable(touchable);
		eyeButton.setTouchable(touchable);
	}

	/**
	 * Maps isNew and the texts to a layout: new with itemText uses 2, new without uses 3, not new
	 * with sapphiresText uses 1, and otherwise 0. An element of -1 shows only the exit button, the
	 * owner's item shows all three, and other items hide share.
	 */
	public void fadeIn(boolean isMine,int exitKey, final Item item, boolean isNew, String itemName,String itemText,String sapphiresName,String sapphiresText){
		setButtonsTouchable(Touchable.enabled);
		GameCenter.delegateSetScreenKey(ScreenKey.INFO_WINDOW);
		this.item = item;
		this.exitKey = exitKey;
		this.isMine = isMine;
		if(item.getElement() == -1){
			setLayout2();
		}
		else{
			if(isMine){
				setLayout0();
			}
			else{
				setLayout1();
			}
		}
		// Cancels a fade-out that may still be running, then resets alpha and scale so both
		// animations start from hidden.
		clearActions();
		setVisible(true);
		getColor().a = 0;
		scaleGroup.setScale(0);
		final String path;
		if(isNew)
		{
			openKey = 1;
			// Element and key are joined with no separator to name the item picture.
			path = "png/vitrine/items/" + item.getElement() + item.getKey();
			itemBox.getLabel().setText(itemName);
			starBox.resetStarColors();
			if(itemText != null){
				initLayout(2);
				textBox.getLabel().setText(itemText);
			}
			else{
				initLayout(3);
			}
		}
		else
		{
			GameCenter.delegatePlaySound("village/mapshop/ok");
			openKey = 2;
			itemBox.getLabel().setText(sapphiresName);
			if(sapphiresText != null){
				path = "png/vitrine/assets/sapphire0";
				initLayout(1);
				textBox.getLabel().setText(sapphiresText);
			}
			else{
				path = "png/vitrine/assets/sapphire1";
				initLayout(0);
			}
		}
		itemBox.setItemDrawable(Assets.getDrawable(path));
		addAction(Actions.fadeIn(0.3f));
		scaleGroup.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f,Interpolation.swingOut),Actions.run(new Runnable(){

			@Override
			public void run() {
				// getStars()+1 stars are lit; since StarBox holds four images, more than four
				// would make stars.get throw.
				if(isNew)
				starBox.startStarAnimation(item.getStars()+1);
			}
			
		})));
	}
	
	/**
	 * Exit centred, eye at the bottom-left corner, share at the bottom-right corner.
	 */
	public void setLayout0(){
		exit.setPosition(scaleGroup.getWidth()/2, 0, Align.bottom);
		eyeButton.setPosition(0, 0, Align.bottomLeft);
		shareButton.setPosition(scaleGroup.getWidth(), 0, Align.bottomRight);
		shareButton.setVisible(true);
		eyeButton.setVisible(true);
	}
	
	public void setLayout1(){
		exit.setPosition(scaleGroup.getWidth()-100, 0,Align.bottomRight);
		eyeButton.setPosition(100, 0,Align.bottomLeft);
		shareButton.setVisible(false);
		eyeButton.setVisible(true);
	}
	public void setLayout2(){
		exit.setPosition(scaleGroup.getWidth()/2, 0, Align.bottom);
		shareButton.setVisible(false);
		eyeButton.setVisible(false);
	}
	
	/**
	 * Returns the eye button's centre in stage coordinates, so the card's current scale and
	 * position are included.
	 */
	public Vector2 getFingerEyePosition(){
		return eyeButton.localToStageCoordinates(new Vector2(eyeButton.getWidth()/2, eyeButton.getHeight()/2));
	}
	
	public Vector2 getFingerSharePosition(){
		return shareButton.localToStageCoordinates(new Vector2(shareButton.getWidth()/2, shareButton.getHeight()/2));
	}
	
	public String getEyeUrl(){
		return GameCenter.server.getShareLink() +  "?lat=" + item.getLat() + "&lon=" + item.getLog();
	}
	
	/**
	 * The h parameter is a short SHA-256 check value. It hashes the share item's lat and lon, then
	 * the element, key, stars and the server hash key, all as one string. The 256-bit digest is
	 * printed as 64 zero-padded hex digits and only the first four are kept. The k parameter joins
	 * element, key and stars with no separator.
	 */
	public String getUrlShare(){		
        Item shareItem = Factory.user.getShareItem(item.getElement(), item.getKey());
        if(shareItem == null)
        {
        	return null;
        }
        
        String hash = "";
        try {
            
            hash = "" + shareItem.getLat()+shareItem.getLog()+item.getElement()+item.getKey()+item.getStars()+GameCenter.server.getHashKey();
            MessageDigest md = MessageDigest.getInstance("SHA-256"); 
            md.update(hash.getBytes("UTF-8"));
            byte[] digest = md.digest();
            // first four hex digits of the SHA-256 digest
            hash = String.format("%064x", new java.math.BigInteger(1, digest)).substring(0,4);
        } 
        catch (Exception e) 
        { 
        	Debugger.error("generate hash " + e.getMessage());
        }
		  
		String shareLink = null;
		
      shareLink = GameCenter.server.getShareLink() + "?lat=" + shareItem.getLat() +  "&lon=" + shareItem.getLog() +
    		    "&k=" + item.getElement() + item.getKey()+item.getStars() + "&h=" + hash;
      
		  Debugger.log("share url = " + shareLink);
		  return shareLink;
	}
	
	private String encodeURIComponent(String component)
    {
        String result = null;
        try
        {
            // URLEncoder produces form encoding; these replacements turn plus signs into %20 and
            // put back the characters ( ) ' ! ~ as literals.
            result = URLEncoder.encode(component, "UTF-8")
                               .replaceAll("\\%28", "(")
                               .replaceAll("\\%29", ")")
                               .replaceAll("\\+", "%20")
                               .replaceAll("\\%27", "'")
                               .replaceAll("\\%21", "!")
                               .replaceAll("\\%7E", "~");
        }
        catch (Exception e)
        {
        }

        return result;
    }	
	
	public boolean isMine(){
		return isMine;
	}
	
	private class StarBox extends StaticGroup{

		private LinkedList<Image> stars = new LinkedList<Image>();
		

		private Image bg = new Image(Assets.getDrawable("png/infowindow/bg1"));
		
		public StarBox(){
			setSize(bg.getWidth(), bg.getHeight());
			addActor(bg);
			addStar(4,0);
			addStar(4,1);
			addStar(4,2);
			addStar(4,3);
		}
		
		public void addStar(int size, int i) {
			Image star = new Image(Assets.getDrawable("png/infowindow/star"));
			// Centres size stars side by side, one star width apart. With size 4, star 0 is
			// centred 1.5 widths left of the middle and star 3 is centred 1.5 widths right of it,
			// all at y 230.
			star.setPosition(getWidth() / 2-size * star.getWidth() / 2+ i * star.getWidth() +star.getWidth() / 2 ,230, Align.center);

			stars.add(star);
			addActor(star);
		}
		
		public void startStarAnimation(int numStars)
		{
			for(int i = 0; i < numStars; i++)
			{
				// Each next star sounds a quarter step higher and starts half a second later: star
				// 0 at pitch 1.0 right away, star 3 at pitch 1.75 after 1.5 s.
				final float pitch = 1 + 0.25f * i;
				stars.get(i).addAction(Actions.sequence(Actions.delay(0.5f * i), Actions.run(new Runnable(){

					@Override
					public void run() {
						GameCenter.delegatePlaySound("village/mapshop/ok", pitch);
					}
					
				}), Actions.color(new Color(1,1,1,1), 0.5f, Interpolation.fade)));
			}
		}
		
		public void resetStarColors()
		{
			for(Image image : stars)
			{
				image.setColor(initColor);
			}
		}
	}
	
	private class TextBox extends StaticGroup{

		private Image bg = new Image(Assets.getDrawable("png/infowindow/bg1"));
		private Label label;

		public TextBox(){
			setSize(bg.getWidth(), bg.getHeight());
			addActor(bg);
			label = new Label("",Assets.getSmallLabelStyle());
			label.setSize(760, 263);
			// The wrapped, centred label area is 760 by 263, with its bottom edge 95 units up the
			// panel.
			label.setPosition(getWidth()/2,95, Align.bottom);
			label.setAlignment(Align.center);
			label.setWrap(true);
			addActor(label);
		}
		
		public Label getLabel(){
			return label;
		}
		
		
	}
	
	private class ItemBox extends StaticGroup{

		private Image bg = new Image(Assets.getDrawable("png/infowindow/bg0"));
		private Image item;
		private Label label;
		public ItemBox(){
			setSize(bg.getWidth(), bg.getHeight());
			addActor(bg);
			item = new Image();
			item.setSize(335, 335);
			// The picture is a 335-unit square centred 455 units up; the name label sits below it
			// from y 100.
			item.setPosition(getWidth()/2,455, Align.center);
			addActor(item);
			label = new Label("",Assets.getSmallLabelStyle());
			label.setSize(760, 132);
			label.setPosition(getWidth()/2,100, Align.bottom);
			label.setAlignment(Align.center, Align.center);
			addActor(label);
		}
		
		public Label getLabel(){
			return label;
		}
		
		public void setItemDrawable(Drawable drawable){
			item.setDrawable(drawable);
		}
	}
}
