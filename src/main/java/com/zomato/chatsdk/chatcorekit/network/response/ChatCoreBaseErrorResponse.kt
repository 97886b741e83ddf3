package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * An HTTP failure: the status message and code, and the parsed backend body when there was one.
 */
data class ChatCoreBaseErrorResponse(
    val message: String?,
    val code: Int?,
    val backendErrorResponse: BaseErrorResponse?
) : Serializable
