/*
 * Handles each status of a SubmitCSATResponse call by driving the fragment's progress indicator,
 * session and error handling. Loading shows progress, and both success and error hide it, so
 * progress stays visible until one of them arrives.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse

internal class ChatMainWindowFragmentSetupObservers24(
    private val fragment: ChatMainWindowFragment
) : Function1<ApiResponse<SubmitCSATResponse>, Unit> {

    override operator fun invoke(response: ApiResponse<SubmitCSATResponse>) {
        val status = response.status
        when (status) {
            ChatCoreApiStatus.LOADING -> {
                fragment.setProgressVisible(true)
            }
            ChatCoreApiStatus.SUCCESS -> {
                fragment.setProgressVisible(false)
                val sessionInfo: ChatSessionPubSubChannel? = response.data?.sessionInfo
                // The session is updated only when the response carries session info; a missing
                // body or field leaves the current session untouched.
                if (sessionInfo != null) fragment.chatViewModel?.updateSession(sessionInfo)

            }
            ChatCoreApiStatus.ERROR -> {
                fragment.setProgressVisible(false)
                fragment.handleErrorResponse(response.error?.backendErrorResponse, true)
            }
            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                // Logout leaves the progress indicator as it is.
                fragment.listener?.logoutUser()
            }

            else -> {}
        }
    }
}
