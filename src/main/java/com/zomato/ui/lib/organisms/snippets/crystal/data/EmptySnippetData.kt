package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A blank gap of the given height between snippets; lists also add it themselves as a spacer.
 * The offset flags (shouldAddOffset, shouldRemoveOffset) come from [BaseSnippetData], and curation
 * may set the id from the layout.
 */
data class EmptySnippetData(
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("id") var id: String? = null,
    // Rounds the gap's corners (px) when it closes a coloured section; spacing configs check it.
    @Expose @SerializedName("corner_radius") var cornerRadius: Float? = null,
) : BaseSnippetData(), UniversalRvData
