/*
 * Fetches a conversation's participant list and publishes each stage of the request through one
 * LiveData that observers watch. loadParticipants marks the data as loading on the calling thread,
 * then runs the network call on the IO dispatcher in the base repo's scope and posts either the
 * result or an error. Anything thrown past its try block is posted as an error by the inner
 * exception handler.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParticipationInfoRepo(val chatCoreApiService: MessagingService) : ChatSDKBaseRepo() {

    val participants = MutableLiveData<ApiResponse<ParticipantList>>()
    fun loadParticipants(conversationId: String) {

        // This uses setValue, so the call must come from the main thread; the later updates come
        // from an IO thread and therefore use postValue.
        participants.value = ApiResponse.loading()
        scope.launch(ParticipationInfoErrorHandler() + Dispatchers.IO) {
            try {

                // Retried, and read into the api result the observers take.
                val response = ApiResponse.retryWithBackoff({ chatCoreApiService.getParticipants(conversationId) }, 3)
                ChatErrorLogger.logResponse(response)

                participants.postValue(response)
            } catch (e: Exception) {
                participants.postValue(ApiResponse.error(e.toString()))
                ChatErrorLogger.logError("alpha/group/participants", e)

            }
        }
    }

    // Reports failures that escape the coroutine as an error response.
    private inner class ParticipationInfoErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            participants.postValue(ApiResponse.error(exception.toString()))
            ChatErrorLogger.logException(exception, "alpha/group/participants")
        }
    }
}
