/*
 * getMap turns the set fields into a map with snake_case keys in field order and merges the
 * caller's extra values; toJsonString sends that same map through Gson as one flat JSON object.
 */
package com.zomato.chatsdk.chatcorekit.tracking

import com.google.gson.Gson
import java.io.Serializable

/**
 * Extra values sent with a tracked event; only the ones that are set go out.
 */
data class ChatJumboEventMetadata(
    val conversationId: String? = null,
    val sessionId: String? = null,
    val messageId: String? = null,
    val internalMessageId: String? = null,
    val apiLatency: String? = null,
    val akamaiRequestId: String? = null,
    val source: String? = null,
    val isNetworkConnected: String? = null
) : Serializable {

    fun getMap(extra: Map<String, String>?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        conversationId?.let { map["conversation_id"] = it }
        sessionId?.let { map["session_id"] = it }
        messageId?.let { map["message_id"] = it }
        internalMessageId?.let { map["internal_message_id"] = it }
        apiLatency?.let { map["api_latency"] = it }
        akamaiRequestId?.let { map["akamai_request_id"] = it }
        source?.let { map["source"] = it }
        isNetworkConnected?.let { map["is_network_connected"] = it }
        // Extra comes last, so it overrides a field: metadata with source "chat" and extra
        // {"source" to "push"} gives source=push.
        extra?.let { map.putAll(it) }
        return map
    }

    /**
     * With no field set and no extra this gives "{}".
     */
    fun toJsonString(extra: Map<String, String>?): String = Gson().toJson(getMap(extra))
}
