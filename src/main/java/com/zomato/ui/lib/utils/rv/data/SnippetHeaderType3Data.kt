package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "snippet_header_type_3": a title and subtitle over a background image (or
 * animation) and gradient.
 */
class SnippetHeaderType3Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bg_image") val backgroundImage: ImageData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
) : BaseSnippetData(), UniversalRvData
