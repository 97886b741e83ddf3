/*
 * Holds the content behind a text-input action: optional buttons, text labels and a string value,
 * each bound to its JSON key.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Both lists are nullable, so readers must handle a missing list as well as an empty one.
 */
data class TextInputActionContent(

    @Expose
    @SerializedName("buttons")
    val buttons: List<ZiaViewContentButton>?,

    @Expose
    @SerializedName("labels")
    val labels: List<TextData>?,

    @Expose
    @SerializedName("value")
    val value: String?
) : Serializable
