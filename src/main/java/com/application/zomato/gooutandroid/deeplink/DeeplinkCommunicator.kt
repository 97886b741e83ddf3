/*
 * Callbacks a deep-link source uses to report a resolved link or a failure.
 */
package com.application.zomato.gooutandroid.deeplink

interface DeeplinkCommunicator {
    fun onDeeplinkResolved(deeplink: String)
    fun onDeeplinkFailed()
    fun isViewAttached(): Boolean
}
