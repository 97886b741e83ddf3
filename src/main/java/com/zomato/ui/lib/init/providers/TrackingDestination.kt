package com.zomato.ui.lib.init.providers

/**
 * Where tracking rows are sent: the app's own event store (JUMBO) or CleverTap.
 */
enum class TrackingDestination {
    JUMBO,
    CLEVERTAP,
}
