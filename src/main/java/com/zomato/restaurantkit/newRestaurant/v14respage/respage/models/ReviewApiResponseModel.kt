/*
 * Gson model of a single reviews-page response. Section rows arrive as ResultWrapper lists in
 * results and page_sections, and the list elements may themselves be null. Page-level switches
 * such as search, the filter rail and the search bar come as nullable flags. The nested
 * ErrorStateData and PageConfig classes describe an error screen and the page background.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import java.io.Serializable

/**
 * All fields are nullable, and the Boolean flags stay null when their key is missing rather than
 * false, so each caller must choose its own default. The fields before pageConfig have no default
 * value, so Kotlin callers that build this object must pass them explicitly.
 */
data class ReviewApiResponseModel(
    @SerializedName("filter_info")
    @Expose
    val filterInfo: SearchData.FilterInfo?,

    @SerializedName("restaurant_info")
    @Expose
    val restaurantInfo: RestaurantCompact?,

    @SerializedName("results")
    @Expose
    val results: List<ResultWrapper?>?,

    @SerializedName("page_sections")
    @Expose
    val pageSections: List<ResultWrapper?>?,

    @SerializedName("postback_params")
    @Expose
    val postBackParams: String?,

    @SerializedName("has_more")
    @Expose
    val hasMore: Boolean?,

    @SerializedName("disable_search")
    @Expose
    val disableSearch: Boolean?,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData?,

    @SerializedName("page_config")
    @Expose
    val pageConfig: PageConfig? = null,

    @SerializedName("is_searchbar_editable")
    @Expose
    val isSearchEditable: Boolean? = null,

    @SerializedName("error_state_data")
    @Expose
    val errorStateData: ErrorStateData? = null,

    // The page of review posts itself, as feed snippets (the rows above come from results).
    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null,

    @SerializedName("show_filter_rail")
    @Expose
    val showFilterRail: Boolean? = null
) {
    /**
     * Content for an error state: title, subtitle, image and button, each optional. It is
     * Serializable, unlike the enclosing response class.
     */
    data class ErrorStateData (
        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("subtitle")
        @Expose
        val subtitle: TextData? = null,

        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,

        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null
    ): Serializable

    /**
     * Holds only the page background color, and that color is null when the key is absent.
     */
    data class PageConfig(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData ? = null
    ) : Serializable
}
