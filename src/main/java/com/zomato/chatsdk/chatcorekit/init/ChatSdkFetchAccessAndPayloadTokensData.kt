package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/**
 * Result of the combined token call: HTTP code (-1 when it threw), the user and the payload token.
 */
data class ChatSdkFetchAccessAndPayloadTokensData(
    val httpCode: Int,
    val userAuthData: ChatSdkUserAuthData?,
    val payloadToken: String?
) : Serializable
