/*
 * Handles the chat and call buttons of the agent details view on the callback screen. Chat logs a
 * tracking event and opens the SDK chat screen for the view model's conversation, tagged with
 * source "callback". Call logs its own event and shows a dialog built from the activity's
 * callback-resolved popup data, and CallbackCallDialogListener handles that dialog's buttons.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.init.ChatSdk

class AgentDetailsListener(private val activity: CallbackActivity) : AgentDetailsView.Listener {

    override fun onChatClicked() {
        ChatTracker.trackEvent(eventName = "CALLBACK_CHAT_BUTTON_CLICKED")
        activity.startActivity(
            ChatSdk.getChatIntent(
                context = activity,
                conversationId = activity.viewModel?.chatData?.conversationId,
                preFilledInputText = null,
                botResId = null,
                pageTitleTop = null,
                source = "callback",
                pageImageUrl = null,
                pageDeeplinkUrl = null
            )
        )
    }

    override fun onCallClicked() {
        ChatTracker.trackEvent(eventName = "CALLBACK_CALL_BUTTON_CLICKED")
        val alertData = activity.callbackResolvedPopup

        ChatSDKDialogFragment.Builder(activity).apply {
                viewData = ChatSDKDialogViewData(
                    image = alertData?.image,
                    title = alertData?.title,
                    subtitle = null,
                    positiveAction = alertData?.positiveAction,
                    neutralAction = alertData?.neutralAction,
                    isDismissible = alertData?.isBlocking ?: false
                )
                listener = CallbackCallDialogListener(activity = this@AgentDetailsListener.activity)
            }.show()
    }
}
