package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * Tags laid over the bottom (or top) edge of a card's image, in a row or stacked; stacked tags
 * fold in from the start.
 */
data class ImageTagBottomContainer(
    @get:JvmName("itemsValue") @Expose @SerializedName("items") val items: List<TagData>? = null,
    @Expose @SerializedName("orientation") val orientation: Orientation? = null,
) : Serializable {

    // Some binders read the tags through their getter name.
    fun getItems(): List<TagData>? = items

    enum class Orientation {
        @SerializedName("horizontal")
        HORIZONTAL,

        @SerializedName("vertical")
        VERTICAL,
    }
}
