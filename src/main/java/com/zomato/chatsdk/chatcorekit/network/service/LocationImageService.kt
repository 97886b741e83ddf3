/*
 * Asks for a map image of one point with a GET to a per-call url. latitude, longitude and
 * conversationId go as query parameters.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LocationImageService {

    @GET
    suspend fun getLocationImage(
        @Url url: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("conversationId") conversationId: String
    ): Response<LocationImageResponse>
}
