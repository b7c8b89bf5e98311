/*
 * Runs a touch-driven hint overlay for a libgdx scene: each public fadeIn... entry sets text from
 * the server's tutorial list, shows the group through fadeIn and stores the following step in
 * hintKey. The InputAdapter sends every touch to goToNextHint, which dispatches on hintKey to a
 * step method; that step overwrites hintKey with the step after it, so one touch advances one hint
 * until a negative key ends or blocks the chain. isTutorial is the shared gate: fadeIn does
 * nothing while it is true, and fadeOut clears it. A first-launch path chains an agree box, an
 * email box and a name box while hintKey is fadeBlock, then records first launch as finished
 * through GameStateFactory and GameCenter.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.Finger;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.utility.Debugger;

/**
 * Group that owns the hint text, the pointing finger and the three first-launch boxes; it stays
 * hidden and ignores touches until fadeIn shows it.
 */
public class Tutorial extends StaticGroup {
	private boolean isEmailFirstTime = true;
	/**
	 * True from fadeInAgreeBox until fadeOutSetName; while set, touchDown skips its click sound so
	 * typing into the boxes stays silent.
	 */
	private boolean isSettingBox = false;

	/**
	 * Duration in seconds shared by the group, text-box and first-launch box fades.
	 */
	private float fadeTime = .5f;
	private TextBox textBox;
	private Finger finger;

	/**
	 * True between fadeIn and fadeOut; fadeIn is ignored while it is set, and goToNextHint reports
	 * a touch as consumed only while it is set.
	 */
	private boolean isTutorial = false;

	private InputAdapter inputAdapter;
	private Actor firstSearchTimer;

	/**
	 * Step that goToNextHint runs on the next touch. The starting value 0 matches no step, so a
	 * touch with 0 only consumes the input if a tutorial is active.
	 */
	private int hintKey = 0;
	
	/**
	 * Step ids that goToNextHint compares against hintKey; each positive value must stay unique
	 * and must not collide with 0 or the negative keys below.
	 */
	private int marketExtraInfo = 1;
	private int marketPlus = 2;
	private int marketMinus = 3;
	private int marketOk = 4;
	private int marketRecipe = 5;
	private int workbenchExtraInfo = 6;
	private int workbenchRecipe = 7;
	private int workbenchOK = 8;
	
	private int powerStationExtraInfo = 9;
	private int powerStationRecipe = 10;
	private int powerStationOK = 11;
	private int kitchenExtraInfo = 12;
	private int kitchenRecipe = 13;
	private int kitchenOK = 14;
	
	private int mapShopExtraInfo = 15;
	private int mapShopOk = 16;
	private int rubyShopExtraInfo = 17;
	private int rubyShopOk = 18;
	private int setName = 19;
	private int inventionExtraInfo = 20;
	private int inventionButtonNo = 21;
	private int inventionButtonYes = 22;
	private int inventionButtonResume = 23;
	private int vitrineExtraInfo = 24;
	private int scoresExtraInfo0 = 25;
	private int goldMinerExtraInfo = 26;
	private int goldMinerButtonInfo = 27;
	private int villageButtonInfoSwipe = 28;
	private int villageButtonInfoClose = 29;
	private int expeditionInfo = 30;
	private int expeditionButtonInfoShare = 31;
	private int expeditionButtonCancel = 32;
	private int treasureMapExtraInfo = 33;
	private int setEmail = 34;
	private int setAgree = 35;
	private int goForExpedition = 36;
	private int miningTool = 37;
	private int settingExtraInfo = 38;
	private int infoEye = 39;
	private int infoShare = 40;
	private int scoreExtraInfo1 = 41;

	// Negative keys end the tutorial or block further hints
	private int fadeOut = -1;
	/**
	 * Ends the hint like fadeOut, but also calls delegateSetFirstPanTrue and reports the touch as
	 * consumed.
	 */
	private int fadeOutClick = -2;
	/**
	 * Makes goToNextHint return false at once with no other effect, so touches reach the
	 * first-launch boxes instead of advancing hints.
	 */
	private int fadeBlock = -3;
	
	private AgreeBox agreeBox;
	private ChangeEmailBox changeEmailBox;
	private ChangeNameBox changeNameBox;

	/**
	 * Order matters here: setSize must run before setTextTop and the finger position, because both
	 * read getWidth and getHeight. The boxes are then centred on the text box's position, so the
	 * text box has to be placed first.
	 */
	public Tutorial() {
		super();
		setSize(2048, 2048);
		addListener(new ActorGestureListener());
		
		textBox = new TextBox("", 0);
		textBox.enableMarkup();
		setTextTop();
		// Text starts transparent; fadeIn makes it opaque again.
		textBox.getColor().a = 0;
		addActor(textBox);
		
		finger = new Finger();
		finger.setPosition(getWidth() / 2, getHeight() / 2);
		addActor(finger);
		
		// touchDown returns what goToNextHint returns, which follows the libgdx InputProcessor
		// contract: true marks the touch as handled, and false lets it pass on to later
		// processors.
		inputAdapter = new InputAdapter() {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,int button) {
				if (isTutorial && !isSettingBox) {
					GameCenter.delegatePlaySound("buttons/button");
				}
				return goToNextHint();
			}
		};
		
