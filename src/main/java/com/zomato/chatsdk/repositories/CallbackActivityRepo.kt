/*
 * Exposes the callback-session endpoints of CallbackSessionService as suspend calls. Each one is
 * wrapped in callWithRetry from ChatSDKBaseRepo, which hands the request to ApiResponse.retry with
 * a count of 3. The repository keeps no state of its own between these calls.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CallbackSessionRequest
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls

/**
 * The caller supplies the service, and ChatSDKBaseRepo supplies the coroutine scope handling.
 */
class CallbackActivityRepo constructor(private val callbackSessionService: CallbackSessionService) : ChatSDKBaseRepo() {

    suspend fun callCancelCallbackRequest() = callWithRetry { callbackSessionService.fetchCallbackSession(ServiceUrls.getUrl("user/users/callback/closeRequest")) }

    /**
     * payloadToken and action travel together as the CallbackSessionRequest body.
     */
    suspend fun callGetOrCreateCallbackSession(payloadToken: String, action: SupportedActionTypes) = callWithRetry { callbackSessionService.startCallbackSession(ServiceUrls.getUrl("user/users/callback/getOrCreateConversation"), CallbackSessionRequest(payloadToken, action)) }

    /**
     * Unlike the other calls, this one passes no url from ServiceUrls.
     */
    suspend fun callGetPubSubConfig() = callWithRetry { callbackSessionService.pubSubConfig() }

    suspend fun requestCallAgain() = callWithRetry { callbackSessionService.refreshCallbackSession(ServiceUrls.getUrl("user/users/callback/requestCallAgain")) }

    // Prepends the service url prefix unless it is empty or "builder".
    private fun prefixedUrl(url: String): String {
        val prefix = ServiceUrls.urlPrefix
        return if (prefix != "" && prefix != "builder") arrayOf(prefix, url).joinToString("/") else url
    }
}
