/*
 * Turns the start, failure and success callbacks of an action API call into ApiResponse values
 * written to the repository's responseEvents, so observers see LOADING when the call starts and
 * then SUCCESS or ERROR. Each write replaces the previous value. The response is cast safely to
 * ChatGenericListingResponseData, so a null response or one of another type leaves the data null.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

import okhttp3.Request

class ChatGenericListingCallback(private val repository: ChatGenericListingRepo): ActionClickEvent {
    override fun onStarted() {
        repository.responseEvents.value = ApiResponse(ChatCoreApiStatus.LOADING, null, null, null)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        repository.responseEvents.value =
            ApiResponse(
                ChatCoreApiStatus.ERROR,
                response as? ChatGenericListingResponseData,
                ChatCoreBaseErrorResponse(null, response?.errorCode?.toIntOrNull(), null),
                null
            )
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        repository.responseEvents.value =
            ApiResponse(ChatCoreApiStatus.SUCCESS, response as? ChatGenericListingResponseData, null, null)
    }
}