		firstSearchTimer = new Actor();
		addActor(firstSearchTimer);
		
		// Accepting moves on to the email step; the agree box gets touch only at the end of its
		// fade-in in fadeInAgreeBox.
		agreeBox = new AgreeBox() {
			@Override
			public void agree() {
				// Inside this anonymous AgreeBox subclass, addAction belongs to the agree box
				// itself. The box therefore fades itself out, and only after that does the email
				// box fade in.
				addAction(Actions.sequence(Actions.fadeOut(fadeTime),
								Actions.run(new Runnable() {
									public void run() {
										fadeInSetEmail();
									}
								})));
			}

		};
		addActor(agreeBox);

		// Centres the box on the text box's current middle. The box therefore covers the same area
		// as the hint text placed by setTextTop.
		agreeBox.setPosition(getWidth()/2,
							 textBox.getY() + textBox.getHeight()/2,
							 Align.center);
		agreeBox.getColor().a = 0;
		
		// Both the confirm callback and the second-button callback go on to the name step, so the
		// email can be left unset.
		changeEmailBox = new ChangeEmailBox(0, true) {
			@Override
			public void emailWasSet() {
				gotoSetName();
			}
			
			@Override
			public void clickedButton2() {
				gotoSetName();
			}
		};
		changeEmailBox.setButtonLayout0();
		changeEmailBox.setPosition(getWidth()/2,
								 textBox.getY() + textBox.getHeight()/2,
								 Align.center);
		// Invisible and untouchable at first; fadeInSetEmail's action sequence turns touch back on
		// only after the fade-in ends.
		changeEmailBox.getColor().a = 0;
		changeEmailBox.setTouchable(Touchable.disabled);
		addActor(changeEmailBox);
		
		// Setting a name ends the first-launch flow; the first button goes back to the email step.
		changeNameBox = new ChangeNameBox(0, true) {
			@Override
			public void nameWasSet() {
				fadeOutSetName();
			}
			
			@Override
			public void clickedButton0() {
				gotoSetEmail();
			}
			
		};
		changeNameBox.setButtonLayout1();
		changeNameBox.setPosition(getWidth() / 2,
				textBox.getY() + textBox.getHeight() / 2, Align.center);
		changeNameBox.getColor().a = 0;
		changeNameBox.setTouchable(Touchable.disabled);
		addActor(changeNameBox);
		
		// Re-arms the first-search flag while the stored search count is below the server's
		// tutorial count. For example, with a count of 3 and 1 search done, the flag is set true
		// again.
		if (GameStateFactory.getNumSearches() < GameCenter.server.getNumSearchTutorial()) {
			GameStateFactory.setFirstSearchTrue();
		}
		
