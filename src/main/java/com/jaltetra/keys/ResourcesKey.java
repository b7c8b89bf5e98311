/*
 * Holds the resource type ids and turns each into asset paths: item images, particles, buttons and
 * sound keys all put a folder in front of the same name from one static table. Ids 0 to 10 are the
 * regular resources; the negative ids share the table but sit outside that range.
 */
package com.jaltetra.keys;

import java.util.HashMap;

public class ResourcesKey {
public static final int GOLD= 0;
public static final int MUSHROOM =1;
public static final int WOOD = 2;
public static final int IRON = 3;
public static final int CRYSTAL = 4;
public static final int FISH = 5;
public static final int BOX = 6;
public static final int FLINT = 7;
public static final int STONE = 8;
public static final int WHEAT = 9;
public static final int CRAB = 10;

public static final int RUBY = -1;
public static final int MONEY = -2;
public static final int BATTERY = -3;

/**
 * Equals the number of non-negative ids, 0 through 10; RUBY, MONEY and BATTERY are not counted.
 */
public static final int NUM_RES=11;

private static final String itemPath= "png/resources/item/";
private static final String particlePath= "png/resources/particle/";
private static final String buttonPath= "png/resources/button/";
private static final String soundPath = "resources/";

private static final HashMap<Integer, String> fileName = new HashMap<Integer,String>();

static{
	fileName.put(RUBY, "ruby");
	fileName.put(MONEY, "coin");
	fileName.put(BATTERY, "battery");
    fileName.put(GOLD, "gold");
    fileName.put(MUSHROOM, "mushroom");
    fileName.put(WOOD, "wood");
    fileName.put(IRON, "iron");
    fileName.put(CRYSTAL, "crystal");
    fileName.put(FISH, "fish");
    fileName.put(BOX, "box");
    fileName.put(FLINT, "flint");
    fileName.put(STONE, "stone");
    fileName.put(WHEAT, "wheat");
    fileName.put(CRAB, "crab");
}

/**
 * Appends the icon number with no separator or extension: GOLD with 2 gives
 * "png/resources/item/gold2".
 */
public static String getItemFileName(int type, int icone){
	return itemPath+fileName.get(type)+icone;
}

public static String getItemSoundKey(int type){
	return soundPath+fileName.get(type);
}

public static String getParticleFileName(int type){
    return particlePath+fileName.get(type);
}

public static String getButtonFileName(int type){
    return buttonPath+fileName.get(type);
}
}
