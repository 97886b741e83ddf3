/*
 * Empty class with no members; it holds no tracking state or behavior.
 */
package com.zomato.android.zcommons.tracking;

public class ZCommonsTracker {
}
