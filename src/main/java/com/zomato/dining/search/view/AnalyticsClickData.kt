package com.zomato.dining.search.view

import java.io.Serializable

/** What a tap reports to analytics: the event's type and name and the pages it came from. */
data class AnalyticsClickData(
    val eventType: String,
    val eventName: String,
    val siblingList: List<SiblingSource>? = null
) : Serializable {

    companion object {
        fun create(eventType: String, eventName: String, siblingList: List<SiblingSource>? = null) =
            AnalyticsClickData(eventType, eventName, siblingList)
    }
}
