package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

// Reactions on a message, drawn as icons on the bubble
data class ReactionData(
    @Expose
    @SerializedName("reactions")
    val reactionIcons: List<IconData>? = null
) : Serializable
