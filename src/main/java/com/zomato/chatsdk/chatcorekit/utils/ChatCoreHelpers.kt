package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/**
 * Helpers of the chat screen's start: the payload variables it was opened with and tracking of
 * actions.
 */
object ChatCoreHelpers {

    // Tracking parameters of an action (its type, and the endpoint of a request)
    @JvmStatic
    fun mapOf(action: ChatBaseAction?): HashMap<String, String> = ActionUtils.buildActionMap(action)

    // Drops variables without a key or value, so they are not sent as "null"
    @JvmStatic
    fun sanitizePayloadVars(payloadVars: HashMap<String, String>?): HashMap<String, String> {
        val vars = HashMap<String, String>()
        payloadVars?.forEach { (key, value) ->
            @Suppress("SENSELESS_COMPARISON")
            if (key != null && value != null && key.isNotEmpty()) vars[key] = value
        }
        return vars
    }

    @JvmStatic
    fun getFlowType(payloadVars: HashMap<String, String>): String = ActionUtils.getFlowType(payloadVars)
}
