package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A separator as the server sends it in a snippet config: its type, colors and an optional title
 * shown on the line.
 */
data class SnippetConfigSeparator(
    @Expose
    @SerializedName("separator_type")
    val snippetConfigSeparatorType: SnippetConfigSeparatorType? = null,

    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    val gradient: GradientColorData? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null
) : Serializable
