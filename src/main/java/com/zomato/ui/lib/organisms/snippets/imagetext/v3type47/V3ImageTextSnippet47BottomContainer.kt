/*
 * Gson-parsed data for a snippet's bottom section: title, subtitle, image, background colour and
 * progress bar.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Each property defaults to null, so a key missing from the JSON leaves that part unset rather
 * than failing the parse.
 */
data class V3ImageTextSnippet47BottomContainer(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("progress_bar") @Expose val progressData: ProgressDataType2? = null
) : Serializable
