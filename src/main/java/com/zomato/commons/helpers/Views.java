/*
 * Declares an empty helper class with no fields or methods.
 */
package com.zomato.commons.helpers;

public class Views {
}
