/*
 * Exception subclass that only passes its message to Exception.
 */
package com.zomato.ui.android.utils

class NullInTabsRestaurant (message:String):Exception(message)
