package com.library.zomato.jumbo2.structure

import org.json.JSONObject

/**
 * One event as it is cached and uploaded: the header + payload envelope, and whether it was
 * built with a session (device) id; rows without one get it filled in at sync time.
 */
class EventPayload(
    @JvmField val data: JSONObject,
    @JvmField val deviceIdPresent: Boolean
)
