/*
 * Plain Gson model pairing an optional title text with an optional button, read from the JSON keys
 * "title" and "button".
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BottomContainer(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("button") val button: ButtonData?
) : Serializable
