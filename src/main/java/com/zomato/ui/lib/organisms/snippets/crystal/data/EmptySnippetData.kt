package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A blank gap of the given height between snippets; lists also add it themselves as a spacer.
 */
data class EmptySnippetData(
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("should_add_offset") val shouldAddOffset: Boolean? = null,
) : UniversalRvData
