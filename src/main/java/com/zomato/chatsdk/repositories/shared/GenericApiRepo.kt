/*
 * Sends an HTTP request described by a RequestActionContent through BaseChatService, choosing GET
 * or POST from its request type, and returns the content paired with the ApiResponse. Exceptions
 * are logged and turned into an error response, not rethrown.
 */
package com.zomato.chatsdk.repositories.shared

import com.application.zomato.eduikit.tabsnippet.type1.ErrorResponseMapper
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.service.BaseChatService
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import java.util.Locale

class GenericApiRepo(val chatCoreApiService: BaseChatService) {
    suspend fun callDynamicRequest(content: RequestActionContent): Pair<RequestActionContent, ApiResponse<*>?>? {
        val url = content.url

        val requestType = content.requestType

        // A null result means no request was sent, unlike a failed call, which still returns a
        // pair.
        if (requestType == null || url == null) {
            return null
        }

        return try {
            // The match ignores case, so "post" becomes "POST"; any other verb throws and reaches
            // the catch below.
            val response = when (requestType.uppercase(Locale.getDefault())) {
                "GET" -> {
                    ApiResponse.apiCaller.callApi({ chatCoreApiService.getRequest(url, content) }, 3)
                }

                "POST" -> {
                    ApiResponse.apiCaller.callApi({ chatCoreApiService.postRequest(url, content) }, 3)
                }

                else -> throw Exception("Invalid request type")
            }
            ChatErrorLogger.logResponse(response)

            Pair(content, response)
        } catch (e: Exception) {
            ChatErrorLogger.logError(url, e)
            // Both network exceptions and the invalid-verb exception end up here.
            Pair(content, ErrorResponseMapper.fromException<DynamicRequestResponse>(e, ApiResponse.apiCaller))
        }
    }

}
