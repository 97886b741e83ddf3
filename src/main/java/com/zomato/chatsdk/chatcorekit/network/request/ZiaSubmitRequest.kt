package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import java.io.Serializable

/**
 * An answer to a bot question: the options chosen (with their content, e.g. a stepper count) and
 * the text shown for it; messageId is the client's id of the answer message.
 */
data class ZiaSubmitRequest(
    @Expose @SerializedName("conversationId") val conversationId: String? = null,
    @Expose @SerializedName("messageId") val messageId: String? = null,
    @Expose @SerializedName("questionId") val questionId: String? = null,
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("options") val options: List<OptionsItemSelectionV2>? = null,
    @Expose @SerializedName("parentMessage") val parentMessage: ParentMessageRequest? = null
) : Serializable {

    // The bot endpoint, under the service's url prefix when one is set
    fun getProcessEndPoint(): String {
        val prefix = ServiceUrls.urlPrefix
        return if (prefix != "" && prefix != "builder") arrayOf(prefix, BOT_PATH).joinToString("/") else BOT_PATH
    }

    companion object {
        private const val BOT_PATH = "user/bot"
    }
}
