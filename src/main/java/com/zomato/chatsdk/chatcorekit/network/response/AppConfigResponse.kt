package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The chat settings the backend sends when the chat opens; ChatConstants.update applies them
data class AppConfigResponse(
    @Expose @SerializedName("configs") val configs: AppConfigs? = null
) : Serializable
