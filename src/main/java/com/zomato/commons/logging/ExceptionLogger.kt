package com.zomato.commons.logging

/** Logs caught exceptions through [AppLogger]. */
object ExceptionLogger {

    @JvmStatic
    fun log(throwable: Throwable?) = AppLogger.logException(throwable)
}
