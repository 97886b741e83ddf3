package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a journey node's api call that carried failed messages again: the messages the
 * server has now taken, by the internal ids they were queued under.
 */
data class ApiCallSendMessageResponse(
    @Expose @SerializedName("success_send_message_data") val successSendMessageData: SuccessSendMessageData? = null,
) : Serializable {

    data class SuccessSendMessageData(
        @Expose @SerializedName("internal_list") val internalList: List<SentMessage>? = null,
    ) : Serializable

    // One message the server accepted, under the id it was queued with on the device
    data class SentMessage(
        @Expose @SerializedName("internalMessageId") val messageId: String? = null,
    ) : Serializable
}
