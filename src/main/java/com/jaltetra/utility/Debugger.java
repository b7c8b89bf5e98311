/*
 * Keeps a bounded in-memory list of recent log lines, which copyAndRemoveLogs drains for the
 * caller. The Save variants first persist the text through Factory.user.saveLog. Each entry
 * records a running number, the current game state id, a tag, the text and a timestamp.
 */
package com.jaltetra.utility;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.factories.GameStateFactory;

import java.util.LinkedList;

public class Debugger {
	private static int logNum;
	private static LinkedList<String> logs = new LinkedList<String>();
	private static boolean isCopy = false;
	private static boolean isEnabled = true;

	public static void errorSave(String text) {
		Factory.user.saveLog(text);
		error(text);
	}
	
	public static void logSave(String text) {
		Factory.user.saveLog(text);
		addLog("info", text);
	}

	public static void error(String text) {
		if(isEnabled) {
		}
		
		addLog("error", text);
	}

	public static void log(String text) {
		if(isEnabled) {
		}
		
		addLog("info", text);
	}
	
	public static void frontendLogInfo(String string) {
		if(isEnabled) {
		}
		
		addLog("front-end info", string);
	}
	
	public static void frontendLogError(String string) {
		if(isEnabled) {
		}
		
		addLog("front-end error", string);
	}
	
	private static void addLog(String tag, String text) {
		try {
			if(!isCopy && logs != null) {
				// Text is cut to 400 characters, so a 500-character message keeps only its first
				// 400.
				logs.add(logNum + ", log " + GameStateFactory.getId() + ", " + tag + ", " + text.substring(0, Math.min(400, text.length())) + ", " + System.currentTimeMillis());
				logNum++;
		
				int numLogs = 100;
				// The cap is 100 unless a server is present, in which case the server supplies its
				// own maximum.
				if(GameCenter.server != null)
					numLogs = GameCenter.server.getNumMaxLogs();
		
				// Dropping the oldest entry leaves at most numLogs entries while the cap stays the
				// same.
				if(logs.size() > numLogs) {
					logs.remove(0);
				}
			}
		} catch (Exception e) {
			System.out.println("error!!! " + e.getMessage());
		}
	}
	
	public static LinkedList<String> copyAndRemoveLogs() {
		LinkedList<String> ret;
		
		try {
			// While isCopy is set, addLog skips new entries; logNum is not reset here, so
			// numbering continues after a drain.
			isCopy = true;
			ret = new LinkedList<String>(logs);
			logs.clear();
			isCopy = false;
		} catch (Exception e) {
			System.out.println("error!!! " + e.getMessage());
			ret = new LinkedList<String>();
		}
		
		return ret;
	}

	public static void init() {
		logNum = 0;
		logs = new LinkedList<String>();
	}
}
