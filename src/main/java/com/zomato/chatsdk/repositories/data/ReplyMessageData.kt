package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/**
 * The message a queued message replies to, kept as plain values so it survives being stored with
 * a failed message and parsed back into a reply preview.
 */
data class ReplyMessageData(
    val internalMessageId: String? = null,
    val text: String? = null,
    val thumbImage: String? = null,
    val leftIconCode: String? = null,
    val ownerName: String? = null,
    val ownerId: String? = null,
    val ownerClientId: String? = null
) : Serializable
