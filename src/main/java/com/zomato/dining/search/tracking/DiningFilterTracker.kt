package com.zomato.dining.search.tracking

/** Tracking names for the dining filter sheet. */
object DiningFilterTracker {
    // What the user did with the filter sheet; the name is sent as the event's first dimension.
    enum class FilterAction {
        ClearAll,
        Closed
    }
}
