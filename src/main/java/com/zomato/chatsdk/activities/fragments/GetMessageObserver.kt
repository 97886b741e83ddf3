/*
 * Handles the result of a get-message call for ChatMainWindowFragment. On success it passes any
 * returned actions to handleActions and then any session to the view model's updatePubSubChannel.
 * A logout status goes to the listener. On error while paginating, it shows a failure toast only
 * if the pagination loader is visible and removes a loader item left at position 0. It then hands
 * the backend error to handleErrorResponse whether or not pagination was in progress. All other
 * statuses are ignored.
 */
package com.zomato.chatsdk.activities.fragments

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class GetMessageObserver(private val fragment: ChatMainWindowFragment) : (ApiResponse<GetMessageResponse>) -> Unit {
    override fun invoke(t: ApiResponse<GetMessageResponse>) {
        when (t.status) {
            ChatCoreApiStatus.SUCCESS -> {
                t.data?.actions?.let {
                    ChatMainWindowFragment.handleActions(fragment, it)
                }
                t.data?.session?.let {
                    fragment.chatViewModel?.updatePubSubChannel(it)
                }
            }
            ChatCoreApiStatus.LOGOUT_USER_ERROR -> fragment.listener?.onLogoutUser()
            ChatCoreApiStatus.ERROR -> {
                // Comparing with true means a null view model counts as not paginating, so only
                // the error handling below runs.
                if (fragment.chatViewModel?.isPaginating() == true) {
                    if (fragment.chatWindow.paginationLoaderVisibility) {
                        // When the fragment has no activity, the toast is skipped but the loader
                        // cleanup still runs.
                        fragment.activity?.let {
                            ChatUiHelper.showToast(
                                it, ChatSdk.getContext().resources.getString(R.string.chat_sdk_get_message_failed)
                            )
                        }
                    }
                    // Drop the pagination loader if it is still at the top of the list
                    if (fragment.chatWindow.chatAdapter?.getItemOrNull(0) is ChatWindowPaginationLoaderData) {
                        fragment.chatWindow.chatAdapter?.removeAt(0)
                    }
                }
                // This runs for every error, including pagination failures.
                fragment.handleErrorResponse(
                    t.error?.backendErrorResponse,
                    false
                )
            }
            else -> {}
        }
    }
}
