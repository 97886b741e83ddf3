package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.DataMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSectionHeaderData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.helpers.formatDateLabel
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.util.ArrayList

import kotlin.Pair

// Builds the chat window's item list and applies bottom-container,
// interactive-option and journey-message updates.
class ChatWindowMessageHelper(val chatRepo: ChatSDKMainActivityRepo) {
    /**
     * A null id or an item that is not a bubble is ignored.
     */
    fun clearBottomContainer(internalMessageId: String?) {
        internalMessageId?.let {
            ((chatRepo.findMessageSectionItem(it)?.chatCollectionData as? BaseBubbleData))?.
                bottomContainerData = null
        }
    }


    fun hideInteractiveOptions(internalMessageId: String?) {
        internalMessageId?.let {
            ((chatRepo.findMessageSectionItem(it)?.chatCollectionData as? ZiaBaseChatBubbleData))?.
                interactiveChildOptions?.visibility = false
        }
    }

    /**
     * Returns an empty list when there are no section groups. The last-in-collection and
     * last-in-window flags are set on the shared bubble objects, so they are overwritten each time
     * the list is rebuilt.
     */
    fun buildChatItemList(): ArrayList<UniversalRvData> {
        val chatItemList = ArrayList<UniversalRvData>()
        // Sections are emitted in the order the store returns them. Only the first section's
        // header gets true as its second argument.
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
                // Snippets go right after their message's bubble, so a bubble followed by snippets
                // always closes its collection.
                item.snippets?.let { snippets -> chatItemList.addAll(snippets) }
            }
        }

        // A bubble is last in its collection when the next item is not a bubble (a section header,
        // a snippet, or the end of the list) or is a bubble with a different owner. Example: for
        // bubbles A(user), B(user), C(agent), A is false while B and C are true.
        chatItemList.forEachIndexed { index, any ->
            if (any is BaseBubbleData) {
                // A bubble closes its collection unless the next item is a bubble from the same owner.
                any.lastMessageInCollection =
                    (getItemSafely(index + 1, chatItemList) as? BaseBubbleData)?.let { next ->
                        next.owner != any.owner || index == chatItemList.size - 1
                    } ?: true
                // Only the final list item can be last in the window. When a snippet or header
                // ends the list, no bubble gets this flag.
                any.lastMessageInWindow = index == chatItemList.size - 1
            }
        }

        return chatItemList
    }

    fun handleJourneyMessage(
        body: MessageBody,
        bubbleJourneyData: Pair<String?, DynamicNodeContent?>?
    ) {
        val data = body.content?.data
        // Any other data type leaves the message unchanged.
        when {
            data is InteractiveJourneyMessageResponse -> {
                val serverData = data.dynamicNodeContent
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
                    // Falls back to the core session id and then to an empty string, so the event
                    // always carries a session id.
                    sessionId = body.chatSessionId
                        ?: ChatCoreUtils.chatCoreData?.sessionId ?: ""
                }
                ChatTracker.trackEvent("one_support_events", eventsBuilder)
                // The node content is updated only when an internal id exists. The tracking event
                // is sent either way.
                body.internalMessageId?.let { messageId ->
                    chatRepo.updateDynamicNodeContent(messageId, serverData)
                }
            }
            data is DataMessageResponse -> {
                val serverData = data.builderData
                // Only the journey, variable and page ids are carried over. The first two
                // arguments are left null.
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
}
