/*
 * Detector button that reads its charge from the user's detectors, or the winch power when the key
 * is -1, and runs resource searches. findResources converts a world position to a tile, submits an
 * async load for it, and on success plays a sound, damages the detector, refreshes the power tint
 * and battery, and hands the resources on. Both outcomes end in the endOfSearch hook.
 */
package com.jaltetra.buttons;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.PositionContainer;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.ResourcesLoader;
import com.jaltetra.keys.DetectoKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Async;

import java.util.Arrays;

public class DetectorButton extends ItemButton {

	public DetectorButton(int itemKey, boolean isBg) {
		super(itemKey, isBg);
		
		this.itemKey = itemKey;
		image.setDrawable(Assets.getDrawable(DetectoKey.getFilePath(itemKey)));
	}

	@Override
	public float getPower() {
		if (itemKey != -1) {
			return Factory.user.getUser().getDetectors().get(itemKey)
					.getVal().floatValue();
		} else {
			return Factory.user.getUser().getPowerWinch().floatValue();
		}
	}
	
	/**
	 * Shows the spinner only when initLoading was called earlier; the spinner is not hidden here,
	 * so subclasses hide it in endOfSearch.
	 */
	public void findResources(double x, double y) {
		if(loading != null) {
			enableLoading();
		}
		
		// Tile indices from 256-unit cells; x = 1000 gives i = 3. The cast truncates toward zero,
		// so -100 also gives 0.
		int i = (int)(x/256.0);
		int j = (int)(y/256.0);
		
		PositionContainer positionContainer = new PositionContainer();
		positionContainer.setX(Arrays.asList(new Integer[] {i}));
		positionContainer.setY(Arrays.asList(new Integer[] {j}));
		positionContainer.setZ(18);
		
		ResourcesLoader resourcesLoader = new ResourcesLoader(itemKey, positionContainer) {
			@Override
			public void finishLoading(ResourcesPackage resources) {
				GameCenter.delegatePlaySound("map/popup");
				Factory.user.damageDetector(DetectorButton.this.itemKey);
				// Runs after damageDetector so the tint and pulse reflect the reduced charge.
				updatePower();
				GameCenter.delegateUpdateBattery();
				GameCenter.delegateAddResources(resources);
				endOfSearch(false);
			}
			@Override
			public void error() {
				super.error();
				endOfSearch(true);
			};
		};
		
		Async.system.submit(resourcesLoader);
	}

	/**
	 * Empty hook; isError is true when the load failed and false after resources arrived.
	 */
	public void endOfSearch(boolean isError) {
	}
}
