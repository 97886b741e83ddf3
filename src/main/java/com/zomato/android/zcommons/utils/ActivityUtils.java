/*
 * Empty utility class; it declares no fields or methods at all.
 */
package com.zomato.android.zcommons.utils;

public class ActivityUtils {
}
