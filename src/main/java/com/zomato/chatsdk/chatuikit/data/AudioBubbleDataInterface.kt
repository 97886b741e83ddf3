package com.zomato.chatsdk.chatuikit.data

/**
 * An audio bubble as its player sees it: the message's ids, the storage key of the file and the
 * local path once it is downloaded.
 */
interface AudioBubbleDataInterface {
    val messageId: String
    var internalMessageId: String?
    val key: String?
    var path: String?
}
