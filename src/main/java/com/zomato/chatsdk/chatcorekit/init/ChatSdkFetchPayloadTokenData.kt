package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/**
 * HTTP code of the payload token call (-1 when it threw) and the token, null unless it succeeded.
 */
data class ChatSdkFetchPayloadTokenData(
    val httpCode: Int,
    val payloadToken: String?
) : Serializable
