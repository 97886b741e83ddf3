/*
 * Declares suspend Retrofit calls that fetch a chat payload token, an access token, or both at
 * once; each returns the raw Response for callers to check.
 */
package com.library.edition.chat.models

import com.quavaren.snippetregistrykt.protos.ChatAccessAndPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatPayloadTokenResponse
import com.zomato.commons.network.RetryOnFailure
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface ChatTokenApi {

    /**
     * Every params entry becomes a query parameter, and only this call carries the retry
     * annotation.
     */
    @RetryOnFailure
    @GET("/gw/support/get-payload-token")
    suspend fun getPayloadToken(@QueryMap params: HashMap<String, Any>): Response<ChatPayloadTokenResponse>

    @GET("/gw/support/get-access-token")
    suspend fun getAccessToken(@Header(value = "X-Unified-Support-Sdk-Version") sdkVersion: String) :  Response<ChatAccessTokenResponse>

    @GET
    suspend fun getChatAccessAndPayloadToken(
        @Url url: String,
        @QueryMap params: HashMap<String, Any>
    ): Response<ChatAccessAndPayloadTokenResponse>
}
