package com.zomato.ui.lib.init.providers

/**
 * Adds the entries of a tracking payload (a JSON object string) to an event map.
 */
object TrackingPayloadProvider {
    fun appendPayload(payload: String?, map: HashMap<String, Any?>) {
        payload ?: return
        MapJsonProvider.parseJsonMap(payload)?.let { map.putAll(it) }
    }
}
