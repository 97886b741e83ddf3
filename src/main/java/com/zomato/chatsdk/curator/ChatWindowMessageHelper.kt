/*
 * Turns chat messages into the bubble models the chat window draws, and rebuilds the window's row
 * list from the repository. mapMessage takes a server MessageBody through a fixed chain of class
 * checks and returns the first bubble that matches, wrapped in a MessageSectionItem. It calls
 * itself on the parent message to build a reply quote. mapFailedMessages parses messages that
 * failed to send from their stored queue data, adds each one to the repository, and then calls
 * buildChatItemList to rebuild every row and recompute the grouping flags. The only state is the
 * repository passed in: clearBottomContainer, hideInteractiveOptions and handleJourneyMessage
 * change items already stored there, so they only affect messages that were mapped and added
 * earlier.
 */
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
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.network.response.AudioMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.DocumentMessageData
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatcorekit.network.response.EmailMessageData
import com.zomato.chatsdk.chatcorekit.network.response.EventUser
import com.zomato.chatsdk.chatcorekit.network.response.ImageMessageData
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.LocationMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.SeparatorMessageData
import com.zomato.chatsdk.chatcorekit.network.response.SnippetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.SystemMessageTextData
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import com.zomato.chatsdk.chatcorekit.network.response.VideoMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotQuestionResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaViewContentDataOptions
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.BaseReactionData
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.ZiaBaseMetaData
import com.zomato.chatsdk.chatuikit.data.ZiaCardItem
import com.zomato.chatsdk.chatuikit.data.ZiaCardItemContent
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaChildType
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildContent
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaTextBoxInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.formatDate
import com.zomato.chatsdk.chatuikit.helpers.formatDateLabel
import com.zomato.chatsdk.chatuikit.helpers.formatTime
import com.zomato.chatsdk.chatuikit.helpers.formatToTime
import com.zomato.chatsdk.chatuikit.helpers.localDate
import com.zomato.chatsdk.chatuikit.helpers.prettyPrint
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.JourneyResponseMessageQueueData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.HtmlImageException
import com.zomato.chatsdk.utils.helpers.HtmlTagException
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.ArrayList
import java.util.Date
import kotlin.Pair

/**
 * Holds one repository and does all its instance work through it. It finds day sections, finds
 * stored items by internal id, adds rebuilt failed messages, and passes journey ids on. The
 * companion builders need no repository.
 */
