/*
 * Numeric ids for the app's screens and windows, 0 through 10, each one distinct, used as int
 * keys.
 */
package com.jaltetra.keys;

public class ScreenKey {
    public static final int MAP=0;
    public static final int VILLAGE=1;
    public static final int NEWSPAPER=2;
    public static final int VITRINE=3;
    public static final int SETTINGS=4;
    public static final int GOLDMINER=5;
    public static final int INVITATION=6;
    public static final int TOOL=7;
    public static final int DETECTOR=8;
    public static final int UNIVERSE=9;
    public static final int INFO_WINDOW=10;
}
