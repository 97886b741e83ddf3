package com.zomato.android.locationkit.utils

import java.util.UUID

/**
 * The current location-picking session, tracked across the location screens: its id, the events sent
 * in it and the search token of the place provider.
 */
object LocationSessionHandler {

    @JvmField
    var sessionId: String? = null

    @JvmField
    var eventId: String? = null

    @JvmField
    var token: String? = null

    /** Extra data tracked with the session's events. */
    @JvmField
    var sessionData: HashMap<String, String>? = null

    /** The names of the events already tracked in this session. */
    @JvmField
    val eventsTracked: MutableList<String> = mutableListOf()

    /** The session's id, starting a new session when none is running. */
    @JvmStatic
    fun getSessionId(): String = sessionId ?: startSession()

    val session: String?
        get() = sessionId

    @JvmStatic
    fun startSession(): String {
        val id = UUID.randomUUID().toString()
        sessionId = id
        eventsTracked.clear()
        sessionData = null
        return id
    }

    @JvmStatic
    fun endSession() {
        sessionId = null
        eventId = null
        token = null
        sessionData = null
        eventsTracked.clear()
    }
}
