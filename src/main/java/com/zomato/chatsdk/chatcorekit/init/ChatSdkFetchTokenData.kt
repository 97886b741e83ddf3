package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/**
 * HTTP code of the access token call (-1 when it threw) and the signed-in user it returned.
 */
data class ChatSdkFetchTokenData(
    val httpCode: Int,
    val userAuthData: ChatSdkUserAuthData?
) : Serializable
