package com.zomato.appupdate.helpers

import com.zomato.appupdate.network.data.InAppUpdateResponseData

/**
 * What the app-update flow asks of the app: where its errors and events are reported, and the update
 * config the app keeps (remote config) as a fallback to the server's answer.
 */
interface FeedbackService {

    fun reportError(ename: String, e: Throwable?, map: HashMap<String, String>?)

    fun fetchInAppUpdateData(): InAppUpdateResponseData?

    /** An update-flow event goes to the app's error and event report, with its data and error if any. */
    fun trackEvent(eventName: String, dataMap: Map<String, String>? = null, error: Throwable? = null) {
        reportError(eventName, error, dataMap?.let { HashMap(it) })
    }

    /** The app's own copy of the update config. */
    fun getCachedResponse(): InAppUpdateResponseData? = fetchInAppUpdateData()
}
