/*
 * Holds a gallery tab's server response as parsed by Gson, with each field mapped from its
 * snake_case JSON key through @SerializedName and marked @Expose, so it is kept when Gson is set
 * to use only exposed fields. Every field is nullable and defaults to null, so a key missing from
 * the JSON leaves its field null. Per-event tracking payloads sit in a nested holder whose entries
 * share one tracking type.
 */
package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The snippet, trackingInfo and bottomButton fields are var, so they can be replaced after
 * parsing; all other fields are fixed once built.
 */
data class ZGalleryTabResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("tab_snippet") val tabSnippet: SnippetResponseData? = null,
    @Expose @SerializedName("right_lottie") val lottieData: ImageData? = null,
    @Expose @SerializedName("config") val config: ConfigData? = null,
    @Expose @SerializedName("medias") val medias: List<TabMedia>? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null,
    @Expose @SerializedName("snippet") var snippet: SnippetResponseData? = null,
    @Expose @SerializedName("tracking_info") var trackingInfo: TrackingInfoData? = null,
    @Expose @SerializedName("bottom_button") var bottomButton: ButtonData? = null,
) : BaseTrackingData(), Serializable {

    /**
     * Each JSON key pairs one gallery event with its own tracking payload, and an absent key
     * leaves that event's payload null.
     */
    data class TrackingInfoData(
        @Expose @SerializedName("search_result")
        val searchResultTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("search_no_result")
        val searchNoResultTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("search_clear_button")
        val searchClearButtonTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("search_selection_highlight_success")
        val searchSelectionHighlightSuccessTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("search_selection_highlight_failed")
        val searchSelectionHighlightFailureTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("tab_switch")
        val tabSwitchTrackingData: GalleryBaseTrackingData? = null,
        @Expose @SerializedName("page_exit")
        val pageExitTrackingData: GalleryBaseTrackingData? = null
    ) : Serializable

    /**
     * Adds no members, so each event entry carries only what BaseTrackingData defines.
     */
    class GalleryBaseTrackingData : BaseTrackingData()
}
