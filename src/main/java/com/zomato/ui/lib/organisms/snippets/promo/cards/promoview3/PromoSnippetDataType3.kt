package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextItemData

/**
 * A voucher card: the top part shows the offer and its code, the bottom part an apply action.
 * The voucher part says whether it can be applied and whether more details must be fetched
 * first; showLoader and rebinded are view state while that fetch runs.
 */
data class PromoSnippetDataType3(
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("voucher") val voucher: Voucher? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var showLoader: Boolean? = null,
    var rebinded: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    data class TopContainer(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("display_code") val displayCode: DisplayCode? = null,
        @Expose @SerializedName("accordian_data") val accordianData: AccordianData? = null,
    ) : Serializable

    /**
     * The promo code pill: its text, fill and border colours and corner radius (dp); its views are
     * tracked on their own.
     */
    data class DisplayCode(
        @Expose @SerializedName("tag_text") val tagText: TextData? = null,
        @Expose @SerializedName("tag_color") val tagColorData: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    ) : BaseTrackingData(), Serializable

    /** The offer's detail lines, shown under a button that expands and collapses them. */
    data class AccordianData(
        @Expose @SerializedName("items") val items: List<MultilineTextItemData>? = null,
        @Expose @SerializedName("expanded_button") val expandedButtonData: ButtonData? = null,
        @Expose @SerializedName("collapsed_button") val collapsedButtonData: ButtonData? = null,
        var isExpanded: Boolean? = null,
    ) : Serializable

    data class BottomContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable

    data class Voucher(
        @Expose @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @Expose @SerializedName("should_fetch_additional_info") val shouldFetchAdditionalInfo: Boolean? = null,
    ) : Serializable {
        var isAdditionalInfoFetched: Boolean = false
    }
}
