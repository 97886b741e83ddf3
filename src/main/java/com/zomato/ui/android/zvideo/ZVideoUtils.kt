/*
 * Top-level helpers that name a numeric source type, and that build a custom event and send it to
 * Jumbo.
 */
package com.zomato.ui.android.zvideo

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData

fun toSourceName(sourceType: Int?): String {
    // Null and any code other than 1 to 3 fall through to "other".
    return when (sourceType) {
        3 -> "restaurant"
        2 -> "editorial"
        1 -> "homepage"
        else -> "other"
    }
}

fun sendTrackingEvent(
    category: String,
    action: String,
    label: String,
    value: String,
    eventSource: String = "",
    eventTarget: String = ""
) {
    val builder = CustomEventData.builder()
    builder.category = category
    builder.action = action
    builder.label = label
    builder.value = value
    builder.eventSource = eventSource
    builder.eventTarget = eventTarget
    // The search keyword is always sent blank, and callers cannot set it.
    builder.searchKeyword = ""
    Jumbo.trackEvent(builder.build())
}
