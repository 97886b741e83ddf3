package com.zomato.ui.lib.init.providers

/**
 * For trackers that build an event map from tracking payloads: `with(PayloadHelper.tools)` gives
 * the parse and merge steps.
 */
interface PayloadHelper {

    companion object {
        val tools: Tools = Tools
    }

    /**
     * Payloads are JSON objects as strings; entries parsed later overwrite earlier ones.
     */
    object Tools {
        fun parsePayloadInto(payload: String, map: HashMap<String, Any?>) {
            MapJsonProvider.parseJsonMap(payload)?.let { map.putAll(it) }
        }

        fun parseNullablePayloadInto(payload: String?, map: HashMap<String, Any?>) {
            payload?.let { parsePayloadInto(it, map) }
        }

        fun mergeInto(map: HashMap<String, Any?>, extras: Map<String, Any>?) {
            extras?.let { map.putAll(it) }
        }
    }
}
