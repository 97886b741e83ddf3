/*
 * Wraps the one optional button read from the JSON key "button"; it stays null when the key is
 * missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class BubbleBottomContainer(
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData?
) : Serializable
