/*
 * Submits CSAT feedback via the messaging service's default-URL call and returns the raw Retrofit
 * response.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import retrofit2.Response

suspend fun ChatSDKMainActivityRepo.submitFeedbackResponse(submitCSAT: SubmitCSAT): Response<SubmitCSATResponse> =
    messagingService.submitCsatWithDefaultUrl(submitCSAT)
