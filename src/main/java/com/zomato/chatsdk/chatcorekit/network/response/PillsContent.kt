/*
 * Pairs a pill's ButtonData with a ChatBaseAction, which Gson reads from the button and action
 * keys, each null when absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

data class PillsContent(
    @Expose
    @SerializedName("button")
    val button: ButtonData?,

    @Expose
    @SerializedName("action")
    val action: ChatBaseAction?,
) : Serializable
