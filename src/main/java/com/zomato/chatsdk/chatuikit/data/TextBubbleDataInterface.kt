package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

// A bubble whose content is a text, which can be edited after it was sent
interface TextBubbleDataInterface : ChatCollectionData {
    var text: TextData
    val isShortText: Boolean
}
