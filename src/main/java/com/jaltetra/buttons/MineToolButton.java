/*
 * Tool button for mining that plays the tool's sound and turns its fractional mining power into a
 * random whole stroke strength, using 1 when satiety is zero.
 */
package com.jaltetra.buttons;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ToolKey;

public class MineToolButton extends ToolButton {
		public MineToolButton(int itemKey, boolean isBg) {
			super(itemKey, isBg);
			setSoundKey(ToolKey.getSoundKey(itemKey));
		}
		
		public float getMiningPower() {
			return GameCenter.server.getToolPropertyContainer().getToolProperties().get(itemKey).getMinePower();
		}
		
		public int getStrokePower() {
			return (Factory.user.getUser().getSatiety().floatValue() == 0) ? getAverageInteger(1) : getAverageInteger(getMiningPower());
		}

		@Override
		public void changeTool(int key) {
			super.changeTool(key);
			setSoundKey(ToolKey.getSoundKey(itemKey));
		}

		/**
		 * Rounds randomly so the average equals val: 2.3 gives 3 with chance 0.3 and 2 otherwise.
		 */
		public int getAverageInteger(float val) {
			int floor = (int)val;
			float res = val - floor;
			
			if(Math.random() < res) {
				floor++;
			}
			return floor;
		}
	}
