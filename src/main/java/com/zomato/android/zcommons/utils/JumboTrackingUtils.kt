package com.zomato.android.zcommons.utils

import com.library.zomato.jumbo2.tables.CustomEventData

/** Builds jumbo "jevent" rows from the flat payload maps the server's tracking data gives. */
object JumboTrackingUtils {

    private val VAR_KEY = Regex("var(\\d+)")

    /**
     * "ename" names the event and "varN" fills value slot N; every other key goes along as an
     * extra param. Null values are left out.
     */
    @JvmStatic
    fun createEvent(payload: Map<String, Any?>): CustomEventData {
        val builder = CustomEventData.TrackingEventBuilder()
        payload.forEach { (key, value) ->
            val text = value?.toString() ?: return@forEach
            val slot = VAR_KEY.matchEntire(key)?.groupValues?.get(1)?.toInt()
            when {
                key == "ename" -> builder.eventName = text
                slot != null -> builder.setCustomField(slot, text)
                else -> builder.putExtra(key, text)
            }
        }
        return builder.build()
    }
}
