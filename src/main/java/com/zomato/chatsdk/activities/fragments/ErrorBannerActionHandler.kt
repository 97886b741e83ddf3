/*
 * Handles taps on the chat window's error-state banner. Any click action on the banner's right
 * button runs first. The banner's integer key then picks a recovery step on the fragment and its
 * view model: refreshing messages, re-checking connectivity, raising the error state, replaying
 * queued request actions, or retrying the bot's failed reply. The last of these runs in a
 * coroutine on the main dispatcher and lives as long as the fragment's lifecycleScope.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.lifecycleScope
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.views.ErrorStateBannerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorBannerActionHandler(private val chatFragment: ChatMainWindowFragment) : ErrorStateBannerView.BannerClickListener {

    override fun onBannerClicked(data: ErrorStateBannerData?) {
        // This runs for every key, including null or unknown ones, and it runs before the
        // key-specific step.
        data?.rightButtonData?.clickAction?.let {
            ChatMainWindowFragment.handleGenericActions(chatFragment, listOf(it))
        }
        // A null banner or an unmatched key matches no branch, so only the button action above
        // takes effect.
        when (data?.key) {
            50 -> {
                chatFragment.refreshMessages()
                ChatMainWindowFragment.resetErrorState(chatFragment)
            }
            // Stops early when there is no ConnectivityManager, no active network, the network is
            // not connected, or the lookup throws. Only a connected network goes on to set the
            // error state and call updateConnectivityBanner with false.
            100 -> {
                try {
                    val cm = ChatSdk.base().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val activeNetwork = cm?.activeNetworkInfo ?: return
                    val isConnected = activeNetwork.isConnected
                    if(!isConnected) {
                        return
                    }
                } catch (e: Exception) {
                    // A failed lookup is tracked instead of being thrown, and the tap is then
                    // ignored.
                    ChatTracker.logError(e, true)
                    return
                }
                chatFragment.chatViewModel?.setErrorState(true)
                ChatMainWindowFragment.updateConnectivityBanner(chatFragment, false)
            }
            200 -> {
                chatFragment.chatViewModel?.setErrorState(true)
            }
            // The pending actions are copied before the shared list is cleared. Entries added to
            // that list while the copy replays therefore stay queued for later. Each action is
            // tagged with ERROR_STATE_BANNER as its origin.
            400 -> {
                val requestActions = ArrayList<RequestActionContent>()
                requestActions.addAll(chatFragment.pendingRequestActions)
                chatFragment.pendingRequestActions.clear()
                requestActions.forEach { requestAction ->
                    chatFragment.chatViewModel?.performRequestAction(requestAction, ActionOrigin.ERROR_STATE_BANNER)
                }
            }
            500 -> {
                // Loading is turned off first. If no last question id is found, that is all this
                // branch does.
                chatFragment.chatViewModel?.setLoading(false)

                val lastZiaMessageQuestionId = chatFragment.chatWindow.getLastZiaMessageQuestionId()
                if(lastZiaMessageQuestionId != null) {
                    var primaryMessage: BaseBubbleData? = null
                    val messagesToDelete = ArrayList<BaseBubbleData>()
                    val filteredZiaMessages = chatFragment.chatWindow.getZiaMessagesByQuestionId(lastZiaMessageQuestionId)
                    // Only FAILED messages count. A failed primary message becomes the one to
                    // resend; if several are primary, the last one seen wins. Other failed
                    // messages are marked for deletion. Example: failed A (primary), failed B,
                    // delivered C, failed D gives A to resend and B, D to delete.
                    filteredZiaMessages?.forEach {
                        if(it.deliveryStatus == DeliveryStatus.FAILED) {
                            val isPrimaryZiaMessage = it.ziaBaseMetaData?.isPrimaryZiaMessage
                            if(isPrimaryZiaMessage == true) {
                                primaryMessage = it
                            } else {
                                messagesToDelete.add(it)
                            }
                        }
                    }

                    // With this handler, exceptions from the retry are logged rather than crashing
                    // the app, and cancellation is ignored.
                    val retryMessageHandler = BotRetryErrorHandler(CoroutineExceptionHandler)
                    chatFragment.lifecycleScope.launch(retryMessageHandler + Dispatchers.Main) {
                        retryBotAssociatedMessages(primaryMessage, messagesToDelete, chatFragment)
                    }
                }
            }
        }
    }
}

/**
 * Retries the bot's failed reply to the last question: its other failed messages are dropped from
 * the store and the window (the retried reply brings them again), then the primary one is resent.
 */
internal fun retryBotAssociatedMessages(
    primaryMessage: BaseBubbleData?,
    messagesToDelete: List<BaseBubbleData>,
    chatFragment: ChatMainWindowFragment
) {
    // Each bubble is deleted through the view model, with true as the flag, and its adapter
    // position is looked up afresh. This matters because every removal shifts the positions of the
    // items after it.
    messagesToDelete.forEach { bubble ->
        chatFragment.chatViewModel?.deleteMessage(bubble.messageId, true)
        chatFragment.chatWindow.findBubbleByMessageId(bubble.messageId)?.let { (position, _) ->
            chatFragment.chatWindow.universalAdapter?.removeItem(position)
        }
    }
    // This runs after the deletions, so the retried reply is not mixed with stale failed bubbles.
    // With no failed primary message, messages are only deleted.
    primaryMessage?.let { chatFragment.retryMessage(it) }
}
