package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

// The buttons under the new ticket form; the screen fills in their type and size when absent
data class NewTicketFooterData(
    @Expose
    @SerializedName("left_button")
    val leftButton: ButtonData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null
) : Serializable
