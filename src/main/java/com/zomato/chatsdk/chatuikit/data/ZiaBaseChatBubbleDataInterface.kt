package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A bot message with options the user answers by tapping one.
 */
interface ZiaBaseChatBubbleDataInterface {
    val messageId: String
    var internalMessageId: String?
    val owner: OwnerData
    val mainTitle: TextData?
    val interactiveChildOptions: ZiaInteractiveChildOptions?
    val interactiveOptionsLayoutConfig: LayoutConfigData?

    // Window state, kept by the BaseBubbleData every bot bubble is
    var messageSessionId: String?
    var isLastMessageInCollection: Boolean?
    var isLastMessageInWindow: Boolean?
    var shouldShowHeader: Boolean
    val baseChatSnippetBubbleConfig: BaseChatSnippetBubbleConfig?

    // The buttons under the options; only question bubbles have them
    val buttonsData: List<ButtonData>?
        get() = null
}
