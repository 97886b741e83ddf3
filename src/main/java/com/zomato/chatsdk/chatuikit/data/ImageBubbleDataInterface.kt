package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.text.TextData

// An image bubble of the chat window, with its caption
interface ImageBubbleDataInterface : ImageBubbleCommonDataInterface {
    val text: TextData

    // False while a local video still waits to be transformed before upload
    var processed: Boolean
    val replyData: ReplyData?
    val ziaBaseMetaData: ZiaBaseMetaData?
    val deliveryStatus: DeliveryStatus?
    val shouldShowHeader: Boolean
}
