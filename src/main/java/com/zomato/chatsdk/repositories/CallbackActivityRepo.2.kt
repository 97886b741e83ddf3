package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse.Companion.handleResponseError
import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logError
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logResponse

/**
 * Each call below catches every Exception, logs it under its endpoint path and returns an error
 * ApiResponse, so callers get a value rather than a throw.
 */
class CallbackActivityRepo (
    private val chatCoreApiService: CallbackSessionService
) : ChatSDKBaseRepo() {

    suspend fun callCancelCallbackRequest(): ApiResponse<Any> {
        return try {
            val response = callWithRetry(
                callable = { chatCoreApiService.closeCallbackResponse() }
            )
            // Logged only once callWithRetry returns, so only the result it hands back is logged.
            logResponse(response)
            response
        } catch (ex: Exception) {
            // This path only labels the error log; the request URL comes from the service.
            logError(prefixedUrl("user/users/callback/closeRequest"), ex)
            handleResponseError(ex)
        }
    }

    /**
     * topicId defaults to null but actionParams has no default, so callers must pass it, even as
     * null.
     */
    suspend fun callGetOrCreateCallbackSession(topicId: String? = null, actionParams: SupportedActionTypes?): ApiResponse<CallBackSessionData> {
        return try {
            val response = callWithRetry(
                callable = { chatCoreApiService.getOrCreateCallbackSessionResponse(topicId, actionParams) }
            )
            logResponse(response)
            response
        } catch (ex: Exception) {
            logError(prefixedUrl("user/users/callback/getOrCreateConversation"), ex)
            handleResponseError(ex)
        }
    }

    suspend fun callGetPubSubConfig(): ApiResponse<PubSubConfig> {
        return try {
            val response = callWithRetry(
                callable = { chatCoreApiService.getPubSubConfigResponse() }
            )
            logResponse(response)
            response
        } catch (ex: Exception) {
            logError(prefixedUrl("user/pubsubconfig"), ex)
            return handleResponseError(ex)
        }
    }

    suspend fun requestCallAgain(): ApiResponse<Any> {
        return try {
            val response = callWithRetry(
                callable = { chatCoreApiService.requestCallAgainResponse() }
            )
            logResponse(response)
            response
        } catch (ex: Exception) {
            logError(prefixedUrl("user/users/callback/requestCallAgain"), ex)
            handleResponseError(ex)
        }
    }

    // Prepends the service url prefix unless it is empty or "builder".
    private fun prefixedUrl(url: String): String {
        val prefix = ServiceUrls.urlPrefix
        // With prefix "api", "user/pubsubconfig" becomes "api/user/pubsubconfig"; with "builder"
        // it stays "user/pubsubconfig".
        return if (prefix != "" && prefix != "builder") arrayOf(prefix, url).joinToString("/") else url
    }
}
