/*
 * Tracks a batch of outgoing text bubbles, held in first, against the result of the multi-message
 * send call, held in second. On loading it refreshes the messages and marks each bubble as
 * sending, redrawing only its delivery status. On success each bubble is matched by messageId to a
 * returned message: unmatched bubbles are marked failed and matched ones are updated with the
 * server's ids and timestamp. Then the session channel is updated and onMessagesSendCompleted
 * runs. On error every bubble is marked failed before completion and error handling.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.utils.ChatUtils

internal class MessageListObserver(private val fragment: ChatMainWindowFragment) : (Pair<List<TextBubbleData>, ApiResponse<MultiMessageResponse>>) -> Unit {
    override fun invoke(t: Pair<List<TextBubbleData>, ApiResponse<MultiMessageResponse>>) {
        when (t.second.status) {
            ChatCoreApiStatus.LOADING -> {
                fragment.refreshMessages()
                // Mark every pending bubble as sending
                t.first.forEach {
                    val chatWindow = fragment.chatWindow
                    val status = DeliveryStatus.SENDING
                    val statusColor = ChatUtils.getDeliveryStatusColor(status)
                    // Bubbles no longer found in the window are skipped. In the returned pair,
                    // first is the adapter position and second is the bubble data.
                    chatWindow.getBubbleDataWithPosition(it.messageId)?.let { bubble ->
                        bubble.second.bubbleLeftIcon = null
                        bubble.second.deliveryStatus = status
                        bubble.second.deliveryStatusColor = statusColor
                        // The UPDATE_DELIVERY_STATUS payload lets the adapter rebind only the
                        // status, not the whole bubble.
                        chatWindow.chatAdapter?.notifyItemChanged(
                            bubble.first,
                            BaseBubbleRebindEvent.UPDATE_DELIVERY_STATUS
                        )
                    }
                }
            }
            ChatCoreApiStatus.SUCCESS -> {
                t.first.forEach {
                    // find takes the first returned message with the same id. For example, if
                    // bubbles a and b were sent and the response holds only a, then a is updated
                    // and b is marked failed.
                    val temp = t.second.data?.messages?.find { pair ->
                        it.messageId == pair.messageId
                    }
                    // temp is also null when data or messages is null, so in that case every
                    // bubble in the batch is marked failed.
                    if (temp == null) {
                        fragment.markMessageFailed(it.messageId)
                    } else {
                        fragment.updateMessageStatus(
                            temp.messageId ?: "",
                            temp.internalMessageId,
                            temp.timestamp,
                            temp
                        )
                    }
                }
                t.second.data?.session?.let {
                    fragment.chatViewModel?.updatePubSubChannel(it)
                }

                // Completion is signalled after all bubbles are resolved and the channel is
                // updated.
                ChatMainWindowFragment.onMessagesSendCompleted(fragment)
            }
            ChatCoreApiStatus.ERROR -> {
                t.first.forEach {
                    fragment.markMessageFailed(it.messageId)
                }
                // Completion runs before the backend error is handled, matching the success path's
                // end-of-batch call.
                ChatMainWindowFragment.onMessagesSendCompleted(fragment)
                fragment.handleErrorResponse(
                    t.second.error?.backendErrorResponse,
                    false
                )
            }
            ChatCoreApiStatus.LOGOUT_USER_ERROR -> fragment.listener?.onLogoutUser()
            else -> {}
        }
    }
}
