/*
 * Handles the result of an API call action tied to a queued outgoing message, where the pair holds
 * the queue entry and the response. Success applies any custom data to that message's id and ends
 * the send. Error removes the pending message, resets input and reports the backend error.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

internal class ChatMainWindowFragmentSetupObservers26(
    private val fragment: ChatMainWindowFragment
) : Function1<Pair<SendMessageQueueData?, ApiResponse<ApiCallActionResponse>?>, Unit> {

    override operator fun invoke(pair: Pair<SendMessageQueueData?, ApiResponse<ApiCallActionResponse>?>) {
        // A null response gives a null status, which falls to the empty else branch and does
        // nothing.
        when (pair.second?.status) {
            ChatCoreApiStatus.SUCCESS -> {
                pair.second?.data?.customData?.let { customData ->
                    fragment.handleCustomData(customData, pair.first?.messageId)
                }
                fragment.onSendFinished()
            }

            ChatCoreApiStatus.ERROR -> {
                // Without a message id nothing is removed, but the input reset, send completion
                // and error handling below still run.
                pair.first?.messageId?.let { fragment.removePendingMessage(it) }
                fragment.resetInputState()
                fragment.onSendFinished()
                fragment.handleErrorResponse(
                    pair.second?.error?.backendErrorResponse,
                    false
                )
            }

            ChatCoreApiStatus.LOADING -> {
                fragment.refreshMessages()
            }

            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                fragment.listener?.logoutUser()
            }

            else -> {}
        }
    }
}
