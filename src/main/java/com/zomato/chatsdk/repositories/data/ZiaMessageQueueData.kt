package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/**
 * A queued answer to the bot. Only the primary message of an answer gets a bubble of its own;
 * ttl is how long the answer may still be sent, ziaOptionData the option picked, kept as sent.
 */
data class ZiaMessageQueueData(
    val text: String? = null,
    val associatedParentMessageId: String? = null,
    val isPrimaryMessage: Boolean? = null,
    val ttl: Long? = null,
    val ziaOptionData: String? = null
) : Serializable
