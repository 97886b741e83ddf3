/*
 * Handles the status of a send-message call, where the pair holds the local message id and the
 * response. A successful response flagged success updates that message with the server's internal
 * id, timestamp and message. A success flagged false, or an error, removes the pending message
 * instead. Success also applies any returned session, and both success and error call
 * onSendFinished.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse

internal class ChatMainWindowFragmentSetupObservers4(
    private val fragment: ChatMainWindowFragment
) : Function1<Pair<String?, ApiResponse<SendMessageResponse>>, Unit> {

    override operator fun invoke(pair: Pair<String?, ApiResponse<SendMessageResponse>>) {
        when (pair.second.status) {
            ChatCoreApiStatus.SUCCESS -> {
                // A SUCCESS status can still carry success false or no data at all. Both cases
                // count as failure and drop the pending message.
                if (pair.second.data?.success == true) {
                    pair.first?.let {
                        fragment.updateMessageStatus(
                            it,
                            pair.second.data?.internalMessageId,
                            pair.second.data?.timestamp,
                            pair.second.data?.message
                        )
                    }
                } else {
                    pair.first?.let { id -> fragment.removePendingMessage(id) }
                }
                pair.second.data?.session?.let {
                    fragment.chatViewModel?.updateSession(it)
                }
                // onSendFinished runs after the session update whether or not the message was
                // accepted.
                fragment.onSendFinished()
            }

            ChatCoreApiStatus.ERROR -> {
                pair.first?.let { id -> fragment.removePendingMessage(id) }
                fragment.resetInputState()
                fragment.onSendFinished()
                fragment.handleErrorResponse(
                    pair.second.error?.backendErrorResponse,
                    false
                )
            }

            ChatCoreApiStatus.LOADING -> {
                // Loading refreshes the messages rather than showing a progress indicator.
                fragment.refreshMessages()
            }

            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                fragment.listener?.logoutUser()
            }

            else -> {}
        }
    }
}
