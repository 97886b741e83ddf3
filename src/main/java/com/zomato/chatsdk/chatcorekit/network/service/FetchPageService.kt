/*
 * Loads a page for one question of a conversation with a GET. questionId and conversationId are
 * fixed query parameters, and every entry of params is added to the query alongside them.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.FetchPageResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FetchPageService {
    @GET
    suspend fun getFetchPage(
        @Url url: String,
        @Query("questionId") questionId: String,
        @Query("conversationId") conversationId: String,
        @QueryMap params: HashMap<String, String>
    ): Response<FetchPageResponse>
}
