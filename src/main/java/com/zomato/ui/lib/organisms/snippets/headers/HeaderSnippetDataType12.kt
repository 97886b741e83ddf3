/*
 * Describes a header snippet that Gson fills from JSON keys such as title, bg_image, gradient and
 * the separator gradients, and that can serve as a recycler view item and an accordion header.
 * Every constructor field defaults to null, so any key may be absent.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class HeaderSnippetDataType12(
    @Expose @SerializedName("title") override val titleData : TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData : TextData? = null,
    @Expose @SerializedName("bg_image") val bgImageData : ImageData? = null,
    @Expose @SerializedName("top_image") val topImageData : ImageData? = null,
    @Expose @SerializedName("gradient") var gradient : GradientColorData? = null,
    @Expose @SerializedName("left_image") var leftImage : ImageData? = null,
    @Expose @SerializedName("right_image") var rightImage : ImageData? = null,
    @Expose @SerializedName("left_separator_gradient") var leftSeparatorGradient : GradientColorData? = null,
    @Expose @SerializedName("right_separator_gradient") var rightSeparatorGradient : GradientColorData? = null
) : BaseSnippetData(), UniversalRvData, AccordionHeaderData {
    var overlapConfig: OverlapConfig? = null
    var titleSeparatorGradient: GradientColorData? = null
}
