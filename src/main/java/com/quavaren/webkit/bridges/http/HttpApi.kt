/*
 * Declares suspending GET and POST calls that take the full URL and the headers on each request.
 * Each returns the raw Retrofit Response, so error statuses come back as values rather than as
 * exceptions.
 */
package com.quavaren.webkit.bridges.http

import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface HttpApi {
    @GET
    suspend fun get(
        @Url url: String?,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement>

    @POST
    suspend fun post(
        @Url url: String?,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement>
}
