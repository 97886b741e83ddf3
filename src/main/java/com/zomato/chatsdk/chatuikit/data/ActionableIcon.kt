package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

// An icon that runs a chat action when tapped
data class ActionableIcon(
    @Expose
    @SerializedName("icon")
    val icon: IconData? = null,
    @Expose
    @SerializedName("action")
    val iconAction: ChatBaseAction? = null
) : Serializable
