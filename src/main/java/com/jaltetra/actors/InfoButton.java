/*
 * Info button that slides in from the left edge. When tapped, it calls the GameCenter information
 * or tutorial delegate for whichever screen GameCenter.screenKey names. Its x is always one of two
 * values, hidden at -PAD_X - width - 35 or shown at -PAD_X - 35, which fadeOut and fadeIn store in
 * initX. Its y is chosen per screen by moveToPosition and kept in initY, so later slides in and
 * out keep that height. screenKeyChanged combines these when the screen changes, and setActive
 * first makes the button visible.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class InfoButton extends AnimatedButton {

	private boolean isActive;
	private float initX;
	private float initY;
	private float dx = 35.0f;
	private int mapHint = 0;
	
	public InfoButton() {
		
		super(Assets.getButtonStyle("png/village/info"));
		isActive = false;
		setVisible(false);
		initX = -GameCenter.PAD_X - getWidth() - dx;
		
		setSoundKey("buttons/button");
	}
	
	@Override
	public void clickedButton() {
		super.clickedButton();
		
		switch (GameCenter.screenKey) {
		case ScreenKey.MAP:
			showMapHint();
			break;
		case ScreenKey.VILLAGE:
			GameCenter.delegateShowVillageTutorial(true);
			break;
		case ScreenKey.NEWSPAPER:
			GameCenter.delegateFadeInScoreInformation();
			break;
		case ScreenKey.VITRINE:
			GameCenter.delegateFadeInVitrineInformation();
			break;
		case ScreenKey.SETTINGS:
			GameCenter.delegateFadeInSettingsTutorial();
			break;
		case ScreenKey.GOLDMINER:
			GameCenter.delegateFadeInGoldMinerInformation();
			break;
		case ScreenKey.INVITATION:
			GameCenter.delegateFadeInInvitationInfo();
			break;
		case ScreenKey.TOOL:
			GameCenter.delegateFadeInFirstMiningInfo();
			break;
			
		case ScreenKey.DETECTOR:
			GameCenter.delegateFadeInDetectorMenuInfo();
			break;
			
		case ScreenKey.INFO_WINDOW:
			GameCenter.delegateFadeInInfoWindowInfoTutorial();
			break;
			
		default:
			break;
		}
	}
	
	
	
	public void moveToPosition(boolean isFast) {
		switch (GameCenter.screenKey) {
		case ScreenKey.MAP:
			moveTo(1700, isFast);
			break;
		case ScreenKey.VILLAGE:
			moveTo(1100, isFast);
			break;
		case ScreenKey.NEWSPAPER:
			moveTo(1500 - 1200, isFast);
			break;
		case ScreenKey.VITRINE:
			moveTo(1500 - 1200, isFast);
			break;
		case ScreenKey.SETTINGS:
			moveTo(1700, isFast);
			break;
		case ScreenKey.GOLDMINER:
			moveTo(1500 - 1200, isFast);
			break;
		case ScreenKey.INVITATION:
			moveTo(1500 - 1200, isFast);
			break;
		case ScreenKey.TOOL:
			moveTo(550, isFast);
			break;
		case ScreenKey.DETECTOR:
			moveTo(500 - 260, isFast);
			break;
			
		case ScreenKey.INFO_WINDOW:
			// This is the only height that depends on the button's size: half its height plus 50.
			moveTo(getHeight()/2.0f + 50, isFast);
			
		default:
			break;
		}
	}
	
	private void moveTo (float y, boolean isFast) {
		initY = y;
		// Uses the current initX, so the button keeps its hidden or shown state while changing
		// height. isFast jumps there; otherwise it glides over 0.4 s.
		if (isFast) setPosition(initX, initY, Align.left);
		else addAction(Actions.moveToAligned(initX, initY, Align.left, 0.4f, Interpolation.fade));
	}

	public void showMapHint() {
		// During a mission the hint concerns the treasure map. Otherwise successive taps rotate
		// through three tutorials as mapHint goes 0, 1, 2 and back to 0.
		if (GameCenter.isMission) {
			if (GameCenter.delegateIsTreasureFound()) {
				GameCenter.delegateFadeInFoundTreasureInfo();
			}
			else GameCenter.fadeInTreasureMapInfo();
		}
		else {
			if (mapHint == 0) {
				GameCenter.delegateFadeInGPSTutorial();
			}
			else if (mapHint == 1) {
				GameCenter.delegateFadeInFirstSearchTutorial();
			}
			else if (mapHint == 2) {
				GameCenter.delegateFadeInBotDetectorTutorial();
			}
			
			mapHint++;
			mapHint = mapHint % 3;
		}
	}
	

	public void screenKeyChanged() {
		Debugger.log("screen key = " + GameCenter.screenKey);
		// Going from the universe view to the map snaps the button to the map height and slides it
		// in. Entering the universe view snaps it and slides it out. Any other change glides it to
		// the new height without changing whether it is shown.
		if (GameCenter.oldScreenKey == ScreenKey.UNIVERSE && GameCenter.screenKey == ScreenKey.MAP) {
			moveToPosition(true);
			fadeIn(false);
		}
		else if (GameCenter.screenKey == ScreenKey.UNIVERSE) {
			moveToPosition(true);
			fadeOut();
		}
		else {
			moveToPosition(false);
		}
	}
	
	public void setActive() {
		isActive = true;
		
		setVisible(true);
		
		// Starting at the hidden x makes the button enter from off-screen instead of appearing in
		// place.
		setPosition(-GameCenter.PAD_X - getWidth() - dx, initY, Align.left);
		fadeIn(false);
	}
	
	public void fadeOut() {
		initX = -GameCenter.PAD_X - getWidth() - dx;
		addAction(Actions.moveToAligned(initX, initY, Align.left, 0.3f, Interpolation.swingIn));
	}
	
	public void fadeIn(boolean isForce) {
		// Slides in only when GameStateFactory reports TipsKey or isForce is set; otherwise initX
		// and the position stay as they were.
		if (GameStateFactory.isKey(GameStateFactory.TipsKey) || isForce) {
			initX = -GameCenter.PAD_X - dx;
			addAction(Actions.moveToAligned(initX, initY, Align.left, 0.3f, Interpolation.swingOut));
		}
	}
	
}
