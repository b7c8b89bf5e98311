/*
 * Maps detector type constants to image names and builds paths by prefixing the detectors or
 * workbench folder; both getters read one static table filled at class load.
 */
package com.jaltetra.keys;

import java.util.HashMap;

public class DetectoKey {
	public static final int WINCH= -1;
	public static final int LUPE = 1;
	public static final int LAMP = 3;
	public static final int GLASSES = 2;
	public static final int RADAR = 0;
	
	private static HashMap<Integer, String> fileName = new HashMap<Integer,String>();
	
	private static final String file= "png/detectors/";
	private static final String paperPath = "png/village/workbench/";
	
	static{
		fileName.put(DetectoKey.LUPE, "lamp");
		fileName.put(DetectoKey.LAMP, "lamp");
		fileName.put(DetectoKey.GLASSES, "glasses");
		fileName.put(DetectoKey.RADAR, "radar");
		fileName.put(DetectoKey.WINCH, "winch");
	}
	
	public static String getFilePath(int type){
		// An unmapped type yields the folder followed by "null", since get returns null for it.
		return file+fileName.get(type);
	}
	
	public static String getPaperFileName(int type){
		return paperPath+fileName.get(type);
	}
}
