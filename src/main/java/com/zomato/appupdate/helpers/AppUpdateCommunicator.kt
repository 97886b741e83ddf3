package com.zomato.appupdate.helpers

/** Receives the in-app update's events (such as an update being requested) with their parameters. */
interface AppUpdateCommunicator {
    fun triggerListener(eventName: String, additionalParams: Map<String, String>? = null)
}
