package com.quavaren.webkit.bridges.http

import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The raw calls a web page asks the app to make for it: any url, the page's own headers, and the
 * JSON answer handed back to the page as it came.
 */
interface HttpBridgeService {
    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement>

    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement>
}
