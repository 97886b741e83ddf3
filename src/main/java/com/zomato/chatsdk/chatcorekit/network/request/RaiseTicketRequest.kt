package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The answers of the new-ticket form
data class RaiseTicketRequest(
    @Expose @SerializedName("formResponse") val formResponse: List<FormResponse>
) : Serializable
