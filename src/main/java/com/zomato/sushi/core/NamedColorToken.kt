/*
 * Implements ColorSlot as a plain holder of the given token string.
 */
package com.zomato.sushi.core

class NamedColorToken(override val token: String) : ColorSlot
