/*
 * Describes a ticket form: its id, a header text and the input fields to show, parsed by Gson.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The JSON key "id" fills formId.
 */
data class TicketFormData(
    @Expose
    @SerializedName("id")
   val formId: String?,

    @Expose
    @SerializedName("header_text")
   val headerText: TextData?,

    @Expose
    @SerializedName("input_fields")
   val inputFields: List<BaseChatInputField>?
):Serializable
