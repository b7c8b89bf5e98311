/*
 * Numeric ids 0 to 5 for the village buildings and shops, each one distinct.
 */
package com.jaltetra.keys;

public class VillageKey {
public static final int MARKET =0;
public static final int WORKBENCH =1;
public static final int KITCHEN =2;
public static final int POWER_STATION =3;
public static final int MAP_SHOP = 4;
public static final int RUBY_SHOP = 5;
}
