/*
 * A fixed-size box that shows wrapped, centred text over a background. The key picks the
 * background and label style: 0 selects the tutorial box and 1 selects the settings box.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.utility.Assets;

class TextBox extends StaticGroup{

	private Image bg;
	protected Label label;
	
	public TextBox(String text, int key){
		
		if (key==0) {
			bg = new Image(Assets.getDrawable("png/tutorial/box"));
			label = new Label(text, Assets.getTutorialLabelStyle());
		} else if (key==1) {
			bg = new Image(Assets.getDrawable("png/settings/box1"));
			label = new Label(text, Assets.getBigLabelStyle());
		}
		
		addActor(bg);
		
		setSize(bg.getWidth(), bg.getHeight());
		label.setWrap(true);
		// The wrap area is inset 25 pixels on each side.
		label.setSize(this.getWidth()-50,this.getHeight()-50);
		label.setPosition(this.getWidth()/2, this.getHeight()/2,Align.center);
		label.setAlignment(Align.center);
		
		addActor(label);
		
	}
	
	public void enableMarkup(){
		// This changes the font data itself, so it applies to every label that draws with the same
		// font.
		label.getStyle().font.getData().markupEnabled = true;
	}
	
	public void setTopLineAlign(){
		// The label covers the top half with its bottom edge at the vertical centre, so the text
		// sits in the upper half.
		label.setSize(this.getWidth(),this.getHeight()/2);
		label.setPosition(this.getWidth()/2, this.getHeight()/2,Align.bottom);
	}

	public void setText(String text){
		label.setText(text);
	}
	
}
