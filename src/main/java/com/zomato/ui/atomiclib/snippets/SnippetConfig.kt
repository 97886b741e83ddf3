package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * How a snippet sits in its list, as the server configures it: separators above and below,
 * corner radii, border, highlight and whether the list adds or drops its usual spacing.
 */
data class SnippetConfig(
    @Expose
    @SerializedName("top_separator")
    val topSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("top_radius")
    val topRadius: Float? = null,

    @Expose
    @SerializedName("bottom_radius")
    val bottomradius: Float? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("should_add_offset")
    val shouldAddOffset: Boolean? = null,

    @Expose
    @SerializedName("should_remove_offset")
    val shouldRemoveOffset: Boolean? = null,

    @Expose
    @SerializedName("identifier")
    val identifier: String? = null,

    @Expose
    @SerializedName("highlight_data")
    val highlightData: SnippetHighlightData? = null,

    // Spacing between the items of a list snippet.
    @Expose
    @SerializedName("item_spacing")
    val itemSpacing: ItemSpacing? = null
) : Serializable
