package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.service.GenericListingService
import retrofit2.Response
import java.util.HashMap

class ChatGenericListingRepo constructor(private val genericListingService: GenericListingService) : ChatSDKBaseRepo() {

    /**
     * The path is passed unresolved, unlike CallbackActivityRepo; payloadArgs are forwarded as
     * given, and the body may be null.
     */
    suspend fun  getChatGenericListingResponseData(payloadArgs: HashMap<String, String>): Response<ChatGenericListingResponseData?>  = callWithRetry { genericListingService.getGenericListing("ticketing/user/support-hub/get-user-page", payloadArgs) }
}
