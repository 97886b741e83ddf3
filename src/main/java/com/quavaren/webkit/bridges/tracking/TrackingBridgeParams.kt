package com.quavaren.webkit.bridges.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavaren.webkit.bridges.WebBridgeParams
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * What a page publishes through "publishTracking": the same tracking lists a snippet carries, and
 * whether they record a tap or an impression.
 */
class TrackingBridgeParams(
    @Expose
    @SerializedName("event_type")
    val eventType: String? = null,
) : BaseTrackingData(), WebBridgeParams
