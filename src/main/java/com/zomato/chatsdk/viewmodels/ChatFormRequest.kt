package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.chatsdk.repositories.shared.GenericApiRepo

/**
 * Sends a form's request action through the chat service the form's upload helper talks to, and
 * posts the same action back with the answer (the error answer when nothing could be called, so the
 * sheet's loading state always ends).
 */
internal suspend fun callDynamicChatRequest(
    viewModel: ChatFormVM,
    content: RequestActionContent,
    action: RequestAction
) {
    val result = GenericApiRepo(viewModel.mediaUploadRepo.chatCoreApiService).callDynamicRequest(content)
    val response = result?.second ?: ApiResponse.error<Any?>("Invalid request")
    viewModel.requestAction.postValue(action.copy(actionResponse = response))
}
