/*
 * Declares an empty class with no fields or methods.
 */
package com.jaltetra.actions;

public class Test {
}
