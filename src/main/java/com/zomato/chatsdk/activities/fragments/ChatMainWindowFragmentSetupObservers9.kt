/*
 * Reacts to a Boolean signal for the chat main window. On true it starts the view model's chat and
 * configures the message input snippet from ChatConstants and the session channel. It then sets
 * the window background, reapplies each panel's visibility from flags stored on the fragment, may
 * send or pre-fill text from the fragment arguments, and ends by calling onChatReady. On false it
 * puts the fragment into a restarting state unless the view model reports it is already
 * restarting. The instance keeps no state of its own beyond the fragment it reads and writes.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.gooutandroid.DistrictApp
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputBoxColor
import com.zomato.chatsdk.chatcorekit.network.response.OverridenConfigs
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatuikit.data.colorData.MessageInputSnippetUiConfig
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.curator.BubbleDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed wherever a (Boolean?) -> Unit callback
 * is expected.
 */
internal class ChatMainWindowFragmentSetupObservers9(private val fragment: ChatMainWindowFragment) :
    (Boolean?) -> Unit {
    override operator fun invoke(value: Boolean?) {
        // A null value throws NullPointerException here; only true runs the setup, and false goes
        // to the restart branch.
        if (value!!) {
            val viewModel: ChatSDKMainActivityVM? = fragment.chatViewModel
            // With no view model the call is skipped, but the rest of the setup still runs.
            viewModel?.initChat("initialStartup", fragment.viewLifecycleOwner)

            // Set the chatWindowInteraction after setting up the chatviewmodel.
            val chatWindowInteraction = fragment.chatWindowInteraction
            if (chatWindowInteraction != null) {
                val input: BaseMessageInputSnippet? = fragment.messageInputSnippet
                // The interaction is attached only when both it and the snippet exist.
                input?.setBaseMessageInputInteraction(chatWindowInteraction)
            }
            // When the channel value is absent, updateAttachmentOptions receives null.
            val chatWindowState: ChatWindowState? =
                fragment.chatViewModel?.chatSessionPubSubChannel?.value?.chatWindowState
            fragment.updateAttachmentOptions(chatWindowState)
            fragment.messageInputSnippet?.let { messageInputSnippet ->
                val sendMultiLine: Boolean = ChatConstants.inputMultiLine
                val typingDelayMillis: Long = ChatConstants.inputDebounceMillis
                val sendDelayMillis: Long = ChatConstants.inputHideDelayMillis
                // sendEnabled is given the multi-line flag from ChatConstants.
                messageInputSnippet.sendEnabled = sendMultiLine
                messageInputSnippet.typingDelayMillis = typingDelayMillis
                messageInputSnippet.sendDelayMillis = sendDelayMillis
            }
            // The config is built even when the snippet is null; the calls that use it are then
            // skipped.
            val config: MessageInputSnippetUiConfig =
                BubbleDataFactory.createMessageInputSnippetConfig(ChatConstants.inputBoxConfigKey)
            fragment.messageInputSnippet?.setMessageInputBoxConfigs(
                config
            )
            // Bottom text is applied only when its text is non-null and non-empty, so an empty
            // config leaves the snippet's existing bottom text as it was.
            if (!config.bottomText?.text.isNullOrEmpty()) {
                fragment.messageInputSnippet?.setBottomText(config.bottomText)
            }
            fragment.messageInputSnippet?.let { messageInputSnippet ->
                val inputBox: MessageInputBoxColor? =
                    ChatConstants.colorConfig?.windowComponents?.messageInputBox
                // inputBox is null when any link in the chain is missing, and it is passed to the
                // factory as it is.
                messageInputSnippet.setColorConfig(BubbleDataFactory.createMessageInputColorConfig(inputBox))
            }
            val context = fragment.context
            // Without a context, for example once the fragment is detached, the placeholder colour
            // is not applied.
            if (context != null) {
                val placeHolderColor: ColorData? =
                    ChatConstants.chatWindowConfig?.chatBgImage?.placeHolderColor
                val resolvedColor: Int? = ViewUtils2.resolveColor(context, placeHolderColor)
                // The background is changed only when the colour resolves; otherwise the view
                // keeps its current background.
                if (resolvedColor != null) {
                    fragment.view?.setBackgroundColor(resolvedColor)
                }
            }
            val backgroundUrl: String? = ChatConstants.chatWindowConfig?.chatBgImage?.url
            if (!backgroundUrl.isNullOrEmpty()) {
                // The image is fetched off the main thread and set as the chat window's
                // background; a failed fetch keeps the placeholder colour set above.
                val chatWindow = fragment.chatWindow
                // chatWindow is read before the launch, so the coroutine sets the background on
                // that same view. lifecycleScope cancels the work when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    // A null bitmap ends the coroutine without touching the view.
                    val bitmap = com.zomato.zimageloader.ZImageLoader.loadBitmapSync(backgroundUrl) ?: return@launch
                    // The background is set on the Main dispatcher because Android views may only
                    // be changed on the main thread.
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                        chatWindow.background = android.graphics.drawable.BitmapDrawable(chatWindow.resources, bitmap)
                    }
                }
            }
            if (fragment.quickPillsVisible) {
                // Visible quick pills hide the bottom text, even if it was set from the config
                // above.
                fragment.messageInputSnippet?.bottomTextView?.visibility = View.GONE
            }
            fragment.messageInputSnippet?.setInputHintText(ChatConstants.inputHintText)
            fragment.messageInputSnippet?.let { messageInputSnippet ->
                val overidenConfig: OverridenConfigs? =
                    fragment.chatViewModel?.chatSessionPubSubChannel?.value?.chatWindowState
                val sendButtonDisabled: Boolean =
                    overidenConfig?.disableSendButton == true
                messageInputSnippet.setInputEnabled(!sendButtonDisabled, true)
            }

            // Always reset the participant switch when showing up the chat.
            fragment.messageInputSnippet?.setSwitchParticipantsVisibility(
                false
            )
            if (ChatSdk.initHelper().isUnifiedFlowType(ServiceUrls.flowType)) {
                // Resetting chat count to 0 for the unified chat flow.
                val intent = Intent("zomato_chat_broadcast_count")
                intent.putExtra("chat_count", 0)
                // The helper's app is set when the unified chat starts; before that there is none.
                val appInstance: DistrictApp? = runCatching { UnifiedChatHelper.districtApp }.getOrNull()
                appInstance?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
            }
            fragment.chatWindow.setScrollType(ScrollType.NONE)
            fragment.showChatWindow()
            fragment.appBarLayout.visibility = View.VISIBLE
            fragment.chatWindow.visibility = View.VISIBLE
            // Each panel is set from the flag the fragment stored, so choices made before this
            // signal arrived are reapplied now that the window is shown.
            fragment.updateCsatBanner(fragment.csatBannerVisible)
            fragment.soPLeaveEndBannerVisible(fragment.isSopLeaveEndBannerVisible)
            fragment.setInputBoxVisible(fragment.inputBoxVisible)
            // The loader is hidden unconditionally, and the typing state below is reset to false.
            fragment.setLoaderVisibility(View.GONE)
            fragment.setErrorStateProgressVisible(fragment.errorStateProgressVisible)
            fragment.setErrorStateBannerVisible(fragment.errorStateBannerVisible)
            fragment.setFeedbackVisible(fragment.feedbackVisible, true)
            fragment.setTopInfoBannerVisible(fragment.isBotMode)
            fragment.setFlagVisible(fragment.flagVisible)
            fragment.setQuickPillsVisible(fragment.quickPillsVisible)
            fragment.updateExpandableBanner(fragment.expandableBannerVisible)
            fragment.setLoadingVisible(fragment.isLoading)
            fragment.setChatLoadedVisible(fragment.isChatLoaded)
            fragment.onTypingChanged(false, false)
            // The argument-driven send and pre-fill happen only for the chat issue type, compared
            // by reference.
            if (fragment.issueStatusType === CreateIssueStatusType.chat) {
                // Read the pre-filled message from the arguments and send it if non-blank.
                val sendMessageText: String? =
                    fragment.arguments?.getString("ARG_SEND_MESSAGE_TEXT")?.takeUnless { it.isBlank() }
                if (sendMessageText != null) {
                    // The send runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed first.
                    fragment.lifecycleScope.launch(DeeplinkErrorHandler(CoroutineExceptionHandler.Key)) {
                        fragment.sendInitialTextMessage(sendMessageText)
                    }
                }

                // Read the pre-filled input text from the arguments and put it in the input box if non-blank.
                val inputMessageText: String? =
                    fragment.arguments?.getString("ARG_INPUT_MESSAGE_TEXT")?.takeUnless { it.isBlank() }
                if (inputMessageText != null) {
                    // This is independent of the send above; when both arguments are present, one
                    // text is sent and the other is left in the input box.
                    fragment.messageInputSnippet?.setText(inputMessageText)
                }
            }
            // onChatReady is called last, after the input, background and every panel have been
            // set up.
            fragment.onChatReady()
        } else {
            val viewModel: ChatSDKMainActivityVM? = fragment.chatViewModel
            // A missing view model also leads to the restarting state; only a view model that is
            // already restarting skips it.
            if (viewModel == null || !viewModel.isRestarting()) {
                fragment.setRestartingState(true)
            }
        }
    }
}
