/*
 * Gson model holding optional lists of icons and bottom buttons; Java-serializing it succeeds only
 * if the list elements are serializable too.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Both lists default to null rather than empty, so readers must treat null as no items.
 */
data class Data(
    @SerializedName("icons")
    @Expose
    val icons: List<IconData>? = null,
    @SerializedName("bottom_buttons")
    @Expose
    val bottomButtons: List<ButtonData>? = null
): Serializable
