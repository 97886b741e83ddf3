package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Settings of the app config the current session overrides; disableSendButton stops the user
 * from sending while it is true.
 */
open class OverridenConfigs(
    @Expose
    @SerializedName("disable_send_button")
    val disableSendButton: Boolean? = null
) : Serializable
