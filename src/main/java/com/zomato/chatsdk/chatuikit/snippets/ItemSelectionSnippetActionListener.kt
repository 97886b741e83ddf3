/*
 * Handles taps on a type 3 text snippet shown inside an interactive bubble. A tap sends a tracking
 * event describing the bubble's message, then hands the selection data to the bubble's listener.
 * Taps on the right icon do nothing.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

class ItemSelectionSnippetActionListener(
        val textSnippetData: TextSnippetType3Data?,
        val bubble: ZiaInteractiveBubbleView,
        val selectionData: ItemSelectionBottomSheetComponentData
) : TextSnippetInteraction {
    override fun onTextSnippetType3Click(data: TextSnippetType3Data) {
        // Each missing value is stored as an empty string, so all eight keys are always present in
        // the event.
        val trackingData = HashMap<String, Any>()
        // The component id comes from the snippet data given at construction.
        trackingData["component_id"] = textSnippetData?.componentId ?: ""
        trackingData["component_type"] = "text_snippet_type_3"
        val messageData = bubble.bubbleData
        trackingData["message_id"] = messageData?.messageId ?: ""
        trackingData["internal_message_id"] = messageData?.internalMessageId ?: ""
        // Page and journey fields are filled only when the bubble holds journey message data; for
        // any other message they stay empty.
        trackingData["page_id"] = (messageData as? JourneyMessageBubbleData)?.pageId ?: ""
        trackingData["journey_id"] = (messageData as? JourneyMessageBubbleData)?.journeyId ?: ""
        trackingData["journey_variable_id"] = (messageData as? JourneyMessageBubbleData)?.journeyVariableId ?: ""
        trackingData["chat_session_id"] = messageData?.messageSessionId ?: ""
        ChatUiKit.instance.trackOneSupportEvent("ZIA_GENERIC_TYPE_NODE_TAPPED", trackingData)
        // Tracking is sent before the custom action; if the bubble has no listener, only the
        // tracking happens.
        bubble.listener?.onCustomAction(selectionData , messageData , selectionData)
    }

    override fun onTextSnippetType3RightIconClick(data: ActionItemData, clickEvent: ActionClickEvent) {

    }

}
