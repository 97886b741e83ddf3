package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.utils.NudgeInfoData

/**
 * Server data for restaurant card v2 type 12 ("v2_res_snippet_type_12"), parsed by Gson; every field
 * may be absent. Screens turn it into ZV2ResCardData12 before showing it.
 */
data class V2RestaurantCardDataType12(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle_button") val subtitleButtonData: ButtonData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("rating_container") val ratingContainerData: RatingContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("bottom_container_items") val bottomContainerItems: List<BottomContainerData>? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("bg_media") val bgMedia: Media? = null,
    @Expose @SerializedName("nudge_info") val nudgeInfoData: NudgeInfoData? = null,
    @Expose @SerializedName("additional_info") val additionalInfoData: BottomContainerData? = null,
    @Expose @SerializedName("info_container") val infoContainer: BottomContainerData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
