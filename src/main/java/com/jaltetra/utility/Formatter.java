/*
 * Shortens numbers for display by dividing by a power of ten, rounding to a whole number and
 * adding a suffix; magnitudes past the last range become "OMG".
 */
package com.jaltetra.utility;

public class Formatter {

	public static String getSuf(float num) {
		float anum = Math.abs(num);
		
		if(anum < Math.pow(10, 6)) {
			return "" + getString("", 0, num);
		} else if(anum < Math.pow(10, 12)) {
			return getString("M", 6, num);
		} else if(anum < Math.pow(10, 18)) {
			return getString("T", 12, num);
		} else {
			return "OMG";
		}
	}
	
	/**
	 * Steps every thousand, so 45,600 becomes 45.6 thousands, printed as "46k"; negatives keep
	 * their sign because only the thresholds use the absolute value.
	 */
	public static String getSuf3(float num) {
		float anum = Math.abs(num);
		
		if(anum < Math.pow(10, 3)) {
			return "" + getString("", 0, num);
		} else if(anum < Math.pow(10, 6)) {
			return getString("k", 3, num);
		} else if(anum < Math.pow(10, 9)) {
			return getString("M", 6, num);
		} else if(anum < Math.pow(10, 12)) {
			return getString("G", 9, num);
		} else if(anum < Math.pow(10, 15)) {
			return getString("T", 12, num);
		} else {
			return "OMG";
		}
	}
	
	private static String getString(String suf, float exp, float num) {
		float preNum = (float) Math.pow(10, exp);
		
		return String.format("%.0f", num / preNum) + suf;
	}
}