class ChatWindowMessageHelper(
    repo: ChatSDKMainActivityRepo,
) {

    /**
     * Read by toChatDataList, buildChatItemList and the failed-message path. The helper never
     * replaces this repository, so every call works against the same stored sections.
     */
    val chatRepo: ChatSDKMainActivityRepo = repo

    companion object {
        /**
         * Builds removable media items from the queued email attachments. The id is the position
         * in the queue, so ids are "0", "1", "2" for three items and are unique only within one
         * list. A null receiver or null email list gives an empty list. A missing media URI
         * becomes an empty local URI.
         */
        // The failed-message store passes the queued email in
        @JvmName("genericMediaListOf")
        fun toGenericMediaList(data: EmailMessagesQueueData?): ArrayList<ChatGenericMediaData> = data.toGenericMediaList()

        /**
         * Image, video and PDF keep their kind. Any other local type, or missing metadata, becomes
         * the document kind. The fifth argument is passed positionally as false. Every item shares
         * the configured bubble image, and each item is removable.
         */
        fun EmailMessagesQueueData?.toGenericMediaList(): ArrayList<ChatGenericMediaData> =
            ArrayList(
                this?.emailMessages?.mapIndexed { index, messageQueueData ->
                    ChatGenericMediaData(
                        id = "$index",
                        mediaType = when (messageQueueData.metadata?.mediaType) {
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
         * Builds the quote shown above a reply, choosing text, icon and thumbnail by the concrete
         * class of the quoted bubble. The when takes the first branch whose class matches. In the
         * image branch, apply writes the bubble's key into that bubble's own ImageData, and the
         * preview then uses that same object as its image, so the quoted bubble's image key
         * changes as a side effect.
         */
        fun toReplyData(replyTo: BaseBubbleData, isDark: Boolean): ReplyData? {
            // Every branch clamps the quote text to between one and two lines with these two
            // values.
            val MAX_REPLY_LINES = 2
            val MIN_REPLY_LINES = 1
            // Counts both the normal and the Zia sender types as "sent by this side". This flag,
            // not isDark, picks the quote background further down.
            val isSender =
                replyTo.owner.ownerType == OwnerType.SENDER || replyTo.owner.ownerType == OwnerType.ZIA_SENDER
            // Text colors
            val textColorData = ChatColors.getReplyTextColor(isDark)
            // The name color follows isDark, so a quote inside a dark bubble keeps its contrast.
            val ownerNameColor = ChatColors.getReplyOwnerNameColor(isDark)
            // copy keeps the type and ids of the quoted owner and swaps only the name. When the
            // quoted message has a null or empty name, the localized "you" string is used, which
            // covers own messages that were built without an owner name.
            val replyOwner = replyTo.owner.copy(
                ownerName = TextData(
                    text = replyTo.owner.ownerName?.text.takeIf { !it.isNullOrEmpty() } ?: ChatUiKit.instance.getStringResource(R.string.chat_sdk_owner_you),
                    color = ownerNameColor)
            )
            // Bar and background colors
            val verticalBarColor = ChatColors.getReplyVerticalBarColor(isDark)
            // The background depends only on who sent the quoted message, so the same quote takes
            // the same background inside either side's bubble.
            val replyBackgroundColor = ChatColors.getReplyBackgroundColor(isSender)
            // Each branch uses a fallback chain for its text. An image uses its caption, or else a
            // location, video or photo label; network state is checked before media type. Audio
            // uses its caption, or else the duration formatted from its metadata (0 when missing).
            // A document uses its display name or a generic label. A web view tries the parsed
            // HTML, then plain text, then an email or files label, and ends with an empty string.
            // Journey bubbles read a title only when the header or first curated snippet is a
            // TextSnippetType3Data; otherwise the text is null.
            return when (replyTo) {
                is TextBubbleData -> ReplyData(
                    replyTo.internalMessageId ?: "",
                    replyOwner,
                    leftIcon = replyTo.leftIcon?.code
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
                    image = replyTo.image.apply { imageKey = replyTo.key },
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
                    // Any unlisted bubble class is reported with its full toString, so the class
                    // that failed to map shows up in tracking.
                    ChatTracker.trackEvent(
                        eventName = "REPLY_PARSING_FAILED",
                        labels = replyTo.toString()
                    )

                    // Null here means the caller shows the message without a quote rather than
                    // failing it.
                    null
                }
            }
        }

        /**
         * Builds the bubble for a text the user is sending now, in SENDING state. It takes the
         * given messageId and the optional quote. Text up to 512 characters counts as short: a
         * 600-character message is passed as not short. Ticks and the timestamp are shown unless
         * the window config sets them to false, so a missing config shows both.
         */
        @JvmStatic
        fun createTextBubble(message: String, messageId: String, replyData: ReplyData? = null,
                             clientRepoData: SendingMessageClientData? = null): TextBubbleData {
            // One clock read feeds both the stored timestamp and the displayed time, so the two
            // cannot differ by a few milliseconds.
            val timestamp = System.currentTimeMillis()
            // Written as "not equal to false" so that a null config and a null flag both count as
            // enabled. The timestamp flag below works the same way.
            val displayStatus = !(ChatConstants.chatWindowConfig?.blueTickDisplayEnabled == false)
            val displayTimestamp = !(ChatConstants.chatWindowConfig?.timestampDisplayEnabled == false)
            // A blank or missing client owner name gives no header at all, not an empty label. The
            // same value is used later as headerTextV1 and, in the classic layout, as the owner
            // name.
            val participantName =
                if (!clientRepoData?.ownerName.isNullOrBlank()) {
                    TextData(clientRepoData?.ownerName,
                        ChatColors.senderNameColor())
                } else {
                    null
                }
            // The template is matched as the exact string chat_v2. Any other value, or none, uses
            // the classic layout.
            val isChatV2 = ChatConstants.chatWindowConfig?.templateType == "chat_v2"
            // Only the v2 layout shows the user's avatar, so the image URL is fetched only then. A
            // null URL leaves ownerPicture null.
            val containerTopImage = if (isChatV2) ChatCoreUtils.getInstance().userImageUrl() else null
            // In v2 the owner name comes from the core user name and the separate timestamp is
            // hidden whatever the config says. The classic layout uses participantName as the
            // owner name. The outgoing text color, bubble color, stroke color and accent color all
            // come from ChatColors, not from per-message properties.
            return TextBubbleData(TextData(
                message,
                ChatColors.outgoingMessageTextColor(),
                maxLines = 2,
                minLines = 1),
                ChatColors.outgoingBubbleColor(), message.length <= 512,
                messageId,
                null,
                ownerData = OwnerData(OwnerType.SENDER, ChatCoreUtils.getInstance().clientId(),
                    ChatCoreUtils.getInstance().userId(),
                    ownerName = if (isChatV2)
                        TextData(ChatCoreUtils.getInstance().userName())
                    else
                        participantName,
                    ownerPicture = if (containerTopImage!= null) ImageData(url = containerTopImage) else null),
                headerTextV1 = participantName,
                messageTimeStamp = timestamp,
                replyData = replyData,
                deliveryStatus = DeliveryStatus.SENDING,
                deliveryStatusColor = ChatColors.deliveryStatusColor(DeliveryStatus.SENDING),
                timeText = TextData(
                    text = timestamp.formatToTime(),
                    colorData = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                    maxLines = 2,
                    minLines = 1
                ),
                borderColor = ChatColors.outgoingBubbleStrokeColor(),
                bubbleBgColor = ChatColors.outgoingBubbleAccentColor(),
                showTimeStamp = displayTimestamp && !isChatV2,
                showDeliveryStatus = displayStatus,
                isV2Template = isChatV2
            )

        }

        /**
         * Flattens a quote into the storable form kept with a queued message. mapFailedMessages
         * parses this back and rebuilds a ReplyData only when the id, both owner ids and the name
         * are all present.
         */
        @JvmStatic
        fun toReplyMessageData(replyData: ReplyData): ReplyMessageData {
            // Only the thumbnail's URL and the icon's code are kept. Colors, line limits and the
            // background are dropped and rebuilt from ChatColors when the quote is read back.
            return ReplyMessageData(replyData.internalMessageId, replyData.message.text,
                replyData.thumbImage?.url, replyData.leftIcon?.code, replyData.sender.ownerName?.text,
                replyData.sender.ownerId, replyData.sender.ownerClientId)
        }

        // The message mapping asks for a child's type under these names
        @JvmStatic
        fun getSegmentChildType(response: ZiaBotCardSegmentResponse): ZiaChildType = toZiaCardType(response)

        @JvmStatic
        fun getOptionChildType(options: ZiaViewContentDataOptions): ZiaChildType = toInteractiveType(options)

        /**
         * Decides how one card segment is drawn. Segment-content responses become a keyed item
         * list with their margin. TextData content becomes a text item. Both kinds need a non-null
         * segment type string. Anything else, including a null type or an unknown content class,
         * falls back to a plain normal interactive child, so this method does not throw on a
         * malformed segment.
         */
        @JvmStatic
        fun toZiaCardType(response: ZiaBotCardSegmentResponse): ZiaChildType {
            val content = response.content
            if (content is ZiaBotCardSegmentContentResponse) {
                val type = response.type
                if (type != null) {
                    val nonInteractiveSegment:ZiaCardNonInteractiveType = ZiaCardNonInteractiveType(
                        type = type,
                        content = ZiaCardItem(
                            margin = content.margin,
                            items = content.items?.mapNotNullTo(ArrayList()) {
                                // A pair with a null key or value is dropped rather than kept with
                                // a placeholder. For example, three pairs where one lacks a value
                                // give two items. A null item list stays null.
                                val key = it.key
                                val value = it.value
                                if (key != null && value != null) ZiaCardItemContent(key, value) else null
                            },
                            text = null)
                    )
                    return nonInteractiveSegment
                }
            } else if (content is TextData) {
                val type = response.type
                if (type != null) {
                    val nonInteractiveSegment:ZiaCardNonInteractiveType = ZiaCardNonInteractiveType(
                        type = type,
                        content = ZiaCardItem(margin = null, items = null, text = content)
                    )
                    return nonInteractiveSegment
                }
            }
            // Reached for an unknown content class and for a null type in either branch above.
            val interactiveSegment = ZiaNormalInteractiveType()
            return interactiveSegment
        }

        /**
         * Maps an option's type string to a child type. textBox, radio and normal each get their
         * own type. stepper needs a StepperActionContent action to read its maximum value. Any
         * other string, including null, becomes normal.
         */
        @JvmStatic
        fun toInteractiveType(options: ZiaViewContentDataOptions): ZiaChildType {
            when(options.type) {
                "textBox" -> {
                    return ZiaTextBoxInteractiveType()
                }
                "stepper" -> {
                    // The action content is cast rather than checked through the type string. A
                    // stepper option whose action is missing or holds other content does not
                    // return inside the when, and ends at the final return.
                    val actionData = options.content?.action?.content as? StepperActionContent
                    if (actionData != null) {
                        val interactiveSegment = ZiaStepperInteractiveType(
                            maxValue = actionData.maxValue
                        )
                        return interactiveSegment
                    }
                }
                "radio" -> {
                    return ZiaRadioInteractiveChildType()
                }
                "normal" -> {
                    return ZiaNormalInteractiveType()
                }
                else -> {
                    return ZiaNormalInteractiveType()
                }
            }
            // Reached only from the stepper branch when its action content is missing or of
            // another class.
            return ZiaNormalInteractiveType()
        }

        // The mapping checks a message's read receipts under this name
        @JvmStatic
        fun isReadByCurrentUser(readUsers: List<EventUser>?): Boolean = hasMatchingUser(readUsers)

        // A reply preview; on the user's own (dark) bubbles it takes the dark colours
        @JvmStatic
        fun getReplyData(replyTo: BaseBubbleData, isDark: Boolean): ReplyData? = toReplyData(replyTo, isDark)

        // True when any of the given users is the current user.
        @JvmStatic
        fun hasMatchingUser(eventUsers: List<EventUser>?): Boolean {
            // A null list acts like an empty one and gives false. The loop returns at the first
            // match, so users after it are not checked.
            eventUsers?.forEach { user ->
                val userId = user.userId
                val clientId = user.clientId
                // Both ids go to ChatUtils.isCurrentUser, the same test mapMessage uses to decide
                // whether a message came from this side.
                if (ChatUtils.isCurrentUser(userId, clientId)) {
                    return true
                }
            }
            return false
        }
    }


    /**
     * Builds the rows to append for one newly mapped item: a day header when this item is alone in
     * its day section, then the bubble, then its snippet rows. The bubble is flagged as last in
     * both window and collection because it is appended at the end. buildChatItemList recomputes
     * both flags across the whole list.
     */
    fun toChatDataList(uiData: MessageSectionItem) : ArrayList<Any> {
        val dataList = arrayListOf<Any>()
        // The item must already be in the repository's day section for the size-1 test to mean
        // "first message of this day". A null section adds no header.
        chatRepo.findDaySection(uiData)?.let {
            // The header is left out only when the config sets shouldDisplayDaySectionHeader to
            // false. A missing config or flag shows it.
            if (it.items.size == 1 && ChatConstants.chatWindowConfig?.shouldDisplayDaySectionHeader != false) {
                val localDate = Date(uiData.chatCollectionData.timestamp).localDate()
                // If this day is the only section in the window, for example the first message of
                // an empty chat, the header gets a top margin.
                val isFirstDayMessage = chatRepo.chatWindowData.getDaySections().size == 1
                dataList.add(
                    ChatSectionHeaderData(
                        date = localDate.prettyPrint(),
                        shouldAddTopMargin = isFirstDayMessage
                    )
                )
            }
        }
        // These flags are set on the bubble object itself. The bubble before it keeps its old
        // flags until the list is rebuilt.
        uiData.chatCollectionData.apply {
            isLastMessageInWindow = true
            isLastMessageInCollection = true
        }
        dataList.add(uiData.chatCollectionData)
        // Snippet rows follow their bubble directly, in stored order. Null snippets add nothing.
        uiData.snippets?.let {
            dataList.addAll(it)
        }
        return dataList
    }

    /**
     * Maps a [MessageBody] into a [MessageSectionItem].
     * @param messageBody The raw message
     * @return The mapped item, or null when required fields are missing or the content can't be mapped
     */
    fun mapMessage(messageBody: MessageBody): MessageSectionItem? {
        // Direction decides colors, delivery ticks, read receipts and which field gives the owner
        // name for the rest of the method.
        val isSender = ChatUtils.isCurrentUser(
            messageBody.senderInfo?.senderId,
            messageBody.senderInfo?.senderClientId
        )
        val senderClientId = messageBody.senderInfo?.senderClientId
        val senderId = messageBody.senderInfo?.senderId
        val messageId = messageBody.messageId
        val timestamp = messageBody.timestamp
        // A message missing any sender id, the server message id or the timestamp is dropped here,
        // before its content type is looked at and without a tracking event.
        if (senderClientId == null || senderId == null || messageId == null || timestamp == null) {
            return null
        }
        // The sender client id is converted to a number here; a value that does not parse as a
        // number throws rather than returning null.
        val messageTimeStamp = timestamp
        val clientId = senderClientId.toInt()
        val ownerType = if (isSender) OwnerType.SENDER else OwnerType.RECEIVER
        val senderInfoId = messageBody.senderInfo?.senderInfoId
        // For own messages the name is the header text, or null when it is empty. For others it is
        // the sender name, wrapped in a TextData object even when the name itself is null.
        val ownerName = if (isSender) {
            if (!messageBody.senderInfo?.headerText?.text.isNullOrEmpty()) {
                TextData(messageBody.senderInfo?.headerText?.text, ChatColors.senderNameColor())
            } else {
                null
            }
        } else {
            TextData(messageBody.senderInfo?.senderName, ChatColors.receiverNameColor())
        }
        // Several content branches below overwrite ownerName and ownerPicture on this object for
        // the v2 template before it goes into their bubble.
        val ownerData = OwnerData(
            ownerType,
            clientId,
            senderId,
            senderInfoId,
            messageBody.senderInfo?.senderImage,
            ownerName,
            messageBody.senderInfo?.designation
        )
        // Only own messages carry a delivery status. An explicit server status wins: read and
        // delivered map directly, awaiting maps to failed, and any other string maps to delivered.
        // Without a status, isReadByAll true gives read. For example, a null status with
        // isReadByAll false gives delivered.
        val deliveryStatus = if (isSender) {
            if (messageBody.deliveryStatus != null) {
                when (messageBody.deliveryStatus) {
                    "read" -> DeliveryStatus.READ
                    "delivered" -> DeliveryStatus.DELIVERED
                    "awaiting" -> DeliveryStatus.FAILED
                    else -> DeliveryStatus.DELIVERED
                }
            } else if (messageBody.isReadByAll == true) {
                DeliveryStatus.READ
            } else {
                DeliveryStatus.DELIVERED
            }
        } else {
            null
        }
        // Computed for incoming messages too, where the status passed is null.
        val deliveryStatusColor = ChatColors.deliveryStatusColor(deliveryStatus)
        // Read receipts are tracked only for incoming messages. Own messages leave this as null
        // rather than false.
        val readByCurrentUser = if (isSender) {
            null
        } else {
            isReadByCurrentUser(messageBody.events?.readUsers)
        }
        // The parent is mapped by this same method, so each level of a nested parent is mapped in
        // turn. A parent that has missing ids, cannot be mapped, or is not a bubble (such as a
        // system message) gives no quote. The current message's direction, not the parent's, is
        // passed as isDark.
        val replyData = messageBody.parentMessage?.let { parentMessage ->
            (mapMessage(parentMessage)?.chatCollectionData as? BaseBubbleData)?.let {
                getReplyData(it, isSender)
            }
        }
        // BubbleDataFactory builds the time label from direction and timestamp. The journey and
        // data branches build their own time label instead.
        val timeText = BubbleDataFactory.getTimeText(ownerType, messageTimeStamp)
        // Per-message bubble properties override the owner-based default colors. Background and
        // border fall back separately.
        val backgroundColor = messageBody.bubbleProperties?.backgroundColor
            ?: ChatColors.bubbleBackgroundColor(ownerType)
        val borderColor = messageBody.bubbleProperties?.borderColor
            ?: ChatColors.bubbleBorderColor(ownerType)
        val messageTextColor = ChatColors.messageTextColor(ownerType)
        val timeLabelColor = ChatColors.timeLabelColor(ownerType)
        val reactionData = BaseReactionData(messageBody.reactionIconData?.reactionIcons)
        // All three config reads treat a missing config the same way: ticks shown, timestamp
        // shown, classic template. The email branch reads the template flag again.
        val showDeliveryStatus = ChatConstants.getChatWindowConfig()?.blueTickDisplayEnabled != false
        val hideTimeStamp = ChatConstants.getChatWindowConfig()?.timestampDisplayEnabled == false
        val isV2Template = ChatConstants.getChatWindowConfig()?.templateType == "chat_v2"

        // Content is tried in a fixed order by class cast, and the first match returns. A data
        // object that is an instance of two of these classes is mapped by the earlier branch.
        val textMessage = messageBody.content?.data as? TextMessageData
        if (textMessage != null) {
            // Content is marked as markdown version 2. Every caption, title and label built below
            // uses the same flags.
            val bubbleText = TextData(textMessage.content, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            // Length counts UTF-16 chars: 512 is short and 513 is not. Null content counts as 0,
            // so it is short.
            val isShortMessage = (textMessage.content?.length ?: 0) <= 512
            // v2 replaces the header-text owner name with the sender name in both directions,
            // colored by direction. The header text moves to headerTextV1 when the bubble is
            // built.
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            // In v2 the timestamp is hidden whatever the config says. The bottom container passes
            // through BubbleDataFactory with no defaults added, unlike the email and location
            // branches.
            return MessageSectionItem(
                TextBubbleData(
                    bubbleText,
                    timeLabelColor,
                    isShortMessage,
                    messageId,
                    messageBody.internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    messageReactionData = reactionData,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    bubbleBgColor = backgroundColor,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // An image starts in TO_BE_DOWNLOADED state, and the server key is stored both in
        // ImageData and as mediaKey. A missing URL becomes an empty string; width and height pass
        // through as received.
        val imageMessage = messageBody.content?.data as? ImageMessageData
        if (imageMessage != null) {
            val imageData = ImageData(
                imageMessage.url ?: "",
                height = imageMessage.height,
                width = imageMessage.width,
                imageKey = imageMessage.key
            )
            // Read from the global config, not from this message's delivery state.
            val isBlueTickHidden = ChatConstants.isBlueTickHidden()
            val captionText = TextData(imageMessage.caption, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            val isShortMessage = (imageMessage.caption ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            return MessageSectionItem(
                ImageBubbleData(
                    imageData,
                    ImageNetworkState.TO_BE_DOWNLOADED,
                    isBlueTickHidden,
                    captionText,
                    timeLabelColor,
                    isShortMessage,
                    messageId,
                    messageBody.internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    messageReactionData = reactionData,
                    videoMediaData = null,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    backgroundColor = backgroundColor,
                    mediaKey = imageMessage.key,
                    localMediaType = LocalMediaType.IMAGE,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // An email becomes a web-view bubble that carries its attachments together with the raw
        // HTML and its parsed Spanned, or plain text when the content type is text/plain.
        val emailMessage = messageBody.content?.data as? EmailMessageData
        if (emailMessage != null) {
            val items = ArrayList<ChatGenericMediaData>()
            // Each attachment takes the message's internal id as its id, so all items in one
            // bubble share it, and a null internal id becomes the text "null". The type is
            // uppercased before matching: pdf and Pdf both give PDF, while a null or unknown type
            // gives document.
            emailMessage.items?.forEachIndexed { _, item ->
                val mediaType = when (item.type?.uppercase()) {
                    "VIDEO" -> MediaType.VIDEO
                    "IMAGE" -> MediaType.IMAGE
                    "PDF" -> MediaType.PDF
                    else -> MediaType.DOCUMENT
                }
                items.add(
                    ChatGenericMediaData(
                        messageBody.internalMessageId.toString(),
                        mediaType,
                        ChatConstants.getMediaConfig().bubbleImage,
                        item.fileName,
                        false,
                        url = item.url ?: "",
                        imageKey = item.key,
                        mediaMetaData = MediaMetaData(duration = item.videoAttributes?.duration),
                        isMirrorRequired = true
                    )
                )
            }
            // Only text/html bodies are parsed. equals on a null content type returns false rather
            // than throwing, so the bubble then has no Spanned.
            val spanned: Spanned? = if (emailMessage.contentType.equals("text/html")) {
                try {
                    // API 24 and newer use the flags overload in legacy mode. Older versions use
                    // the three-argument form with the same image getter and tag handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(emailMessage.htmlString, Html.FROM_HTML_MODE_LEGACY, ChatUtils.imageGetter, ChatUtils.tagHandler)
                    } else {
                        Html.fromHtml(emailMessage.htmlString, ChatUtils.imageGetter, ChatUtils.tagHandler)
                    }
                } catch (htmlException: Exception) {
                    // Image and tag exceptions raised through the shared getter and handler are
                    // not reported; any other parse failure is. In every failure case the bubble
                    // still builds, just without a Spanned.
                    if (htmlException !is HtmlImageException && htmlException !is HtmlTagException) {
                        ChatTracker.trackException(htmlException)
                    }
                    null
                }
            } else {
                null
            }
            // The same template check as isV2Template, read again from the config. The email
            // bubble uses this copy everywhere below.
            val isV2TemplateEmail = ChatConstants.getChatWindowConfig()?.templateType == "chat_v2"
            // Plain-text emails put the body in the simple text field. HTML and any other type get
            // an empty TextData, so only the HTML fields carry the body.
            val simpleTextBubbleData = if (emailMessage.contentType.equals("text/plain")) {
                TextData(emailMessage.htmlString, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            } else {
                TextData(null)
            }
            // The short test counts the raw body including any markup. For example, 300 visible
            // characters wrapped in 300 characters of tags count as 600, which is not short.
            val isShortMessage = (emailMessage.htmlString ?: "").length <= 512
            if (isV2TemplateEmail) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            val bottomContainer = messageBody.bottomContainer
            // Here the bottom button is given defaults: a missing type becomes solid and a missing
            // size becomes medium. apply changes the button data object taken from the message
            // body in place.
            val bottomContainerData = if (bottomContainer == null) {
                null
            } else {
                BubbleBottomContainerData(
                    bottomContainer.buttonData?.apply {
                        type = type ?: "solid"
                        size = size ?: "medium"
                    }
                )
            }
            // Both the HTML and the Spanned are passed only for text/html, so a plain-text email
            // has neither. Extra padding applies in the classic layout only.
            return MessageSectionItem(
                WebViewBubbleData(
                    items,
                    if (emailMessage.contentType.equals("text/html")) emailMessage.htmlString else null,
                    if (emailMessage.contentType.equals("text/html")) spanned else null,
                    ChatConstants.getChatSdkVersion(),
                    simpleTextBubbleData,
                    timeLabelColor,
                    isShortMessage,
                    messageId,
                    messageBody.internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    messageReactionData = reactionData,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = bottomContainerData,
                    backgroundColor = backgroundColor,
                    isMorePaddingRequired = !isV2TemplateEmail,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2TemplateEmail,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2TemplateEmail,
                    headerTextV1 = if (isV2TemplateEmail) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // A video reuses ImageBubbleData, with the video URL as the image and its duration as
        // video metadata. localMediaType VIDEO is what separates it from a photo in the bubble and
        // in reply quotes.
        val videoMessage = messageBody.content?.data as? VideoMessageData
        if (videoMessage != null) {
            val imageData = ImageData(
                videoMessage.url ?: "",
                height = videoMessage.height,
                width = videoMessage.width,
                imageKey = videoMessage.key
            )
            val isBlueTickHidden = ChatConstants.isBlueTickHidden()
            val captionText = TextData(videoMessage.caption, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            val isShortMessage = (videoMessage.caption ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            return MessageSectionItem(
                ImageBubbleData(
                    imageData,
                    ImageNetworkState.TO_BE_DOWNLOADED,
                    isBlueTickHidden,
                    captionText,
                    timeLabelColor,
                    isShortMessage,
                    messageId,
                    messageBody.internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    messageReactionData = reactionData,
                    videoMediaData = MediaMetaData(duration = videoMessage.videoAttributes?.duration),
                    isReadByCurrentUserV1 = readByCurrentUser,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    backgroundColor = backgroundColor,
                    mediaKey = videoMessage.key,
                    localMediaType = LocalMediaType.VIDEO,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // Audio has no width or height. The duration is null when the server sends no audio
        // attributes, and the bubble color is the owner-based audio color.
        val audioMessage = messageBody.content?.data as? AudioMessageData
        if (audioMessage != null) {
            val audioMediaData = MediaMetaData(duration = audioMessage.audioAttributes?.duration)
            val captionText = TextData(audioMessage.caption, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            val isShortMessage = (audioMessage.caption ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            return MessageSectionItem(
                AudioBubbleData(
                    audioMediaData,
                    audioMessage.url ?: "",
                    captionText,
                    timeLabelColor,
                    isShortMessage,
                    messageReactionData = reactionData,
                    replyData = replyData,
                    deliveryStatus = deliveryStatus,
                    deliveryStatusColor = deliveryStatusColor,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    messageId = messageId,
                    internalMessageId = messageBody.internalMessageId,
                    ownerData = ownerData,
                    timeText = timeText,
                    messageTimeStamp = messageTimeStamp,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    backgroundColor = backgroundColor,
                    audioKey = audioMessage.key,
                    audioBubbleColor = ChatColors.audioBubbleColor(ownerType),
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // The title is the server display name or the generic document label. The metadata size
        // goes into docMediaData, and the document icon comes from the document config.
        val documentMessage = messageBody.content?.data as? DocumentMessageData
        if (documentMessage != null) {
            val url = documentMessage.url ?: ""
            val captionText = TextData(documentMessage.caption, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            val isShortMessage = (documentMessage.caption ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            // Only a missing name falls back to the generic label; an empty name stays empty.
            val displayFileName = documentMessage.documentAttributes?.displayFileName
                ?: ChatSdk.application.getString(R.string.chat_sdk_doc)
            return MessageSectionItem(
                DocBubbleData(
                    url,
                    captionText,
                    timeLabelColor,
                    isShortMessage,
                    messageReactionData = reactionData,
                    replyData = replyData,
                    deliveryStatus = deliveryStatus,
                    deliveryStatusColor = deliveryStatusColor,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    messageId = messageId,
                    internalMessageId = messageBody.internalMessageId,
                    ownerData = ownerData,
                    timeText = timeText,
                    messageTimeStamp = messageTimeStamp,
                    leftIcon = messageBody.bubbleProperties?.leftIcon,
                    leftIconPopUp = messageBody.leftIconPopUp,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    backgroundColor = backgroundColor,
                    docKey = documentMessage.key,
                    docColor = ChatUiKit.getAccentColorData(),
                    docIcon = ChatConstants.documentConfig.bubbleImage,
                    docTitle = TextData(displayFileName, messageTextColor, isMarkdown = 1, markdownVersion = 2),
                    docMediaData = MediaMetaData(documentMessage.metadata?.size),
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // Unsupported content becomes a fixed localized text bubble with a status icon in the
        // unsupported color, marked short. It has no left icon or popup, but keeps the quote,
        // ticks and reactions.
        if (messageBody.content?.data is UnSupportedBubbleType) {
            val unsupportedColor = ChatColors.unsupportedMessageColor(ownerType)
            val unsupportedText = TextData(
                ChatSdk.application.getString(R.string.chat_sdk_un_supported_message_text),
                unsupportedColor,
                isMarkdown = 1,
                markdownVersion = 2
            )
            val internalMessageId = messageBody.internalMessageId
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            return MessageSectionItem(
                TextBubbleData(
                    unsupportedText,
                    timeLabelColor,
                    true,
                    messageId,
                    internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    bubbleIcon = IconData("E880", color = unsupportedColor),
                    messageReactionData = reactionData,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    bottomContainerData = BubbleDataFactory.getBottomContainerData(messageBody.bottomContainer),
                    bubbleBgColor = backgroundColor,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // System messages use the system colors whatever the direction. Their OwnerData has no
        // name or picture, and they carry no quote, reactions or delivery status.
        val systemMessage = messageBody.content?.data as? SystemMessageTextData
        if (systemMessage != null) {
            return MessageSectionItem(
                SystemMessageType1Data(
                    TextData(
                        systemMessage.content,
                        ChatColors.systemMessageTextColor(),
                        isMarkdown = 1,
                        markdownVersion = 2
                    ),
                    ChatColors.systemMessageBackgroundColor(),
                    ChatConstants.colorConfig?.messaging?.systemMessage?.bgColor,
                    messageId,
                    messageBody.internalMessageId,
                    OwnerData(ownerType, clientId, senderId, messageBody.senderInfo?.senderInfoId, ownerName = null),
                    messageTimeStamp,
                    isReadByCurrentUserV1 = readByCurrentUser
                )
            )
        }

        val separatorMessage = messageBody.content?.data as? SeparatorMessageData
        if (separatorMessage != null) {
            // Without content, the separator shows the session date
            val separatorText = if (separatorMessage.content.isNullOrEmpty()) {
                // The session timestamp is converted to Long before formatting. With neither
                // content nor timestamp, the text is null.
                separatorMessage.sessionTimeStamp?.let { formatDate(it.toLong()) }
            } else {
                separatorMessage.content
            }
            return MessageSectionItem(
                SeparatorMessageType1Data(
                    TextData(separatorText, isMarkdown = 1, markdownVersion = 2),
                    ChatConstants.colorConfig?.messaging?.systemMessage?.bgColor,
                    messageId = messageId,
                    internalMessageId = messageBody.internalMessageId,
                    ownerData = OwnerData(
                        ownerType,
                        clientId,
                        senderId,
                        messageBody.senderInfo?.senderInfoId,
                        ownerName = null
                    ),
                    messageTimeStamp = messageTimeStamp,
                    isReadByCurrentUserV1 = readByCurrentUser
                )
            )
        }

        // A card needs both a header and segments. Without them, or with media that is neither
        // image nor video, control falls through to the remaining checks instead of returning.
        val botCardResponse = messageBody.content?.data as? ZiaBotCardResponse
        if (botCardResponse != null) {
            // These locals make the null checks hold for the whole block, so later reads need no
            // safe calls.
            val header = botCardResponse.header
            val segments = botCardResponse.segments
            if (header != null && segments != null) {
                // Without media the card becomes a plain Zia bubble. The header's color is
                // overwritten with the message text color on the response object itself, and the
                // same happens in the media branches.
                if (botCardResponse.media == null) {
                    val internalMessageId = messageBody.internalMessageId
                    header.color = messageTextColor
                    val labels = listOf(ZiaLabelText(null, header))
                    // Each segment becomes one child with placeholder id -1, value id "-1" and
                    // empty content; only the type from getSegmentChildType carries the segment's
                    // data. Card options are always marked visible.
                    val childOptions = ZiaInteractiveChildOptions(
                        true,
                        segments.map {
                            ZiaInteractiveChildData(
                                getSegmentChildType(it),
                                -1L,
                                "-1",
                                ZiaInteractiveChildContent(emptyList()),
                                null
                            )
                        }
                    )
                    // ttl is 0 and there are no buttons. Cards carry no quote, delivery status or
                    // read receipt, unlike text bubbles.
                    return MessageSectionItem(
                        ZiaBaseChatBubbleData(
                            labels,
                            null,
                            childOptions,
                            0L,
                            messageId = messageId,
                            internalMessageId = internalMessageId,
                            ownerData = ownerData,
                            timeText = timeText,
                            messageTimeStamp = messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
                // Media is read only after the no-media branch has returned, so media here is
                // present but may be of any class.
                val mediaContent = botCardResponse.media?.mediaContent
                // Image media gives a Zia image bubble in TO_BE_DOWNLOADED state. The media key is
                // used both as the image key and as imageHash, and a missing URL becomes an empty
                // string.
                if (mediaContent is ImageMessageData) {
                    val internalMessageId = messageBody.internalMessageId
                    header.color = messageTextColor
                    val labels = listOf(ZiaLabelText(null, header))
                    val childOptions = ZiaInteractiveChildOptions(
                        true,
                        segments.map {
                            ZiaInteractiveChildData(
                                getSegmentChildType(it),
                                -1L,
                                "-1",
                                ZiaInteractiveChildContent(emptyList()),
                                null
                            )
                        }
                    )
                    return MessageSectionItem(
                        ZiaImageChatBubbleData(
                            labels,
                            null,
                            childOptions,
                            0L,
                            messageId = messageId,
                            internalMessageId = internalMessageId,
                            ownerData = ownerData,
                            timeText = timeText,
                            messageTimeStamp = messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            imageData = ImageData(
                                mediaContent.url ?: "",
                                height = mediaContent.height,
                                width = mediaContent.width,
                                imageKey = mediaContent.key
                            ),
                            imageNetworkState = ImageNetworkState.TO_BE_DOWNLOADED,
                            imageHash = mediaContent.key,
                            localMediaType = LocalMediaType.IMAGE,
                            isBlueTickHidden = ChatConstants.isBlueTickHidden(),
                            videoMetaData = null,
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
                // Video media uses the same image bubble class, with the video URL as the image,
                // VIDEO as the local type and the video duration as metadata.
                if (mediaContent is VideoMessageData) {
                    val internalMessageId = messageBody.internalMessageId
                    header.color = messageTextColor
                    val labels = listOf(ZiaLabelText(null, header))
                    val childOptions = ZiaInteractiveChildOptions(
                        true,
                        segments.map {
                            ZiaInteractiveChildData(
                                getSegmentChildType(it),
                                -1L,
                                "-1",
                                ZiaInteractiveChildContent(emptyList()),
                                null
                            )
                        }
                    )
                    return MessageSectionItem(
                        ZiaImageChatBubbleData(
                            labels,
                            null,
                            childOptions,
                            0L,
                            messageId = messageId,
                            internalMessageId = internalMessageId,
                            ownerData = ownerData,
                            timeText = timeText,
                            messageTimeStamp = messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            imageData = ImageData(
                                mediaContent.url ?: "",
                                height = mediaContent.height,
                                width = mediaContent.width,
                                imageKey = mediaContent.key
                            ),
                            imageNetworkState = ImageNetworkState.TO_BE_DOWNLOADED,
                            imageHash = mediaContent.key,
                            localMediaType = LocalMediaType.VIDEO,
                            isBlueTickHidden = ChatConstants.isBlueTickHidden(),
                            videoMetaData = MediaMetaData(duration = mediaContent.videoAttributes?.duration),
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
            }
        }

        // A question needs a view, a ttl and labels. If any is missing, or the media is neither
        // image nor video, control falls through to the remaining checks.
        val questionResponse = messageBody.content?.data as? ZiaBotQuestionResponse
        if (questionResponse != null) {
            val view = questionResponse.view
            val ttl = questionResponse.ttl
            val labels = questionResponse.view?.content?.labels
            if (view != null && ttl != null && labels != null) {
                // ttl is widened to Long for the bubble; the card branches use 0 instead.
                val ttlValue = ttl.toLong()
                // Missing option info gives an empty list. Options are shown only when the view
                // says visible and at least one option exists, so visible with zero options stays
                // hidden.
                val options = questionResponse.view?.content?.optionInfo?.options ?: emptyList()
                val optionsView = questionResponse.view?.content?.optionInfo?.view
                val displayOptions = optionsView == "visible" && options.isNotEmpty()
                // Options without an id or a value id are dropped. The id is converted to Long and
                // becomes the child's numeric id. Labels, snippet items mapped through
                // ChatItemListUtils, the action, the buttons and the secondary clicks are carried
                // over.
                val childDataList = options.mapNotNull { option ->
                    val id = option.id
                    val valueId = option.valueId
                    if (id != null && valueId != null) {
                        val buttons = option.content?.buttons?.mapNotNull { it.buttonData }
                        ZiaInteractiveChildData(
                            getOptionChildType(option),
                            id.toLong(),
                            valueId,
                            ZiaInteractiveChildContent(
                                option.content?.labels?.map { ZiaLabelText(null, it) } ?: emptyList(),
                                ChatItemListUtils.mapChatSnippets(null, 6, option.content?.items)
                            ),
                            option.content?.action,
                            buttons,
                            secondaryClickActions = option.content?.secondaryClickActions
                        )
                    } else {
                        null
                    }
                }
                // Options are built once and shared by all three bubble forms below.
                val childOptions = ZiaInteractiveChildOptions(displayOptions, childDataList)
                // Without media, the labels are recolored in place to the message text color, and
                // the view's buttons and type go on a plain Zia bubble.
                if (questionResponse.media == null) {
                    val type = view.type
                    val internalMessageId = messageBody.internalMessageId
                    val labelTexts = labels.map { label ->
                        label.color = messageTextColor
                        ZiaLabelText(null, label)
                    }
                    // Buttons without button data are dropped. A missing button list stays null.
                    val buttons = questionResponse.view?.content?.buttons?.mapNotNull { it.buttonData }
                    return MessageSectionItem(
                        ZiaBaseChatBubbleData(
                            labelTexts,
                            buttons,
                            childOptions,
                            ttlValue,
                            type,
                            messageId,
                            internalMessageId,
                            ownerData,
                            timeText,
                            messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
                // The image and video branches repeat the same label, button and option setup and
                // differ only in the media fields of ZiaImageChatBubbleData.
                val mediaContent = questionResponse.media?.mediaContent
                if (mediaContent is ImageMessageData) {
                    val type = view.type
                    val internalMessageId = messageBody.internalMessageId
                    val labelTexts = labels.map { label ->
                        label.color = messageTextColor
                        ZiaLabelText(null, label)
                    }
                    val buttons = questionResponse.view?.content?.buttons?.mapNotNull { it.buttonData }
                    return MessageSectionItem(
                        ZiaImageChatBubbleData(
                            labelTexts,
                            buttons,
                            childOptions,
                            ttlValue,
                            type,
                            messageId,
                            internalMessageId,
                            ownerData,
                            timeText,
                            messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            imageData = ImageData(
                                mediaContent.url ?: "",
                                height = mediaContent.height,
                                width = mediaContent.width,
                                imageKey = mediaContent.key
                            ),
                            imageNetworkState = ImageNetworkState.TO_BE_DOWNLOADED,
                            imageHash = mediaContent.key,
                            localMediaType = LocalMediaType.IMAGE,
                            isBlueTickHidden = ChatConstants.isBlueTickHidden(),
                            videoMetaData = null,
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
                if (mediaContent is VideoMessageData) {
                    val type = view.type
                    val internalMessageId = messageBody.internalMessageId
                    val labelTexts = labels.map { label ->
                        label.color = messageTextColor
                        ZiaLabelText(null, label)
                    }
                    val buttons = questionResponse.view?.content?.buttons?.mapNotNull { it.buttonData }
                    return MessageSectionItem(
                        ZiaImageChatBubbleData(
                            labelTexts,
                            buttons,
                            childOptions,
                            ttlValue,
                            type,
                            messageId,
                            internalMessageId,
                            ownerData,
                            timeText,
                            messageTimeStamp,
                            messageReactionData = reactionData,
                            backgroundColor = backgroundColor,
                            imageData = ImageData(
                                mediaContent.url ?: "",
                                height = mediaContent.height,
                                width = mediaContent.width,
                                imageKey = mediaContent.key
                            ),
                            imageNetworkState = ImageNetworkState.TO_BE_DOWNLOADED,
                            imageHash = mediaContent.key,
                            localMediaType = LocalMediaType.VIDEO,
                            isBlueTickHidden = ChatConstants.isBlueTickHidden(),
                            videoMetaData = MediaMetaData(duration = mediaContent.videoAttributes?.duration),
                            borderColor = borderColor,
                            showTimeStamp = !hideTimeStamp && !isV2Template,
                            showDeliveryStatus = showDeliveryStatus
                        )
                    )
                }
            }
        }

        // A location reuses the image bubble in LOCATION state, with the map image URL and the
        // coordinates. toReplyData checks this state to label a quote as a location.
        val locationMessage = messageBody.content?.data as? LocationMessageData
        if (locationMessage != null) {
            val imageData = ImageData(locationMessage.url ?: "")
            val isBlueTickHidden = ChatConstants.isBlueTickHidden()
            val contentText = TextData(locationMessage.content, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            // The short test counts the location text; null counts as empty, so it is short.
            val isShortMessage = (locationMessage.content ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            val bottomContainer = messageBody.bottomContainer
            // The button gets the same solid and medium defaults as in the email branch, written
            // into the response object.
            val bottomContainerData = if (bottomContainer == null) {
                null
            } else {
                BubbleBottomContainerData(
                    bottomContainer.buttonData?.apply {
                        type = type ?: "solid"
                        size = size ?: "medium"
                    }
                )
            }
            return MessageSectionItem(
                ImageBubbleData(
                    imageData,
                    ImageNetworkState.LOCATION,
                    isBlueTickHidden,
                    contentText,
                    timeLabelColor,
                    isShortMessage,
                    messageId,
                    messageBody.internalMessageId,
                    timeText,
                    messageTimeStamp,
                    ownerData,
                    replyData,
                    deliveryStatus,
                    deliveryStatusColor,
                    messageReactionData = reactionData,
                    videoMediaData = null,
                    isReadByCurrentUserV1 = readByCurrentUser,
                    latitude = locationMessage.latitude,
                    longitude = locationMessage.longitude,
                    bottomContainerData = bottomContainerData,
                    backgroundColor = backgroundColor,
                    localMediaType = LocalMediaType.IMAGE,
                    borderColor = borderColor,
                    showTimeStamp = !hideTimeStamp && !isV2Template,
                    showDeliveryStatus = showDeliveryStatus,
                    isV2Template = isV2Template,
                    headerTextV1 = if (isV2Template) messageBody.senderInfo?.headerText else null
                )
            )
        }

        // A snippet message with no valid items, as judged by ChatItemListUtils.hasValidItems, is
        // shown as the unsupported text bubble and is not mapped further.
        val snippetMessage = messageBody.content?.data as? SnippetMessageResponse
        if (snippetMessage != null) {
            if (!ChatItemListUtils.hasValidItems(snippetMessage.items)) {
                val unsupportedColor = ChatColors.unsupportedMessageColor(ownerType)
                val unsupportedText = TextData(
                    ChatSdk.application.getString(R.string.chat_sdk_un_supported_message_text),
                    unsupportedColor,
                    isMarkdown = 1,
                    markdownVersion = 2
                )
                return MessageSectionItem(
                    TextBubbleData(
                        unsupportedText,
                        timeLabelColor,
                        true,
                        messageId,
                        messageBody.internalMessageId,
                        timeText,
                        messageTimeStamp,
                        ownerData,
                        replyData,
                        deliveryStatus,
                        deliveryStatusColor,
                        bubbleIcon = IconData("E880", color = unsupportedColor),
                        messageReactionData = reactionData,
                        isReadByCurrentUserV1 = readByCurrentUser,
                        bubbleBgColor = backgroundColor,
                        borderColor = borderColor,
                        showTimeStamp = !hideTimeStamp && !isV2Template,
                        showDeliveryStatus = showDeliveryStatus,
                        isV2Template = isV2Template
                    )
                )
            }
            // Runs only after validation. It hands the items and owner to the repository before
            // they are mapped.
            chatRepo.updateSnippetsOwner(snippetMessage.items, ownerData)
            val snippetData = SnippetMessageData(
                messageId,
                messageBody.internalMessageId,
                OwnerData(ownerType, clientId, senderId, messageBody.senderInfo?.senderInfoId, ownerName = null),
                messageTimeStamp,
                isReadByCurrentUserV1 = readByCurrentUser
            )
            val items = snippetMessage.items
            val internalMessageId = messageBody.internalMessageId
            // The owner picture's width in dp is converted to pixels. Without a picture or width,
            // this is 0.
            val maxWidth = ownerData.ownerPicture?.width?.let { ViewUtils2.dpToPx(it) } ?: 0
            // The bubble slot holds a bare SnippetMessageData, and the mapped items become the
            // item's snippets, which toChatDataList and buildChatItemList emit right after it.
            return MessageSectionItem(
                snippetData,
                ChatItemListUtils.mapSnippetItems(internalMessageId, maxWidth, items)
            )
        }

        // An interactive journey needs a header. Without one, the method returns null here, so no
        // later content check runs.
        val journeyData = messageBody.content?.data as? InteractiveJourneyMessageResponse
        if (journeyData != null) {
            val dynamicNodeContent = journeyData.dynamicNodeContent
            val header = dynamicNodeContent?.header
            if (header != null) {
                // The header and the node items are mapped separately, and only the first element
                // of the header result is used.
                val headerItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, listOf(header))
                val nodeItems = dynamicNodeContent?.items
                // Node items are copied into a new list so that a null list maps as empty.
                val journeyItems = ArrayList<ChatSnippetResponseData>()
                if (nodeItems != null) {
                    journeyItems.addAll(nodeItems)
                }
                val mappedItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, journeyItems)
                val internalMessageId = messageBody.internalMessageId
                // Unlike the other v2 branches, this one sets only the sender name and leaves the
                // picture alone.
                if (isV2Template) {
                    ownerData.ownerName = TextData(
                        messageBody.senderInfo?.senderName,
                        if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                    )
                }
                // Options are interactive unless readOnly is true, so a missing flag counts as
                // interactive. One generic child with an empty value id holds all mapped node
                // items.
                val childOptions = ZiaInteractiveChildOptions(
                    messageBody.readOnly != true,
                    listOf(
                        ZiaInteractiveChildData(
                            ZiaGenericInteractiveChildType("generic"),
                            -1L,
                            "",
                            ZiaInteractiveChildContent(emptyList(), mappedItems),
                            null
                        )
                    )
                )
                val headerSnippetData = AndroidUtils.getOrNull(0, headerItems)
                // Spacing and border are copied from the header's bubble config. Any missing piece
                // stays null.
                val spacingConfig = header.bubbleConfig?.spacingConfig
                val bubbleConfig = BaseChatSnippetBubbleConfig(
                    SpacingConfigData(
                        spacingConfig?.topPadding,
                        header.bubbleConfig?.spacingConfig?.bottomPadding,
                        header.bubbleConfig?.spacingConfig?.startPadding,
                        header.bubbleConfig?.spacingConfig?.endPadding
                    ),
                    header.bubbleConfig?.border
                )
                // The journey bubble carries the node's page, journey and variable ids and the
                // chat session. handleJourneyMessage sends the same ids to the repository under
                // the internal id.
                return MessageSectionItem(
                    JourneyMessageBubbleData(
                        replyData,
                        optionData = childOptions,
                        ttl = 0L,
                        bubbleIcon = IconData("E880"),
                        messageReactionData = reactionData,
                        showTimeStamp = !hideTimeStamp && !isV2Template,
                        isDeleted = false,
                        isV2Template = isV2Template,
                        messageId = messageId,
                        internalMessageId = internalMessageId,
                        ownerData = ownerData,
                        timeText = timeText,
                        messageTimeStamp = messageTimeStamp,
                        isReadByCurrentUserV1 = readByCurrentUser,
                        layoutConfigData = LayoutConfigData(),
                        baseChatSnippetBubbleConfig = bubbleConfig,
                        pageId = dynamicNodeContent?.pageId,
                        journeyId = dynamicNodeContent?.journeyId,
                        journeyVariableId = dynamicNodeContent?.journeyVariableId,
                        chatSessionId = messageBody.chatSessionId,
                        headerBaseSnippetData = headerSnippetData
                    )
                )
            }
            // Returning null here ends the method without logging COULD_NOT_DECODE_MESSAGE.
            return null
        }

        // A bare snippet response becomes a journey response bubble if it maps to at least one
        // snippet item.
        val journeyResponse = messageBody.content?.data as? ChatSnippetResponseData
        if (journeyResponse != null) {
            val snippetItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, listOf(journeyResponse))
            if (snippetItems.isNotEmpty()) {
                val internalMessageId = messageBody.internalMessageId
                // This bubble builds its own time text with the outgoing time label color in
                // either direction, instead of using timeText.
                val timeTextData = TextData(
                    formatTime(messageTimeStamp),
                    ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                    isMarkdown = 1,
                    markdownVersion = 2
                )
                if (isV2Template) {
                    ownerData.ownerName = TextData(
                        messageBody.senderInfo?.senderName,
                        if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                    )
                }
                // Spacing and border come from the response's own bubble config. Missing values
                // stay null.
                val bubbleConfig = BaseChatSnippetBubbleConfig(
                    SpacingConfigData(
                        journeyResponse.bubbleConfig?.spacingConfig?.topPadding,
                        journeyResponse.bubbleConfig?.spacingConfig?.bottomPadding,
                        journeyResponse.bubbleConfig?.spacingConfig?.startPadding,
                        journeyResponse.bubbleConfig?.spacingConfig?.endPadding
                    ),
                    journeyResponse.bubbleConfig?.border
                )
                return MessageSectionItem(
                    JourneyResponseMessageBubbleData(
                        replyData,
                        showTimeStamp = !hideTimeStamp && !isV2Template,
                        showDeliveryStatus = showDeliveryStatus,
                        isV2Template = isV2Template,
                        messageId = messageId,
                        internalMessageId = internalMessageId,
                        ownerData = ownerData,
                        timeText = timeTextData,
                        messageTimeStamp = messageTimeStamp,
                        isReadByCurrentUserV1 = readByCurrentUser,
                        items = snippetItems,
                        baseChatSnippetBubbleConfig = bubbleConfig,
                        chatSessionId = messageBody.chatSessionId
                    )
                )
            }
            // As in the journey case, a response that maps to no items returns null without the
            // decode-failure event.
            return null
        }

        // A data message carries only the builder's journey ids, the owner and the time; it has no
        // content or colors.
        val dataMessage = messageBody.content?.data as? DataMessageResponse
        if (dataMessage != null) {
            val builderData = dataMessage.builderData
            val internalMessageId = messageBody.internalMessageId
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
            }
            val timeTextData = TextData(
                formatTime(messageTimeStamp),
                ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                isMarkdown = 1,
                markdownVersion = 2
            )
            return MessageSectionItem(
                DataMessageBubbleContent(
                    messageId,
                    internalMessageId,
                    ownerData,
                    timeTextData,
                    messageTimeStamp,
                    journeyId = builderData?.journeyId,
                    journeyVariableId = builderData?.journeyVariableId,
                    pageId = builderData?.pageId
                )
            )
        }

        // No known content type matched
        ChatTracker.trackEvent(
            "COULD_NOT_DECODE_MESSAGE",
            mapOf(
                "type" to messageBody.contentType.toString(),
                "version" to messageBody.content?.version.toString(),
                "messageID" to messageBody.messageId,
                "internal_message_id" to messageBody.internalMessageId.toString()
            )
        )
        // Reached only when no branch returned, including a card or question whose required parts
        // were missing.
        return null
    }

    /**
     * Removes the bottom container from a stored bubble found by internal id. A null id, an
     * unknown id or a non-bubble item does nothing. mapFailedMessages calls this with the parent
     * id of each failed text message.
     */
    fun clearBottomContainer(internalMessageId: String?) {
        internalMessageId?.let {
            ((chatRepo.findMessageSectionItem(it)?.chatCollectionData as? BaseBubbleData))?.
                bottomContainerData = null
        }
    }

    /**
     * Sets option visibility to false on a stored Zia bubble, changing the stored object in place.
     * A null id, a missing item or another bubble type does nothing. mapFailedMessages calls this
     * for the parent of a failed primary Zia message.
     */
    fun hideInteractiveOptions(internalMessageId: String?) {
        internalMessageId?.let {
            ((chatRepo.findMessageSectionItem(it)?.chatCollectionData as? ZiaBaseChatBubbleData))?.
                interactiveChildOptions?.visibility = false
        }
    }

    /**
     * Rebuilds the whole window list from the repository's section groups. Each group gets a date
     * header unless headers are disabled, then each bubble followed by its snippets. Finally the
     * grouping flags on every bubble are recomputed.
     */
    fun buildChatItemList(): ArrayList<UniversalRvData> {
        val chatItemList = ArrayList<UniversalRvData>()
        // Only the first group's header gets the top-margin flag.
        chatRepo.messageSectionStore.getSectionGroups().forEachIndexed { index, sectionGroup ->
            if (ChatConstants.chatWindowConfig?.shouldDisplayDaySectionHeader?:true) {
                chatItemList.add(
                    ChatSectionHeaderData(
                        sectionGroup.timestamp.formatDateLabel(),
                        index == 0
                    )
                )
            }
            sectionGroup.messageItems.forEach { item ->
                chatItemList.add(item.chatCollectionData)
                item.snippets?.let { snippets -> chatItemList.addAll(snippets) }
            }
        }

        // Runs after the list is complete so each bubble can look at the item after it. For
        // example, with A and B from one owner and then C from another, A is false, B true and C
        // true. A bubble followed by a header or a snippet row is also true.
        chatItemList.forEachIndexed { index, any ->
            if (any is BaseBubbleData) {
                // A bubble closes its collection unless the next item is a bubble from the same owner.
                any.isLastMessageInCollection =
                    (getItemSafely(index + 1, chatItemList) as? BaseBubbleData)?.let { next ->
                        next.owner != any.owner || index == chatItemList.size - 1
                    } ?: true
                // At most one item is last in the window, and only if it is a bubble. A trailing
                // snippet row leaves every bubble false.
                any.isLastMessageInWindow = index == chatItemList.size - 1
            }
        }

        return chatItemList
    }

    /**
     * Passes journey ids from an incoming message to the repository under its internal id.
     * Interactive journeys first log JOURNEY_MESSAGE_DECODED and then pass their node content as
     * received. Data messages get a new node with only the journey, variable and page ids. Other
     * content types, and messages without an internal id, are ignored.
     */
    fun handleJourneyMessage(
        body: MessageBody,
        bubbleJourneyData: Pair<String?, DynamicNodeContent?>?
    ) {
        val data = body.content?.data
        when {
            data is InteractiveJourneyMessageResponse -> {
                val serverData = data.dynamicNodeContent
                // The event records the new node's ids next to the current bubble's ids, taken
                // from the pair: first is the journey id and second is the node content.
                val eventsBuilder = ChatTracker.newEventsTableBuilder().apply {
                    eventName = "JOURNEY_MESSAGE_DECODED"
                    messageId = body.messageId
                    internalMessageId = body.internalMessageId
                    pageId = serverData?.pageId
                    journeyId = serverData?.journeyId
                    journeyVariableId = serverData?.journeyVariableId
                    currentPageId = bubbleJourneyData?.second?.pageId
                    currentJourneyVariableId = bubbleJourneyData?.second?.journeyVariableId
                    currentJourneyId = bubbleJourneyData?.first
                    // The session id falls back to the core session and then to an empty string,
                    // so the event always has one.
                    sessionId = body.chatSessionId
                        ?: ChatCoreUtils.chatCoreData?.sessionId ?: ""
                }
                ChatTracker.trackEvent("one_support_events", eventsBuilder)
                body.internalMessageId?.let { messageId ->
                    chatRepo.updateDynamicNodeContent(messageId, serverData)
                }
            }
            data is DataMessageResponse -> {
                val serverData = data.builderData
                // The first two constructor arguments are null; only the three builder ids are
                // filled, each possibly null.
                body.internalMessageId?.let { messageId ->
                    chatRepo.updateDynamicNodeContent(messageId,
                        DynamicNodeContent(
                            null,
                            null,
                            serverData?.journeyId,
                            serverData?.journeyVariableId,
                            serverData?.pageId)
                    )
                }
            }
        }
    }

    /**
     * Maps a list of [FailedMessageEntity]s to a Pair of the number of messages that were added to the
     * data list and the data list.
     */
    fun mapFailedMessages(
        failedMessages: List<FailedMessageEntity>?,
    ): Pair<Int, List<UniversalRvData>> {
        // Counts only messages that the repository accepted, so it can be lower than the input
        // size.
        var failedMessageCount = 0
        // Each stored failure is rebuilt on its own. A null list gives a count of 0 and just the
        // rebuilt window.
        failedMessages?.forEach {
            // Quote and client info are stored serialized and parsed back. A parse that yields
            // another type becomes null through the safe cast.
            val replyMessageData: ReplyMessageData? = it.replyMessage?.let { replyData ->
                ActionUtils.parseData(ReplyMessageData::class.java, replyData) as? ReplyMessageData
            }
            val sendingClientDataParsed = it.sendingMessageClientInfo?.let { data ->
                ActionUtils.parseData(SendingMessageClientData::class.java, data) as? SendingMessageClientData
            }

            // A blank or missing name gives null, so v2 bubbles then show no sender name.
            val ownerName: TextData? =
                if (!sendingClientDataParsed?.ownerName.isNullOrBlank()) {
                    TextData(text = sendingClientDataParsed?.ownerName, color = ChatColors.ownerNameColor())
                } else null

            val replyData: ReplyData? = replyMessageData?.let { replyData ->

                val replyIsOwn = ChatUtils.isOwnMessage(replyData.ownerId, replyData.ownerClientId)

                // The quote is rebuilt only when the id, both owner ids and the name all survived
                // storage. Any missing field drops the quote, and the bubble still builds without
                // it.
                if (
                    replyData.internalMessageId != null &&
                    replyData.ownerClientId != null &&
                    replyData.ownerId != null &&
                    replyData.ownerName != null
                ) {
                    // The owner type comes from ChatUtils.isOwnMessage. The colors use the dark
                    // variants, and the indicator color follows whether the quoted message is
                    // one's own.
                    ReplyData(
                        messageId = replyData.internalMessageId,
                        originOwner = OwnerData(
                            type = if (replyIsOwn) com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER
                            else com.zomato.chatsdk.chatuikit.data.OwnerType.RECEIVER,
                            clientId = replyData.ownerClientId.toInt(),
                            userId = replyData.ownerId,
                            ownerName = TextData(
                                text = replyData.ownerName,
                                color = ChatColors.ownerTextColor(true)
                            ),
                        ),
                        leftIcon = replyData.leftIconCode?.let {
                            // Only the stored icon code is reused; its color is rebuilt here.
                            IconData(code = replyData.leftIconCode, color = ChatColors.bubbleTextColor(true))
                        },
                        title = TextData(
                            text = replyData.text,
                            color = ChatColors.bubbleTextColor(true),
                            maxLines = 1,
                            minLines = 2,
                        ),
                        thumb = replyData.thumbImage?.let { url -> ImageData(url = url) },
                        backgroundColor = ChatColors.thumbBackgroundColor(true),
                        indicatorColor = ChatColors.replyColor(isOwn = replyIsOwn),
                    )
                } else null
            }

            // deliver message state will be FAILED for every message added to this collection
            val deliverMessageState = DeliveryStatus.FAILED
            // The color is computed once per message for the FAILED state.
            val statusColor = ChatColors.deliveryStatusColor(deliverMessageState)

            // These colors take no owner type, because every bubble here is built as the user's
            // own.
            val chatBubbleColor = ChatColors.bubbleBackgroundColor()
            val chatBubbleBorderColor = ChatColors.bubbleBorderColor()
            val textColor = ChatColors.contentTextColor()
            val mediaTint = ChatColors.bubbleTintColor()
            // A missing config counts as enabled, as in createTextBubble.
            val showBluetickIndicator =
                ChatConstants.chatWindowConfig()?.blueTickDisplayEnabled != false
            val showMessageStatusIndicator =
                ChatConstants.chatWindowConfig()?.timestampDisplayEnabled != false
            // The same chat_v2 string check as elsewhere. It decides avatars, sender names and
            // hiding the timestamp for every bubble type below.
            val isChatV2 = ChatConstants.chatWindowConfig()?.templateType == "chat_v2"
            val messageInfoConfig = ChatConstants.messageInfoConfig
            // The status icon on text bubbles can be hidden by the message info config. Every
            // other type sets the icon directly.
            val statusIcon =
                if (messageInfoConfig?.shouldHideLeftIcon != true) IconData(code = "E880") else null

            // Each stored message_type picks its queue data class for parsing. An unknown type, or
            // a media content type with no branch, gives null, and nothing is added for that
            // message.
            val messageItem: ChatCollectionData? = when (it.message_type) {
                "text_message" -> {
                    val messageData =
                        ActionUtils.parseData(
                            TextMessageQueueData::class.java,
                            it.message
                        ) as? TextMessageQueueData

                    // The parent of a failed text loses its bottom container. A text without a
                    // parent id, or one that failed to parse, leaves the window unchanged.
                    clearBottomContainer(messageData?.associatedParentMessageId)

                    // Text bubbles keep SENDER as owner type even with a parent id, unlike media,
                    // location and email, which switch to ZIA_SENDER when one is set.
                    val textBubbleData = TextBubbleData(
                        title = TextData(
                            text = messageData?.text,
                            color = textColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        backgroundColor = mediaTint,
                        isShortText = (messageData?.text?.length ?: 0) <= 512,
                        messageId = it.messageId,
                        headerTs = TextData(
                            text = formatTime(it.timestamp),
                            color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        timestamp = it.timestamp,
                        originOwner = OwnerData(
                            type = com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER,
                            clientId = it.clientId,
                            userId = it.userId,
                            ownerName = TextData(it.clientName),
                            ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                        ),
                        replyData = replyData,
                        deliveryStatus = deliverMessageState,
                        deliveryStatusColor = statusColor,
                        status = statusIcon,
                        bgColor = chatBubbleColor,
                        borderColor = chatBubbleBorderColor,
                        showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                        showBluetick = showBluetickIndicator,
                        isMessageShiftRequired = isChatV2,
                        senderNameTextData = if (isChatV2) ownerName else null,
                    )
                    textBubbleData
                }

                "media_message" -> {
                    // Media messages branch on the stored content type string compared with the
                    // SupportedContentTypes values.
                    val messageData =
                        ActionUtils.parseData(
                            MediaMessageQueueData::class.java,
                            it.message
                        ) as? MediaMessageQueueData

                    when {
                        // An image needs a local media URI. Without one, this branch yields null
                        // and nothing is added, while video, audio and documents fall back to an
                        // empty URI.
                        messageData?.contentType == SupportedContentTypes.IMAGE.value -> {
                            val metadata = messageData?.metadata

                            // Missing width or height becomes 0. An empty parent id still makes
                            // the owner ZIA_SENDER, because the owner test checks only for null,
                            // while ziaMetaData is set only when the id is neither null nor empty.
                            val imageData =
                                messageData?.mediaUri?.let { mediaUri ->
                                    ImageBubbleData(
                                        imageData = ImageData(
                                            url = mediaUri,
                                            width = metadata?.width ?: 0,
                                            height = metadata?.height ?: 0,
                                            imageKey = messageData.key
                                        ),
                                        imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                        caption = TextData(
                                            text = messageData.caption,
                                            color = textColor,
                                            maxLines = 1,
                                            minLines = 2,
                                        ),
                                        backgroundColor = mediaTint,
                                        isShortCaption = (messageData.caption?:"").length <= 512,
                                        messageId = it.messageId,
                                        headerTs = TextData(
                                            text = formatTime(it.timestamp),
                                            color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                            maxLines = 1,
                                            minLines = 2,
                                        ),
                                        timestamp = it.timestamp,
                                        originOwner = OwnerData(
                                            com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData.associatedParentMessageId == null }
                                                ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                                            clientId = it.clientId,
                                            userId = it.userId,
                                            ownerName = TextData(it.clientName),
                                            ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                                        ),
                                        replyData = replyData,
                                        deliveryStatus = deliverMessageState,
                                        deliveryStatusColor = statusColor,
                                        metadata = metadata,
                                        ziaMetaData = if (!messageData.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                                            ttl = 0L,
                                            associatedParentMessageId = messageData.associatedParentMessageId,
                                            isPrimaryMessage = false,
                                            ziaBluePrint = ""
                                        ) else null,
                                        status = IconData(code = "E880"),
                                        bgColor = chatBubbleColor,
                                        localImageId = messageData.key,
                                        type = LocalMediaType.IMAGE,
                                        showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                                        borderColor = chatBubbleBorderColor,
                                        showBluetick = showBluetickIndicator,
                                        isMessageShiftRequired = isChatV2,
                                        senderNameTextData = if (isChatV2) ownerName else null,
                                    )
                                }
                            imageData
                        }

                        // Videos start in TO_BE_UPLOADED state like images and also carry
                        // processed, which defaults to true when not stored.
                        messageData?.contentType == SupportedContentTypes.VIDEO.value -> {
                            val metadata = messageData?.metadata

                            ImageBubbleData(
                                imageData = ImageData(
                                    url = messageData?.mediaUri ?: "",
                                    width = metadata?.width ?: 0,
                                    height = metadata?.height ?: 0,
                                    imageKey = messageData?.key
                                ),
                                imageNetworkState = ImageNetworkState.TO_BE_UPLOADED,
                                caption = TextData(
                                    text = messageData?.caption,
                                    color = textColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                backgroundColor = mediaTint,
                                isShortCaption = (messageData?.caption?:"").length <= 512,
                                messageId = it.messageId,
                                headerTs = TextData(
                                    text = formatTime(it.timestamp),
                                    color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                timestamp = it.timestamp,
                                originOwner = OwnerData(
                                    com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                        ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                                    clientId = it.clientId,
                                    userId = it.userId,
                                    ownerName = TextData(it.clientName),
                                    ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                                ),
                                replyData = replyData,
                                deliveryStatus = deliverMessageState,
                                deliveryStatusColor = statusColor,
                                metadata = metadata,
                                ziaMetaData = if (!messageData?.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                                    ttl = 0L,
                                    associatedParentMessageId = messageData?.associatedParentMessageId,
                                    isPrimaryMessage = false,
                                    ziaBluePrint = ""
                                ) else null,
                                status = IconData(code = "E880"),
                                bgColor = chatBubbleColor,
                                localImageId = messageData?.key,
                                type = LocalMediaType.VIDEO,
                                isProcessed = messageData?.processed ?: true,
                                borderColor = chatBubbleBorderColor,
                                showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                                showBluetick = showBluetickIndicator,
                                isMessageShiftRequired = isChatV2,
                                senderNameTextData = if (isChatV2) ownerName else null,
                            )
                        }

                        // Audio takes its color from ChatColors.audioColor and keeps the stored
                        // metadata as is.
                        messageData?.contentType == SupportedContentTypes.AUDIO.value -> {
                            val metadata = messageData?.metadata
                            AudioBubbleData(
                                metadata = metadata,
                                mediaUri = messageData?.mediaUri ?: "",
                                caption = TextData(
                                    text = messageData?.caption,
                                    color = textColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                backgroundColor = mediaTint,
                                isShortCaption = (messageData?.caption?:"").length <= 512,
                                messageId = it.messageId,
                                originOwner = OwnerData(
                                    com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                        ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                                    clientId = it.clientId,
                                    userId = it.userId,
                                    ownerName = TextData(it.clientName),
                                    ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                                ),
                                headerTs = TextData(
                                    text = formatTime(it.timestamp),
                                    color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                timestamp = it.timestamp,
                                replyData = replyData,
                                deliveryStatus = deliverMessageState,
                                deliveryStatusColor = statusColor,
                                ziaMetaData = if (!messageData?.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                                    ttl = 0L,
                                    associatedParentMessageId = messageData?.associatedParentMessageId,
                                    isPrimaryMessage = false,
                                    ziaBluePrint = ""
                                ) else null,
                                status = IconData(code = "E880"),
                                bgColor = chatBubbleColor,
                                audioColor = ChatColors.audioColor(),
                                borderColor = chatBubbleBorderColor,
                                showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                                showBluetick = showBluetickIndicator,
                                isMessageShiftRequired = isChatV2,
                                senderNameTextData = if (isChatV2) ownerName else null,
                            )
                        }

                        // Documents match only the PDF content type; other document types fall to
                        // else and give null. The file name comes from the metadata display name.
                        messageData?.contentType == SupportedContentTypes.PDF.value -> {
                            val metaData = messageData?.metadata

                            DocBubbleData(
                                mediaUri = messageData?.mediaUri ?: "",
                                caption = TextData(
                                    text = messageData?.caption,
                                    color = textColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                backgroundColor = mediaTint,
                                isShortCaption = (messageData?.caption?:"").length <= 512,
                                messageId = it.messageId,
                                originOwner = OwnerData(
                                    com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                        ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                                    clientId = it.clientId,
                                    userId = it.userId,
                                    ownerName = TextData(it.clientName),
                                    ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                                ),
                                fileNameText = TextData(
                                    text = messageData?.metadata?.display_name
                                ),
                                headerTs = TextData(
                                    text = formatTime(it.timestamp),
                                    color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                    maxLines = 1,
                                    minLines = 2,
                                ),
                                timestamp = it.timestamp,
                                replyData = replyData,
                                deliveryStatus = deliverMessageState,
                                deliveryStatusColor = statusColor,
                                ziaMetaData = if (!messageData?.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                                    ttl = 0L,
                                    associatedParentMessageId = messageData?.associatedParentMessageId,
                                    isPrimaryMessage = false,
                                    ziaBluePrint = ""
                                ) else null,
                                status = IconData(code = "E880"),
                                bubbleImage = ChatConstants.pdfBubbleConfig.bubbleImage,
                                bgColor = chatBubbleColor,
                                borderColor = chatBubbleBorderColor,
                                localDocId = messageData?.key,
                                metaData = metaData,
                                showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                                showBluetick = showBluetickIndicator,
                                isMessageShiftRequired = isChatV2,
                                senderNameTextData = if (isChatV2) ownerName else null,
                            )
                        }

                        else -> null
                    }
                }

                "zia_message" -> {

                    // Zia messages parse into their own queue data, which carries ttl, the primary
                    // flag and option data.
                    val messageData =
                        ActionUtils.parseData(
                            ZiaMessageQueueData::class.java,
                            it.message
                        ) as? ZiaMessageQueueData

                    // A failed primary Zia message hides the interactive options on its parent
                    // message, found through the repository.
                    if (messageData?.isPrimaryMessage == true) {
                        hideInteractiveOptions(messageData.associatedParentMessageId)
                    }

                    // Zia bubbles never shift for v2 and have no owner name or picture. ttl and
                    // the blueprint come from the stored data, falling back to 0 and null.
                    TextBubbleData(
                        title = TextData(
                            text = messageData?.text,
                            color = textColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        backgroundColor = mediaTint,
                        isShortText = (messageData?.text?.length ?: 0) <= 512,
                        messageId = it.messageId,
                        headerTs = TextData(
                            text = formatTime(it.timestamp),
                            color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        timestamp = it.timestamp,
                        originOwner = OwnerData(
                            type = com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                            clientId = it.clientId,
                            userId = it.userId,
                        ),
                        replyData = replyData,
                        deliveryStatus = deliverMessageState,
                        deliveryStatusColor = statusColor,
                        ziaMetaData = ZiaBaseMetaData(
                            ttl = messageData?.ttl ?: 0L,
                            associatedParentMessageId = messageData?.associatedParentMessageId,
                            isPrimaryMessage = messageData?.isPrimaryMessage ?: false,
                            ziaBluePrint = messageData?.ziaOptionData
                        ),
                        status = IconData(code = "E880"),
                        bgColor = chatBubbleColor,
                        borderColor = chatBubbleBorderColor,
                        showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                        showBluetick = showBluetickIndicator,
                        isMessageShiftRequired = false,
                    )
                }

                "journey_response_message" -> {
                    // Journey responses are rebuilt from the stored form data. If that gives no
                    // chat items, the message is skipped.
                    val messageData =
                        ActionUtils.parseData(
                            JourneyResponseMessageQueueData::class.java,
                            it.message
                        ) as? JourneyResponseMessageQueueData

                    // A missing form gives a null list, which is passed to createChatItems as is.
                    val chatBubbleItems =
                        ChatItemListUtils.createChatItems(
                            formDataList = messageData?.formData?.let { formData ->
                                listOf(formData)
                            }
                        )

                    if (chatBubbleItems.isEmpty()) null else
                        JourneyResponseMessageBubbleData(
                            formData = messageData?.formData,
                            apiCallActionData = messageData?.apiCallActionData,
                            payloadArgs = messageData?.payloadArgs,
                            bubbleConfig = BaseChatSnippetBubbleConfig(
                                spacingConfigData = SpacingConfigData(
                                    topPadding = messageData?.formData?.bubbleConfig?.spacingConfig?.topPadding,
                                    bottomPadding = messageData?.formData?.bubbleConfig?.spacingConfig?.bottomPadding,
                                    startPadding = messageData?.formData?.bubbleConfig?.spacingConfig?.startPadding,
                                    endPadding = messageData?.formData?.bubbleConfig?.spacingConfig?.endPadding
                                ),
                                border = messageData?.formData?.bubbleConfig?.border,
                            ),
                            messageId = it.messageId,
                            headerTs = TextData(
                                text = formatTime(it.timestamp),
                                color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                                maxLines = 1,
                                minLines = 2,
                            ),
                            timestamp = it.timestamp,
                            showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                            showBluetick = showBluetickIndicator,
                            isMessageShiftRequired = isChatV2,
                            originOwner = OwnerData(
                                type = com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                    ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                                clientId = it.clientId,
                                userId = it.userId,
                                ownerName = TextData(it.clientName),
                                ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                            ),
                            replyData = replyData,
                            deliveryStatus = deliverMessageState,
                            deliveryStatusColor = statusColor,
                            data = chatBubbleItems,
                            status = IconData(code = "E880"),
                            ziaMetaData = ZiaBaseMetaData(
                                ttl = 0L,
                                associatedParentMessageId = messageData?.associatedParentMessageId,
                                isPrimaryMessage = false,
                                ziaBluePrint = "",
                            ),
                        )
                }

                "email_message" -> {
                    // Emails become attachment bubbles whose items come from toGenericMediaList,
                    // so the ids are queue positions. The caption defaults to an empty string, and
                    // ttl is used only when a parent id is set.
                    val messageData =
                        ActionUtils.parseData(
                            EmailMessagesQueueData::class.java,
                            it.message
                        ) as? EmailMessagesQueueData

                    AttachmentBubbleData(
                        message_id = it.messageId,
                        deliveryStatus = deliverMessageState,
                        deliveryStatusColor = statusColor,
                        originOwner = OwnerData(
                            type = com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                            clientId = it.clientId,
                            userId = it.userId,
                            ownerName = TextData(it.clientName),
                            ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                        ),
                        headerTs = TextData(
                            text = formatTime(it.timestamp),
                            color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        timestamp = it.timestamp,
                        mediaItems = toGenericMediaList(messageData),
                        bgHexColor = mediaTint,
                        showSendTime = !isChatV2,
                        caption = TextData(
                            text = messageData?.caption ?: "",
                            color = textColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        isShortCaption = (messageData?.caption?:"").length <= 512,
                        replyData = replyData,
                        status = IconData(code = "E880"),
                        ziaMetaData = if (!messageData?.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                            ttl = messageData?.ttl ?: 0L,
                            associatedParentMessageId = messageData?.associatedParentMessageId,
                            isPrimaryMessage = false,
                            ziaBluePrint = ""
                        ) else null,
                        bgColor = chatBubbleColor,
                        borderColor = chatBubbleBorderColor,
                        showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                        showBluetick = showBluetickIndicator,
                        isMessageShiftRequired = isChatV2,
                        senderNameTextData = if (isChatV2) ownerName else null,
                    )
                }

                "location" -> {

                    // A location reuses the image bubble in LOCATION state, with the stored map
                    // image, the coordinates and no metadata.
                    val messageData =
                        ActionUtils.parseData(
                            LocationMessageQueueData::class.java,
                            it.message
                        ) as? LocationMessageQueueData

                    ImageBubbleData(
                        imageData = ImageData(url = messageData?.imageUrl ?: ""),
                        imageNetworkState = ImageNetworkState.LOCATION,
                        latitude = messageData?.latitude,
                        longitude = messageData?.longitude,
                        caption = TextData(
                            text = messageData?.caption,
                            color = textColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        backgroundColor = mediaTint,
                        isShortCaption = (messageData?.caption?:"").length <= 512,
                        messageId = it.messageId,
                        headerTs = TextData(
                            text = formatTime(it.timestamp),
                            color = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                            maxLines = 1,
                            minLines = 2,
                        ),
                        timestamp = it.timestamp,
                        originOwner = OwnerData(
                            com.zomato.chatsdk.chatuikit.data.OwnerType.SENDER.takeIf { messageData?.associatedParentMessageId == null }
                                ?: com.zomato.chatsdk.chatuikit.data.OwnerType.ZIA_SENDER,
                            clientId = it.clientId,
                            userId = it.userId,
                            ownerName = TextData(it.clientName),
                            ownerImage = if (isChatV2 && it.clientImage != null) ImageData(url = it.clientImage) else null,
                        ),
                        replyData = replyData,
                        deliveryStatus = deliverMessageState,
                        deliveryStatusColor = statusColor,
                        metadata = null,
                        ziaMetaData = if (!messageData?.associatedParentMessageId.isNullOrEmpty()) ZiaBaseMetaData(
                            ttl = messageData?.ttl ?: 0L,
                            associatedParentMessageId = messageData?.associatedParentMessageId,
                            isPrimaryMessage = false,
                            ziaBluePrint = ""
                        ) else null,
                        status = IconData(code = "E880"),
                        bgColor = chatBubbleColor,
                        type = LocalMediaType.IMAGE,
                        borderColor = chatBubbleBorderColor,
                        showTimestamp = !showMessageStatusIndicator.not() && !isChatV2,
                        showBluetick = showBluetickIndicator,
                        isMessageShiftRequired = isChatV2,
                        senderNameTextData = if (isChatV2) ownerName else null,
                    )
                }

                else -> {
                    // for unhandled scenarios
                    null
                }
            }
            // Each rebuilt bubble gets its own MessageSectionItem without snippets.
            messageItem?.let { messageBubble ->
                val container = MessageSectionItem(messageBubble)
                // a non-null result means the item was added to the repository's list
                val binderResult = chatRepo.addChatItem(container)
                // For example, three failures where one has an unknown type and one is rejected by
                // the repository give a count of 1.
                if (binderResult != null) failedMessageCount++
            }
        }
        // The list comes from buildChatItemList, so it holds every stored message, not only the
        // failed ones, with the grouping flags recomputed.
        return Pair(failedMessageCount, buildChatItemList())
    }
}
