package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A separator as the server sends it in a snippet config: its type, colors, an optional title
 * shown on the line and type-specific data (e.g. the triangle of a "triangle" separator).
 * Read by SnippetSeparatorDataDeserializer.
 */
@JsonAdapter(SnippetSeparatorDataDeserializer::class)
data class SnippetConfigSeparator(
    val separatorType: SnippetConfigSeparatorType? = null,
    val data: Any? = null,
    val colorData: ColorData? = null,
    val triangleData: TriangleData? = null,
    val bgColor: ColorData? = null,
    val gradientColor: GradientColorData? = null,
    val title: TextData? = null,
    val id: String? = null,
    val shouldAnimate: Boolean? = null,
    val margin: MarginConfigData? = null
) : Serializable {
    val snippetConfigSeparatorType: SnippetConfigSeparatorType?
        get() = separatorType

    val gradient: GradientColorData?
        get() = gradientColor
}
