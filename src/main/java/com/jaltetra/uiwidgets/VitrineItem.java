/*
 * One showcase slot: a button image above a board label, plus a stars image for item slots.
 * Element -1 makes an untouchable header slot for a score total. Any other element makes an item
 * slot whose image path is built from element and key; Vitrine switches it between darkened and
 * revealed with setItemInvisible and setElementItemVisible.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Formatter;

class VitrineItem extends StaticGroup{
	private float labelHeight = 50;
	private float pad = 20;
	private AnimatedButton image;
	private Label label;
	private Image starsImage;
	private int key, element;
	private boolean isMine;
	private Item item;
	
	public VitrineItem(int elementKey, int itemKey) {
		
		key = itemKey;
		element = elementKey;
		
		String pathImage;
		String patLabel;
		
		if(element == -1){
			if(key == 0){
				pathImage = "png/vitrine/assets/gold";
			} else if(key == 1){
				pathImage = "png/vitrine/assets/resources";
			} else {
				pathImage = "png/vitrine/assets/sapphire1";
			}
			patLabel = "png/vitrine/board";
		} else {
			// Element and key are concatenated, so element 2, key 4 loads items/24.
			pathImage = "png/vitrine/items/" + element + key;
			patLabel = "png/vitrine/board" + element ;
		}
		
		image = new AnimatedButton(Assets.getButtonStyle(pathImage)){
			@Override
			public void clickedButton() {
				super.clickedButton();
				if(element != -1){
					// The text lists hold six entries per element, so element 5, key 2 reads index
					// 32. The item text list may be null, which leaves text null.
					int index = element * 6 + itemKey;
					
					String title = GameCenter.server.getText().getItemName().get(index);
					String text = null;
					if(GameCenter.server.getText().getItemText() != null){
						text = GameCenter.server.getText().getItemText().get(index);
					}
					
					// Uses isMine and item from the last setElementItemVisible; setItemInvisible
					// disables touch, so a darkened slot cannot reach this.
					GameCenter.delegateStartWinAnimation(isMine, 1, item,
							true, title, text, "null", "null"); 
				}
				
			}
		};
		image.setSoundKey("buttons/button");
		if(element == -1){
			image.setTouchable(Touchable.disabled);
		}
		// The image sits 70 above the bottom (label height plus pad), and the group takes the
		// image width and that extra height.
		image.setPosition(0, labelHeight + pad);
		setSize(image.getWidth(), image.getHeight() + labelHeight + pad);
		
		addActor(image);
		
		if(element != -1){
			starsImage = new Image();
			starsImage.setSize(250 + 30, 67);
			starsImage.setPosition(getWidth()/2, image.getY() + 5, Align.bottom);
			starsImage.setTouchable(Touchable.disabled);
			addActor(starsImage);
		}
		
		label = new Label("", Assets.getSmallLabelStyle());
		label.getStyle().background = Assets.getDrawable(patLabel);
		label.setSize(287, 65);
		label.setAlignment(Align.center, Align.center);
		label.setPosition(getWidth()/2, 0, Align.bottom);
		addActor(label);
	}
	
	public void setStaticItemLabel(int number){
		label.setText(Formatter.getSuf(number) + "");
	}
	
	public void setItemInvisible(){
		// Only valid for item slots, because header slots have no starsImage.
		image.setColor(0, 0, 0, 0.7f);
		image.setTouchable(Touchable.disabled);
		starsImage.setDrawable(null);
		label.setText("");
		item = null;
	}
	
	public void setElementItemVisible(boolean isMine, int star, int number, Item item){
		this.isMine = isMine;
		this.item = item;
		image.setColor(1, 1, 1, 1);
		image.setTouchable(Touchable.enabled);
		starsImage.setDrawable(Assets.getDrawable("png/vitrine/star" + star));
		// Unlike the header totals, this number is shown raw, without Formatter.
		label.setText(number + "");
	}
	
	public int getElement(){
		return element;
	}
	
	public int getKey(){
		return key;
	}

	public void addBonusLabel(Label plusSapphire) {
		addActor(plusSapphire);
		// Uses the same bottom-left corner as the board label, so the bonus covers it.
		plusSapphire.setPosition(label.getX(), label.getY());
	}
}
