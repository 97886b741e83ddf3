package com.library.zomato.jumbo2.tables

internal class MenuFabRailTracking {
    /**
     * With no arguments, eventName is EVENT_UNSPECIFIED and the other four fields are null.
     */
    data class Builder(
        val eventName: EventName = EventName.EVENT_UNSPECIFIED,
        val resID: Int? = null,
        val categoryName: String? = null,
        val categoryCount: Int? = null,
        val categoryRank: Int?= null,
    )

    // This table's own enums: nested so they win over the package's pinning EventName.
    enum class EventName {
        EVENT_UNSPECIFIED
    }
}
