package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The restaurant page's top bar: header image, icon colour, the search box and whether the info bar
 * hides itself, and the action buttons shown in the bar.
 */
data class NavigationActions(
    @SerializedName("header_image")
    @Expose
    val headerImage: ImageData? = null,
    @SerializedName("icon_color")
    @Expose
    val iconColor: ColorData? = null,
    @SerializedName("search_config")
    @Expose
    val searchConfig: SearchConfig? = null,
    @SerializedName("visibility_dynamic")
    @Expose
    val visibilityDynamic: Boolean? = null,
    @SerializedName("buttons")
    @Expose
    val buttons: List<NavigationButton>? = null
) : Serializable {

    data class SearchConfig(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("border")
        @Expose
        val border: Border? = null,
        // In dp
        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Float? = null
    ) : Serializable
}
