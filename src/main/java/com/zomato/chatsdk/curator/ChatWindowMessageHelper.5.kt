package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseChatSnippetBubbleConfig
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseMetaData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.formatTime
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.JourneyResponseMessageQueueData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Rebuilds chat bubbles for messages that failed to send and adds them to the repository, which
 * owns the displayed list.
 */
class ChatWindowMessageHelper(val chatRepo: ChatSDKMainActivityRepo) {

    /**
     * Maps a list of [FailedMessageEntity]s to a Pair of the number of messages that were added to the
     * data list and the data list.
     */
    fun mapFailedMessages(
        failedMessages: List<FailedMessageEntity>?,
    ): Pair<Int, List<UniversalRvData>> {
        // Counts only the messages the repository actually added, not every input entry. For 5
        // entries where 2 have an unknown type, the count is at most 3.
        var failedMessageCount = 0
        // A null list gives a count of 0 and returns only the current chat item list.
        failedMessages?.forEach {
            // A reply or client-info string that fails to parse gives null. The message is still
            // mapped, just without that part.
            val replyMessageData: ReplyMessageData? = it.replyMessage?.let { replyData ->
                ActionUtils.parseData(ReplyMessageData::class.java, replyData) as? ReplyMessageData
            }
            val sendingClientDataParsed = it.sendingMessageClientInfo?.let { data ->
                ActionUtils.parseData(SendingMessageClientData::class.java, data) as? SendingMessageClientData
            }

            // A blank owner name gives null. It is only passed on as the sender label when the
            // template is chat_v2.
            val ownerName: TextData? =
                if (!sendingClientDataParsed?.ownerName.isNullOrBlank()) {
                    TextData(text = sendingClientDataParsed?.ownerName, color = ChatColors.ownerNameColor())
                } else null

            // The reply preview counts as own or received depending on whether its owner matches
            // the current user. This controls the indicator colour.
            val replyData: ReplyData? = replyMessageData?.let { replyData ->

                val replyIsOwn = ChatUtils.isOwnMessage(replyData.ownerId, replyData.ownerClientId)

                // Reply data is kept only when internal id, owner client id, owner id and owner
                // name are all present. Otherwise the bubble is shown without a reply preview.
                if (
                    replyData.internalMessageId != null &&
                    replyData.ownerClientId != null &&
                    replyData.ownerId != null &&
                    replyData.ownerName != null
                ) {
                    // toInt() assumes ownerClientId holds a number that fits in an Int. A
                    // non-numeric or out-of-range value throws, and that aborts the whole mapping.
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
            // Every entry is shown as FAILED, so the status colour is worked out once per message
            // from that fixed state.
            val statusColor = ChatColors.deliveryStatusColor(deliverMessageState)

            // These colours do not depend on message type. They are read for each message, so a
            // config change made during mapping can affect later items.
            val chatBubbleColor = ChatColors.bubbleBackgroundColor()
            val chatBubbleBorderColor = ChatColors.bubbleBorderColor()
            val textColor = ChatColors.contentTextColor()
            val mediaTint = ChatColors.bubbleTintColor()
            // A missing window config counts as enabled. Only an explicit false hides blue ticks.
            val showBluetickIndicator =
                ChatConstants.chatWindowConfig()?.blueTickDisplayEnabled != false
            // As with blue ticks, the timestamp indicator is hidden only when the config
            // explicitly sets false.
            val showMessageStatusIndicator =
                ChatConstants.chatWindowConfig()?.timestampDisplayEnabled != false
            // In chat_v2, timestamps are hidden, sender names and images are shown, and the bubble
            // is shifted. The Zia text bubble is the one exception and never shifts.
            val isChatV2 = ChatConstants.chatWindowConfig()?.templateType == "chat_v2"
            val messageInfoConfig = ChatConstants.messageInfoConfig
            // The status icon is shown unless the message-info config explicitly hides it. The
            // non-text bubbles below always set it, whatever this config says.
            val statusIcon =
                if (messageInfoConfig?.shouldHideLeftIcon != true) IconData(code = "E880") else null

            // Each branch parses it.message into its own queue type with a safe cast. If the
            // payload does not parse, messageData is null and most branches still build a bubble,
            // falling back to null text and empty-string URLs.
            val messageItem: ChatCollectionData? = when (it.message_type) {
                "text_message" -> {
                    val messageData =
                        ActionUtils.parseData(
                            TextMessageQueueData::class.java,
                            it.message
                        ) as? TextMessageQueueData

                    // This runs for every failed text message, even when the payload did not
                    // parse. In that case the call gets a null parent id.
                    clearBottomContainer(messageData?.associatedParentMessageId)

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
                    // Text bubbles set isShortText for text of up to 512 characters. For example,
                    // 512 characters counts as short and 513 does not.
                    textBubbleData
                }

                "media_message" -> {
                    val messageData =
                        ActionUtils.parseData(
                            MediaMessageQueueData::class.java,
                            it.message
                        ) as? MediaMessageQueueData

                    when {
                        // Media bubbles are chosen by contentType. Any value other than image,
                        // video, audio or PDF gives null, and that message is skipped.
                        messageData?.contentType == SupportedContentTypes.IMAGE.value -> {
                            val metadata = messageData?.metadata

                            // An image with a null mediaUri produces null, so it is dropped.
                            // Video, audio and PDF fall back to an empty URI instead.
                            val imageData =
                                messageData?.mediaUri?.let { mediaUri ->
                                    ImageBubbleData(
                                        imageData = ImageData(
                                            url = mediaUri,
                                            width = metadata?.width ?: 0,
                                            height = metadata?.height ?: 0,
                                            localImageId = messageData.key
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

                        // For a video whose payload leaves out processed, the bubble is marked as
                        // processed (true).
                        messageData?.contentType == SupportedContentTypes.VIDEO.value -> {
                            val metadata = messageData?.metadata

                            ImageBubbleData(
                                imageData = ImageData(
                                    url = messageData?.mediaUri ?: "",
                                    width = metadata?.width ?: 0,
                                    height = metadata?.height ?: 0,
                                    localImageId = messageData?.key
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

                    val messageData =
                        ActionUtils.parseData(
                            ZiaMessageQueueData::class.java,
                            it.message
                        ) as? ZiaMessageQueueData

                    // Interactive options are hidden only for primary messages. A missing or
                    // unparsable payload counts as non-primary.
                    if (messageData?.isPrimaryMessage == true) {
                        // messageData is smart-cast to non-null here because isPrimaryMessage ==
                        // true can only hold when it is non-null.
                        hideInteractiveOptions(messageData.associatedParentMessageId)
                    }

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
                    val messageData =
                        ActionUtils.parseData(
                            JourneyResponseMessageQueueData::class.java,
                            it.message
                        ) as? JourneyResponseMessageQueueData

                    // A null formData passes a null list. The emptiness check below then decides
                    // whether a bubble is built at all.
                    val chatBubbleItems =
                        ChatItemListUtils.createChatItems(
                            formDataList = messageData?.formData?.let { formData ->
                                listOf(formData)
                            }
                        )

                    // A journey response that yields no chat items produces no bubble. It
                    // therefore does not count toward failedMessageCount.
                    if (chatBubbleItems.isEmpty()) null else
                        JourneyResponseMessageBubbleData(
                            formData = messageData?.formData,
                            apiCallActionData = messageData?.apiCallActionData,
                            payloadArgs = messageData?.payloadArgs,
                            bubbleConfig = BaseChatSnippetBubbleConfig(
                                padding = SpacingConfigData(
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
            // A null item covers an unhandled message_type, an unsupported media contentType, an
            // image with no mediaUri, and a journey response with no chat items. All of these are
            // dropped and leave the count unchanged.
            messageItem?.let { messageBubble ->
                val container = MessageSectionItem(messageBubble)
                // a non-null result means the item was added to the repository's list
                val binderResult = chatRepo.addChatItem(container)
                // Only a non-null result from addChatItem increments the count. A bubble the
                // repository rejects is still skipped without error, and it does not count.
                if (binderResult != null) failedMessageCount++
            }
        }
        // The count covers only bubbles that addChatItem accepted, so it can be lower than the
        // input size when entries have an unknown type, fail to parse, or produce no bubble. The
        // list returned beside it is built after every add, so it reflects the repository's whole
        // state and not just the failed messages.
        return Pair(failedMessageCount, buildChatItemList())
    }
}
