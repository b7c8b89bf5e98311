/*
 * A hanging sign that shows the current element's name and a row of lamps marking its index.
 * updateElement moves the lit lamp and cross-fades the name. setLastKey and updateButton decide
 * whether a left or right button is shown. Both buttons call clickButton, which only acts once
 * setLastKey has stored a previous key. addSwingActions starts an endless sway around a pivot far
 * above the sign.
 */
package com.jaltetra.uiwidgets;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actions.ExecuteAction;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class Shield extends Group {
	
	/**
	 * This is the index of the lit lamp, and it starts at 0 to match the lampOn(0) call in the
	 * constructor.
	 */
	protected int index = 0;
	private Label name;
	private Table lamps;
    private Button leftButton;
    private Button rightButton;
    /**
     * The value -1 means no key has been stored yet; it stays so until setLastKey is called.
     */
    private int oldKey = -1;
    private int newKey = -1;
    
    private Actions actions = new Actions();
    
    private int maxIndex;

	public Shield(int num) {
		
		Image bg = new Image(Assets.getDrawable("png/village/shield"));
		// The background is centred across a width of 1024, with its top edge at 230 above 2048.
		bg.setPosition( (1024-bg.getWidth())/2 , 2048-bg.getHeight() + 230 );
		// The pivot sits far above the sign, so rotation sways it like something hung from a long
		// cord.
		setOrigin(512,5000);
		
        leftButton = new AnimatedButton(Assets.getButtonStyle("png/buttons/left")) {
            @Override
            public void clickedButton() {
                Shield.this.clickButton();
            }
        };
        leftButton.setSize(100, 100);
        leftButton.setPosition(110, 1825);
        
        rightButton = new AnimatedButton(Assets.getButtonStyle("png/buttons/right")) {
            @Override
            public void clickedButton() {
                Shield.this.clickButton();
            }
        };
        rightButton.setSize(100, 100);
        rightButton.setPosition(820, 1825);
		
		LabelStyle bigLabel = new LabelStyle();
		bigLabel.font = Assets.getFont("big.ttf");
		name = new Label("", bigLabel);
		name.setSize(490, 120);
		name.setAlignment(Align.center, Align.center);
		name.setPosition(268, 1820);

		addActor(bg);
		addActor(name);
		addActor(leftButton);
		addActor(rightButton);
		
		leftButton.setVisible(false);
        rightButton.setVisible(false);
		
		lamps = new Table();
		lamps.setWidth(250);
		addLamps(num);
		// Lamps only display state, so taps on them are disabled.
		for (Cell cell : lamps.getCells()) {
			cell.getActor().setTouchable(Touchable.disabled);
		}
		lamps.setPosition(395, 1985);

		lampOn(0);
		addActor(lamps);
		
		// The highest valid lamp index is num - 1.
		maxIndex = lamps.getCells().size - 1; 
	}
	
	/**
	 * Both arrow buttons lead here, so the direction shown makes no difference to what the click
	 * does.
	 */
	public void clickButton(){
	    Debugger.log("wehireuwi olde Key = "+oldKey+", newKey = "+newKey);
	    if(oldKey!=-1)
	        GameCenter.delegateGoToVillageElement(oldKey, -2, false);
	}
	
	public void addLamps(int num) {
		for (int i = 0; i < num; i++) {
			lamps.add(new Button(Assets.getButtonStyle("png/buttons/lamp_up",
					null, "png/buttons/lamp_down"))).pad(6);
		}
	}
	
	public void addSwingActions(){
		addAction(getSwingAction());
	}

	private void lampOn(int index) {
		((Button) lamps.getCells().get(index).getActor()).setChecked(true);
	}

	private void lampOff(int index) {
		((Button) lamps.getCells().get(index).getActor()).setChecked(false);
	}

	/**
	 * The text is swapped inside the sequence, at the moment the label is fully faded out, so the
	 * change itself is never seen.
	 */
	protected void setNameText(final String text) {

		name.addAction(sequence(fadeOut(0.2f,fade),
				new ExecuteAction() {
					@Override
					public void execute() {
						Shield.this.name.setText(text);						
					}
				}, fadeIn(0.2f,fade)));
	}

	public void clickLeft() {
	}

	public void clickRight() {
	}

	/**
	 * Nothing happens when the index is unchanged. The index must lie below the lamp count,
	 * because it selects a lamp cell.
	 */
	public void updateElement(int index, String name) {
		if (index != this.index) {
			lampOff(this.index);
			this.index = index;
			
			lampOn(this.index);
			setNameText(name);
		}
	}

	/**
	 * The amplitude varies between phi*(1-2*modA) and phi: here that is 0.32 to 0.8 degrees. It
	 * follows a 20-second cosine while the sign swings on a 5-second one.
	 */
	private Action getSwingAction() {
		// Swing whose amplitude is modulated by a slower cosine
		return new Action() {

			float t = 0; // time
			float period = 5;
			float period1 = 20;
			float phi = 0.8f;
			float modA = 0.3f;

			@Override
			public boolean act(float delta) {
				t += delta;
				setRotation((float) (phi
						* (1 - modA + modA * Math.cos(t * 2 * Math.PI / period1)) * Math
						.cos(t * 2 * Math.PI / period)));
				// Returning false keeps the action running forever.
				return false;
			}
		};
	}

    public int getIndex() {
        return index;
    }

    public void setShieldName(String name) {
        this.name.setText(name);
    }

    /**
     * At most one button is shown: the left one when old is below key, the right one when old is
     * above it, and none when they are equal.
     */
    public void setLastKey(int old, int key) {
        leftButton.setVisible(false);
        rightButton.setVisible(false);
        if(old<key)
            leftButton.setVisible(true);
        else if(old>key)
            rightButton.setVisible(true);
        this.oldKey = old;
        this.newKey = key;
    }

    /**
     * The buttons are hidden once the shown index moves away from the key last given to
     * setLastKey.
     */
    public void updateButton(int index) {
        if(index!=newKey)
            fadeOutButtons();
    }
    
    public void fadeOutButtons(){
        leftButton.setVisible(false);
        rightButton.setVisible(false);
    }
}
