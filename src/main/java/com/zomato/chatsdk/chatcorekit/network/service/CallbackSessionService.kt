/*
 * Adds three callback-session POST endpoints on top of BaseChatService, each with a per-call url.
 * Start sends a CallbackSessionRequest body, while fetch and refresh post no body and rely on the
 * url alone. All three answer with StartCallbackSessionResponse.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CallbackSessionRequest
import com.zomato.chatsdk.chatcorekit.network.response.StartCallbackSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CallbackSessionService : BaseChatService {
    @POST
    suspend fun startCallbackSession(
        @Url url: String,
        @Body body: CallbackSessionRequest
    ): Response<StartCallbackSessionResponse>

    @POST
    suspend fun fetchCallbackSession(
        @Url url: String
    ): Response<StartCallbackSessionResponse>

    @POST
    suspend fun refreshCallbackSession(
        @Url url: String
    ): Response<StartCallbackSessionResponse>

}
