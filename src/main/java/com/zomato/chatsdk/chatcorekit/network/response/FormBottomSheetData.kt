package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A form the chat opens in a bottom sheet: a title, the form's sections, a note above the submit
 * button and the button, whose action submits the answers; associatedMessageId names the bot
 * message that asked for the form.
 */
data class FormBottomSheetData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("form") val form: FormContent? = null,
    @Expose @SerializedName("bottom_text") val bottomText: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ActionButton? = null,
    @Expose @SerializedName("associated_message_id") val associatedMessageId: String? = null
) : Serializable {

    data class FormContent(
        @Expose @SerializedName("forms") val forms: List<TicketFormData>? = null
    ) : Serializable
}
