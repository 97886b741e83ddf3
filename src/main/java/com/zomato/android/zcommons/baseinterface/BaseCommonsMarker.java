/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.zomato.android.zcommons.baseinterface;

public interface BaseCommonsMarker {
}
