/*
 * Turns each chat window event into its effect on the main window fragment, as extension functions
 * on ChatMainWindowFragment. Most build an action object from the event's data and invoke it with
 * the fragment (X(args)(this)); the ones with no event data take the fragment directly. A few act
 * here: sending typed text, opening attachment flows through the host activity, scrolling to a
 * quoted message, and marking an image as failed. When a needed view, option or payload is null,
 * the function returns before anything is built.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View
import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import kotlin.jvm.internal.Ref

// What the chat window's events do on the main window; ChatWindowInteractionProvider runs them on
// the fragment while it is still there. Most hand over to the action classes of this package.

internal fun ChatMainWindowFragment.switchParticipantItemClickedAction() = SwitchParticipantItemAction(this)

/**
 * Only String entries reach the action, and a null list becomes empty; for example, ["image",
 * null, 3] becomes ["image"].
 */
internal fun ChatMainWindowFragment.onAttachmentIconClickedAction(
    icon: AttachmentIcon,
    mediaIconsConfig: MediaIconsConfig?,
    attachmentType: ArrayList<Any?>?,
    initialInputText: String,
    replyData: ReplyData?
) = AttachmentIconClickedAction(
    icon,
    mediaIconsConfig,
    // An ArrayList even when there is none: the action hands it on as one.
    attachmentType.orEmpty().filterIsInstance<String>(),
    initialInputText,
    replyData
)(this)

internal fun ChatMainWindowFragment.messageSnippetLeftIconClickedAction(textMessage: String, replyData: ReplyData?) =
    MessageSnippetLeftIconClickedAction(textMessage, replyData)(this)

/** The send icon sends the typed text; the microphone icon starts a voice note. */
internal fun ChatMainWindowFragment.messageSnippetRightIconClickedAction(
    textMessage: String,
    replyData: ReplyData?,
    iconType: ChatInputSnippet.RightIconTypes
) {
    when (iconType) {
        // The typed text and the reply are passed on, so sending clears nothing here; sendText
        // decides what happens to them.
        ChatInputSnippet.RightIconTypes.SEND_ICON ->
            sendText(textMessage, replyData)
        // The voice note goes through the host activity's attachment callback as AUDIO, carrying
        // the text and reply along; if the activity does not implement the callback, the tap does
        // nothing.
        ChatInputSnippet.RightIconTypes.AUDIO_ICON ->
            (activity as? AddAttachmentFragment.AddAttachmentCallbacks)
                ?.onAttachmentIconSelected(AttachmentIcon.AUDIO, textMessage, replyData)
    }
}

/** An attachment option shown as a preview icon in the input opens that attachment flow. */
internal fun ChatMainWindowFragment.onPreviewIconClickedAction(iconType: AttachmentIcon, textMessage: String, replyData: ReplyData?) {
    (activity as? AddAttachmentFragment.AddAttachmentCallbacks)?.onAttachmentIconSelected(iconType, textMessage, replyData)
}

internal fun ChatMainWindowFragment.onAudioPlayedAction(audioData: AudioBubbleDataInterface) = AudioPlayedAction(audioData)(this)

internal fun ChatMainWindowFragment.onMediaBubbleImageClickedAction(
    mediaType: MediaType,
    url: String,
    caption: String?,
    view: View?,
    transitionName: String
) {
    // The expanded image opens from the tapped view, so a tap without a view does nothing.
    openExpandedImage(view ?: return, url, transitionName)
}

internal fun ChatMainWindowFragment.onMediaPreviewClickedAction(localMediaItemData: LocalMediaItemData, view: View?) {
    // A local preview has no network URL: its uri is the image source and its file id serves as
    // the transition name.
    openExpandedImage(view ?: return, localMediaItemData.uri, localMediaItemData.fileId)
}

internal fun ChatMainWindowFragment.imageBubbleStopUploadButtonClickedAction(data: ImageBubbleCommonDataInterface) =
    ImageBubbleStopUploadButtonClicked(data)(this)

