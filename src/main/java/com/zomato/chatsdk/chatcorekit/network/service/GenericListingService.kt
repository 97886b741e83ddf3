/*
 * Both endpoints POST with no body and carry every input as query parameters. getGenericListing
 * takes its url per call. getUserPageResponse uses a fixed relative path resolved against the
 * client's base url, and Retrofit rejects null values in its query map.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenericListingService {
    @POST
    suspend fun getGenericListing(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): Response<ChatGenericListingResponseData?>

    // The support hub's user page, in the same listing shape; ChatGenericListingRepo retries it.
    @POST("ticketing/user/support-hub/get-user-page")
    suspend fun getUserPageResponse(
        @QueryMap params: HashMap<String, Any?>
    ): Response<ChatGenericListingResponseData>
}
