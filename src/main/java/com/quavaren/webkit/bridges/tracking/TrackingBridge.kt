package com.quavaren.webkit.bridges.tracking

import com.google.gson.JsonObject
import com.quavaren.webkit.bridges.WebBridge
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Sends a page's tracking through the app's tracker, as a tap or (by default) an impression. With
 * no tracker (the UI kit not set up) the events are dropped and the page is told so.
 */
class TrackingBridge(private val tracker: UiTrackingListener?) : WebBridge<TrackingBridgeParams> {

    override val name: String = "publishTracking"

    override suspend fun call(params: TrackingBridgeParams?): JsonObject {
        val sent = tracker != null && params != null
        if (sent) {
            if (params?.eventType == TrackingData.EventNames.TAP) tracker?.trackTap(params)
            else tracker?.trackView(params)
        }
        return JsonObject().apply { addProperty("status", if (sent) "success" else "failure") }
    }
}
