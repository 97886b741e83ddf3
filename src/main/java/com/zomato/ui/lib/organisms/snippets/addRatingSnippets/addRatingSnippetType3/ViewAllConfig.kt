package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * How many rating rows show while the list is collapsed, and the button that shows the rest.
 * Without it every row shows.
 */
data class ViewAllConfig(
    @Expose @SerializedName("collapsed_item_count") val collapsedItemCount: Int? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
) : Serializable
