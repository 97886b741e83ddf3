/*
 * Fetches a map image for a latitude and longitude from the location service, retrying with
 * backoff, and turns any failure into a logged error response. A missing conversation id is sent
 * as an empty string.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.service.LocationImageService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger

class ShareLocationRepo(val locationService: LocationImageService) : ChatSDKBaseRepo() {

    /**
     * A reply counts only when the call succeeded and the url is non-empty; anything else is thrown
     * and returned as an error.
     */
    suspend fun getLocationImage(latitude: Double, longitude: Double, conversationId: String?): ApiResponse<*> {
        try{
            // The 3 is the count argument given to retryWithBackoff, and the retry timing is
            // handled inside that helper.
            val response = ApiResponse.retryWithBackoff({
                locationService.getLocationImage(
                    ServiceUrls.getURLWithPrefix("user/users/location"),
                    latitude,
                    longitude,
                    conversationId.orEmpty()
                )
            }, 3)
            if (response.status == ChatCoreApiStatus.SUCCESS && !response.data?.url.isNullOrEmpty()) {
                // Successful replies are logged as well before being returned.
                ChatErrorLogger.logApiResponse(response)
                return response
            }
            else throw Exception(response.toString())
        }
        catch (e: Exception) {
            val prefix = ServiceUrls.urlPrefix
            // With a prefix such as "v2" the logged path is "v2/user/users/location". An empty
            // prefix or "builder" logs the bare path.
            ChatErrorLogger.logApiError(if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/location").joinToString("/") else "user/users/location", e)
            // The exception text becomes the error message, so for a rejected reply it holds that
            // reply's toString.
            return ApiResponse.error<Any>(e.toString())
        }
    }
}
