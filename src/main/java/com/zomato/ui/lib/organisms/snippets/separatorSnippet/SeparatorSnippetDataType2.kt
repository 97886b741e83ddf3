package com.zomato.ui.lib.organisms.snippets.separatorSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator between sections cut with a shape (semicircles or a zig-zag) on its top or bottom
 * edge. Parsed by Gson; the shape's own data is read by type in the config.
 */
data class SeparatorSnippetDataType2(
    @Expose @SerializedName("config") val config: Config? = null,
    // "top" or "bottom": the edge that carries the shape.
    @Expose @SerializedName("direction") val direction: String? = null,
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("should_add_offset") val shouldAddOffset: Boolean? = null,
) : UniversalRvData, Serializable {

    /** The shape's kind, and its data read as the class that kind names. */
    @JsonAdapter(SeparatorDataType2Deserializer::class)
    data class Config(
        val separatorType: String? = null,
        val data: Any? = null,
    ) : Serializable

    enum class Direction(val value: String) {
        TOP("top"),
        BOTTOM("bottom"),
    }
}
