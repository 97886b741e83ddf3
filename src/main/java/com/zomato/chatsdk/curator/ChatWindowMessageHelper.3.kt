package com.zomato.chatsdk.curator

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.application.zomato.district.R
import com.google.common.collect.p
import com.zomato.chatsdk.chatcorekit.network.response.AudioMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.DocumentMessageData
import com.zomato.chatsdk.chatcorekit.network.response.EmailMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ImageMessageData
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.LocationMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.SeparatorMessageData
import com.zomato.chatsdk.chatcorekit.network.response.SnippetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SystemMessageTextData
import com.zomato.chatsdk.chatcorekit.network.response.TextMessageData
import com.zomato.chatsdk.chatcorekit.network.response.UnSupportedBubbleType
import com.zomato.chatsdk.chatcorekit.network.response.VideoMessageData
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotQuestionResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.BaseReactionData
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.SeparatorMessageType1Data
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.data.SystemMessageType1Data
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaGenericInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildContent
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildOptions
import com.zomato.chatsdk.chatuikit.data.ZiaLabelText
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.helpers.TimeFormatUtilsKt
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.HtmlImageException
import com.zomato.chatsdk.utils.helpers.HtmlTagException
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Helper class for transforming network [MessageBody] objects
 * into [MessageSectionItem] instances renderable by the chat window.
 *
 * @property chatRepo Repository that receives the owner data of snippet messages.
 */
class ChatWindowMessageHelper(val chatRepo: ChatSDKMainActivityRepo) {

