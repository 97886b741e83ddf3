/*
 * Holds what one chat list row shows: title, subtitle with optional prefix and icon, group
 * picture, delivery status and unread count.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Implementing UniversalRvData lets rows enter recycler lists; unreadCount defaults to zero, and
 * all fields but id and unreadCount are nullable.
 */
data class ChatSnippetData(
    val id : String,
    val title : TextData?,
    val subtitle : TextData?,
    val prefixSubtitle : TextData?,
    val subtitleIcon : IconData?,
    val groupPicture : ImageData?,
    val deliveryStatus : DeliveryStatus?,
    val unreadCount : Int = 0,
) : UniversalRvData
