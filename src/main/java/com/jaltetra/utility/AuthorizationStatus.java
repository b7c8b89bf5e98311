/*
 * Authorization states: not yet determined, restricted, denied, or authorized either always or
 * only while in use.
 */
package com.jaltetra.utility;

public enum AuthorizationStatus {
	NotDetermined,
	Restricted,
	Denied,
	AuthorizedAlways,
	AuthorizedWhenInUse
}
