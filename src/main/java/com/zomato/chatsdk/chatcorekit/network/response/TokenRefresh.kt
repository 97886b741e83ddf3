package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils

/**
 * Gets a new access token through the host app and stores it; gives the HTTP code of the token
 * call (-1 when it did not reach the server), 401 meaning the user must sign in again.
 */
suspend fun getRefreshedTokenFromApi(): Int {
    val result = ChatCoreUtils.getChatSdk().fetchAccessToken()
    result.userAuthData?.let { ChatCoreUtils.saveAuthData(it) }
    return result.httpCode
}
