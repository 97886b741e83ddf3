package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.EventUser
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentContentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaViewContentDataOptions
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaCardItem
import com.zomato.chatsdk.chatuikit.data.ZiaCardItemContent
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaChildType
import com.zomato.chatsdk.chatuikit.data.ZiaNormalInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaRadioInteractiveChildType
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaTextBoxInteractiveType
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.formatToTime
import com.zomato.chatsdk.chatuikit.helpers.localDate
import com.zomato.chatsdk.chatuikit.helpers.prettyPrint
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.util.Date

/*
 * Builds chat window data: reply data, outgoing text bubbles, Zia card and interactive
 * types, and the list of items shown for a message section.
 */
class ChatWindowMessageHelper(@JvmField val chatRepo: ChatSDKMainActivityRepo) {

    companion object {

        @JvmStatic
        fun createTextBubble(message: String, messageId: String, replyData: ReplyData? = null,
                             clientRepoData: SendingMessageClientData? = null): TextBubbleData {
            // One read of the clock feeds both the stored timestamp and the shown time label, so
            // the two always match.
            val timestamp = System.currentTimeMillis()
            // Null-safe negation: a missing config or a null flag counts as enabled, so status is
            // shown unless the flag is explicitly false.
            val displayStatus = !(ChatConstants.chatWindowConfig?.blueTickDisplayEnabled == false)
            // Same default as the status flag: timestamps are shown unless the config explicitly
            // sets the flag to false.
            val displayTimestamp = !(ChatConstants.chatWindowConfig?.timestampDisplayEnabled == false)
            val participantName =
                if (!clientRepoData?.ownerName.isNullOrBlank()) {
                    TextData(clientRepoData?.ownerName,
                        ChatColors.senderNameColor())
                } else {
                    null
                }
            // Only the exact template string "chat_v2" enables the v2 layout; a null config counts
            // as not v2.
            val isChatV2 = ChatConstants.chatWindowConfig?.templateType == "chat_v2"
            // The avatar image is only set for v2; otherwise the owner has no image.
            val containerTopImage = if (isChatV2) ChatCoreUtils.getInstance().userImageUrl() else null
            return TextBubbleData(TextData(
                message,
                ChatColors.outgoingMessageTextColor(),
                maxLines = 2,
                minLines = 1),
                ChatColors.outgoingBubbleColor(), message.length <= 512,
                messageId,
                null,
                owner = OwnerData(OwnerType.SENDER, ChatCoreUtils.getInstance().clientId(),
                    ChatCoreUtils.getInstance().userId(),
                    name =if (isChatV2)
                        TextData(ChatCoreUtils.getInstance().userName())
                    else
                        participantName,
                    imageData = if (containerTopImage!= null) ImageData(url = containerTopImage) else null),
                userImageMessage = participantName,
                timestamp = timestamp,
                replyData = replyData,
                deliveryStatus = DeliveryStatus.SENDING,
                timeLabelStrokeColor = ChatColors.deliveryStatusColor(DeliveryStatus.SENDING),
                timeLabelData = TextData(
                    text = timestamp.formatToTime(),
                    colorData = ChatConstants.colorConfig?.messaging?.outgoingMessage?.timeLabelColor,
                    maxLines = 2,
                    minLines = 1
                ),
                clientData = null,
                deliveryStatusVisible = ChatColors.outgoingBubbleStrokeColor(),
                bluetickVisible = ChatColors.outgoingBubbleAccentColor(),
                deliveryStatusActive = displayTimestamp && !isChatV2,
                blueCheckmarkStatusActive = displayStatus,
                isV2 = isChatV2
            )

        }

        @JvmStatic
        fun toReplyMessageData(replyData: ReplyData): ReplyMessageData {
            return ReplyMessageData(replyData.internalMessageId, replyData.message.text,
                replyData.thumbImage?.url, replyData.leftIcon?._code, replyData.sender.ownerName?.text,
                replyData.sender.ownerId, replyData.sender.ownerClientId)
        }

        @JvmStatic
        fun toZiaCardType(response: ZiaBotCardSegmentResponse): ZiaChildType {
            val content = response.content
            if (content is ZiaBotCardSegmentContentResponse) {
                val type = response.type
                if (type != null) {
                    // Card segments keep only items whose key and value are both non-null; for
                    // example three items with one null value yield two entries.
                    val nonInteractiveSegment:ZiaCardNonInteractiveType = ZiaCardNonInteractiveType(
                        type = type,
                        content = ZiaCardItem(
                            margin = content.margin,
                            items = content.items?.mapNotNullTo(ArrayList()) {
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
            // Fallback when the content is neither a card nor text, or when the segment type is
            // null: the segment is treated as a normal interactive one.
            val interactiveSegment = ZiaNormalInteractiveType()
            return interactiveSegment
        }

        @JvmStatic
        fun toInteractiveType(options: ZiaViewContentDataOptions): ZiaChildType {
            when(options.type) {
                "textBox" -> {
                    return ZiaTextBoxInteractiveType()
                }
                "stepper" -> {
                    // A stepper needs a StepperActionContent to supply maxValue; without it the
                    // code falls through to the normal type after the when.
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
            // Reached only when the stepper branch finds no StepperActionContent.
            return ZiaNormalInteractiveType()
        }

        // True when any of the given users is the current user.
        @JvmStatic
        fun hasMatchingUser(eventUsers: List<EventUser>?): Boolean {
            // A null list, or no match, returns false; the loop stops at the first match.
            eventUsers?.forEach { user ->
                val userId = user.userId
                val clientId = user.clientId
                if (ChatUtils.isCurrentUser(userId, clientId)) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Builds the rows to show for one message: an optional day header, then the message, then any
     * snippets, in that order.
     */
    fun toChatDataList(uiData: MessageSectionItem) : ArrayList<Any> {
        val dataList = arrayListOf<Any>()
        chatRepo.findDaySection(uiData)?.let {
            // A section with exactly one item means this message opened the day, so the date
            // header is added once per day, ahead of the message.
            if (it.items.size == 1 && ChatConstants.chatWindowConfig?.shouldDisplayDaySectionHeader != false) {
                val localDate = Date(uiData.chatCollectionData.timestamp).localDate()
                // The header is marked as the first day's only when exactly one day section
                // exists, so the first message of a later day gets a plain header.
                val isFirstDayMessage = chatRepo.chatWindowData.getDaySections().size == 1
                dataList.add(
                    ChatSectionHeaderData(
                        data = localDate.prettyPrint(),
                        isFirstDayMessage = isFirstDayMessage
                    )
                )
            }
        }
        // Both flags are set unconditionally because the returned list ends with this message; any
        // earlier message's flags are not cleared here.
        uiData.chatCollectionData.apply {
            lastMessageInWindow = true
            lastMessageInCollection = true
        }
        dataList.add(uiData.chatCollectionData)
        uiData.snippets?.let {
            dataList.addAll(it)
        }
        return dataList
    }

}
