package com.library.zomato.jumbo2.tables

/** What happened in the network layer's pinning flow (the event_name of a pinning row). */
enum class EventName {
    EVENT_NAME_UNSPECIFIED,
    PINNING_SUCCESS,
    SSL_EXCEPTION,
    RE_INIT_CLIENT_STARTED,
    RE_INIT_CLIENT_SUCCESS
}
