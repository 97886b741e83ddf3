package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The new ticket screen's response: the whole screen under "form"
data class NewTicketFormApiData(
    @Expose
    @SerializedName("form")
    val form: NewTicketFormData? = null
) : Serializable
