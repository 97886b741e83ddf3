package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * A card segment of a bot bubble; type is the card type ("pair" rows of key and value, or "label").
 */
data class ZiaCardNonInteractiveType(
    override val type: String,
    val content: ZiaCardItem
) : ZiaChildType(type), Serializable {

    val cardType: String
        get() = type

    val cardContent: ZiaCardItem
        get() = content
}
