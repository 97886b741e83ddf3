/*
 * Sends a request described by a RequestActionContent through BaseChatService and returns the
 * answer as an ApiResponse. Each call goes through ApiResponse.retryWithBackoff with maxRetries
 * set to 3. The content supplies the url, params and body, and whether a body is present picks the
 * service method.
 */
package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.service.BaseChatService

// The typed form of GenericApiRepo's dynamic request: the answer parsed as a DynamicRequestResponse.
class GenericApiRepoImpl(val chatCoreApiService: BaseChatService) {
    suspend fun callDynamicRequest(RequestActionContent: RequestActionContent): ApiResponse<DynamicRequestResponse>{
        // A null url is passed on as an empty string, with no check that rejects it here.
        val url = RequestActionContent.url ?: ""
        val body = RequestActionContent.body

        // Without a body the request goes out as GET, otherwise as POST
        return if(body == null) {
            // Null params become an empty HashMap, so the service is always given a map.
            ApiResponse.retryWithBackoff(
                apiCall = {
                           chatCoreApiService.getDynamicRequest(url, RequestActionContent.params ?: HashMap())
                },
                maxRetries = 3,
            )
        } else {
            ApiResponse.retryWithBackoff(
                apiCall = {
                           chatCoreApiService.postDynamicRequest(
                               url,
                               RequestActionContent.params ?: HashMap(),
                               RequestActionContent.body ?: HashMap()
                           )
                },
                maxRetries = 3,
            )
        }
    }
}
