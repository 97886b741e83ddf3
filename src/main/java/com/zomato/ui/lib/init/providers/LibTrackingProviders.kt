package com.zomato.ui.lib.init.providers

import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Tracking helpers for snippets that fill in values known only on the client.
 */
object LibTrackingProviders {

    /**
     * Copies of the tracking rows whose common payload also holds the given variables (e.g.
     * "var1" = the chosen option); a variable already in the payload is replaced.
     */
    fun addVariablesToTrackingPayload(
        trackingDataList: List<TrackingData>?,
        variables: HashMap<String, String>,
    ): List<TrackingData>? {
        if (variables.isEmpty()) return trackingDataList
        val gson = atomicProvider?.gson ?: return trackingDataList
        return trackingDataList?.map { trackingData ->
            val payload = trackingData.commonPayload?.let { MapJsonProvider.parseJsonMap(it) } ?: HashMap()
            payload.putAll(variables)
            trackingData.copy(commonPayload = gson.toJson(payload))
        }
    }
}
