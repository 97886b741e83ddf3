/*
 * Wraps one immutable Boolean so it can be passed around as an object.
 */
package com.zomato.ui.atomiclib.data.interfaces

class FlagHolder(val flag: Boolean)
