package com.zomato.library.locations.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The selection page response: its snippets, the block shown while nothing is selected, and the
 * bottom container with the page's button.
 */
data class SelectionPageData(
    @Expose @SerializedName("results") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bg_container") val bgContainer: BackgroundContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable {

    data class BottomContainer(
        @Expose @SerializedName("button") val button: ButtonData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
    ) : Serializable
}
