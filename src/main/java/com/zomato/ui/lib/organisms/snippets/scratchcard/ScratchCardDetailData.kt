/*
 * Holds the data for a scratch card screen. Gson fills the annotated properties from the JSON keys
 * named in @SerializedName, while the first four properties carry no such annotations. The class
 * extends BaseTrackingData and implements Serializable, so it can be put into an Android Bundle.
 * The companion defines the version strings for scratchCardVersion.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.OverlayContainerData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson to use. A
 * key missing from the JSON then keeps its default (amount 0, shouldHideCross false), but an
 * explicit JSON null still yields null.
 */
data class ScratchCardDetailData(
    var overlayContainer: OverlayContainerData? = null,
    var copyContainer: ScratchCardCopyContainer? = null,
    var scratchCardSnippetData: V2ImageTextSnippetDataType40? = null,
    var piggybackNetworkData: Any? = null,

    @Expose
    @SerializedName("amount")
    val amount: Int? = 0,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ScratchCardBottomContainer? = null,

    @Expose
    @SerializedName("top_container")
    val topContainer: ScratchCardTopContainer? = null,

    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null,

    @Expose
    @SerializedName("data")
    val revealedData: RevealedStateDataContainer? = null,

    @Expose
    @SerializedName("snippet_data")
    val snippetData: ScratchSnippetData? = null,

    @Expose
    @SerializedName("scratch_threshold")
    val scratchThreshold: Int? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,

    @Expose
    @SerializedName("bottom_snippet_list")
    val bottomSnippetList: List<SnippetResponseData>? = null,

    @Expose
    @SerializedName("bottom_sheet_container")
    val bottomSheetData: GenericBottomSheetData? = null,

    @Expose
    @SerializedName("should_hide_cross")
    val shouldHideCross: Boolean? = false,

    @Expose
    @SerializedName("header")
    val pageHeaderData: ScratchCardPageHeaderData? = null,

    @Expose
    @SerializedName("card_bg_animation")
    val cardBgAnimation: ImageData? = null,

    @Expose
    @SerializedName("scratch_card_version")
    val scratchCardVersion: String? = null

    ) : BaseTrackingData(), Serializable {
    companion object {
        const val VERSION_V2 = "v2"
        const val VERSION_V3 = "v3"
    }
}
