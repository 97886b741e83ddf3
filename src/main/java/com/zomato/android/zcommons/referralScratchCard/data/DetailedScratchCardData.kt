package com.zomato.android.zcommons.referralScratchCard.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The scratch card detail screen's content: the card, its texts above and below, the snippets
 * under it and what happens once it is scratched.
 */
class DetailedScratchCardData(
    @Expose @SerializedName("success_action") val successActionData: ActionItemData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("snippet_data") val snippetData: ScratchSnippetData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    // Percent of the card that must be scratched before it reveals.
    @Expose @SerializedName("scratch_threshold") val scratchThreshold: Int? = null,
    @Expose @SerializedName("bottom_snippet_list") val bottomSnippetList: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_sheet_container") val bottomSheetData: GenericBottomSheetData? = null,
    @Expose @SerializedName("should_hide_cross") val shouldHideCross: Boolean? = null,
    @Expose @SerializedName("header") val pageHeaderData: ScratchCardPageHeaderData? = null,
    @Expose @SerializedName("card_bg_animation") val cardBgAnimation: ImageData? = null,
) : BaseTrackingData(), Serializable {

    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
        // The overlay the detail screen lays over the card once scratched.
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("is_overlay") val isOverlay: Boolean? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable {
        // The texts under the names the detail screen reads them by.
        val title: TextData? get() = titleData
        val subtitle: TextData? get() = subtitleData
        val subtitle2: TextData? get() = subtitle2Data
    }

    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        // The start-aligned block of texts, when the server sends the texts in one.
        @Expose @SerializedName("start") val start: TopContainerData? = null,
    ) : Serializable {
        val title: TextData? get() = titleData
        val subtitle: TextData? get() = subtitleData
        val subtitle2: TextData? get() = subtitle2Data
    }

    // The scratch card details endpoint wraps the data in "response".
    data class Container(
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("message") val message: String? = null,
        @Expose @SerializedName("response") val response: DetailedScratchCardData? = null,
    ) : Serializable
}
