package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How the search bar's container looks while the app bar is expanded and once it has collapsed.
 */
data class SearchBarContainerData(
    @Expose @SerializedName("expanded_state") val expandedState: StateConfig? = null,
    @Expose @SerializedName("collapsed_state") val collapsedState: StateConfig? = null,
) : Serializable {

    data class StateConfig(
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        // In dp.
        @Expose @SerializedName("corner_radius") val cornerRadiusData: Float? = null,
    ) : Serializable
}
