package com.zomato.commons.events

/** Names of the network kit's debug events. */
object NetworkAppDebugEventsName {
    const val API_CURL = "API_CURL"
}
