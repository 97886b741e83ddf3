package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A colored strip that highlights a snippet on one of its sides ("left", "top" ...).
 */
data class SnippetHighlightData(
    @Expose
    @SerializedName("color")
    val highlightColor: ColorData? = null,

    @Expose
    @SerializedName("alignment")
    val highlightAlignment: String? = null
) : Serializable
