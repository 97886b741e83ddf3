package com.zomato.chatsdk.chatcorekit.utils

import java.io.Serializable

/**
 * Settings of the chat core that the host app gives at start. userType is sent with each queued
 * message so the server knows which kind of user wrote it; null leaves it to the server.
 */
data class ChatCoreConfig(
    private val userType: String? = null
) : Serializable {

    fun getUserType(): String? = userType
}
