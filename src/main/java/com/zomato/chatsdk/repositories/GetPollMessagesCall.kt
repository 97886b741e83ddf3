/*
 * Polls the server for a conversation's messages through the repo's messagingService and returns
 * the raw Retrofit Response.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

class GetPollMessagesCall(
    private val repo: ChatSDKMainActivityRepo,
    private val internalMessageId: String?,
    private val clientId: Int,
    private val conversationId: String
) {
    /**
     * The third argument is true exactly when internalMessageId is null, so the server gets both
     * the flag and the id: null sends (true, null) and "abc" sends (false, "abc").
     */
    suspend operator fun invoke(): Response<GetMessageResponse> {
        // The "builder" prefix polls a different endpoint than the prefixed user path
        return repo.messagingService.getMessages(
                if (ServiceUrls.urlPrefix == "builder") ServiceUrls.withBuilderPrefix("user/pollmessages") else
                    ServiceUrls.buildUrl(
                            "user/users/pollmessages",
                            ServiceUrls.urlPrefix
                    ),
                clientId, internalMessageId == null, internalMessageId, conversationId
        )
    }
}
