package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A button of a chat banner or sheet and the chat action its tap runs.
 */
data class ActionButton(
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("action")
    val action: ChatBaseAction? = null
) : Serializable {

    val buttonAction: ChatBaseAction?
        get() = action
}
