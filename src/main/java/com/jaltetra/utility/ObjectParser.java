/*
 * Parses a JSON string into a new instance of the given object's class using the Jackson-backed
 * parser; only the argument's class is used. On any failure it logs the error and returns null.
 */
package com.jaltetra.utility;

import com.google.api.client.json.JsonParser;
import com.google.api.client.json.jackson2.JacksonFactory;

public class ObjectParser {
	public static Object parse(String data, Object object) {
		// initialize the parser
		Object parsedObj;
		JacksonFactory factory = new JacksonFactory();

		try {
			JsonParser jp = factory.createJsonParser(data);
	 
			parsedObj = jp.parse(object.getClass());
			jp.close();
		} catch (Exception e) {
			Debugger.log("error parse " + e.getMessage());
			parsedObj = null;
		}
		
		return parsedObj;
	}
}
