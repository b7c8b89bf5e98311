/*
 * Drives the village power station screen, where the player recharges the selected detector or the
 * winch by spending stored battery power or rubies. selectedItem picks the tool: -1 is the winch,
 * and any other value indexes the user's detectors. A tool's charge scales both its remaining
 * power demand and its ruby price by (1 - charge). The okay button calls load(true) to pay with
 * power, and the ruby button calls load(false) to pay with rubies. Both then redraw the battery
 * bar, the demand arrow, the gauge needle and the ruby price, and selecting an item runs refresh,
 * which also reports the charge to GameCenter.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Tool;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.DetectorButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.DetectoKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;

public class PowerStation extends VillageElement {

	
	private boolean isFull;
	/**
	 * Needle angles in degrees: rotation is alpha0 - charge*dAlpha, so an empty tool points at 137
	 * and a full one at 41, while alpha1 (143) is used when an item is unsnapped.
	 */
	private float alpha0 = 385f - 248f, dAlpha = 96f, alpha1 = 391f - 248f;
	private Image detector, pointer;
	private Color greenLight;
	private Color green;
	private Image energy;
	private Image lowerEnergy;
	/**
	 * Full width of the bar art, taken before any resize; every bar width is this multiplied by a
	 * power value.
	 */
	private float length;
	private Image arrow;
	private AnimatedButton okay;
	
	
	public PowerStation () {
		super(VillageKey.POWER_STATION);
		
		addBgBottom(Assets.getDrawable("png/village/powerstation/bgTop"));
		
		Image battery = new Image(Assets.getDrawable("png/village/powerstation/battery"));
		battery.setPosition(getWidth() / 2f, 520, Align.center);
		addActor(battery);
		
		addRuby ();
		// Starts on detector 0; the items offered are detectors 0 and 1 and the winch (-1).
		selectedItem = 0;
		addItem(getToolButton(0));
		addItem(getToolButton(1));
		addItem(getToolButton(-1));
		addToolScrollPane ("buttons/scroll");
		
		detector = new Image (Assets.getDrawable(DetectoKey.getFilePath(selectedItem)));
		detector.setSize(300, 300);
		detector.setPosition(300, 1418, Align.center);
		addActor(detector);
		
		StaticGroup display = new StaticGroup ();
		
		Image mask = new Image(
				Assets.getDrawable("png/village/powerstation/mask"));
		pointer = new Image(
				Assets.getDrawable("png/village/powerstation/pointer"));
		// Pivot the needle turns around; the starting rotation alpha0 - dAlpha is the full-charge
		// angle.
		pointer.setOrigin(256, 221);
		pointer.setRotation(alpha0 - dAlpha);
		display.addActor(pointer);
		display.addActor(mask);
		display.setPosition(495, 1190);
		
		greenLight = new Color (0f, 0.5546875f, 0.00000f, 0.2f);
		green = new Color (0f, 0.5546875f, 0.00000f, 1f);
		
		energy = new Image(
				Assets.getDrawable("png/village/powerstation/bar"));
		// Endless half-second fade between translucent and solid green, so the part of this bar
		// not covered by lowerEnergy pulses and marks the power the next load would use.
		energy.addAction(
				Actions.forever(
						Actions.sequence(
								Actions.color(greenLight, 0.5f, Interpolation.fade),
								Actions.color(green, 0.5f, Interpolation.fade)))
		);
		energy.setPosition(battery.getX() + 314, battery.getY() +130);
		
		lowerEnergy = new Image(
				Assets.getDrawable("png/village/powerstation/bar"));
		lowerEnergy.setPosition(energy.getX(), energy.getY());
		lowerEnergy.setColor(green);
		
		length = energy.getWidth();

		arrow = new Image(
				Assets.getDrawable("png/village/powerstation/arrow"));
		arrow.setColor(green);
		arrow.setY(energy.getY() - arrow.getHeight());
		addActor(arrow);
		
		// energy is added before lowerEnergy so the solid remaining-power bar is drawn over the
		// pulsing total bar.
		addActor(energy);
		addActor(lowerEnergy);
		
		okay = new AnimatedButton(Assets.getButtonStyle(
				"png/village/powerstation/ok")) {
			@Override
			public void clickedButton() {
				PowerStation.this.load(true);
			}
		};
		okay.setSoundKey("buttons/button");
		okay.setPosition(getWidth() - padXRuby, padYRuby, Align.bottomRight);
		addActor(okay);
		
		// Added last so the gauge is drawn above the other actors.
		addActor(display);
		
		addRubyButton ();
		updateEnergy();
	}
	
	private int getRubies () {
		int rubies;
		if (selectedItem == -1) {	
			// Price scales with the missing charge: a cost of 10 at charge 0.25 gives ceil(7.5) =
			// 8 rubies.
			rubies = (int) Math.ceil((GameCenter.server.getPowerStationRubies().getWinch()*(1f - Factory.user.getUser().getPowerWinch())));
		}else {
			float cost = GameCenter.server.getPowerStationRubies().getTools().get(selectedItem);
			rubies = (int) Math.ceil(cost*(1f - Factory.user.getUser().getDetectors().get(selectedItem).getVal()));
		}
		return rubies;
	}
	
	private void load (boolean isBattery) {
		if (isBattery) {
			float demand = getToolPowerDemand();
			// Partial load: when power cannot cover the demand but is above the server minimum,
			// all power goes in and the charge rises by power / full demand. For example, full
			// demand 0.5, charge 0.2 and power 0.3 give a demand of 0.4, so the charge becomes 0.8
			// and power 0.
			if (Factory.user.getPower() - demand < 0 && Factory.user.getPower() > GameCenter.server.getMinLoadEnergy()) {
				float loadEnergy = Factory.user.getPower() / getToolRecipe();
				Factory.user.setPower(0);
				if (selectedItem != -1) {
					Factory.user.setUserDetector(selectedItem, Factory.user.getUser().getDetectors().get(selectedItem).getVal() + loadEnergy);
				}else {
					Factory.user.getUser().setPowerWinch(Factory.user.getUser().getPowerWinch() + loadEnergy);
				}
			}else {
				// Enough power: pay the scaled demand and mark the tool fully charged.
				Factory.user.setPower(Factory.user.getPower() - demand);
				Factory.user.setUserDetector(selectedItem, 1f);
			}
			updateBattery ();
		}else {
			// Ruby path: full charge without touching power.
			Factory.user.setUserDetector(selectedItem, 1f);
			updateBattery ();
		}
		updateEnergyDemand ();
		updateRubyButton(getRubies ());
		GameCenter.delegateDetectorLoaded(selectedItem);
		GameCenter.delegatePlaySound("village/powerstation/ok");
	}
	
	@Override
	protected void clickedRubyButton() {
		load (false);
	}
	
	public void updateBattery () {
		updateEnergy ();
		updatePower ();
		updateEnergyDemand ();
		updateRubyButton (getRubies ());
	}
	
	private void updateEnergy () {
		if (Factory.user.getPower() <= GameCenter.server.getMinLoadEnergy()) {
			okay.disable();
		}else {
			okay.enable();
		}
		// Width animates over 0.2 s to power times the full art width.
		energy.addAction(Actions.sizeTo(Factory.user.getPower()*length, energy.getHeight(), 0.2f, Interpolation.fade));
	}
	
	public void updateEnergyDemand () {
		// At or above the server reload cap the tool counts as full: the solid bar covers all
		// power, the arrow sits at its end, and neither pay button takes touches.
		if (getToolPower() >= GameCenter.server.getMaxReloadPower()) {
			lowerEnergy.setWidth(length*Factory.user.getPower());
			lowerEnergy.setColor(green);
			arrow.setX(lowerEnergy.getX() + lowerEnergy.getWidth() - arrow.getWidth()/2f);
			okay.setTouchable(Touchable.disabled);
			setRubyTouchableFalse();
		}else {
			okay.setTouchable(Touchable.enabled);
			setRubyTouchableTrue();
			float lowLevel;
			if (Factory.user.getPower() < getToolPowerDemand()) {
				lowLevel = 0;
			}else {
				// Solid bar and arrow move to the power left after loading: power 0.8, demand 0.3
				// and length 400 give 200 px. They go to zero when demand exceeds power, since a
				// partial load drains everything.
				lowLevel = Math.max(length*(Factory.user.getPower() - getToolPowerDemand()), 0);
			}
			arrow.addAction(Actions.moveTo(lowerEnergy.getX() + lowLevel - arrow.getWidth()/2f, arrow.getY(), 0.2f, Interpolation.fade));
			lowerEnergy.setColor(green);
			lowerEnergy.addAction(Actions.sizeTo(lowLevel, lowerEnergy.getHeight(), 0.2f, Interpolation.fade));
		}
	}
	
	@Override
	protected void unSnapItem() {
		pointer.addAction(Actions.rotateTo(alpha1, 0.2f));
	}
	
	private void updatePower () {
		// Charge 0.5 gives 137 - 48 = 89 degrees.
		pointer.addAction(
				Actions.rotateTo(alpha0 - getToolPower()*dAlpha ,
						0.2f));
	}
	
	private float getToolPower () {
		return (selectedItem == -1) ? Factory.user.getUser().getPowerWinch(): Factory.user.getUser().getDetectors().get(selectedItem).getVal();
	}
	
	/**
	 * Only the missing share of the full demand is needed: full demand 0.5 at charge 0.2 needs
	 * 0.4.
	 */
	private float getToolPowerDemand () {
		float demand;
		if (selectedItem == -1) {
			demand = GameCenter.server.getPowerDemand().getWinch()*(1f - Factory.user.getUser().getPowerWinch());
		}else {
			float fullDemand = GameCenter.server.getPowerDemand().getValues().get(selectedItem);
			demand = fullDemand*(1 - Factory.user.getUser().getDetectors().get(selectedItem).getVal());
		}
		return demand;
	}
	
	/**
	 * Full demand regardless of charge; load divides leftover power by it to turn power into
	 * charge.
	 */
	private float getToolRecipe () {
		return (selectedItem == -1) ? GameCenter.server.getPowerDemand().getWinch(): GameCenter.server.getPowerDemand().getValues().get(selectedItem);
	}
	
	private void setDetector (int key) {
		detector.setDrawable(Assets.getDrawable(DetectoKey.getFilePath(key)));
		
	}
	
	@Override
	public void snappedOrClickedItem(int key) {
		refresh ();
	}
	
	/**
	 * Reprices and redraws everything for the newly selected tool, then passes its charge to
	 * GameCenter.
	 */
	public void refresh () {
		updateRubyButton (getRubies());
		updateEnergyDemand ();
		setDetector(selectedItem);
		updateBattery ();
		GameCenter.delegateSelectDetector(getToolPower());
	}
	
	private DetectorButton getToolButton (int toolKey) {
		return new DetectorButton(toolKey, false );
	}
}
