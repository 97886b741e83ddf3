package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

// A button a chat page sends: how it looks and the chat action its tap runs
data class ChatSdkButton(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("action") val action: ChatBaseAction? = null
) : Serializable
