/*
 * Requests the pub/sub configuration from the repo's messagingService and hands the raw Retrofit
 * Response back to the caller.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import retrofit2.Response

class GetPubSubConfigCall(private val repo: ChatSDKMainActivityRepo) {
    suspend operator fun invoke(): Response<PubSubConfigResponse> {
        return repo.messagingService.pubSubConfig()
    }
}
