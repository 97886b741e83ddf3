package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

/**
 * The signed-in chat user as returned by the token call; ChatCoreUtils.saveAuthData stores it.
 */
data class ChatSdkUserAuthData(
    val accessToken: String?,
    val clientId: String?,
    val userId: String?,
    val userName: String?,
    val userImage: String?,
    val tokenExpiryTime: Long?
) : Serializable
