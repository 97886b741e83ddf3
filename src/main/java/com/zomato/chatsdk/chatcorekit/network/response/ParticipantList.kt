package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// The participants of a group conversation
data class ParticipantList(
    @Expose
    @SerializedName("participants")
    val participants: List<Participant>? = null
) : Serializable

/**
 * One participant; presence tells which topic carries their online status.
 */
data class Participant(
    @Expose @SerializedName("userId") val userId: String? = null,
    @Expose @SerializedName("clientId") val clientId: String? = null,
    @Expose @SerializedName("name") val name: TextData? = null,
    @Expose @SerializedName("designation") val designation: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("presence") val presence: Presence? = null
) : Serializable
