package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Colours of the delivery status icon of an outgoing bubble, per status.
 */
data class StatusIconColor(
    @Expose @SerializedName("sending") val sending: ColorData? = null,
    @Expose @SerializedName("delivered") val delivered: ColorData? = null,
    @Expose @SerializedName("read") val read: ColorData? = null,
    @Expose @SerializedName("failed") val failed: ColorData? = null
) : Serializable
