/*
 * Load states a resource can report, from not defined through loading to loaded, failed or update.
 */
package com.jaltetra.utility;

public enum Status {
	failed,
	loaded,
	loading,
	notDefined,
	update
}
