/*
 * Gson fills these two fields from the JSON keys "color" and "title", and either stays null when
 * its key is missing; Serializable allows Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.mapViewSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BubbleView(
        @SerializedName("color") @Expose val colorData: ColorData? = null,
        @SerializedName("title") @Expose val title: TextData? = null
) : Serializable
