package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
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
    val replyBackgroundColor: ColorData? = null,
    val clickAction: ActionItemData? = null
) : Serializable {

    // The bubble views read the preview under these names
    val id: String
        get() = internalMessageId
    val sender: OwnerData
        get() = owner
    val message: TextData
        get() = text ?: TextData()
    val thumbImage: ImageData?
        get() = image
    val bgColor: ColorData?
        get() = replyBackgroundColor
    val verticalSeparatorColor: ColorData?
        get() = verticalBarColor

    // As the failed-message store rebuilds a reply: indicatorColor is the bar beside it
    constructor(
        messageId: String,
        originOwner: OwnerData,
        leftIcon: IconData?,
        title: TextData?,
        thumb: ImageData?,
        backgroundColor: ColorData?,
        indicatorColor: ColorData?
    ) : this(
        internalMessageId = messageId,
        owner = originOwner,
        leftIcon = leftIcon,
        text = title,
        image = thumb,
        verticalBarColor = indicatorColor,
        replyBackgroundColor = backgroundColor
    )
}
