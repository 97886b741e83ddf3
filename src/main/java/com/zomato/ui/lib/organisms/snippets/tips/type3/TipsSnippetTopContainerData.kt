/*
 * Holds the Gson-mapped content of the tips snippet's top container: a title, an image, two
 * subtitles, a right icon and a text-wrap flag.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep null,
 * or false for shouldSkipTextWrap.
 */
data class TipsSnippetTopContainerData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("should_skip_text_wrap") val shouldSkipTextWrap: Boolean? = false,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null
) : Serializable
