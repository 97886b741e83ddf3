/*
 * Routes every UI event from the chat screen's views and snippets to the chat main window
 * fragment, which does the actual work. The provider holds that fragment only through a weak
 * reference. Most callbacks pass their arguments to the fragment's matching "...Action" method
 * through runWithFragment, so nothing happens once the fragment is gone. Some callbacks act here
 * instead: opening the attachment showcase or an HTML web view, opening map directions, merging
 * checkbox selections into the view model, publishing typing status and resolving cached media
 * paths. A few callbacks are deliberately left as no-ops.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.MediaShowcaseActivity
import com.zomato.chatsdk.activities.WebViewActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatViewHolder
import com.zomato.chatsdk.chatuikit.snippets.AttachmentSnippet
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageSnippet
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatWindowFooterView
import com.zomato.chatsdk.chatuikit.snippets.ChatWindowPaginationLoaderView
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.JourneyResponseMessageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaInteractiveBubbleView
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.CollapsibleInteractionListener
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.MultiSelectDropdownContainer
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownContainer
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownContainerData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetViewType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetViewType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * A single object that implements all of these listener interfaces, so the fragment can hand this
 * one instance to every view and adapter. Some fragment actions also receive it back as a listener
 * argument.
 */
class ChatWindowInteractionProvider(
    mainFragment: ChatMainWindowFragment
) : ChatWindow.ChatWindowListener,
    ChatInputSnippet.ChatInputSnippetListener,
    TicketInputSnippet.TicketInputSnippetListener,
    ChatWindowFooterView.Listener,
    ChatWindowPaginationLoaderView.ChatWindowPaginationLoaderInteraction,
    BubbleView.Interaction,
    ZiaInteractiveBubbleView.ChatBubbleListener,
    ZiaImageChatSnippet.Interaction,
    ImageBubbleView.ImageBubbleInteraction,
    AudioBubbleView.ChatBubbleListener,
    ChatViewHolder.Listener,
    DocBubbleView.DocBubbleInteraction,
    CollapsibleInteractionListener,
    V3ImageTextSnippetType30View.V3ImageTextSnippetType30Interaction,
    ImageTextSnippetViewType45.ImageTextSnippetType45Listener,
    ImageTextSnippetViewType27.ImageTextSnippetType27Listener,
    BaseMessageSnippet.Callbacks,
    ZTagLayout5.Listener,
    ZCheckboxDropdownContainer.Interaction,
    MultiSelectDropdownContainer.SelectionListener,
    ZCheckboxSnippet.Interaction,
    TextSnippetInteraction,
    AttachmentSnippet.Interaction, JourneyResponseMessageBubbleView.Interaction {

    /**
     * A weak reference, so views that keep this listener do not keep the fragment alive. Once the
     * fragment is collected, every event sent through here is dropped without an error.
     */
    val fragmentRef = WeakReference(mainFragment)

    /**
     * Returns null once the fragment has been garbage-collected, so every caller has to handle
     * null.
     */
    fun currentFragment(): ChatMainWindowFragment? = fragmentRef.get()
    /**
     * Gives the same result as currentFragment().
     */
    fun mainFragment(): ChatMainWindowFragment? = currentFragment()

    /**
     * Runs the block with the fragment as its receiver, only while the fragment is still
     * reachable. The block's return value is discarded, so the expression-bodied overrides below
     * all return Unit.
     */
    fun runWithFragment(block: ChatMainWindowFragment.() -> Unit) {
        currentFragment()?.block()
    }

    override fun switchParticipantItemClicked() = runWithFragment {
        switchParticipantItemClickedAction()
    }

    override fun onAttachmentIconClicked(
        icon: AttachmentIcon,
        initialInputText: String,
        replyData: ReplyData?,
        attachmentType: ArrayList<Any?>?,
        mediaIconsConfig: MediaIconsConfig?
    ) {
        runWithFragment {
            // The fragment action takes these arguments in a different order from the callback
            // (mediaIconsConfig comes second). Keep that order when editing either signature.
            onAttachmentIconClickedAction(
                icon,
                mediaIconsConfig,
                attachmentType,
                initialInputText,
                replyData
            )
        }
    }

    override fun messageSnippetLeftIconClicked(
        textMessage: String,
        replyData: ReplyData?
    ) = runWithFragment {
        messageSnippetLeftIconClickedAction(textMessage, replyData)
    }

    override fun messageSnippetRightIconClicked(
        textMessage: String,
        replyData: ReplyData?,
        iconType: ChatInputSnippet.RightIconTypes
    ) = runWithFragment {
        messageSnippetRightIconClickedAction(textMessage, replyData, iconType)
    }

    override fun showMediaAttachments(
        attachmentList: List<ChatGenericMediaData>?
    ) {
        val fragment = currentFragment() ?: return
        // Stops before building the intent if the fragment is detached or its activity is
        // finishing or destroyed, so no activity is started from a closing screen.
        if (!fragment.isAdded) return
        fragment.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        } ?: return
        // Puts the count in front of the localized label. For example, 3 attachments give "3 "
        // followed by the label, an empty list gives "0 " followed by the label, and a null list
        // gives the label alone.
        val textToShow =
            (attachmentList?.size?.let { "$it " } ?: "").plus(
                ChatSdk.getApplication().resources.getString(R.string.chat_attachments)
            )
        fragment.context
            ?.let { context ->
                Intent(
                    context,
                    MediaShowcaseActivity::class.java
                ).apply {
                    // If the list's runtime class is not Serializable, the safe cast yields null
                    // and the showcase gets a null extra instead of the list.
                    putExtra("ATTACHMENT_DATA", attachmentList as? Serializable)
                    putExtra("HEADER_TEXT", textToShow)
                }
            }?.also {
                // Reads fragment.context again instead of using the context from the let block; if
                // it has become null by now, nothing is started.
                fragment.context?.startActivity(it, null)
            }
    }

    override fun showWebViewBubble(data: WebViewBubbleData?) {
        val fragment = currentFragment() ?: return
        // Uses the same lifecycle guards as showMediaAttachments before starting an activity.
        if (!fragment.isAdded) return
        fragment.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        } ?: return
        val html = data?.htmlString
        val headerText = data?.owner?.ownerName?.text
        fragment.context
            ?.let { context ->
                Intent(
                    context,
                    WebViewActivity::class.java
                ).apply {
                    // Each extra is added only when its value is non-null, so a bubble without
                    // HTML still opens the web view, just without content.
                    html?.let {
                        putExtra(
                            "HTML_CONTENT",
                            it
                        )
                    }
                    // The owner's name is placed into a localized "message from" string to build
                    // the header. A missing owner name means no header extra is set.
                    headerText?.let {
                        putExtra(
                            "HEADER_TEXT",
                            ChatSdk.getApplication().resources.getString(R.string.chat_message_from, it)
                        )
                    }
                }
            }?.also {
                fragment.context?.startActivity(it, null)
            }
    }

    override fun onAudioPlayed(audioData: AudioBubbleDataInterface) = runWithFragment {
        onAudioPlayedAction(audioData)
    }

    override fun onPreviewIconClicked(
        iconType: AttachmentIcon,
        textMessage: String,
        replyData: ReplyData?
    ) = runWithFragment {
        onPreviewIconClickedAction(iconType, textMessage, replyData)
    }

    override fun onMediaPreviewItemRemoved(fileId: String) = runWithFragment {
        onMediaPreviewItemRemovedAction(fileId)
    }

    override fun onMediaBubbleImageClicked(
        mediaType: MediaType,
        url: String,
        transitionName: String,
        view: View?,
        caption: String?
    ) = runWithFragment {
        // The fragment action takes caption before view and transitionName, which is not the order
        // the callback uses.
        onMediaBubbleImageClickedAction(mediaType, url, caption, view, transitionName)
    }

    override fun onMediaPreviewClicked(
        localMediaItemData: LocalMediaItemData,
        view: View?
    ) = runWithFragment {
        onMediaPreviewClickedAction(localMediaItemData, view)
    }

    override fun imageBubbleStopUploadButtonClicked(data: ImageBubbleCommonDataInterface) =
        runWithFragment {
            imageBubbleStopUploadButtonClickedAction(data)
        }

    override fun downloadMediaAndCache(url: String?, path: String, extension: String?) =
        runWithFragment {
            downloadMediaAndCacheAction(url, path, extension)
        }

    override fun onReplyHolderClicked(chatBubble: BaseBubbleData) = runWithFragment {
        onReplyHolderClickedAction(chatBubble)
    }

    override fun chatWindowNewMessageArrived(newMessageCount: Int) = runWithFragment {
        chatWindowNewMessageArrivedAction(newMessageCount)
    }

    override fun imageBubbleImageClicked(
        imageBubbleData: ImageBubbleCommonDataInterface,
        view: View?,
        transitionName: String
    ) {
        // The image's network state decides the handling. Pending upload and pending download go
        // to the fragment, a location bubble opens directions, and every other state is ignored.
        when (imageBubbleData.imageNetworkState) {
            ImageNetworkState.TO_BE_UPLOADED, ImageNetworkState.TO_BE_DOWNLOADED -> {
                runWithFragment {
                    imageBubbleImageClickedAction(imageBubbleData, view, transitionName)
                }
            }
            ImageNetworkState.LOCATION -> {
                val lat = imageBubbleData.getLocationLatitude()
                val lng = imageBubbleData.getLocationLongitude()
                val context = ChatSdk.getContext()
                // Locale.ENGLISH keeps a dot as the decimal separator. For example, latitude 12.5
                // formats as "12.500000"; a locale that uses commas would turn it into "12,500000"
                // and break the query string.
                val uri = String.format(
                    Locale.ENGLISH,
                    "https://maps.google.com/maps?daddr=%f,%f&dirflg=%s",
                    lat,
                    lng,
                    "d"
                )
                var intent: Intent?
                try {
                    // This first attempt names an explicit maps component. If that app is missing,
                    // startActivity throws, and the catch below tries again.
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                        setClassName(
                            "com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"
                        )
                        // NEW_TASK lets the start work even when the context from ChatSdk is not
                        // an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } catch (anfe: Throwable) {
                    // Fall back to any app that can open the maps link
                    try {
                        // Unlike the first intent, this one has no explicit component.
                        val unrestrictedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(unrestrictedIntent)
                    } catch (innerAnfe: Throwable) {
                        // Reached only when neither intent can be started. The message is a
                        // hard-coded English string.
                        Toast.makeText(
                            context,
                            "Please install a maps application",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onType45ItemClicked(data: ImageTextSnippetDataType45?) = runWithFragment {
        // The provider passes itself along, so the fragment can attach it as the listener for what
        // the action produces.
        onType45ItemClickedAction(data, this@ChatWindowInteractionProvider)
    }

    override fun onImageDownloadFailed(
        data: ImageBubbleCommonDataInterface,
        e: Exception?,
        throwables: List<Throwable>?
    ) = runWithFragment {
        onImageDownloadFailedAction(data, e, throwables)
    }

    override fun onSelectionChanged(selectionData: ZMultiSelectDropdownContainerData?) {
        val fragment = currentFragment() ?: return
        // The new selections are merged into the view model's existing map with putAll. Keys that
        // are not in the incoming map keep their old values, and a null map or a null view model
        // changes nothing.
        val currentMap = selectionData?.selectedCheckboxesMap
        val viewModel = fragment?.chatViewModel
        if (viewModel != null && currentMap != null) {
            viewModel.selectedCheckboxesMap?.putAll(currentMap)
        }
    }

    /**
     * Swipe-to-reply depends only on this compile-time constant, not on any per-chat state.
     */
    override fun isFeatureEnabled(): Boolean = ChatConstants.SWIPE_REPLY_FEATURE

    override fun openDocument(key: String) = runWithFragment {
        // The key is passed to openPdfFile as the file to open; no other document type is checked
        // here.
        currentFragment()?.openPdfFile(key)
    }

    override fun imageBubbleUploadButtonClicked(data: ImageBubbleCommonDataInterface) =
        runWithFragment {
            imageBubbleUploadButtonClickedAction(data)
        }

    override fun chatWindowReachedTop() = runWithFragment {
        chatWindowReachedTopAction()
    }

    override fun ziaOptionSelected(
        option: ZiaInteractiveChildData?,
        data: ZiaBaseChatBubbleDataInterface?
    ) = runWithFragment {
        ziaOptionSelectedAction(option, data, true)
    }

    override fun chatWindowScrolledUp(scrolledUp: Boolean) = runWithFragment {
        chatWindowScrolledUpAction(scrolledUp)
    }

    /**
     * Image bubble updates need no handling here.
     */
    override fun onImageBubbleUpdated(data: ImageBubbleCommonDataInterface) = Unit

    /**
     * Returns null when the fragment is gone. Otherwise it returns (cached path, false) on a cache
     * hit, (null, true) when a miss was handed to the view model, and (null, false) when the miss
     * is not handled.
     */
    override fun checkMediaCache(
        cacheData: PathKeyedItem,
        extension: String?
    ): Pair<String?, Boolean>? {
        val fragment = currentFragment() ?: return null
        // A null key returns (null, false) right away, before any cache lookup.
        val cachePath = fragment?.chatViewModel?.repository?.getCachedFilePath(
            cacheData.key ?: return Pair(null, false)
        )
        return if (cachePath == null) {
            // Whether a cache miss is handled depends on a per-type flag. For example, an
            // AudioBubbleData is handled only when AUDIO_MEDIA_CACHE is true, and any type not
            // listed here is never handled.
            val handled =
                when (cacheData) {
                    is AudioBubbleData -> ChatConstants.AUDIO_MEDIA_CACHE
                    is DocBubbleData -> ChatConstants.DOC_MEDIA_CACHE
                    is ChatGenericMediaData -> ChatConstants.GENERIC_MEDIA_CACHE
                    else -> false
                }
            if (handled) {
                // The item's path, key and extension are passed to the view model's submitText.
                // The caller still gets (null, true) even when the view model is null.
                fragment?.chatViewModel?.let { viewModel ->
                    viewModel.submitText(
                        cacheData.path,
                        cacheData.key,
                        extension
                    )
                }
                Pair(null, true)
            } else {
                Pair(null, false)
            }
        } else {
            Pair(cachePath, false)
        }
    }

    override fun chatWindowScrolled() = runWithFragment {
        chatWindowScrolledAction()
    }

    override fun sendTypingStatus(status: BaseMessageInputSnippet.TypingStatus) {
        val fragment = currentFragment() ?: return
        // Publishing needs a typing topic from the view model's init data. With no fragment, no
        // view model or no topic, nothing is sent.
        val topic = fragment?.chatViewModel?.initData?.typingMqttConfig?.topic ?: return
        ChatUtils.publishTypingStatus(status, topic)
    }

    override fun onBubbleBottomButtonClicked(chatBubble: BaseBubbleData) = runWithFragment {
        onBubbleBottomButtonClickedAction(chatBubble)
    }

    override fun onCollapsibleItemClicked(zCollapsibleButtonRendererData: ZCollapsibleButtonRendererData?) {
        val fragment = currentFragment() ?: return
        // Expansion is tracked by the snippet identifier in the click action. A missing action
        // passes null to the fragment.
        fragment?.toggleSnippetExpansion(zCollapsibleButtonRendererData?.clickAction?.snippetIdentifier)
    }

    // Collapsible rows expand by their button (onCollapsibleItemClicked); a tap on the text itself
    // needs nothing more.
    override fun onCollapsibleTextClicked(isExpanded: Boolean, text: TextData) = Unit

    /**
     * Taps on type-3 text snippets and their right icons are ignored in the chat window.
     */
    override fun onTextSnippetType3Click(textSnippetData: TextSnippetType3Data) = Unit

    override fun onTextSnippetType3RightIconClick(
        actionItemData: ActionItemData,
        clickEvent: ActionClickEvent
    ) = Unit

    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27) = runWithFragment {
        onType27ButtonClickedAction(data, this@ChatWindowInteractionProvider)
    }

    override fun onType27ItemClicked(data: ImageTextSnippetDataType27) = runWithFragment {
        onType27ItemClickedAction(data, this@ChatWindowInteractionProvider)
    }

    override fun onV3ImageTextSnippetType30Clicked(
        item: V3ImageTextSnippetDataType30,
        toFocus: Boolean
    ) = runWithFragment {
        onV3ImageTextSnippetType30ClickedAction(item, this@ChatWindowInteractionProvider)
    }

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) =
        runWithFragment {
            onV3ImageTextSnippetType30LeftButtonClickedAction(item, this@ChatWindowInteractionProvider)
        }

    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) =
        runWithFragment {
            onV3ImageTextSnippetType30RightButtonClickedAction(item, this@ChatWindowInteractionProvider)
        }

    /**
     * The stepper callbacks of the type-30 snippet are ignored; only its item and button clicks
     * reach the fragment.
     */
    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) = Unit

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) = Unit

    override fun onV3ImageTextSnippetType30StepperClicked(
        item: V3ImageTextSnippetDataType30,
        added: Boolean
    ) = Unit

    override fun onZTagLayout5Clicked(zTagLayoutData5: TagLayoutDataType5?) = runWithFragment {
        onZTagLayout5ClickedAction(zTagLayoutData5, this@ChatWindowInteractionProvider)
    }

    override fun onBubbleLongPressed(
        item: BaseBubbleData,
        pressedY: Float
    ) {
        // pressedY is passed through unchanged, so the fragment gets the vertical position of the
        // press.
        runWithFragment { onBubbleLongPressedAction(item, pressedY) }
    }

    override fun markMessageAsRead(internalMessageId: String) {
        runWithFragment { markMessageAsReadAction(internalMessageId) }
    }

    override fun onImageBubbleChanged(data: ImageBubbleCommonDataInterface) = Unit

    /**
     * Returns the value of REPLY_ENABLED. Only when that value is true is isReplyEnabledAction
     * also run on the fragment, if it is present; what that action does cannot change the returned
     * value.
     */
    override fun isReplyEnabled(): Boolean {
        var enabled = ChatConstants.REPLY_ENABLED
        if (enabled) {
            runWithFragment {
                isReplyEnabledAction(enabled)
            }
        }
        return enabled
    }

    /**
     * Checkbox interactions are ignored here; dropdown selections come in through
     * onSelectionChanged.
     */
    override fun onInteraction(data: ZCheckboxSnippetData?) = Unit

    override fun onLeftIconClicked(chatBubble: BaseBubbleData) = runWithFragment {
        onLeftIconClickedAction(chatBubble)
    }

    /**
     * Returns null when the fragment, its view model or its repository is absent, or when the
     * repository has no path for the key.
     */
    override fun getCachedValue(key: String): String? = currentFragment()?.let { fragment ->
        fragment.chatViewModel?.repository?.getCachedFilePath(key)
    }

    override fun onBubbleLeftSwiped(item: BaseBubbleData) = runWithFragment {
        onBubbleLeftSwipedAction(item)
    }

    override fun onDocTypeItemClicked(cachePath: String, type: String?) {
        // With a type, the fragment's action decides how to open the file. Without one, the path
        // is opened directly as a PDF.
        type?.let {
            runWithFragment { onDocTypeItemClickedAction(cachePath, it) }
        } ?: run {
            currentFragment()?.openPdfFile(cachePath)
        }
    }

    override fun ziaGenericInteractiveOptionSelected(
        action: Any?,
        chatBubble: ZiaBaseChatBubbleDataInterface?,
        payload: Any?
    ) = runWithFragment {
        ziaGenericInteractiveOptionSelectedAction(
            action,
            chatBubble,
            payload
        )
    }

    override fun onBubbleRightSwiped(item: BaseBubbleData) {
        // The swipe is tracked before the fragment is checked, so it is recorded even when the
        // fragment is gone and the reply is not started.
        ChatTracker.trackEvent(
            "SWIPE_FOR_REPLY",
            item.messageId
        )
        runWithFragment { onBubbleRightSwipedAction(item) }
    }
}
