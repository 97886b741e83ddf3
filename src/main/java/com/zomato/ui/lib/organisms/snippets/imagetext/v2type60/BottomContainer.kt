/*
 * Describes a bottom strip's title text, background color and border color, as Gson reads them
 * from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Each field defaults to null, so a payload without that key leaves the field null.
 */
data class BottomContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null
) : Serializable
