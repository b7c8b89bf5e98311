/*
 * Builds the full-screen settings panel: a title bar, an exit button, and a vertically scrolling
 * table of text boxes, on/off toggles and action buttons. The panel starts transparent,
 * untouchable and hidden. fadeIn shows it, switches the screen key to settings and refreshes the
 * name and email boxes; fadeOut switches focus and screen key back and hides the panel once the
 * fade ends. The metric button's label and the MetricSystem key are kept in step, by
 * setMetricButtonLabel at build time and by updateMetricButton on each click.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.AnimatedTextButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.scrollpane.SimpleSnapScroll;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.ToggleListener;

public class Settings extends StaticGroup {

	private boolean isSettings;

	private AnimatedTextButton metricButton;

	private ChangeNameBox changeUserName;
	private ChangeEmailBox changeEmailBox;
	private CouponBox couponBox;

	public Settings() {

		final Image bg = new Image(Assets.getDrawable("jpeg/settings/bg"));
		bg.setSize(2048, 2048);
		// The 2048-unit square background is centered at (512, 1024), so it reaches past the
		// 1024-unit panel width on both sides.
		bg.setPosition(512, 1024, Align.center);

		Group settingGroup = new TextBox(  GameCenter.server.getText().getSettings().get(9), Align.center);

		final Image buttonLeft = new Image(Assets.getDrawable("png/settings/button"));
		final Image buttonRight = new Image(Assets.getDrawable("png/settings/button"));

		buttonLeft.setPosition(30, settingGroup.getHeight() / 2, Align.left);
		buttonRight.setPosition(settingGroup.getWidth() - 30, settingGroup.getHeight() / 2, Align.right);

		settingGroup.addActor(buttonLeft);
		settingGroup.addActor(buttonRight);

		// The title bar's top edge is at y 2018; its bottom edge bounds the scroll area.
		settingGroup.setPosition(0, 2018, Align.topLeft);

		AnimatedButton exit = new AnimatedButton(Assets.getButtonStyle("png/buttons/settingsExit")) {
			@Override
			public void clickedButton() {
				Settings.this.fadeOut();
			}
		};

		exit.setSoundKey("buttons/button");
		exit.setPosition(512, 20, Align.bottom);

		AnimatedTextButton clearCache = new AnimatedTextButton(Assets.getButtonStyle("png/settings/box0"), GameCenter.server.getText().getSettings().get(11), Assets.getBigLabelStyle()) {
			@Override
			public void clickedButton() {
				Factory.deleteCache();
				GameCenter.delegateServerReloadAllResAndMapTiles();
			}
		};

		clearCache.setSoundKey("buttons/button");

		AnimatedTextButton home = new AnimatedTextButton(Assets.getButtonStyle("png/settings/box0"), GameCenter.server.getText().getSettings().get(27), Assets.getBigLabelStyle()) {
			@Override
			public void clickedButton() {
				Debugger.log("go to web " + GameCenter.server.getText().getSettings().get(28));
				Gdx.net.openURI(GameCenter.server.getText().getSettings().get(28));
			}
		};

		home.setSoundKey("buttons/button");

		AnimatedTextButton resetTutorial = new AnimatedTextButton(Assets.getButtonStyle("png/settings/box0"), GameCenter.server.getText().getSettings().get(12), Assets.getBigLabelStyle()) {
			@Override
			public void clickedButton() {
				GameStateFactory.resetTutorial();
			}
		};

		resetTutorial.setSoundKey("buttons/button");

		metricButton = new AnimatedTextButton(Assets.getButtonStyle("png/settings/box0"), GameCenter.server.getText().getSettings().get(30), Assets.getBigLabelStyle()) {
			@Override
			public void clickedButton() {
				// The key and label are flipped before the metric system update is delegated.
				updateMetricButton();
				GameCenter.delegateUpdateMetricSystem();
			}
		};

		// Must come after metricButton is assigned, because it writes to that button's label.
		setMetricButtonLabel();

		metricButton.setSoundKey("buttons/button");

		final float padBottom = 45f;

		final Table table = new Table();

		float pad = 20;

		// dr is the pitch of one button row: its height plus the 45-unit gap below it.
		final float dr = home.getHeight() + padBottom;

		final SimpleSnapScroll scrollPane = new SimpleSnapScroll(dr, false);
		// The scroll pane spans the screen plus PAD_X on each side. Its height fills the gap from
		// the exit button's top to the title bar's bottom, less 20 units at each end.
		scrollPane.setSize(1024 + 2 * GameCenter.PAD_X, settingGroup.getY() - (exit.getY() + exit.getHeight()) - 2 * pad);
		scrollPane.setPosition(-GameCenter.PAD_X, 0);
		scrollPane.setY(exit.getY() + exit.getHeight());

		scrollPane.setScrollingDisabled(true, false);
		scrollPane.setSoundKey("buttons/scroll");

		// Tapping a text box scrolls to its own row. A box row is 2 button heights plus 45 above
		// and 45 below, which equals 2 * dr, so the name box is at 0, the email box at 2 * dr and
		// the coupon box at 4 * dr.
		changeUserName = new ChangeNameBox(Align.center, false) {
			@Override
			public void clickText() {
				scrollPane.setScrollY(0);
			}
		};

		changeEmailBox = new ChangeEmailBox(Align.center, false) {
			@Override
			public void clickText() {
				scrollPane.setScrollY(2f * dr);
			}
		};

		couponBox = new CouponBox() {
			@Override
			public void clickText() {
				scrollPane.setScrollY(4f * dr);
			}
		};

		table.add(changeUserName).height( 2 * home.getHeight()).padBottom(padBottom).padTop(padBottom).row();

		table.add(changeEmailBox).height(2 * home.getHeight()).padBottom(padBottom).padTop(padBottom).row();

		Debugger.log("werwer is testing = " + GameCenter.server.getTesting() + ", version = 46" );

		// The coupon row is left out when the server reports testing mode, which moves the metric
		// button and every row after it 2 * dr higher.
		if (!GameCenter.server.getTesting()) {
			table.add(couponBox).height(2 * home.getHeight()).padBottom(padBottom).padTop(padBottom).row();
		}

		table.add(metricButton).padBottom(padBottom).row();

		// The compass toggle is added only when the listener reports that a compass is available.
		if (Jaltetra.jaltetraListener.isCompassAvailable()) {
			ToggleListener toggleListener = new ToggleListener() {

				@Override
				public void onToggle(boolean iOn) {
					GameCenter.setCompass(iOn);
				}
			};
			table.add( setupToggle( GameCenter.server.getText().getSettings().get(18) , GameStateFactory.CompassKey, toggleListener)).padBottom(padBottom).row();
		}

		// The tips toggle fades the info button in or out to match its new state.
		ToggleListener toggleListener = new ToggleListener() {

			@Override
			public void onToggle(boolean isOn) {
				if (isOn) {
					GameCenter.delegateFadeInInfoButton();
				} else {
					GameCenter.delegateFadeOutInfoButton();
				}

			}
		};

		// Sound and music share one listener, which reinitializes sounds when either is toggled.
		ToggleListener soundAndMusic = new ToggleListener() {

			@Override
			public void onToggle(boolean iOn) {
				GameCenter.delegateInitSounds();
			}
		};

		table.add( setupToggle( GameCenter.server.getText().getSettings().get(22) , GameStateFactory.TipsKey, toggleListener)).padBottom(padBottom).row();

		table.add( setupToggle( GameCenter.server.getText().getSettings().get(15) , GameStateFactory.SoundKey, soundAndMusic)).padBottom(padBottom).row();
		table.add( setupToggle( GameCenter.server.getText().getSettings().get(16) , GameStateFactory.MusicKey, soundAndMusic)).padBottom(padBottom).row();

		table.add(resetTutorial).padBottom(padBottom).row();
		table.add(clearCache).padBottom(padBottom).row();
		table.add(home).padBottom(padBottom).row();

		scrollPane.setWidget(table);

		addActor(bg);
		addActor(settingGroup);
		addActor(exit);
		addActor(scrollPane);

		// Alpha 0 makes fadeIn start from fully transparent; together with disabled touch and
		// hidden state, the panel stays inert until fadeIn.
		setColor(1f, 1f, 1f, 0f);

		setTouchable(Touchable.disabled);
		setVisible(false);

		isSettings = false;

	}

	/**
	 * Builds one toggle row sized to the box image: a label inset 50 units from the left, and a
	 * Toggle for the given key and listener placed 20 units from the box's right edge and centered
	 * vertically.
	 */
	public Group setupToggle(String text, String key, ToggleListener toggleListener) {

		Group group = new Group();

		Image settingBox = new Image(Assets.getDrawable("png/settings/box0"));

		group.setSize(settingBox.getWidth(), settingBox.getHeight());

		Label label = new Label(text, Assets.getBigLabelStyle());

		float pad = 50f;

		label.setSize(settingBox.getWidth() - pad, settingBox.getHeight());
		label.setPosition(pad, 0);
		label.setAlignment(Align.left);

		group.addActor(settingBox);

		group.addActor(label);

		Toggle toggle = new Toggle(key, toggleListener);

		toggle.setPosition(settingBox.getWidth() - 20, settingBox.getHeight() / 2, Align.right);
		group.addActor(toggle);

		return group;

	}

	/**
	 * Focus and screen key are switched before the panel becomes visible and touchable; the name
	 * box is refreshed and the email box reset on every opening.
	 */
	public void fadeIn() {
		isSettings = true;
		GameCenter.delegateFocusUI();
		GameCenter.delegateSetScreenKey(ScreenKey.SETTINGS);
		GameCenter.delegateFadeInSettings();
		setVisible(true);
		setTouchable(Touchable.enabled);
		addAction(Actions.fadeIn(0.3f));
		changeUserName.updateName();
		changeEmailBox.resetToEmail();
	}

	public void fadeOut() {
		isSettings = false;
		GameCenter.delegateFocusAll();
		GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		// Touch is disabled at once, so taps during the 0.3 s fade are ignored; the panel is
		// hidden only after the fade ends.
		setTouchable(Touchable.disabled);
		addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.visible(false)));
	}

	public boolean isSettings() {
		return isSettings;
	}

	public void setSettings(boolean settings) {
		isSettings = settings;
	}

	/**
	 * Flips the MetricSystem key and the label together: when the key becomes true, text 30 is
	 * shown; when it becomes false, text 31.
	 */
	private void updateMetricButton() {
		Debugger.log("update metric button  = " + GameStateFactory.isKey( GameStateFactory.MetricSystem ));
		if ( GameStateFactory.isKey( GameStateFactory.MetricSystem )) {
			metricButton.getLabel().setText(GameCenter.server.getText().getSettings().get(31));
			GameStateFactory.setKey( GameStateFactory.MetricSystem, false);
		} else {
			metricButton.getLabel().setText(GameCenter.server.getText().getSettings().get(30));
			GameStateFactory.setKey( GameStateFactory.MetricSystem, true);
		}
	}

	/**
	 * Sets the first label from the stored key, pairing them as updateMetricButton does: true
	 * shows text 30, false shows text 31.
	 */
	private void setMetricButtonLabel() {
		if ( GameStateFactory.isKey( GameStateFactory.MetricSystem )) {
			metricButton.getLabel().setText(GameCenter.server.getText().getSettings().get(30));
		} else {
			metricButton.getLabel().setText(GameCenter.server.getText().getSettings().get(31));
		}
	}

}
