package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

// An image bubble of the chat window, with its caption
interface ImageBubbleDataInterface : ImageBubbleCommonDataInterface {
    val text: TextData
}