internal fun ChatMainWindowFragment.imageBubbleUploadButtonClickedAction(data: ImageBubbleCommonDataInterface) =
    ImageBubbleUploadButtonClicked(data)(this)

internal fun ChatMainWindowFragment.imageBubbleImageClickedAction(data: ImageBubbleCommonDataInterface, view: View?, transitionName: String) {
    // As with media bubbles, no action is built without the tapped view.
    ImageBubbleImageClicked(data, view ?: return, transitionName)(this)
}

internal fun ChatMainWindowFragment.downloadMediaAndCacheAction(url: String?, path: String, extension: String?) =
    DownloadMediaAndCache(url, path, extension)(this)

/** Scrolls to the message a reply quotes, when it is still in the window. */
internal fun ChatMainWindowFragment.onReplyHolderClickedAction(chatBubble: BaseBubbleData) {
    // A bubble that quotes nothing, or whose quote has no internal id, ends here.
    val quotedId = chatBubble.replyData?.internalMessageId ?: return
    // findBubbleByInternalId gives a pair whose first value is the adapter position; if the quoted
    // message is no longer loaded, nothing scrolls.
    chatWindow.findBubbleByInternalId(quotedId)?.first?.let { chatWindow.smoothScrollToPosition(it) }
}

internal fun ChatMainWindowFragment.chatWindowNewMessageArrivedAction(newMessageCount: Int) =
    ChatWindowNewMessageArrived(newMessageCount)(this)

internal fun ChatMainWindowFragment.chatWindowReachedTopAction() = ChatWindowReachedTop(this)

internal fun ChatMainWindowFragment.chatWindowScrolledAction() = ChatWindowScrolled(this)

internal fun ChatMainWindowFragment.chatWindowScrolledUpAction(scrolledUp: Boolean) = ChatWindowScrolledUp(scrolledUp)(this)

internal fun ChatMainWindowFragment.ziaOptionSelectedAction(
    option: ZiaInteractiveChildData?,
    data: ZiaBaseChatBubbleDataInterface?,
    isPrimaryData: Boolean
) {
    // A null option drops the event, but a null bubble is still passed on.
    ZiaOptionSelectedAction(option ?: return, data, isPrimaryData)(this)
}

internal fun ChatMainWindowFragment.ziaGenericInteractiveOptionSelectedAction(
    action: Any?,
    chatBubble: ZiaBaseChatBubbleDataInterface?,
    payload: Any?
) {
    // All three values must be present; any null drops the event.
    ZiaGenericInteractiveOptionAction(action ?: return, chatBubble ?: return, payload ?: return)(this)
}

internal fun ChatMainWindowFragment.onBubbleBottomButtonClickedAction(chatBubble: BaseBubbleData) =
    BubbleBottomButtonClickedAction(chatBubble)(this)

internal fun ChatMainWindowFragment.onBubbleLongPressedAction(item: BaseBubbleData, pressedY: Float) =
    BubbleLongPressedAction(item, pressedY)(this)

internal fun ChatMainWindowFragment.onBubbleLeftSwipedAction(item: BaseBubbleData) = BubbleLeftSwipedAction(item)(this)

internal fun ChatMainWindowFragment.onBubbleRightSwipedAction(item: BaseBubbleData) = BubbleRightSwipedAction(item)(this)

internal fun ChatMainWindowFragment.markMessageAsReadAction(internalMessageId: String) =
    MarkMessageAsReadAction(internalMessageId)(this)

/** Whether replies can be written now; the window's state can only turn an allowed reply off. */
internal fun ChatMainWindowFragment.isReplyEnabledAction(enabled: Boolean): Boolean {
    // The ref starts at the caller's flag and is handed to IsReplyEnabled, which can overwrite it
    // in place.
    val allowed = Ref.BooleanRef().apply { element = enabled }
    IsReplyEnabled(allowed)(this)
    // Whatever the action left in the ref is the answer; if it wrote nothing, the caller's flag
    // comes back unchanged.
    return allowed.element
}

