/*
 * Runs the chat screen as one activity. On resume it adds the main chat window fragment to a
 * container under a fixed tag, and it then acts as the listener for that window and for the sheets
 * and overlays it opens. Overlays replace the container and go on the back stack, so popping the
 * stack returns to the window. Bottom sheets are shown above it. Results from sheets and overlays
 * come back here and are forwarded to the window fragment and its chatViewModel. Location sharing
 * runs through a permission request, then location updates, then a separate activity whose result
 * comes back on request code 698.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.google.android.gms.location.LocationServices
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.StoragePermissionUtils
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.activities.fragments.ImagePreviewFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.activities.fragments.ParticipantInfoFragment
import com.zomato.chatsdk.activities.fragments.ReadReceiptsFragment
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatMultiItemSelectionSnippetContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreHelpers
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.finishWithAnimation
import com.zomato.chatsdk.chatuikit.helpers.showToast
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.curator.ChatCurator
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.ShareLocationFragmentData
import com.zomato.chatsdk.utils.ChatConfigStore
import com.zomato.chatsdk.utils.ChatLocationUtils
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.utils.BottomSheetHelper
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Almost every callback first looks up the window with getChatMainWindowFragment, so a callback
 * that needs the window quietly does nothing while the window cannot be found.
 */
class ChatSDKMainActivity :
    BaseAppCompactActivity(),
    ChatMainWindowFragment.ChatActionListener,
    AddAttachmentFragment.AddAttachmentCallbacks,
    ImagePreviewFragment.ImagePreviewListener,
    ParticipantInfoFragment.ParticipantInfoHost,
    TextInputBottomSheetChatSDKFragment.TextSubmitListener,
    ReadReceiptsFragment.ReadReceiptsListener,
    AudioInputBottomSheetChatSDKFragment.AudioSubmitListener,
    ActionInputBottomSheetFragmentType1.ActionListener,
    ItemSelectionV2Fragment.ItemSelectionListener,
    ChatFormBottomSheetFragment.ChatFormListener,
    ChatFormFragment.FormListener,
    VoiceListeningBottomsheet.VoiceListeningListener,
    MessageFeedbackFragment.FeedbackListener {

    /**
     * An empty option list does nothing. It does not reset input state and does not flush pending
     * data.
     */
    override fun onSubmit(data: ItemSelectionV2Repo.ItemSelectionV2SubmitData) {
        val fragment = getChatMainWindowFragment() ?: return
        val message = data.message
        val selectedOptions = data.optionList
        if (selectedOptions.isNotEmpty()) {
            // Input state is reset, and any deferred interactive child message is sent, before the
            // user's selection, so the child message goes out first.
            fragment.resetInputState(inputTypeChanged = false, fromBottomSheetItemSelect = true)
            fragment.getLastBotMessage()?.also {
                fragment.sendInteractiveChildMessage(fragment.pendingInteractiveChildData, it, true)
                // Clearing the pending data right after sending it means it goes out only once. A
                // later submit finds null.
                fragment.pendingInteractiveChildData = null
            }
            fragment.chatViewModel?.let {
                // If there is no previous question id, an empty string is used instead of null.
                val questionId = fragment.chatWindow.getLastZiaMessageQuestionId().orEmpty()
                it.sendMessage(message, false, ChatUtils.currentUserId(), questionId, null, 0L, selectedOptions)
            }
        }
    }

    /**
     * This is set when shareCurrentLocation has to ask for location permission.
     * onRequestPermissionsResult (request 1) and onActivityResult (request 2) read it to relaunch
     * sharing with the same pill, and both clear it afterwards, whatever the outcome. Text and
     * reply data are not kept, so those relaunches always pass an empty text and no reply.
     */
    var pendingLocationPillId: Int? = null

    override fun sendTextMessage(text: String) {
        // Returns without sending once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        getChatMainWindowFragment()?.sendText(text)
    }

    override fun showTextInputBottomSheet(data: TextInputBottomSheetFragmentData) {
        val fragment = TextInputBottomSheetChatSDKFragment.newInstance(data)
        // Because the sheet is not cancelable, a back press or a tap outside does not dismiss it.
        // It has to close itself.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "TextInputBottomSheetFragment")
    }

    /**
     * Opens ParticipantInfoFragment over the chat. The window's conversation id, the conversation
     * from the launch intent and the window's MQTT auth data are each passed as they are, so any
     * of them can be null.
     */
    override fun onDismissRequested() {
        val mainFragment = getChatMainWindowFragment()
        val conversationId = mainFragment?.getConversationId()
        val conversation =
            intent.getSerializableExtra("EXTRA_CONVERSATION") as? ConversationResponse
        val mqttAuth = getChatMainWindowFragment()?.chatViewModel?.initData?.mqttAuthData
        val fragment = ParticipantInfoFragment()
        val args = Bundle()
        args.putString("ARG_CONVERSATION_ID", conversationId)
        args.putSerializable("ARG_CONVERSATION", conversation)
        args.putSerializable("ARG_MQTT_AUTH_DATA", mqttAuth)
        fragment.arguments = args
        // Replace removes the chat window from the container until this entry is popped.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onAttachmentActivityResult(
        activity: FragmentActivity,
        result: ActivityResult,
    ) {
        // Attachment results are not handled here. They are passed straight to the window
        // fragment.
        getChatMainWindowFragment()?.onActivityResultReceived(activity, result)
    }

    override fun onImagesSelected(
        source: ImagePreviewFragment.ImageSource,
        maxImages: Int,
        minImages: Int,
        initialSelectedUris: ArrayList<String>,
        initialInputText: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
        allowedMediaType: ChatMediaChooseType,
        allowedVideoMaxDuration: Long,
        allowedVideoMinDuration: Long,
    ) {
        // This is null when the window, its view model, its init data or the typing config is
        // missing. The key is then stored with a null value.
        val typingTopic = getChatMainWindowFragment()?.chatViewModel?.initData?.typingMqttConfig?.topic
        val fragment = ImagePreviewFragment()
        val args = Bundle()
        // The source is stored by ordinal, so the reader has to map it back through ImageSource's
        // declaration order. Reordering that enum changes what saved arguments mean.
        args.putInt("image_source", source.ordinal)
        args.putInt("max_images", maxImages)
        args.putInt("min_images", minImages)
        args.putStringArrayList("initial_image_list", initialSelectedUris)
        args.putString("initial_text", initialInputText)
        args.putSerializable("initial_reply_data", initialReplyData)
        args.putString("ARG_TYPING_TOPIC", typingTopic)
        // The pill id is written only when present, so a missing key means "no pill". It uses the
        // same key as the share-location extras.
        quickReplyPillId?.let { args.putInt(ChatSDKMainActivity.QUICK_REPLY_PILL_ID, it) }
        args.putSerializable("allowed_media_type", allowedMediaType)
        args.putLong("allowed_video_max_duration", allowedVideoMaxDuration)
        args.putLong("allowed_video_min_duration", allowedVideoMinDuration)
        fragment.arguments = args
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBubbleScrolled(
        data: BaseBubbleData,
        top: Float,
    ) {
        val mainFragment = getChatMainWindowFragment()
        val conversationId = mainFragment?.getConversationId()

        // The copy button is the fallback bottom button when the feedback config gives no buttons
        // for this sender.
        val copyButton =
            ButtonData().apply {
                text = ChatUiKit.getStringResource(R.string.chat_skd_copy)
                suffixIcon =
                    IconData(
                        "e959",
                    )
                color =
                    ColorData(
                        "black",
                        null,
                    )
                clickAction =
                    ActionItemData(
                        "copy_to_clipboard",
                        CopyToClipboardData(),
                    )
            }

        // Takes the first feedback config entry whose id equals the bubble owner's senderInfoId.
        // The result is null if the config, the feedback list or a matching entry is missing.
        val maxIcons =
            com.zomato.chatsdk.utils.ChatConstants.deferredAppConfigs
                ?.messageConfig
                ?.feedback
                ?.firstOrNull { it.id == data.owner.senderInfoId }
                ?.data
                ?.icons

        // Repeats the same lookup to get bottom buttons, so icons and buttons always come from the
        // same matching entry.
        val maxButton =
            com.zomato.chatsdk.utils.ChatConstants.deferredAppConfigs
                ?.messageConfig
                ?.feedback
                ?.firstOrNull { it.id == data.owner.senderInfoId }
                ?.data
                ?.bottomButtons

        // Config buttons replace the copy button completely. A match with two buttons shows only
        // those two. A null or empty list leaves just the copy button.
        var finalBottomButtons = listOf<ButtonData>(copyButton)
        if (!maxButton.isNullOrEmpty()) {
            finalBottomButtons = maxButton
        }

        // top is the bubble's scroll position and is passed through unchanged for the feedback
        // screen to place itself.
        val initModel =
            MessageFeedbackFragment.InitModel(
                data,
                maxIcons,
                finalBottomButtons,
                top,
                conversationId,
            )

        val fragment = MessageFeedbackFragment()
        val args = Bundle()
        args.putSerializable("message_feedback_fragment_init_model", initModel)
        fragment.arguments = args

        // The check comes after the arguments are built but before the transaction, so nothing is
        // committed on a finishing activity.
        if (isFinishing || isDestroyed) return

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBubbleAction(data: BaseBubbleData) {
        // Navigate to Read Receipts screen
        val mainFragment = getChatMainWindowFragment()
        // The id is stored with putSerializable (a String is Serializable). It may be null when
        // the window is missing.
        val conversationId = mainFragment?.getConversationId()
        val fragment = ReadReceiptsFragment()
        val args = Bundle()
        args.putSerializable("base_bubble_data_key", data)
        args.putSerializable("ARG_CONVERSATION_ID", conversationId)
        fragment.arguments = args
        // The overlay slides in from the right and slides out to the right when popped. The other
        // two animations are 0 (none).
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right)
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Closes the screen with result 1 after showing the retry toast.
     */
    // Both the window's listener and the sheets' helper name this; a logged-out user ends the session.
    override fun onLogoutUserError() = onSessionExpired()

    override fun onSessionExpired() {
        // Logging out and session expiry share this path. Each one tracks, shows the retry toast
        // from the SDK context, then closes the screen.
        ChatTracker.trackEvent("USER_LOGGED_OUT")
        showToast(
            this,
            ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_toast),
        )
        // Result code 1 is also the code that the share-location activity returns to trigger this
        // method (see request 698 below).
        scrollToPosition(1)
    }

    override fun onTextSubmitted(data: TextInputBottomSheetFragmentData?) {
        // A null result returns before the input is reset or pending data is flushed.
        if (data == null) return

        getChatMainWindowFragment()?.apply {
            resetInputState(inputTypeChanged = false, fromBottomSheetItemSelect = true)
            getLastBotMessage()?.also {
                sendInteractiveChildMessage(pendingInteractiveChildData, it, true)
                pendingInteractiveChildData = null
            }
            chatViewModel?.let {
                // Only TextInputBottomSheetZiaType sends anything. Any other type still resets
                // input and flushes pending child data, but sends no text.
                when (val sourceType = data.type) {
                    is TextInputBottomSheetZiaType -> {
                        val isBotMessage = null
                        val parentMessageId = sourceType.parentMessageId
                        val ttl = sourceType.ttl
                        val editableText = data.editableText
                        // The parent message id, TTL and edited text come from the sheet's data.
                        // The user id is the current SDK user.
                        it.sendTextInput(isBotMessage, null, ChatUtils.currentUserId(), parentMessageId, ttl, false, null, editableText)
                    }
                }
            }
        }
    }

    override fun onFeedbackAction(data: ActionItemData?) {
        data?.also {
            // The single feedback action is wrapped in a list and sent with NO_PROGRESS origin. A
            // null action is ignored.
            getChatMainWindowFragment()?.sendActions(
                listOf(it),
                ActionOrigin.NO_PROGRESS,
            )
        }
    }

    override fun showActionInputBottomSheet(
        data: ActionInputBottomSheetType1Data,
        data2: ZiaBaseChatBubbleDataInterface?,
        snippetData: Any?,
    ) {
        val fragment = ActionInputBottomSheetFragmentType1()
        val args = Bundle()
        args.putSerializable("DATA", data)
        // The parent message and snippet are stored only if they are Serializable. Otherwise null
        // is stored, and the sheet receives no parent or snippet.
        args.putSerializable("PARENT_MESSAGE_DATA", data2 as? Serializable)
        args.putSerializable("SELECTED_SNIPPET_DATA", snippetData as? Serializable)
        fragment.arguments = args
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "ActionInputBottomSheetFragmentType1")
    }

    override fun onItemSelectionAction(
        data: ItemSelectionV2ChatAction,
        senderInfoId: String?,
        conversationId: String?,
    ) {
        val fragment = ItemSelectionV2Fragment()
        val args = Bundle()
        args.putSerializable("ARG_INPUT_DATA", data)
        // The sender info id is stored under the question id key.
        args.putString("ARG_QUESTION_ID", senderInfoId)
        args.putString("ARG_CONVERSATION_ID", conversationId)
        fragment.arguments = args
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onFormAction(
        channel: ChatSessionPubSubChannel?,
        actions: List<ActionItemData>?,
    ) {
        // Subscribing to the channel and handling the actions are independent steps. Either one is
        // skipped when its value is null, and subscription happens first.
        channel?.let { getChatMainWindowFragment()?.chatViewModel?.subscribeChannel(it) }
        actions?.let { getChatMainWindowFragment()?.handleGenericActions(it) }
    }

    override fun onInputReset() {
        // Resetting input from the voice listening sheet opens a new voice listening sheet.
        showVoiceListening()
    }

    override fun showFormBottomSheet(data: FormBottomSheetData) {
        // Each guard returns silently: the activity is finishing, the window is missing or not
        // added, or the window's host is gone. Without them the child transaction could run on a
        // dead host.
        if (isFinishing || isDestroyed) return
        val mainFragment = getChatMainWindowFragment() ?: return
        if (!mainFragment.isAdded) return
        val hostActivity = mainFragment.activity ?: return
        if (hostActivity.isFinishing || hostActivity.isDestroyed) return
        // The form goes into sheet_container inside the window's own layout through its child
        // fragment manager, not into this activity's container, so the activity's back stack does
        // not include it.
        val fragmentManager = mainFragment.childFragmentManager
        val formFragment = ChatFormFragment()
        formFragment.listener = null
        val args = Bundle()
        args.putSerializable("DATA", data)
        // Tells the form to dismiss its sheet when a button is clicked.
        args.putBoolean("dismissBottomSheetOnButtonClick", true)
        formFragment.arguments = args
        fragmentManager
            .beginTransaction()
            .replace(R.id.sheet_container, formFragment, "ChatFormFragment")
            .addToBackStack(null)
            .commit()

        // Set the sheet title and its touch handling
        mainFragment.chatFormHelper?.let { helper ->
            val titleData = data.title
            titleData?.let {
                // Shows the title on at most two lines. A null title leaves the helper's title
                // view as it was.
                val zTextData = ZTextData.Companion.create(36, it, maxLines = 2)
                ViewUtils.setZTextData(helper.titleTextView, zTextData)
            }
            // The drag handle gets the helper's touch listener so the sheet can be dragged.
            helper.dragView.setOnTouchListener(helper.touchListener)
        }
    }

    override fun onActionSubmitted(
        actionData: Any?,
        childDataForLater: ZiaBaseChatBubbleDataInterface?,
        snippetData: Serializable?,
    ) {
        // The close is tracked for every call. isActionPerformed is "true" only when an action
        // came back.
        ChatTracker.trackWithParams(
            "ACTIONABLE_BOTTOM_SHEET_CLOSED",
            mapOf(
                "isActionPerformed" to
                    (
                        actionData != null
                    ).toString(),
            ),
        )
        if (actionData == null) return
        val mainFragment = getChatMainWindowFragment() ?: return
        // The tracking parameters come from the action cast to ChatBaseAction. A different type
        // passes null to mapOf.
        ChatTracker.trackWithParams("BOTTOM_SHEET_OPTION_CLICKED", ChatCoreHelpers.mapOf(actionData as? ChatBaseAction))

        // Input is reset before routing, for every non-null action type, including types that are
        // not sent below.
        mainFragment.resetInputState(false, false)

        // Only ActionItemData is routed. Any other non-null type is tracked and resets input, but
        // sends nothing.
        when (actionData) {
            is ActionItemData -> {
                // An item-selection snippet submits the form snippet together with the deferred
                // child data. Any other snippet, or none, sends the action with
                // BOTTOM_SHEET_TYPE_1 origin.
                if (snippetData is ItemSelectionBottomSheetComponentData) {
                    mainFragment.submitFormSnippet(childDataForLater, snippetData)
                } else {
                    val actions = listOf<ActionItemData>(actionData)
                    mainFragment.sendActions(actions, ActionOrigin.BOTTOM_SHEET_TYPE_1)
                }
            }
        }
    }

    override fun onFormBottomSheetSubmit(data: FormBottomSheetData) {
        val fragment = ChatFormBottomSheetFragment()
        val args = Bundle()
        args.putSerializable("DATA", data)
        fragment.arguments = args
        // Not cancelable, so back and outside taps leave the form open.
        fragment.isCancelable = false
        fragment.show(
            this.supportFragmentManager,
            "ChatGenericBottomSheetFragment",
        )
    }

    override fun sendTextMessage(
        text: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // This overload, which carries reply data and a pill id, starts location sharing instead
        // of sending text.
        shareCurrentLocation(text, initialReplyData, quickReplyPillId)
    }

    /**
     * Closes the chat. MQTT is disconnected before the result is set and the activity finishes.
     * Callers here pass 1 (session expired) or 4 (opened with no flow id or payload vars).
     */
    override fun scrollToPosition(resultCode: Int) {
        ChatMqttManager.disconnect()
        setResult(resultCode, Intent())
        finish()
    }

    fun shareCurrentLocation(
        text: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // Without permission, only the pill id is remembered. The result handlers relaunch sharing
        // with empty text and no reply, and this call stops here.
        if (!PermissionUtils.hasLocationPermission()) {
            pendingLocationPillId = quickReplyPillId
            PermissionUtils.requestLocationPermission(this@ChatSDKMainActivity, null)
            return
        }
        // With permission, location updates are requested through the fused provider. Both
        // callbacks can lead to launchShareLocation with the original text and reply.
        ChatLocationUtils.requestUpdates(
            this@ChatSDKMainActivity,
            object : ChatLocationUtils.LocationUpdateListener {
                override fun onPermissionDenied() {
                    // Denied with location services turned off: open settings, but only while this
                    // activity is alive. Denied with services on: the share screen opens anyway.
                    if (!ChatLocationUtils.isEnabled(ChatSdk.getContext())) {
                        (this@ChatSDKMainActivity.takeIf { !it.isFinishing && !it.isDestroyed })?.let {
                            ChatLocationUtils.showSettings(it)
                        }
                    } else {
                        launchShareLocation(text, initialReplyData, quickReplyPillId)
                    }
                }

                override fun onLocationReceived(location: Location) {
                    // The received Location is not passed on. The share screen gets only the text,
                    // reply and pill id.
                    launchShareLocation(text, initialReplyData, quickReplyPillId)
                }
            },
            LocationServices.getFusedLocationProviderClient(this@ChatSDKMainActivity),
        )
    }

    // An overlay on the chat (the picked images' preview, read receipts) goes, and the chat window under it is back.
    override fun closeFragment(shouldCollapseLayout: Boolean) {
        // The back stack is popped only before state is saved, because popBackStack after
        // onSaveInstanceState throws IllegalStateException. Otherwise the call does nothing.
        if (!supportFragmentManager.isStateSaved) supportFragmentManager.popBackStack()
    }

    /**
     * Finds the window by the tag that onResume adds it under. Returns null when no fragment has
     * that tag or the one found is another type.
     */
    fun getChatMainWindowFragment(): ChatMainWindowFragment? = supportFragmentManager.findFragmentByTag("ChatMainWindowFragment") as? ChatMainWindowFragment

    override fun sendAudioMessage(
        data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData,
        initialInputText: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // The sheet is cancelable by default and carries the input text, reply and pill through to
        // submitAudio.
        val fragment = AudioInputBottomSheetChatSDKFragment.newInstance(data, initialInputText, initialReplyData, quickReplyPillId)
        fragment.show(supportFragmentManager, "AudioInputBottomSheetFragment")
    }

    override fun submitAudio(
        data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData?,
        initialInputText: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // A null submission returns before input is reset.
        if (data == null) return
        getChatMainWindowFragment()?.apply {
            resetInputState(inputTypeChanged = false, fromBottomSheetItemSelect = true)
            // Clear the input box when it held text or a reply
            if (messageInputSnippet == chatInputSnippet && (initialInputText.isNotEmpty() || initialReplyData != null)) {
                messageInputSnippet?.clearInput()
            }
            // The audio is sent with the original text, reply and pill, even when the input box
            // was not cleared.
            chatViewModel?.sendAudioData(data, initialInputText, initialReplyData, quickReplyPillId)
        }
    }

    override fun onFormSubmitted(
        closeForm: Boolean?,
        channel: ChatSessionPubSubChannel?,
        actions: List<ActionItemData>?,
    ) {
        // Only an explicit true dismisses the form. Null or false leaves it open.
        if (closeForm == true) {
            // Hide the bottom sheet
            getChatMainWindowFragment()?.chatFormHelper?.dismissForm(true)
        }
        // The channel and actions are handled just as in onFormAction, after the optional dismiss.
        channel?.let { getChatMainWindowFragment()?.chatViewModel?.subscribeChannel(it) }
        actions?.let { getChatMainWindowFragment()?.handleGenericActions(it) }
    }

    companion object {
        /**
         * This key is shared by the image preview arguments, the share-location intent extras, and
         * the share-location result read at request 698.
         */
        private const val QUICK_REPLY_PILL_ID = "QUICK_REPLY_PILL_ID"
        /**
         * Used as the video duration when none is given.
         */
        private const val ZERO_INDEX = 0
    }

    fun launchShareLocation(
        text: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // Uses the configured button when present. Otherwise it builds a default button with the
        // localized label; each of its other fields is set only while unset.
        val button =
            ChatConfigStore.shareLocationConfig
                .shareLocationData
                ?.button ?: ButtonData().apply {
                    this.text = ChatSdk.getContext().resources.getString(R.string.chat_sdk_share_location_button_text)
                    this.type = this.type ?: "solid"
                    this.size = this.size ?: "large"
                    this.bgColor = this.bgColor ?: ChatUiKit.getAccentColorData()
                }
        // The title and placeholder fall back to localized strings when the share-location config
        // lacks them.
        val title =
            ChatConfigStore.shareLocationConfig.shareLocationData?.title
                ?: TextData(ChatSdk.getContext().resources.getString(R.string.chat_sdk_share_location_bottomsheet_title))
        val placeholderText =
            ChatConfigStore.shareLocationConfig.shareLocationData?.placeholderText
                ?: TextData(ChatSdk.getContext().resources.getString(R.string.chat_sdk_share_location_placeholder_text))

        // The first field is passed as null.
        val data = ShareLocationFragmentData(null, button, title, placeholderText)

        // Create intent for share location activity; a chat opened from a payload token has no conversation id
        // in its arguments, so the one its session opened is sent then.
        val conversationId = getChatMainWindowFragment()?.let { it.getConversationId() ?: it.chatViewModel?.initData?.conversationId }
        // The session id is always the id from init data. If the window has its own conversation
        // id, this extra can differ from EXTRA_CONVERSATION_ID; if not, the two are the same.
        val sessionId = getChatMainWindowFragment()?.chatViewModel?.initData?.conversationId
        val shareLocationIntent =
            Intent(
                this@ChatSDKMainActivity,
                ChatSdkShareLocationActivity::class.java,
            ).apply {
                putExtra("DATA", data)
                putExtra("REPLY_DATA", initialReplyData)
                putExtra("INITIAL_INPUT_TEXT", text)
                putExtra("EXTRA_CONVERSATION_ID", conversationId)
                putExtra("EXTRA_SESSION_ID", sessionId)
                putExtra(QUICK_REPLY_PILL_ID, quickReplyPillId)
            }

        // The result comes back to onActivityResult on request 698.
        startActivityForResult(shareLocationIntent, 698)
    }

    override fun sendActionMessage(
        url: String,
        displayText: String?,
        videoDurationSeconds: Int?,
    ) {
        val fragment =
            when {
                // An empty URL builds no fragment, so nothing is shown. A null duration becomes 0.
                url.isNotEmpty() -> {
                    VideoPreviewFragment.newInstance(
                        videoDurationSeconds ?: ZERO_INDEX,
                        url,
                        displayText,
                    )
                }

                else -> {
                    null
                }
            }

        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, it)
                .addToBackStack(null)
                .commit()
        }
    }

    fun showVoiceListening() {
        // The source "chat_screen" is stored in the init model and also in the sheet class's
        // shared source field before the sheet is shown.
        val voiceListeningBottomsheetInitModel =
            VoiceListeningBottomsheet.InitModal(
                "chat_screen",
                ChatConfigStore.voiceToTextConfig?.suggestionText?.text,
            )
        val bottomSheet = VoiceListeningBottomsheet(voiceListeningBottomsheetInitModel)
        VoiceListeningBottomsheet.source = voiceListeningBottomsheetInitModel.source
        // The activity is held only through weak references, so the sheet does not keep it alive.
        bottomSheet.voiceListeningListener = WeakReference(this@ChatSDKMainActivity)
        BottomSheetHelper.show(
            WeakReference(this@ChatSDKMainActivity),
            bottomSheet,
            ChatUiKit.getStringResource(R.string.chat_voice_listening),
        )
    }

    /**
     * Finds one item in a stored message and sets updatedCount on it directly. The path goes from
     * the message found by internal id, to the item-selection snippet whose id matches
     * selectedSnippetData, to the multi-item snippet with snippetId, to the section with
     * sectionId, to the item with itemId. A miss at any step stops without a change.
     */
    override fun onActionSelected(
        chatData: ZiaBaseChatBubbleDataInterface?,
        selectedSnippetData: Serializable?,
        itemId: String?,
        sectionId: String?,
        snippetId: String?,
        updatedCount: Int?,
    ) {
        val fragment = getChatMainWindowFragment() ?: return
        val viewModel = fragment.chatViewModel ?: return

        chatData?.internalMessageId?.let { messageId ->
            // Get additional data from message store using internalMessageId
            viewModel.messageStore.getContentByInternalId(messageId)?.let { data ->
                data.items
                    ?.apply {
                        val itemSelection =
                            this.firstOrNull {
                                // If selectedSnippetData is not IdentifiableData its id is null,
                                // which matches an item-selection snippet whose id is also null.
                                it.snippetData is ItemSelectionBottomSheetComponentResponse &&
                                    (it.snippetData as? IdentifiableData)?.id == (selectedSnippetData as? IdentifiableData)?.id
                            }
                        itemSelection?.let {
                            val snippetResponseData = itemSelection.snippetData as? ItemSelectionBottomSheetComponentResponse
                            snippetResponseData?.bottomSheetComponent?.listData
                                ?.apply {
                                    val sectionSnippet =
                                        this.firstOrNull {
                                            it.snippetData is ChatMultiItemSelectionSnippetContent &&
                                                (it.snippetData as? IdentifiableData)?.id == snippetId
                                        }
                                    sectionSnippet?.let {
                                        val multiItemSelectionContent = sectionSnippet.snippetData as? ChatMultiItemSelectionSnippetContent
                                        multiItemSelectionContent?.sections
                                            ?.apply {
                                                val currentSection = this.firstOrNull { it.id == sectionId }
                                                currentSection?.let {
                                                    currentSection.items
                                                        ?.apply {
                                                            this.firstOrNull { it.id == itemId }?.let {
                                                                // The stored item object is changed in place.
                                                                // Nothing here notifies the view or the view model.
                                                                it.updatedCount = updatedCount
                                                            }
                                                        }
                                                }
                                            }
                                    }
                                }
                        }
                    }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Super runs first. Request codes this class does not handle fall through with no action.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            // Location settings screen
            if (resultCode == Activity.RESULT_OK) {
                // After returning from settings with OK, sharing relaunches with empty text, no
                // reply and the remembered pill.
                launchShareLocation("", null, pendingLocationPillId)
            } else {
                ChatTracker.trackEvent("LOCATION_SETTING_DENIED", "ChatSDKMainActivity")
            }
            // Cleared on both branches, so a later relaunch never reuses a stale pill.
            pendingLocationPillId = null
        } else if (requestCode == 7) {
            // Speech recognition
            if (data != null && resultCode == Activity.RESULT_OK) {
                // Only the first recognition result is used. A null or empty list gives "", which
                // is still sent as text.
                val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                getChatMainWindowFragment()?.let { fragment ->
                    val spokenText =
                        results
                            ?.let { CollectionUtils.getItemAt(0, it) }
                            ?: ""
                    fragment.sendText(spokenText)
                }
            }
        } else if (requestCode == 698) {
            // The share-location activity returns 1 for an expired session and 11 after a location
            // is shared. Anything else, including a plain cancel, is only tracked.
            if (resultCode == 1) {
                // Handle chat session expired result from share location activity
                onSessionExpired()
            } else if (resultCode == 11) {
                // Handle location shared successfully
                val text = data?.getStringExtra("INITIAL_INPUT_TEXT") ?: ""
                val initialReplyData = data?.getSerializableExtra("REPLY_DATA") as? ReplyData
                // -1 is the "absent" value, so a pill id of -1 comes back as null.
                val quickReplyPillId = data?.getIntExtra(QUICK_REPLY_PILL_ID, -1).takeIf { it != -1 }
                val location = data?.getSerializableExtra("DATA") as? SendLocationData

                location?.let {
                    getChatMainWindowFragment()?.let { fragment ->
                        if (text.isNotEmpty() || initialReplyData != null) {
                            fragment.messageInputSnippet?.clearInput()
                        }
                        // Send location data to chat
                        fragment.chatViewModel?.sendLocationMessage(
                            location,
                            text,
                            initialReplyData,
                            quickReplyPillId,
                        )
                    }
                }
            } else {
                // Any result code other than 1 or 11, including cancel, goes here.
                ChatTracker.trackEvent("CLOSED_SHARE_LOCATION_WITHOUT_SHARING")
            }
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is AddAttachmentFragment) {
            // For the attachment fragment, the default back handling waits for the reveal-exit
            // animation to finish.
            currentFragment.exitCircularReveal { super.onBackPressed() }
        } else {
            super.onBackPressed()
        }
        // finishWithAnimation and the tracking event run right after, on every press, without
        // waiting for the reveal callback.
        finishWithAnimation(this@ChatSDKMainActivity, this@ChatSDKMainActivity)
        ChatTracker.trackEvent("CHAT_WINDOW_ON_BACK_PRESSED")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is only the container. The window fragment is added later in onResume.
        setContentView(R.layout.activity_fragment_container)
        val flowID = intent.getStringExtra("EXTRA_CONVERSATION_ID")
        // A missing or non-HashMap extra becomes null before it is sanitized.
        val payloadVars = intent.getSerializableExtra("EXTRA_PAYLOAD_API_VARS") as? HashMap<String, String>
        val vars = ChatCoreHelpers.sanitizePayloadVars(payloadVars)
        val flowType = ChatCoreHelpers.getFlowType(vars)
        // The flow type is written to the shared URL prefix before any window fragment exists, so
        // later requests use that prefix.
        ServiceUrls.urlPrefix = flowType

        // The chat proceeds when there is a non-empty flow id or at least one sanitized payload
        // var. Otherwise it finishes with code 4.
        if (flowID.isNullOrEmpty().not() || vars.isNotEmpty()) {
            // A missing source becomes the string "null" in tracking.
            val openedSource = intent.getStringExtra("EXTRA_OPENED_SOURCE").toString()
            val contextVars = vars.toString()
            val trackedFlowType = ServiceUrls.urlPrefix

            ChatTracker.trackWithParams("OPENED_CHAT_SOURCE", mapOf("var1" to openedSource, "flowType" to trackedFlowType))
            ChatTracker.trackWithParams("OPENED_CHAT_CONTEXT", mapOf("var1" to contextVars, "flowType" to trackedFlowType))

            val storageStatus = StoragePermissionUtils.getStoragePermissionStatus(this@ChatSDKMainActivity)
            // Tracked as granted for every storage status except DENIED. The status name is sent
            // as well.
            ChatTracker.trackEvent("STORAGE_READ_PERMISSION_GRANTED", (storageStatus != StoragePermissionStatus.DENIED).toString(), storageStatus.name)
        } else {
            // Calling finish inside onCreate skips onStart and onResume, so the window fragment is
            // never added.
            scrollToPosition(4)
        }
    }

    override fun onDestroy() {
        try {
            // The flag set in onResume is cleared unless the chat was opened from "callback". Any
            // exception is swallowed, so super.onDestroy always runs.
            if (intent.getStringExtra("EXTRA_OPENED_SOURCE") != "callback") {
                ChatCoreUtils.setFlag(false)
            }
        } catch (_: Exception) {
        }

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == 1) {
            // Location permission
            var permissionGranted = false
            // Handling requires exactly one grant entry. Permission is then re-read with
            // ContextCompat rather than from grantResults.
            if (grantResults.size == 1) {
                // Below Android 12 only fine location counts. From Android 12 on, fine or coarse
                // is enough.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Below Android 12
                    if (ContextCompat.checkSelfPermission(ChatSdk.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // granted
                        launchShareLocation("", null, pendingLocationPillId)
                        ChatTracker.trackEvent("LOCATION_PERMISSION_GRANTED", "ChatSDKMainActivity")
                        permissionGranted = true
                    }
                } else {
                    // Android 12 and above
                    if (ContextCompat.checkSelfPermission(
                            ChatSdk.getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            ChatSdk.getContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        launchShareLocation("", null, pendingLocationPillId)
                        ChatTracker.trackEvent("LOCATION_PERMISSION_GRANTED", "ChatSDKMainActivity")
                        permissionGranted = true
                    }
                }
            }
            // Any path without a grant, including a grant array that does not have exactly one
            // entry, records the denial.
            if (!permissionGranted) {
                val sharedPreferences = getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
                // Writes true under the fine-location permission name in GENERIC_PREFERENCES.
                sharedPreferences.edit { putBoolean(Manifest.permission.ACCESS_FINE_LOCATION, true) }
                ChatTracker.trackEvent("LOCATION_PERMISSION_DENIED", "ChatSDKMainActivity")
            }
            // Cleared on both grant and denial.
            pendingLocationPillId = null
        } else if (requestCode == 7) {
            // Audio permission
            showVoiceListening()
        } else {
            // All other request codes go to the window fragment.
            getChatMainWindowFragment()?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
            )
        }
        // Super is called last, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        val currentFragment = getChatMainWindowFragment()
        // The window is added only when it cannot be found by tag or is not added. Launch extras
        // are copied into its ARG_ arguments each time.
        if (currentFragment == null || !currentFragment.isAdded) {
            val conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID")
            val conversation =
                intent.getSerializableExtra("EXTRA_CONVERSATION") as? ConversationResponse
            val conversationContext = intent.getStringExtra("EXTRA_CONVERSATION_CONTEXT")
            val userMqttConfig = intent.getSerializableExtra("EXTRA_USER_MQTT_CONFIG") as? MqttTopicConfig
            val mqttAuthData = intent.getSerializableExtra("EXTRA_MQTT_AUTH_DATA") as? MqttAuthData
            // Payload vars are passed unsanitized here. onCreate sanitizes only its own copy.
            val payloadApiVariables = intent.getSerializableExtra("EXTRA_PAYLOAD_API_VARS")
            val userInputMessageText = intent.getStringExtra("EXTRA_SEND_MESSAGE_TEXT")
            val inputMessageText = intent.getStringExtra("EXTRA_INPUT_MESSAGE_TEXT")

            val fragment = ChatMainWindowFragment()
            val args = Bundle()
            args.putString("ARG_CONVERSATION_ID", conversationId)
            args.putString("ARG_CONVERSATION_CONTEXT", conversationContext)
            args.putSerializable("ARG_CONVERSATION", conversation)
            args.putSerializable("ARG_USER_MQTT_CONFIG", userMqttConfig)
            args.putSerializable("ARG_MQTT_AUTH_DATA", mqttAuthData)
            args.putSerializable("ARG_PAYLOAD_API_VARS", payloadApiVariables)
            args.putString("ARG_SEND_MESSAGE_TEXT", userInputMessageText)
            args.putString("ARG_INPUT_MESSAGE_TEXT", inputMessageText)
            fragment.arguments = args

            // add, not replace, under the tag that getChatMainWindowFragment searches for. commit
            // is asynchronous, so the lookup can return null until the transaction runs.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, "ChatMainWindowFragment")
                .commit()
            // Set after adding. onDestroy clears it unless the source was "callback".
            ChatCoreUtils.setFlag(true)
        }
    }

    override fun onAttachmentIconSelected(
        icon: AttachmentIcon,
        initialInputText: String,
        initialReplyData: ReplyData?,
    ) {
        // Only AUDIO and LOCATION are handled. Both start with no pill id, and other icons do
        // nothing.
        when (icon) {
            AttachmentIcon.AUDIO -> {
                val audioData: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData = ChatCurator.getAudioBottomSheetData()
                val fragment =
                    AudioInputBottomSheetChatSDKFragment.newInstance(
                        audioData,
                        initialInputText,
                        initialReplyData,
                        null,
                    )
                fragment.show(supportFragmentManager, "AudioInputBottomSheetFragment")
            }

            AttachmentIcon.LOCATION -> {
                shareCurrentLocation(
                    initialInputText,
                    initialReplyData,
                    null,
                )
            }

            else -> {}
        }
    }

    override fun onHeightMeasured(height: Int) {
        val fragment = getChatMainWindowFragment() ?: return
        // The measured height is passed on as the form helper's dismiss offset. Nothing happens
        // without the window or its helper.
        fragment.chatFormHelper?.setDismissOffset(height)
    }

    override fun onImagesSelected(
        imageList: List<BaseLocalMediaData>,
        imageCaptionText: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?,
    ) {
        // Here the input box is always cleared, unlike submitAudio and the location result, which
        // clear it only when there was text or a reply.
        getChatMainWindowFragment()?.messageInputSnippet?.clearInput()

        getChatMainWindowFragment()?.apply {
            val lastBotMessage = getLastBotMessage()
            // Input reset and the pending child flush happen only when there is a last bot
            // message. Otherwise the media is sent without them.
            lastBotMessage?.also {
                resetInputState(inputTypeChanged = false, fromBottomSheetItemSelect = true)
                this.pendingInteractiveChildData?.let { data ->
                    data.action?.let { actionData ->
                        (actionData.content as? FileUploadActionContent)?.uploadCount = imageList.size
                    }
                }

                sendInteractiveChildMessage(this.pendingInteractiveChildData, it, true)

                this.pendingInteractiveChildData = null
            }
            // Email messages are disabled when chat window config is missing.
            val enableEmailWindow = ChatConfigStore.chatWindowConfig?.allowEmailMessage ?: false

            chatViewModel?.apply {
                // The global email setting or the view model's isEmailWindow selects
                // sendMediaWithCaption; otherwise sendImagesWithCaption is used. Both get the last
                // bot message's internal id, or null.
                if (enableEmailWindow || isEmailWindow) {
                    sendMediaWithCaption(
                        imageList,
                        imageCaptionText,
                        initialReplyData,
                        lastBotMessage?.internalMessageId,
                        quickReplyPillId,
                    )
                } else {
                    sendImagesWithCaption(
                        imageList,
                        imageCaptionText,
                        initialReplyData,
                        lastBotMessage?.internalMessageId,
                        quickReplyPillId,
                    )
                }
            }
        }
    }

    override fun sendCustomReplyMessage(
        initialInputText: String,
        initialReplyData: ReplyData?,
        windowState: ChatWindowState?,
        customReplyBoxContent: CustomReplyBoxContent?,
    ) {
        // Opens the attachment overlay, which onBackPressed closes through its reveal animation.
        val fragment = AddAttachmentFragment()
        val args = Bundle()
        args.putString("initial_input_text", initialInputText)
        args.putSerializable("initial_reply_data", initialReplyData)
        args.putSerializable("chat_window_state", windowState)
        args.putSerializable("custom_reply_box_content", customReplyBoxContent)
        fragment.arguments = args
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
