/*
 * Maps tool type constants to names and builds image, workbench image and sound key paths from
 * them; NUM_TOOLS counts ids 0 to 5, which leaves WINCH at -1 outside it.
 */
package com.jaltetra.keys;

import java.util.HashMap;

public class ToolKey {
	public static final int WINCH = -1;
	public static final int AXE = 0;
	public static final int FISHING_ROD = 1;
	public static final int HOE = 2;
	public static final int KEYS = 3;
	public static final int SICKLE = 4;
	public static final int KNIFE = 5;
	
	public static final int NUM_TOOLS = 6;

	private static final String path= "png/tools/";
	private static final String soundPath= "tools/";
	private static final String paperPath = "png/village/workbench/";
	
	private static HashMap<Integer, String> fileName = new HashMap<Integer,String>();
	
	static{
		fileName.put(AXE, "axe");
		fileName.put(FISHING_ROD, "fishingRod");
		fileName.put(HOE, "hoe");
		fileName.put(KEYS, "keys");
		fileName.put(SICKLE, "sickle");
		fileName.put(KNIFE, "knife");
		fileName.put(WINCH, "winch");
	}
	
	public static String getFilePath(int type){
		return path+fileName.get(type);
	}
	
	/**
	 * Uses the same workbench folder and the same "winch" name as DetectoKey, so WINCH gives
	 * "png/village/workbench/winch" from either class.
	 */
	public static String getPaperFileName(int type){
		return paperPath+fileName.get(type);
	}
	
	public static String getSoundKey(int type){
		return soundPath+fileName.get(type);
	}
}
