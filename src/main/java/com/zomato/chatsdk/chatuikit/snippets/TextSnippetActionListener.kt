package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * A text option of a generic interactive bubble: a tap is logged like the item-selection option's
 * and the option itself goes to the bubble's listener as the chosen one.
 */
class TextSnippetActionListener(
    val textSnippetData: TextSnippetType3Data,
    val bubble: ZiaInteractiveBubbleView,
) : TextSnippetInteraction {

    override fun onTextSnippetType3Click(data: TextSnippetType3Data) {
        val messageData = bubble.bubbleData
        val journeyData = messageData as? JourneyMessageBubbleData
        // Missing ids are sent as empty strings, so every key is in the event.
        val trackingData = HashMap<String, Any>()
        trackingData["component_id"] = textSnippetData.componentId ?: ""
        trackingData["component_type"] = "text_snippet_type_3"
        trackingData["message_id"] = messageData?.messageId ?: ""
        trackingData["internal_message_id"] = messageData?.internalMessageId ?: ""
        trackingData["page_id"] = journeyData?.pageId ?: ""
        trackingData["journey_id"] = journeyData?.journeyId ?: ""
        trackingData["journey_variable_id"] = journeyData?.journeyVariableId ?: ""
        trackingData["chat_session_id"] = messageData?.messageSessionId ?: ""
        ChatUiKit.instance.trackOneSupportEvent("ZIA_GENERIC_TYPE_NODE_TAPPED", trackingData)
        bubble.listener?.onCustomAction(textSnippetData, messageData, textSnippetData)
    }

    // The right icon of a text option does nothing.
    override fun onTextSnippetType3RightIconClick(data: ActionItemData, clickEvent: ActionClickEvent) = Unit
}
