package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The bot question an answer is sent for
data class ZiaSubmitQuestionMessage(
    @Expose @SerializedName("questionId") val questionId: String? = null,
    @Expose @SerializedName("text") val text: String? = null
) : Serializable