    /**
     * Maps a [MessageBody] into a [MessageSectionItem].
     * @param messageBody The raw message
     * @return The mapped item, or null when required fields are missing or the content can't be mapped
     */
    fun mapMessage(messageBody: MessageBody): MessageSectionItem? {
        // Ownership is decided before the null checks below, so it is computed even for messages
        // that are then dropped.
        val isSender = ChatUtils.isCurrentUser(
            messageBody.senderInfo?.senderId,
            messageBody.senderInfo?.senderClientId
        )
        val senderClientId = messageBody.senderInfo?.senderClientId
        val senderId = messageBody.senderInfo?.senderId
        val messageId = messageBody.messageId
        val timestamp = messageBody.timestamp
        // A message missing any of sender client id, sender id, message id or timestamp is not
        // rendered at all; callers get null and must skip it.
        if (senderClientId == null || senderId == null || messageId == null || timestamp == null) {
            return null
        }
        // Timestamp and sender client id are converted to numbers here; a value that does not
        // parse as a number throws rather than returning null.
        val messageTimeStamp = timestamp.toLong()
        val clientId = senderClientId.toInt()
        val ownerType = if (isSender) OwnerType.SENDER else OwnerType.RECEIVER
        val senderInfoId = messageBody.senderInfo?.senderInfoId
        // The current user's own bubbles show a name only when the header text is non-empty; other
        // senders always get a name TextData, even when senderName is null.
        val ownerName = if (isSender) {
            if (!messageBody.senderInfo?.headerText?.text.isNullOrEmpty()) {
                TextData(messageBody.senderInfo?.headerText?.text, ChatColors.senderNameColor())
            } else {
                null
            }
        } else {
            TextData(messageBody.senderInfo?.senderName, ChatColors.receiverNameColor())
        }
        val ownerData = OwnerData(
            ownerType,
            clientId,
            senderId,
            senderInfoId,
            messageBody.senderInfo?.senderImage,
            ownerName,
            messageBody.senderInfo?.designation
        )
        // Delivery status exists only for the current user's messages; received messages carry
        // null.
        val deliveryStatus = if (isSender) {
            if (messageBody.deliveryStatus != null) {
                // An explicit status string wins over isReadByAll. "awaiting" maps to FAILED, and
                // any unknown string falls back to DELIVERED instead of being dropped.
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
        val deliveryStatusColor = ChatColors.deliveryStatusColor(deliveryStatus)
        // Read-by-current-user tracking only applies to received messages; for the current user's
        // own messages it stays null.
        val readByCurrentUser = if (isSender) {
            null
        } else {
            isReadByCurrentUser(messageBody.events?.readUsers)
        }
        // The parent is mapped by calling mapMessage recursively, so a nested chain of parents is
        // mapped in full. If the parent does not map, or maps to something other than a
        // BaseBubbleData (for example a system or snippet item), the reply preview is silently
        // omitted.
        val replyData = messageBody.parentMessage?.let { parentMessage ->
            (mapMessage(parentMessage)?.chatCollectionData as? BaseBubbleData)?.let {
                getReplyData(it, isSender)
            }
        }
        val timeText = BubbleDataFactory.getTimeText(ownerType, messageTimeStamp)
        // Per-message bubble colours from the server override the owner-based theme defaults.
        val backgroundColor = messageBody.bubbleProperties?.backgroundColor
            ?: ChatColors.bubbleBackgroundColor(ownerType)
        val borderColor = messageBody.bubbleProperties?.borderColor
            ?: ChatColors.bubbleBorderColor(ownerType)
        val messageTextColor = ChatColors.messageTextColor(ownerType)
        val timeLabelColor = ChatColors.timeLabelColor(ownerType)
        val reactionData = BaseReactionData(messageBody.reactionIconData?.reactionIcons)
        // Blue ticks are shown unless the config explicitly disables them; a missing config means
        // they are shown.
        val showDeliveryStatus = ChatConstants.getChatWindowConfig()?.blueTickDisplayEnabled != false
        // Timestamps are hidden only when the config explicitly sets false; a missing config keeps
        // them visible.
        val hideTimeStamp = ChatConstants.getChatWindowConfig()?.timestampDisplayEnabled == false
        // Every branch below reads this flag. In the v2 template the per-bubble timestamp is
        // always suppressed, whatever timestampDisplayEnabled says.
        val isV2Template = ChatConstants.getChatWindowConfig()?.templateType == "chat_v2"

        // Content types are tried in a fixed order and the first matching cast returns. A payload
        // class that matched two of these checks would render as the earlier one.
        val textMessage = messageBody.content?.data as? TextMessageData
        if (textMessage != null) {
            val bubbleText = TextData(textMessage.content, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            // 512 characters is the threshold for treating a bubble as short. A null content
            // counts as length 0, so an empty text bubble is short.
            val isShortMessage = (textMessage.content?.length ?: 0) <= 512
            // In the v2 template the name is rebuilt from senderName for both sides, replacing the
            // headerText-based own-name chosen above. This mutates the shared ownerData before it
            // is passed on.
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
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

        // Images start in TO_BE_DOWNLOADED. A missing url becomes an empty string, so the UI must
        // tolerate an empty source.
        val imageMessage = messageBody.content?.data as? ImageMessageData
        if (imageMessage != null) {
            val imageData = ImageData(
                imageMessage.url ?: "",
                height = imageMessage.height,
                width = imageMessage.width,
                imageKey = imageMessage.key
            )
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

        // Email content is rendered in a web-view bubble. Attachments become generic media items,
        // and any type other than VIDEO, IMAGE or PDF (case-insensitive) is shown as a DOCUMENT.
        val emailMessage = messageBody.content?.data as? EmailMessageData
        if (emailMessage != null) {
            val items = ArrayList<ChatGenericMediaData>()
            // Every attachment is keyed by the message's internalMessageId, so attachments of the
            // same email share one id string. A null id turns into the text "null".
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
            // HTML is parsed into a Spanned only for "text/html". On API 24 and above the wrapper
            // call is used, and older devices use the legacy Html.fromHtml overload.
            val spanned: Spanned? = if (emailMessage.contentType.equals("text/html")) {
                try {
                    if (Build.VERSION.SDK_INT >= 24) {
                        p.a(emailMessage.htmlString, ChatUtils.imageGetter, ChatUtils.tagHandler)
                    } else {
                        Html.fromHtml(emailMessage.htmlString, ChatUtils.imageGetter, ChatUtils.tagHandler)
                    }
                } catch (htmlException: Exception) {
                    if (htmlException !is HtmlImageException && htmlException !is HtmlTagException) {
                        ChatTracker.trackException(htmlException)
                    }
                    null
                }
            } else {
                null
            }
            val isV2TemplateEmail = ChatConstants.getChatWindowConfig()?.templateType == "chat_v2"
            // Only "text/plain" content goes into the plain text bubble. HTML goes through the
            // html/spanned fields below, and any other content type ends up with neither.
            val simpleTextBubbleData = if (emailMessage.contentType.equals("text/plain")) {
                TextData(emailMessage.htmlString, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            } else {
                TextData(null)
            }
            // The length check runs on the raw HTML string, so markup counts toward the
            // 512-character limit.
            val isShortMessage = (emailMessage.htmlString ?: "").length <= 512
            if (isV2TemplateEmail) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            val bottomContainer = messageBody.bottomContainer
            val bottomContainerData = if (bottomContainer == null) {
                null
            } else {
                // Missing button type and size default to "solid" and "medium". apply writes these
                // defaults into the response object itself.
                BubbleBottomContainerData(
                    bottomContainer.buttonData?.apply {
                        type = type ?: "solid"
                        size = size ?: "medium"
                    }
                )
            }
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

        // Video reuses ImageBubbleData with LocalMediaType.VIDEO. The url feeds the image slot and
        // the duration goes into videoMediaData.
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

        val audioMessage = messageBody.content?.data as? AudioMessageData
        if (audioMessage != null) {
            // A missing audio duration is passed as null inside MediaMetaData, not as zero.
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
            // When the server sends no display name, the localized generic document label is used
            // as the title.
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

        // Types the SDK knows it cannot render show a fixed localized text with an icon and are
        // always marked short. Unlike other bubbles they carry no left icon or popup.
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

        val systemMessage = messageBody.content?.data as? SystemMessageTextData
        if (systemMessage != null) {
            // System messages are never attributed to a named owner; ownerName is forced to null,
            // and no delivery status, reply or reactions are attached.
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
                // The session timestamp is formatted as a date. If both content and
                // sessionTimeStamp are missing, the separator text is null.
                separatorMessage.sessionTimeStamp?.let { TimeFormatUtilsKt.formatDate(it.toLong()) }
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

        // A bot card needs both a header and segments. Otherwise, or when its media is neither
        // image nor video, the code falls through to the later type checks and usually reaches the
        // undecodable-message path.
        val botCardResponse = messageBody.content?.data as? ZiaBotCardResponse
        if (botCardResponse != null) {
            val header = botCardResponse.header
            val segments = botCardResponse.segments
            if (header != null && segments != null) {
                if (botCardResponse.media == null) {
                    val internalMessageId = messageBody.internalMessageId
                    // The header colour is overwritten on the response object itself, so
                    // re-mapping the same body sees the already-changed colour.
                    header.color = messageTextColor
                    val labels = listOf(ZiaLabelText(null, header))
                    val childOptions = ZiaInteractiveChildOptions(
                        true,
                        segments.map {
                            // Segments become placeholder children with id -1, value id "-1" and
                            // no content; only their child type carries information. TTL 0 is
                            // passed for cards.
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
                val mediaContent = botCardResponse.media?.mediaContent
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

        val questionResponse = messageBody.content?.data as? ZiaBotQuestionResponse
        if (questionResponse != null) {
            val view = questionResponse.view
            val ttl = questionResponse.ttl
            val labels = questionResponse.view?.content?.labels
            // A question is mapped only when view, ttl and labels are all present. Otherwise the
            // code falls through like an unmapped bot card.
            if (view != null && ttl != null && labels != null) {
                // ttl must parse as a number, or this conversion throws.
                val ttlValue = ttl.toLong()
                val options = questionResponse.view?.content?.optionInfo?.options ?: emptyList()
                val optionsView = questionResponse.view?.content?.optionInfo?.view
                // Options are shown only when the view says "visible" and at least one option
                // exists. Hidden options are still mapped and passed along.
                val displayOptions = optionsView == "visible" && options.isNotEmpty()
                // Options missing either id or valueId are dropped individually rather than
                // failing the whole message.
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
                val childOptions = ZiaInteractiveChildOptions(displayOptions, childDataList)
                if (questionResponse.media == null) {
                    val type = view.type
                    val internalMessageId = messageBody.internalMessageId
                    val labelTexts = labels.map { label ->
                        label.color = messageTextColor
                        ZiaLabelText(null, label)
                    }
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

        val locationMessage = messageBody.content?.data as? LocationMessageData
        if (locationMessage != null) {
            // Locations reuse the image bubble in the LOCATION state. The url is the map preview
            // and the coordinates are passed alongside.
            val imageData = ImageData(locationMessage.url ?: "")
            val isBlueTickHidden = ChatConstants.isBlueTickHidden()
            val contentText = TextData(locationMessage.content, messageTextColor, isMarkdown = 1, markdownVersion = 2)
            val isShortMessage = (locationMessage.content ?: "").length <= 512
            if (isV2Template) {
                ownerData.ownerName = TextData(
                    messageBody.senderInfo?.senderName,
                    if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                )
                ownerData.ownerPicture = ownerData.ownerPicture
            }
            val bottomContainer = messageBody.bottomContainer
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

        val snippetMessage = messageBody.content?.data as? SnippetMessageResponse
        if (snippetMessage != null) {
            // A snippet message with no valid items falls back to the unsupported-message bubble
            // instead of returning null.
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
            // The repository is told the snippet owner before the items are mapped. This is the
            // one side effect on chatRepo in this mapping.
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
            // The owner picture width in dp is converted to px as the item width cap. With no
            // picture width the cap is 0.
            val maxWidth = ownerData.ownerPicture?.width?.let { ViewUtils2.dpToPx(it) } ?: 0
            return MessageSectionItem(
                snippetData,
                ChatItemListUtils.mapSnippetItems(internalMessageId, maxWidth, items)
            )
        }

        val journeyData = messageBody.content?.data as? InteractiveJourneyMessageResponse
        if (journeyData != null) {
            val dynamicNodeContent = journeyData.dynamicNodeContent
            val header = dynamicNodeContent?.header
            // A journey message without a header returns null and is not tracked as undecodable.
            if (header != null) {
                val headerItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, listOf(header))
                val nodeItems = dynamicNodeContent?.items
                val journeyItems = ArrayList<ChatSnippetResponseData>()
                if (nodeItems != null) {
                    journeyItems.addAll(nodeItems)
                }
                val mappedItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, journeyItems)
                val internalMessageId = messageBody.internalMessageId
                if (isV2Template) {
                    ownerData.ownerName = TextData(
                        messageBody.senderInfo?.senderName,
                        if (isSender) ChatColors.senderNameColor() else ChatColors.receiverNameColor()
                    )
                }
                // Options are interactive unless the message is flagged readOnly; a null readOnly
                // counts as interactive. All node items sit under a single "generic" child with id
                // -1.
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
                // Only the first mapped header item is used; if mapping yields nothing, the header
                // is null.
                val headerSnippetData = AndroidUtils.getOrNull(0, headerItems) as UniversalRvData?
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
            return null
        }

        // A single snippet response becomes a journey reply bubble. If it maps to no items, null
        // is returned with no tracking.
        val journeyResponse = messageBody.content?.data as? ChatSnippetResponseData
        if (journeyResponse != null) {
            val snippetItems = ChatItemListUtils.mapChatSnippets(messageBody.internalMessageId, 4, listOf(journeyResponse))
            if (snippetItems.isNotEmpty()) {
                val internalMessageId = messageBody.internalMessageId
                // The time label always takes the outgoing-message colour, whichever side sent it.
                val timeTextData = TextData(
                    TimeFormatUtilsKt.formatTime(messageTimeStamp),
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
            return null
        }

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
            // Data messages also use the outgoing time label colour and carry only the builder's
            // journey and page identifiers.
            val timeTextData = TextData(
                TimeFormatUtilsKt.formatTime(messageTimeStamp),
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
                "messageID" to messageBody.messageId.toString(),
                "internal_message_id" to messageBody.internalMessageId.toString()
            )
        )
        // This point is reached when no content type matched, or when a bot card or question
        // lacked required parts. The event above is tracked in either case.
        return null
    }
}
