/*
 * Fetches the media URL for one message of a conversation through the repo's messagingService, and
 * returns the raw Retrofit Response so callers check its status and body themselves.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

class GetMediaUrlCall(
    private val repo: ChatSDKMainActivityRepo,
    private val conversationId: String,
    private val internalMessageId: String
) {
    suspend operator fun invoke(): Response<MediaUrlResponse> {
        return repo.messagingService.getMediaUrl(
                ServiceUrls.buildUrl("user/media/getUrl", ServiceUrls.urlPrefix), conversationId,
                internalMessageId
        )
    }
}
