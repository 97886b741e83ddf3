/*
 * Exception subclass that only passes its message to Exception.
 */
package com.zomato.ui.android.utils

class OffScreenSetException(message: String) : Exception(message)
