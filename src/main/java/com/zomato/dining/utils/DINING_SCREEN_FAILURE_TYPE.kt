package com.zomato.dining.utils

/** Which dining screen failed to load; its name is sent with the failure tracking. */
enum class DINING_SCREEN_FAILURE_TYPE {
    HOME_SEARCH_SCREEN_FAILURE,
    COLLECTION_V2_SCREEN_FAILURE,
    EVENTS_SCREEN_FAILURE
}
