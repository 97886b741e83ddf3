package com.zomato.commons.logging

import android.util.Log

/**
 * The app's log: messages and caught exceptions go to logcat under one tag. Crash reporting isn't
 * wired here, so nothing leaves the device.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    @JvmStatic
    fun log(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun logMessage(message: String?) {
        Log.i(TAG, message.orEmpty())
    }

    @JvmStatic
    fun logScreen(screenName: String?) {
        Log.i(TAG, "screen: $screenName")
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        if (throwable != null) Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun e(throwable: Throwable?) = logException(throwable)
}
