/*
 * Exception subclass that only passes a message and cause upward.
 */
package com.zomato.ui.android.utils

class IntelligentSyncingFailedException(message: String, cause: Throwable) : Exception(message, cause)
