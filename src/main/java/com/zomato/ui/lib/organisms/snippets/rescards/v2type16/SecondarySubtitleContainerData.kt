/*
 * Carries a secondary subtitle row: a prefix image, a suffix icon and a horizontal list of
 * subtitle texts, parsed by Gson from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every field defaults to null, so horizontalSubtitles can be null rather than an empty list.
 */
data class SecondarySubtitleContainerData(
    @Expose @SerializedName("prefix_image") val prefixImageData: ImageData? = null,
    @Expose @SerializedName("suffix_icon") val suffixIconData: IconData? = null,
    @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<SecondarySubtitleContainerTextData>? = null) : BaseTrackingData()
