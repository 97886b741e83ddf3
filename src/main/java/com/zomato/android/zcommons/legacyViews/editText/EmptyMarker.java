/*
 * Declares an empty final class with no fields or methods.
 */
package com.zomato.android.zcommons.legacyViews.editText;

public final class EmptyMarker {}
