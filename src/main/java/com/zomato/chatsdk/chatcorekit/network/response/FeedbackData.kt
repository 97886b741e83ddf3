package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The message feedback options for bubbles of one sender (id is the sender info id): reaction
 * icons and the buttons under them.
 */
data class FeedbackData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("data") val data: FeedbackOptions? = null
) : Serializable {

    data class FeedbackOptions(
        @Expose @SerializedName("icons") val icons: List<IconData>? = null,
        @Expose @SerializedName("bottomButtons") val bottomButtons: List<ButtonData>? = null
    ) : Serializable
}
