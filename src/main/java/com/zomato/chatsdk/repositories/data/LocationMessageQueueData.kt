package com.zomato.chatsdk.repositories.data

import java.io.Serializable

// A queued location: the static map image of the point, the point and its caption
data class LocationMessageQueueData(
    val imageUrl: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val caption: String? = null,
    val associatedParentMessageId: String? = null,
    val ttl: Long? = null
) : Serializable
