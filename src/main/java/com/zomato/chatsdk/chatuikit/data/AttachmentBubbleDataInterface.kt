package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A message carrying several files (an email with attachments): the files, shown as a grid of up
 * to three, and the text under them; the separator divides the two.
 */
interface AttachmentBubbleDataInterface {
    var mediaList: List<ChatGenericMediaData>?
    val text: TextData
    val shouldShowSeparator: Boolean
}
