package com.zomato.commons.helpers

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Session ids that tie an app's feedback and request metrics together, one per platform and tag. */
object FeedbackSessionIds {

    private val sessionIds = ConcurrentHashMap<String, String>()

    /** The session id of [platform] and [tag], made on first use and kept for the process. */
    @JvmStatic
    fun getSessionId(platform: String, tag: String?): String =
        sessionIds.getOrPut("$platform.${tag.orEmpty()}") { UUID.randomUUID().toString() }
}
