package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent

/**
 * A "request" action in flight: what to call, the state of the call, and where it was started
 * from so the answer is shown there.
 */
data class RequestAction(
    val content: RequestActionContent,
    val actionResponse: ApiResponse<*>,
    val actionOrigin: ActionOrigin
) {
    // The window's observers call the content by this name
    val actionContent: RequestActionContent
        get() = content
}
