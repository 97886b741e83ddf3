package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// An item of a selection section; updatedCount follows the user's stepper so a reopened sheet keeps it
data class ChatItemSelectionItemContent(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("updated_count") var updatedCount: Int? = null
) : Serializable
