/*
 * Drives the chat window through a start-session call. Loading hides the feedback layout and calls
 * setRestartChatVisible(true). Success calls setRestartChatVisible(false), clears isInputEnabled
 * and csatBannerVisible, updates the pub-sub channel, and then handles any returned actions. Error
 * reports the backend error, shows a retry toast, brings the feedback layout back if
 * csatBannerVisible is still set, and calls setRestartChatVisible(false). Logout goes to the
 * listener; other statuses are ignored.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class StartSessionObserver(private val fragment: ChatMainWindowFragment) : (ApiResponse<StartSessionResponse>) -> Unit {
    override fun invoke(t: ApiResponse<StartSessionResponse>) {
        when (t.status) {
            ChatCoreApiStatus.SUCCESS -> {
                fragment.setRestartChatVisible(false)
                fragment.isInputEnabled = false
                // Because this flag is cleared on success, a later error will not restore the
                // feedback layout.
                fragment.csatBannerVisible = false
                t.data?.session?.let {
                    fragment.chatViewModel?.updatePubSubChannel(it)
                }
                t.data?.actions?.let {
                    ChatMainWindowFragment.handleActions(fragment, it)
                }
            }
            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                fragment.listener?.onLogoutUser()
            }
            ChatCoreApiStatus.LOADING -> {
                fragment.feedbackLayout.visibility = View.GONE
                fragment.setRestartChatVisible(true)
            }
            ChatCoreApiStatus.ERROR -> {
                fragment.handleErrorResponse(
                    t.error?.backendErrorResponse,
                    false
                )
                fragment.activity?.let {
                    ChatUiHelper.showToast(
                        it, ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_toast)
                    )
                }
                // Loading hid the layout, so an error shows it again only while the banner flag is
                // set.
                if (fragment.csatBannerVisible) {
                    fragment.feedbackLayout.visibility = View.VISIBLE
                }
                fragment.setRestartChatVisible(false)
            }
            else -> {
            }
        }
    }
}
