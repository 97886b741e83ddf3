package com.zomato.chatsdk.activities

import java.io.Serializable

/**
 * The spot the user picked on the share location map, with the text typed with it and the
 * message it replies to.
 */
data class ShareLocationRequestModel(
    val latitude: Double,
    val longitude: Double,
    val text: String?,
    val replyId: String?
) : Serializable