		// Starts hidden and inactive; nothing shows until an entry method calls fadeIn.
		setVisible(false);
		setTouchable(Touchable.disabled);
		isTutorial = false;
	}
	
	/**
	 * Returns true when the touch was used by the tutorial. hintKey is read first; the step method
	 * called then overwrites it, so the outcome depends on the key before the call.
	 */
	public boolean goToNextHint() {
		boolean returnStatement = false;
		if (hintKey == fadeBlock) {
			return false;
		} else if (hintKey == fadeOut) {
			fadeOut();
		} else if (hintKey == fadeOutClick) {
			fadeOut();
			GameCenter.delegateSetFirstPanTrue();
			returnStatement = true;
		} else {
			// Each branch runs one step, and that step sets the next key. For example, key 2
			// (marketPlus) runs fadeInMarketButtonInfoPlus, which sets 3 (marketMinus) for the
			// following touch.
			if (hintKey == setName) {
				fadeInSetName();
			} else  if (hintKey == marketExtraInfo) {
				fadeInMarketExtraInfo();
			} else if (hintKey == marketPlus) {
				fadeInMarketButtonInfoPlus();
			} else if (hintKey == marketMinus) {
				fadeInMarketButtonInfoMinus();
			} else if (hintKey == marketOk) {
				fadeInMarketButtonInfoOK();
			} else if (hintKey == mapShopExtraInfo) {
				fadeInMapShopExtraInfo();
			} else if (hintKey == mapShopOk) {
				fadeInMapShopButtonInfoOK();
			} else if (hintKey == marketRecipe) {
				fadeInMarketRecipeInformation();
			} else if (hintKey == workbenchExtraInfo) {
				fadeInWorkbenchExtraInfo();
			} else if (hintKey == workbenchRecipe) {
				fadeInWorkbenchRecipeInfo();
			} else if (hintKey == workbenchOK) {
				fadeInWorkbenchButtonInfoOK();
			} else if (hintKey == powerStationExtraInfo) {
				fadeInPowerStationExtraInfo();
			} else if (hintKey == powerStationRecipe) {
				fadeInPowerStationRecipeInfo();
			} else if (hintKey == powerStationOK) {
				fadeInPowerStationButtonInfoOK();
			} else if (hintKey == kitchenExtraInfo) {
				fadeInKitchenExtraInfo();
			} else if (hintKey == kitchenRecipe) {
				fadeInKitchenRecipeInfo();
			} else if (hintKey == kitchenOK) {
				fadeInKitchenButtonInfoOK();
			} else if (hintKey == rubyShopExtraInfo) {
				fadeInRubyShopExtraInfo();
			} else if (hintKey == rubyShopOk) {
				fadeInRubyShopButtonInfoOK();
			} else if (hintKey == inventionExtraInfo) {
				fadeInInventionExtraInfo();
			} else if (hintKey == inventionButtonYes) {
				fadeInInventionButtonInfoYes();
			} else if (hintKey == inventionButtonNo) {
				fadeInInventionButtonInfoNo();
			} else if (hintKey == inventionButtonResume) {
				fadeInInventionButtonInfoResume();
			} else if (hintKey == vitrineExtraInfo) {
				fadeInVitrineExtraInfo();
			} else if (hintKey == scoresExtraInfo0) {
				fadeInScoresExtraInfo0();
			} else if (hintKey == goldMinerExtraInfo) {
				fadeInGoldMinerExtraInfo();
			} else if (hintKey == goldMinerButtonInfo) {
				fadeInGoldminerButtonInfo();
			} else if (hintKey == villageButtonInfoSwipe) {
				fadeInVillageSwipeInfo();
			} else if (hintKey == villageButtonInfoClose) {
				fadeInVillageCloseInfo();
			} else if (hintKey == expeditionButtonInfoShare) {
				fadeInExpeditionButtonInfoShare();
			} else if (hintKey == expeditionButtonCancel) {
				fadeInExpeditionButtonInfoCancel();
			} else if (hintKey == treasureMapExtraInfo) {
				fadeInTreasureMapExtraInfo();
			} else if (hintKey == setEmail) {
				fadeInSetEmail();
			} else if (hintKey == setAgree) {
				// The welcome text fades out before the agree box appears; fadeInAgreeBox then
				// sets fadeBlock, so later touches stop advancing.
				textBox.addAction(Actions.sequence(Actions.fadeOut(fadeTime),
								Actions.run(new Runnable() {
									public void run() {
										fadeInAgreeBox();
									}
								})));
				
			} else if (hintKey == goForExpedition) {
				fadeInGoForExpeditionInfo();
			} else if (hintKey == miningTool) {
				fadeInFirstMiningInfoTool();
			} else if (hintKey == settingExtraInfo) {
				fadeInSettingsExtraInfo();
			} else if (hintKey == infoEye) {
				fadeInInfoWindowInfoEyeButton();
			} else if (hintKey == infoShare) {
				fadeInInfoWindowInfoShareButton();
			} else if (hintKey == scoreExtraInfo1) {
				fadeInScoresExtraInfo1();
			}
			// Checked after the step, so a step that ended the tutorial leaves the touch
			// unconsumed.
			if (isTutorial) {
				GameCenter.delegateSetFirstPanTrue();
				returnStatement = true;
			}
		}
		return returnStatement;
	}
	
	/**
	 * Touch is disabled right away so the fading group stops catching input. clearActions cancels
	 * a running fade-in, and the group is hidden only after the fade-out. The call does nothing if
	 * no tutorial is active.
	 */
	public void fadeOut() {
		if (isTutorial) {
			hintKey = fadeOut;
			setTouchable(Touchable.disabled);
			clearActions();
			addAction(Actions.sequence(Actions.fadeOut(fadeTime), Actions.visible(false)));
			isTutorial = false;
		}		
	}
	
	/**
	 * The hintKey parameter shadows the field. key picks where the text goes: 0 is top, 1 is
	 * middle, and any other value is bottom. If a tutorial is already active, the whole call is
	 * skipped, including the sound and the key change.
	 */
	public void fadeIn(int hintKey, int key) {
		if (!isTutorial) {
			GameCenter.delegatePlaySound("buttons/info");
			if (key == 0) {
				setTextTop();
			} else if (key == 1) {
				setTextMiddle();
			} else {
				setTextBottom();
			}
			
			textBox.clearActions();
			// Forces the text opaque and hides the finger, so no leftover fade or finger animation
			// from the previous hint stays on screen; callers start the new finger animation after
			// this.
			textBox.getColor().a = 1;
			
			finger.clearActions();
			finger.getColor().a = 0f;
			
			setTouchable(Touchable.enabled);
			setVisible(true);
			clearActions();
			addAction(Actions.fadeIn(fadeTime));
			
			isTutorial = true;
			this.hintKey = hintKey;
		}
	}
	
	private void setTextTop() {
		// Anchors the text's top edge 6 units below the group's top; with height 2048 that gives y
		// = 2042.
		textBox.setPosition(getWidth() / 2, getHeight() - 6, Align.top);
	}

	private void setTextMiddle() {
		textBox.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
	}

	private void setTextBottom() {
		// Anchors the text's bottom edge at y = 500, whatever the group height.
		textBox.setPosition(getWidth() / 2, 500, Align.bottom);
	}

	/**
	 * Start of the first-launch flow: shows tutorial text 0 at the top, and the next touch goes to
	 * the setAgree step.
	 */
	public void fadeInWelcome() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(0));
		fadeIn(setAgree, 0);
	}

	/**
	 * fadeBlock keeps touches from advancing hints while the box is in use. addActor moves the box
	 * to the end of the children list, so it draws last and is hit-tested first.
	 */
	public void fadeInAgreeBox() {
		isSettingBox = true;
		hintKey = fadeBlock;
		addActor(agreeBox);
		agreeBox.addAction(Actions.sequence(Actions.fadeIn(fadeTime),
								Actions.touchable(Touchable.enabled)));		
	}
	
	/**
	 * Clears the user's stored email before showing the box, opens the on-screen keyboard and
	 * enables touch only once the fade-in has finished.
	 */
	private void fadeInSetEmail() {
		Factory.user.changeEmail("");
		changeEmailBox.resetToEmail();
		changeEmailBox.setOnScreenKeyboardVisible();
		changeEmailBox.getColor().a = 0;
		
		changeEmailBox.clearActions();
		changeEmailBox.addAction(Actions.sequence(Actions.fadeIn(fadeTime),
								Actions.touchable(Touchable.enabled)));		
	}
	
	/**
	 * Touch is disabled before the fade so the box can't fire twice; after the fade and a 0.2 s
	 * pause the name box appears.
	 */
	public void gotoSetName() {
		changeEmailBox.setTouchable(Touchable.disabled);
		changeEmailBox.clearActions();
		changeEmailBox.addAction(Actions.sequence(Actions.fadeOut(fadeTime),
											Actions.delay(0.2f),
											Actions.run(new Runnable() {
												public void run() {
													fadeInSetName();
												}
											})));				
	}
	
	private void fadeInSetName() {
		changeNameBox.setTouchable(Touchable.enabled);
		changeNameBox.setOnScreenKeyboardVisible();
		changeNameBox.getColor().a = 0;
		
		changeNameBox.clearActions();
		changeNameBox.addAction(Actions.sequence(Actions.fadeIn(fadeTime),
								Actions.touchable(Touchable.enabled)));		
	}
	
	/**
	 * Mirror of gotoSetName: leaves the name box and returns to the email box after the same 0.2 s
	 * pause.
	 */
	public void gotoSetEmail() {
		changeNameBox.setTouchable(Touchable.disabled);
		changeNameBox.clearActions();
		changeNameBox.addAction(Actions.sequence(Actions.fadeOut(fadeTime),
											Actions.delay(0.2f),
											Actions.run(new Runnable() {
												public void run() {
													fadeInSetEmail();
												}
											})));				
	}	
	
	/**
	 * isSettingBox is cleared and fadeOut runs first, which resets isTutorial, so the GPS hint's
	 * fadeIn inside the callback can show. The name box removes itself only after that callback
	 * has run.
	 */
	private void fadeOutSetName() {
		isSettingBox = false;
		fadeOut();
		agreeBox.remove();
		changeEmailBox.remove();
		changeNameBox.setTouchable(Touchable.disabled);
		changeNameBox.addAction(Actions.sequence(Actions.fadeOut(fadeTime),
								Actions.run(new Runnable() {
									public void run() {
										fadeInFirstGPSInfo();
										GameStateFactory.setFirstLaunchFalse();
										Debugger.log("is first launch = " + GameStateFactory.isFirstLaunch());
										GameCenter.delegateEndFirstLaunch();
									}
								}), Actions.removeActor()));		
	}
	
	public void fadeInFirstGPSInfo() {
		Debugger.log("fade in ");
		// hintKey becomes fadeOut, so the first touch on this hint closes it.
		fadeIn(fadeOut, 0);
		textBox.setText(GameCenter.server.getText().getTutorial().get(61));
		GameStateFactory.setFirstGpsFalse();
	}
	
	/**
	 * Shows the search hint only while the stored search count is below the server's tutorial
	 * count.
	 */
	public void fadeInFirstPan() {
		if (GameStateFactory.getNumSearches() < GameCenter.server.getNumSearchTutorial()) {
			fadeInFirstSearch();
			GameStateFactory.setFirstPanFalse();
		}
	}
	
	public void fadeInFirstSearch() {
		fadeIn(fadeOut, 0);
		textBox.setText(GameCenter.server.getText().getTutorial().get(2));
		finger.fadeInLongPress(getWidth() / 2, 500);		
		
		// The count is incremented before the check. With a tutorial count of 2, the first call
		// raises it from 0 to 1 and keeps the flag; the second raises it to 2 and clears the flag.
		GameStateFactory.addOneSearch();	
		if (GameStateFactory.getNumSearches() >= GameCenter.server.getNumSearchTutorial()) {
			GameStateFactory.setFirstSearchFalse();			
		}
	}
	
	public void fadeInDetectorMenuInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(3));
		fadeIn(fadeOut, 0);
		finger.fadeInClick(getWidth() / 2,
				 		   300,
				 		   true,
				 		   false);
		GameStateFactory.setFirstDetectorMenuFalse();
	}
	
	/**
	 * Reached as the miningTool step after fadeInFirstMiningInfoHand. It changes the text in place
	 * without calling fadeIn, and the next touch closes the hint.
	 */
	public void fadeInFirstMiningInfoTool() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(4));
		hintKey = fadeOut;
		finger.fadeInClick(getWidth() / 2,
				 			700,
				 			true,
				 			false);		
		
		GameStateFactory.setFirstMiningFalse();
	}
	
	/**
	 * The hand hint comes first; its next touch leads to the tool hint.
	 */
	public void fadeInFirstMiningInfoHand() {
		fadeIn(miningTool, 0);
		textBox.setText(GameCenter.server.getText().getTutorial().get(55));
		finger.fadeInClick(getWidth() / 2,
				 			420,
				 			true,
				 			false);		
		
	}
	
	public void fadeOutDetectorMenuInfo() {
		fadeOut();
	}

	/**
	 * Power-station chain: this text, then extra info, then the recipe hint, then the OK hint,
	 * then closing.
	 */
	public void fadeInPowerStationInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(5));
		fadeIn(powerStationExtraInfo, 1);		
	}

	public void fadeInPowerStationExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(6));
		hintKey = powerStationRecipe;
	}
	
	/**
	 * hintKey is set at once even though the text swap is animated, so a quick touch during the
	 * swap already goes on to the OK step.
	 */
	private void fadeInPowerStationRecipeInfo() {
		hintKey = powerStationOK;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(7));
				// The chain opened with the text in the middle; the new text moves to the top
				// while it is invisible.
				setTextTop();
				
				// Stops the finger's current animation before the new sweep starts.
				finger.clearActions();
				finger.fadeOver(getWidth() / 2 - 300,
								600,
								getWidth() / 2 + 300,
								600,
								90);				
			}
		});
	}

	private void fadeInPowerStationButtonInfoOK() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(8));
		finger.fadeInClick(getWidth() / 2 + 250,
							220,
							true,
							false);
		GameStateFactory.setFirstPowerStationFalse();
	}
	
	/**
	 * Market chain: keys 1 to 5 in order, then closing after the recipe hint.
	 */
	public void fadeInMarketInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(9));
		fadeIn(marketExtraInfo, 1);
	}

	public void fadeInMarketExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(10));
		hintKey = marketPlus;
	}
	
	private void fadeInMarketButtonInfoPlus() {
		hintKey = marketMinus;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(11));
				setTextTop();
				
				finger.fadeInClick(getWidth() / 2 - 300,
									190,
									true,
									false);
			}
		});
	}

	private void fadeInMarketButtonInfoMinus() {
		hintKey = marketOk;
		
		textBox.setText(GameCenter.server.getText().getTutorial().get(12));
		finger.fadeInClick(getWidth() / 2 + 300,
							190,
							false,
							false);
	}
	
	private void fadeInMarketButtonInfoOK() {
		hintKey = marketRecipe;

		textBox.setText(GameCenter.server.getText().getTutorial().get(13));
		finger.fadeInClick(getWidth() / 2,
							220,
							false,
							false);
	}

	/**
	 * Last market step: the finger sweeps 800 units across y = 700 centred on the middle, and the
	 * market tutorial is marked as seen.
	 */
	public void fadeInMarketRecipeInformation() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(14));
		finger.clearActions();
		finger.fadeOver(getWidth() / 2 - 400,
				700,
				getWidth() / 2 + 400,
				700,
				90);
		GameStateFactory.setFirstMarketFalse();
	}

	public void fadeInMapShopInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(15));
		fadeIn(mapShopExtraInfo, 1);
	}

	public void fadeInMapShopExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(16));
		hintKey = mapShopOk;
	}
	
	/**
	 * Last map-shop step; the seen flag is set at once, even though the new text appears only
	 * after switchText's fade.
	 */
	private void fadeInMapShopButtonInfoOK() {
		hintKey = fadeOut;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(17));
				setTextTop();
				
				finger.fadeOver(getWidth() / 2 + 200,
								880,
								getWidth() / 2 + 200,
								150,
								45);
			}
		});
		GameStateFactory.setFirstMapShopFalse();
	}

	/**
	 * Fades the text out, runs the runnable while the text is invisible, then fades it back in, so
	 * text and position changes are never seen mid-swap.
	 */
	public void switchText(Runnable runnable) {
		textBox.addAction(Actions.sequence(Actions.fadeOut(fadeTime),
				Actions.run(runnable), Actions.fadeIn(fadeTime)));		
	}

	/**
	 * Workbench chain: extra info, recipe, OK, then closing. It is marked as seen at the recipe
	 * step, not at the end.
	 */
	public void fadeInWorkbenchInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(18));
		fadeIn(workbenchExtraInfo, 1);
	}

	public void fadeInWorkbenchExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(19));
		hintKey = workbenchRecipe;
	}

	private void fadeInWorkbenchRecipeInfo() {
		hintKey = workbenchOK;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(20));
				setTextTop();
				
				finger.fadeOver(getWidth() / 2 - 300,
								600,
								getWidth() / 2 + 300,
								600,
								90);
			}
		});
		GameStateFactory.setFirstWorkBenchFalse();
	}
	
	private void fadeInWorkbenchButtonInfoOK() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(21));
		finger.fadeInClick(getWidth() / 2 + 250,
							220,
							true,
							false);
	}

	/**
	 * Kitchen chain in the same order as the workbench, marked as seen at the OK step.
	 */
	public void fadeInKitchenInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(22));
		fadeIn(kitchenExtraInfo, 1);
	}
	
	private void fadeInKitchenExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(23));
		hintKey = kitchenRecipe;
	}

	private void fadeInKitchenRecipeInfo() {
		hintKey = kitchenOK;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(24));
				setTextTop();
				
				finger.fadeOver(getWidth() / 2 - 300,
								600,
								getWidth() / 2 + 300,
								600,
								90);
			}
		});
	}
	
	private void fadeInKitchenButtonInfoOK() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(25));
		finger.fadeInClick(getWidth() / 2 + 250,
							220,
							true,
							false);
		GameStateFactory.setFirstKitchenFalse();
	}
	
	/**
	 * Ruby-shop chain: extra info, then the OK hint, then closing.
	 */
	public void fadeInRubyShopInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(26));
		fadeIn(rubyShopExtraInfo, 1);
	}

	public void fadeInRubyShopExtraInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(27));
		hintKey = rubyShopOk;
	}
	
	private void fadeInRubyShopButtonInfoOK() {
		hintKey = fadeOut;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(28));
				setTextTop();
				
				finger.fadeOver(getWidth() / 2 + 200,
								880,
								getWidth() / 2 + 200,
								150,
								45);
			}
		});
		GameStateFactory.setFirstRubyShopFalse();
	}
	
	/**
	 * Ends with fadeOutClick, so the closing touch is consumed and also marks the first pan.
	 */
	public void fadeInDetectorBotInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(29));
		fadeIn(fadeOutClick, 1);

		// With width 2048 this is 1024 - 512 - PAD_X + 190 = 702 - PAD_X; y is 2048 - 150 = 1898.
		float x = getWidth() / 2  - 512
					- GameCenter.PAD_X + 190;
		float y = getHeight() - 150;
		finger.fadeOver(x,
				y,
				x + 100,
				y,
				0);
		GameStateFactory.setFirstBotDetectorFalse();
	}
	
	/**
	 * Invention chain: extra info, then yes, no and resume hints in that order, then closing.
	 */
	public void fadeInInventionInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(30));
		fadeIn(inventionExtraInfo, 0);
	}
	
	private void fadeInInventionExtraInfo() {
		hintKey = inventionButtonYes;

		textBox.setText(GameCenter.server.getText().getTutorial().get(31));
	}

	private void fadeInInventionButtonInfoYes() {
		hintKey = inventionButtonNo;

		textBox.setText(GameCenter.server.getText().getTutorial().get(32));
		finger.fadeInClick(getWidth() / 2 + 300,
				 			500,
				 			true,
				 			false);
	}
	
	private void fadeInInventionButtonInfoNo() {
		hintKey = inventionButtonResume;

		textBox.setText(GameCenter.server.getText().getTutorial().get(33));
		finger.fadeInClick(getWidth() / 2 -300,
				 			500,
				 			false,
				 			false);
	}
	
	private void fadeInInventionButtonInfoResume() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(34));
		finger.fadeInClick(getWidth() / 2,
				 			200,
				 			false,
				 			false);
		GameStateFactory.setFirstInventionFalse();
	}
	
	/**
	 * Vitrine chain: one extra hint with a sweep at y = 1620, then closing.
	 */
	public void fadeInVitrineInformation() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(35));
		fadeIn(vitrineExtraInfo, 1);
	}
	
	private void fadeInVitrineExtraInfo() {
		hintKey = fadeOut;

		textBox.setText(GameCenter.server.getText().getTutorial().get(36));
		finger.fadeOver(getWidth() / 2 - 200,
				1620,
				getWidth() / 2 + 200,
				1620,
				90);
		GameStateFactory.setFirstVitrineFalse();
	}
	
	/**
	 * Score chain: extra info 0, then extra info 1, then closing.
	 */
	public void fadeInScoreInformation() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(37));
		fadeIn(scoresExtraInfo0, 1);
	}
	
	private void fadeInScoresExtraInfo0() {
		hintKey = scoreExtraInfo1;

		textBox.setText(GameCenter.server.getText().getTutorial().get(38));
		finger.fadeOver(getWidth() / 2 - 400,
				1620,
				getWidth() / 2 + 400,
				1620,
				90);
		GameStateFactory.setFirstScoreFalse();
	}
	
	private void fadeInScoresExtraInfo1() {
		hintKey = fadeOut;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(62));
				setTextTop();
			}
		});
		// Unlike the text swap, the finger starts at once, 380 units left of and below the centre.
		finger.fadeInClick(getWidth() / 2 - 380,
				 			getHeight() / 2 - 380,
				 			true,
				 			false);
		
		GameStateFactory.setFirstScoreFalse();
	}
	
	public void fadeInGoldMinerInformation() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(39));
		fadeIn(goldMinerExtraInfo, 1);
	}
	
	/**
	 * Reached while the tutorial is active, so this fadeIn returns early; only the hintKey
	 * assignment and the text change take effect.
	 */
	private void fadeInGoldMinerExtraInfo() {
		hintKey = goldMinerButtonInfo;

		textBox.setText(GameCenter.server.getText().getTutorial().get(40));
		fadeIn(goldMinerButtonInfo, 1);
	}

	private void fadeInGoldminerButtonInfo() {
		hintKey = fadeOut;

		// Fades only the text out over 0.2 s, leaving the finger as the sole cue for the final
		// touch.
		textBox.addAction(Actions.fadeOut(0.2f));
		finger.fadeInClick(getWidth() / 2,
							getHeight() / 2,
							true,
							false);
		
		GameStateFactory.setFirstGoldminerFalse();
	}
	
	/**
	 * Village chain: swipe hint, then close hint, then ending with fadeOutClick.
	 */
	public void fadeInVillageInfo(int key) {
		textBox.setText(GameCenter.server.getText().getTutorial().get(41));
		fadeIn(villageButtonInfoSwipe, 1);
	}
	
	public void fadeInVillageSwipeInfo() {
		hintKey = villageButtonInfoClose;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(42));
				setTextTop();
			}
		});
		// The swipe starts at once, while the text is still swapping.
		finger.swipe(getWidth() / 2 - 400, 400, getWidth() / 2 + 300, 400, true);
	}
	
	public void fadeInVillageCloseInfo() {
		hintKey = fadeOutClick;

		textBox.setText(GameCenter.server.getText().getTutorial().get(43));
		finger.swipe(getWidth() / 2, 300, getWidth() / 2, 1200, false);
		GameStateFactory.setFirstVillageFalse();
	}
	
	/**
	 * The next touch goes to the cancel hint, then goForExpedition, then closing.
	 */
	public void fadeInExpeditionInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(44));
		fadeIn(expeditionButtonCancel, 1);
	}
	
	public void fadeInExpeditionButtonInfoShare() {
		hintKey = expeditionButtonCancel;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(45));
				finger.fadeInClick(getWidth() / 2, 650, true, false);
				setTextTop();
			}
		});
	}
	
	/**
	 * Sets goForExpedition, whose step closes the chain on the touch after it.
	 */
	public void fadeInExpeditionButtonInfoCancel() {
		hintKey = goForExpedition;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(46));
				finger.fadeInClick(getWidth() / 2, 461, false, false);
				setTextTop();
			}
		});
	}
	
	public void fadeInGoForExpeditionInfo() {
		hintKey = fadeOut;

		switchText(new Runnable() {
			public void run() {
				textBox.setText(GameCenter.server.getText().getTutorial().get(52));
			}
		});
		finger.swipe(getWidth() / 2, 300, getWidth() / 2, 1200, false);
		GameStateFactory.setFirstExpeditionFalse();
	}
	
	/**
	 * x is 1024 + 512 + PAD_X - 150 = 1386 + PAD_X and y is 2048 - 220 = 1828; the finger sweeps
	 * 100 units downward.
	 */
	public void fadeInTreasureMapInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(47));
		fadeIn(treasureMapExtraInfo, 1);
		
		float x = getWidth() / 2 + 512 + GameCenter.PAD_X - 150;
		float y = getHeight() - 220;
		finger.fadeOver(x, y, x, y - 100, -90);
	}
	
	/**
	 * Ends with fadeOutClick, so the closing touch is consumed.
	 */
	private void fadeInTreasureMapExtraInfo() {
		hintKey = fadeOutClick;

		textBox.setText(GameCenter.server.getText().getTutorial().get(48));
		GameStateFactory.setFirstTreasureMapFalse();
	}

	/**
	 * Same x as the treasure-map hint, 110 units below the top (y = 1938); a touch closes it.
	 */
	public void fadeInFoundTreasureInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(49));
		fadeIn(fadeOut, 1);
		
		float x = getWidth() / 2 + 512 + GameCenter.PAD_X - 150;
		float y = getHeight() - 110;
		finger.fadeInClick(x, y, true, true);
	}
	
	/**
	 * Single-step hint closed with fadeOutClick; fadeInBrokenDetector below works the same way
	 * with its own text and flag.
	 */
	public void fadeInBrokenTool() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(53));
		fadeIn(fadeOutClick, 0);
		finger.fadeOver(getWidth() / 2 - 300,
						600,
						getWidth() / 2 + 300,
						600,
						90);
		GameStateFactory.setFirstFirstBrokenToolFalse();	
		
	}
	
	public void fadeInBrokenDetector() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(54));
		fadeIn(fadeOutClick, 0);
		finger.fadeOver(getWidth() / 2 - 300,
						600,
						getWidth() / 2 + 300,
						600,
						90);
		
		GameStateFactory.setFirstFirstBrokenDetectorFalse();	
	}
	
	/**
	 * Shown only when the server supplies avatar texts; each call moves on to the next one.
	 */
	public void fadeInAvatarHint() {
		if (GameCenter.server.getText().getAvatarText() != null) {
			textBox.setText(GameCenter.server.getText().getAvatarText().get(getHintNum()));
			fadeIn(fadeOut, 0);
		}
	}
	
	/**
	 * Adds 1 to the stored index, wraps it by the list size and saves it. For example, with 4
	 * texts and a stored 3, this gives 4 % 4 = 0. The list size must be non-zero for the modulo to
	 * work.
	 */
	private int getHintNum() {
		int num = GameStateFactory.getAvatarHintNum();
		num++;
		num = num % GameCenter.server.getText().getAvatarText().size();
		
		GameStateFactory.setAvatarHintNum(num);
		
		return num;
	}
	
	/**
	 * Settings chain: one extra hint, then closing with fadeOutClick.
	 */
	public void fadeInSettingsInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(56));
		fadeIn(settingExtraInfo, 1);
	}
	
	public void fadeInSettingsExtraInfo() {
		hintKey = fadeOutClick;
		textBox.setText(GameCenter.server.getText().getTutorial().get(57));		
	}
	
	/**
	 * Info-window chain: eye-button hint, then the share-button hint only when GameCenter reports
	 * the mine info window.
	 */
	public void fadeInInfoWindowInfo() {
		textBox.setText(GameCenter.server.getText().getTutorial().get(58));
		fadeIn(infoEye, 0);
	}
	
	public void fadeInInfoWindowInfoEyeButton() {
		// For other windows the eye hint is the last one, so the seen flag is set here instead of
		// in the share step.
		if (GameCenter.delegateIsMineInfoWindow()) {
			hintKey = infoShare;	
		} else {
			hintKey = fadeOut;
			GameStateFactory.setFirstWinWindowFalse();
		}
	
		// The finger target comes from GameCenter, shifted 512 to the right in this group's
		// coordinates.
		Vector2 pos = GameCenter.delegateGetFingerEyePosition();
		textBox.setText(GameCenter.server.getText().getTutorial().get(59));
		finger.fadeInClick(pos.x + 512,
							 pos.y,
							 true,
							 false);
	}
	
	public void fadeInInfoWindowInfoShareButton() {
		hintKey = fadeOut;
		GameStateFactory.setFirstWinWindowFalse();
		
		textBox.setText(GameCenter.server.getText().getTutorial().get(60));
		Vector2 pos = GameCenter.delegateGetFingerSharePosition();
		finger.fadeInClick(pos.x + 512,
							 pos.y,
							 true,
							 false);
						
	}
	
	
	/**
	 * Touches only advance hints if this adapter is registered in the application's input chain.
	 */
	public InputAdapter getInputAdapter() {
		return inputAdapter;
	}
	
	public boolean isTutorial() {
		return isTutorial;
	}
}
