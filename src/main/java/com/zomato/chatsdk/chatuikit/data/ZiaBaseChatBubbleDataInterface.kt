package com.zomato.chatsdk.chatuikit.data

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
}
