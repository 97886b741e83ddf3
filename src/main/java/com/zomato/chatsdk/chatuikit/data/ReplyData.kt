package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The preview of the message a message replies to: its internal id, owner, a line of text and an
 * icon or thumbnail for media.
 */
data class ReplyData(
    val internalMessageId: String,
    val owner: OwnerData,
    val leftIcon: IconData? = null,
    val text: TextData? = null,
    val image: ImageData? = null,
    val verticalBarColor: ColorData? = null,
    val replyBackgroundColor: ColorData? = null
) : Serializable
