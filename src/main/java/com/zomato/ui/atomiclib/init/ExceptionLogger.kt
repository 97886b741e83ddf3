package com.zomato.ui.atomiclib.init

/**
 * The kit's error logging as an object, for callers that name it so: errors go to the app's
 * crash logging through the kit's provider.
 */
object ExceptionLogger {
    @JvmStatic
    fun logException(throwable: Throwable?) = com.zomato.ui.atomiclib.init.logException(throwable)
}
