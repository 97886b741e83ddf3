package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.v2_filters.data.V2ModalFiltersData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** The filter and billboard parts of a search response, read by Gson. */
class SearchData : Serializable {

    /** The filters a page offers: the pill rails and the full filter sheet. */
    data class FilterInfo(
        @Expose @SerializedName("filter_list_key") val filterListKey: String? = null,
        @Expose @SerializedName("rail_filters") val railFilters: List<UniversalRvData>? = null,
        @Expose @SerializedName("secondary_rail_filters") val secondaryRailFilters: List<UniversalRvData>? = null,
        @Expose @SerializedName("filter_dialog") val filterDialogObject: FilterDialogObject? = null,
        @Expose @SerializedName("v2_modal_filters") val v2ModalFilters: V2ModalFiltersData? = null,
        @Expose @SerializedName("reload_data_below_filter_rail") val reloadDataBelowFilterRail: Boolean? = null,
    ) : Serializable

    /** The filter sheet: its containers and the button states of the rail's ends. */
    data class FilterDialogObject(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("filter_containers") val filterContainerList: List<FilterObject.FilterContainer>? = null,
        @Expose @SerializedName("filter_button_state") val filterButtonState: FilterObject.FilterButtonState? = null,
        @Expose @SerializedName("leading_filter_button_state") val leadingFilterButtonState: FilterObject.FilterButtonState? = null,
        @Expose @SerializedName("trailing_filter_button_state") val trailingFilterButtonState: FilterObject.FilterButtonState? = null,
    ) : Serializable

    /** The applied filter keys of one filter list, kept while the page lives. */
    data class StrippedFilterInfo(
        val filterKey: String? = null,
        val filterSet: Set<String>? = null,
    ) : Serializable

    /** Params the filter sheet sends back with the page request. */
    data class CommonFilterModalParams(
        @Expose @SerializedName("post_key") val postKey: String? = null,
        @Expose @SerializedName("params") val params: HashMap<String, String>? = null,
    ) : Serializable

    /** The banner at the top of search results: an image or a video, with texts over it. */
    data class BillBoardInfo(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("overlay_data") val overlayData: OverlayData? = null,
    ) : Serializable

    /** The texts and image drawn over the billboard's bottom start corner. */
    data class OverlayData(
        @Expose @SerializedName("alignment") val alignment: String? = null,
        @Expose @SerializedName("bottom_start_image") val bottomStartImage: ImageData? = null,
        @Expose @SerializedName("bottom_start_title") val bottomStartTitle: TextData? = null,
        @Expose @SerializedName("bottom_start_subtitle") val bottomStartSubtitle: TextData? = null,
        @Expose @SerializedName("bottom_start_subtitle1") val bottomStartSubtitle1: TextData? = null,
    ) : Serializable
}
