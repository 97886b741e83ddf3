package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/**
 * The signed-in chat user as returned by the token call; every field is null when the call failed.
 */
data class ChatSdkUserAuthData(
    val accessToken: String?,
    val clientId: String?,
    val userId: String?,
    val displayName: String?,
    val refreshToken: String?,
    val tokenExpiry: Long?
) : Serializable
