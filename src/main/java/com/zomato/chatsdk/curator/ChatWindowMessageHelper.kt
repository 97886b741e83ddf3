package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.helpers.formatDuration
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Holds the repository passed in. The companion functions never use it, so they can be called
 * without an instance.
 */
class ChatWindowMessageHelper(
    repo: ChatSDKMainActivityRepo,
) {

    /**
     * The constructor parameter is stored unchanged under this name.
     */
    val chatRepo: ChatSDKMainActivityRepo = repo

    companion object {
        /**
         * Builds removable media items from the queued email attachments. The id is the position
         * in the queue, so ids are "0", "1", "2" for three items and are unique only within one
         * list. A null receiver or null email list gives an empty list. A missing media URI
         * becomes an empty local URI.
         */
        fun EmailMessagesQueueData?.toGenericMediaList(): ArrayList<ChatGenericMediaData> =
            ArrayList(
                this?.emailMessages?.mapIndexed { index, messageQueueData ->
                    ChatGenericMediaData(
                        id = "$index",
                        mediaType = when (messageQueueData.metadata?.mediaType) {
                            // Only image, video and PDF map directly. Any other local type, or
                            // missing metadata, is treated as a generic document.
                            LocalMediaType.IMAGE -> MediaType.IMAGE
                            LocalMediaType.VIDEO -> MediaType.VIDEO
                            LocalMediaType.PDF -> MediaType.PDF
                            else -> MediaType.DOCUMENT
                        },
                        imageData = ChatConstants.chatConfig.bubbleImage,
                        displayName = messageQueueData.metadata?.display_name,
                        false,
                        localUri = messageQueueData.mediaUri ?: "",
                        cacheKey = messageQueueData.key,
                        mediaMetaData = messageQueueData.metadata,
                        isRemovable = true,
                    )
                }.orEmpty(),
            )

        /**
         * Returns null, after tracking an event, when the bubble type has no preview mapping.
         * Image and doc previews use ChatSdk.application strings, while the owner fallback uses
         * ChatUiKit.
         */
        fun toReplyData(replyTo: BaseBubbleData, isDark: Boolean): ReplyData? {
            // The preview text is always given one to two lines, whatever the bubble type.
            val MAX_REPLY_LINES = 2
            val MIN_REPLY_LINES = 1
            val isSender =
                replyTo.owner.ownerType == OwnerType.SENDER || replyTo.owner.ownerType == OwnerType.ZIA_SENDER
            // Text colors
            val textColorData = ChatColors.getReplyTextColor(isDark)
            // Owner name, text and icon colors follow the dark-mode flag only.
            val ownerNameColor = ChatColors.getReplyOwnerNameColor(isDark)
            // An empty or missing owner name falls back to the "you" string resource. The copy
            // keeps the rest of the owner unchanged while replacing the name and giving it the
            // reply owner color.
            val replyOwner = replyTo.owner.copy(
                ownerName = TextData(
                    text = replyTo.owner.ownerName?.text.takeIf { !it.isNullOrEmpty() } ?: ChatUiKit.instance.getStringResource(R.string.chat_sdk_owner_you),
                    color = ownerNameColor)
            )
            // Bar and background colors
            val verticalBarColor = ChatColors.getReplyVerticalBarColor(isDark)
            // The background depends on who sent the replied-to message, while text and bar colors
            // depend only on the theme. Both SENDER and ZIA_SENDER count as sender.
            val replyBackgroundColor = ChatColors.getReplyBackgroundColor(isSender)
            // Branch order matters only if a bubble class extends another listed here, since the
            // first matching "is" wins. Every branch uses one to two lines so previews keep a
            // fixed height, and a null internalMessageId becomes an empty id rather than dropping
            // the reply.
            return when (replyTo) {
                is TextBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = replyTo.leftIcon?.get_code()
                        ?.let { IconData(code = it, color = textColorData) },
                    text = TextData(
                        text = replyTo.text.text,
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor
                )

                is ImageBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    text = TextData(
                        text = replyTo.text.text.takeIf { !it.isNullOrEmpty() } ?: ChatSdk.application.getString(
                            if (replyTo.imageNetworkState == ImageNetworkState.LOCATION) R.string.chat_sdk_location else if (replyTo.localMediaType == LocalMediaType.VIDEO) R.string.chat_sdk_video else R.string.chat_sdk_photo
                        ),
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    leftIcon = IconData(
                        code = if (replyTo.imageNetworkState == ImageNetworkState.LOCATION) "E92B" else if (replyTo.localMediaType == LocalMediaType.VIDEO) "E8A2" else "E94D",
                        color = textColorData
                    ),
                    image = replyTo.image.apply { cacheKey = replyTo.key },
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor
                )

                is ZiaBaseChatBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = null,
                    text = TextData(
                        text = AndroidUtils.getItemOrNull(0, replyTo.topLevelMessages)?.textData?.text,
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                is AudioBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    text = TextData(
                        text = replyTo.text.text.takeIf { !it.isNullOrEmpty() } ?: formatDuration(
                            (replyTo.audioMetaData?.duration ?: 0).toLong()
                        ),
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    leftIcon = IconData(
                        code = "E967",
                        color = textColorData
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor
                )

                is DocBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    text = TextData(
                        text = replyTo.displayFileName?.text?.takeIf { it.isNotEmpty() }
                            ?: ChatSdk.application.getString(R.string.chat_sdk_doc),
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    leftIcon = IconData(
                        code = "E9BC",
                        color = textColorData
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                is WebViewBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = null,
                    text = TextData(
                        text = replyTo.htmlText?.takeIf { it.isNotEmpty() }?.toString()
                            ?: replyTo.text.text?.takeIf { it.isNotEmpty() }
                            ?: if (replyTo.htmlString?.isNotEmpty() == true)
                                ChatSdk.application.getString(R.string.chat_email_message)
                            else if (replyTo.mediaList?.isNotEmpty() == true) ChatSdk.application.getString(R.string.chat_files)
                            else "",
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                is AttachmentBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = null,
                    text = TextData(
                        text = replyTo.text.text?.takeIf { it.isNotEmpty() }
                            ?: if (replyTo.mediaList?.isNotEmpty() == true) ChatSdk.application.getString(R.string.chat_files) else "",
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                is JourneyMessageBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = null,
                    text = TextData(
                        text = (replyTo.headerData as? TextSnippetType3Data)?.titleData?.text,
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                is JourneyResponseMessageBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = null,
                    text = TextData(
                        text = (replyTo.curatedSnippets?.let { AndroidUtils.getItemOrNull(0, it) } as? TextSnippetType3Data)?.titleData?.text,
                        color = textColorData,
                        minLines = MIN_REPLY_LINES,
                        maxLines = MAX_REPLY_LINES
                    ),
                    image = null,
                    verticalBarColor = verticalBarColor,
                    replyBackgroundColor = replyBackgroundColor,
                )

                else -> {
                    // Any bubble type not matched above gets no reply preview; the caller receives
                    // null, and the failure is tracked with the bubble's toString() as the label
                    // so the unsupported type can be identified.
                    ChatTracker.trackEvent(
                        event = "REPLY_PARSING_FAILED",
                        labels = replyTo.toString()
                    )

                    // Callers must handle a null reply, meaning no preview is shown.
                    null
                }
            }
        }
    }

}
