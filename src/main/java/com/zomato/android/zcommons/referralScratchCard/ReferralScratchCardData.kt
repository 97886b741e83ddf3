package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The rewards (scratch cards) page: its header, the snippets listed, a bottom button and colours. */
class ReferralScratchCardData(
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("collapsible_bg_image") val collapsibleBgImage: ImageData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("full_screen_bg_color") val fullScreenBgColor: ColorData? = null,
    // Paging of the list and a blocking action to show over the page (GUESS: keys).
    @Expose @SerializedName("has_more") val hasMore: Boolean? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("blocker_item") val blockerItemData: BlockerItemData? = null,
) : BaseTrackingData(), Serializable {

    // The collapsing header; its colours also tint the toolbar and the status bar.
    data class HeaderData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("text_color") val textColor: ColorData? = null,
        @Expose @SerializedName("right_icons") val rightIcons: List<IconData>? = null,
    ) : Serializable
}