/** The icon left of a failed message sends it again. */
internal fun ChatMainWindowFragment.onLeftIconClickedAction(chatBubble: BaseBubbleData) {
    // A tap on the left icon of a message in any other delivery state is ignored.
    if (chatBubble.deliveryStatus == DeliveryStatus.FAILED) retryMessage(chatBubble)
}

internal fun ChatMainWindowFragment.onV3ImageTextSnippetType30LeftButtonClickedAction(
    item: V3ImageTextSnippetDataType30,
    provider: ChatWindowInteractionProvider
) = V3ImageTextSnippetType30LeftButtonAction(item, provider)(this)

internal fun ChatMainWindowFragment.onV3ImageTextSnippetType30RightButtonClickedAction(
    item: V3ImageTextSnippetDataType30,
    provider: ChatWindowInteractionProvider
) = V3ImageTextSnippetType30RightButtonAction(item, provider)(this)

internal fun ChatMainWindowFragment.onZTagLayout5ClickedAction(data: TagLayoutDataType5?, provider: ChatWindowInteractionProvider) =
    ZTagLayout5ClickAction(data, provider)(this)

/** A tap on a snippet in the window runs the snippet's click action. */
internal fun ChatMainWindowFragment.onType45ItemClickedAction(data: ImageTextSnippetDataType45?, provider: ChatWindowInteractionProvider) {
    // Runs through the provider's fragment rather than this one; with no fragment, or no click
    // action on the snippet, nothing happens.
    data?.clickAction?.let { provider.mainFragment()?.handleGenericActions(listOf(it)) }
}

internal fun ChatMainWindowFragment.onType27ItemClickedAction(data: ImageTextSnippetDataType27?, provider: ChatWindowInteractionProvider) {
    data?.clickAction?.let { provider.mainFragment()?.handleGenericActions(listOf(it)) }
}

internal fun ChatMainWindowFragment.onType27ButtonClickedAction(data: ImageTextSnippetDataType27?, provider: ChatWindowInteractionProvider) {
    // Runs the button's own click action, not the snippet's, so a button with no action does
    // nothing even when the snippet has one.
    data?.buttonData?.clickAction?.let { provider.mainFragment()?.handleGenericActions(listOf(it)) }
}

internal fun ChatMainWindowFragment.onV3ImageTextSnippetType30ClickedAction(item: V3ImageTextSnippetDataType30, provider: ChatWindowInteractionProvider) {
    item.clickAction?.let { provider.mainFragment()?.handleGenericActions(listOf(it)) }
}

/** Drops the removed file from the ticket box's previews; the others stay queued for sending. */
internal fun ChatMainWindowFragment.onMediaPreviewItemRemovedAction(fileId: String) =
    ticketInputSnippet.removeMediaPreview(fileId)

/**
 * An image that could not be loaded is marked FAILED and its row redrawn, so the bubble offers its
 * retry instead of spinning.
 */
internal fun ChatMainWindowFragment.onImageDownloadFailedAction(
    data: ImageBubbleCommonDataInterface,
    e: Exception?,
    throwables: List<Throwable>?
) {
    // The state is set before the row is looked up, so the data is marked FAILED even when no row
    // is found to redraw.
    data.imageNetworkState = ImageNetworkState.FAILED
    // Looks up the row by internal id first and falls back to the server message id when the
    // internal id is null or not in the window. For example, an upload that has not yet received
    // its internal id is found by messageId.
    val position = data.internalMessageId?.let { chatWindow.findBubbleByInternalId(it)?.first }
        ?: chatWindow.findBubbleByMessageId(data.messageId)?.first
        ?: return
    // Only that one row is rebound; with no adapter attached, the state changes but nothing is
    // redrawn.
    chatWindow.universalAdapter?.notifyItemChanged(position)
}
