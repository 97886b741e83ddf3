/*
 * Extends BaseChatService with two ticket endpoints that take their urls per call. A GET loads the
 * form for a new ticket, and a POST submits the filled RaiseTicketRequest body.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RaiseTicketService : BaseChatService {

    @GET
    suspend fun getNewTicketForm(@Url url: String): Response<NewTicketFormApiData>

    @POST
    suspend fun raiseTicket(@Url url: String, @Body body: RaiseTicketRequest): Response<RaiseTicketResponse>

}
