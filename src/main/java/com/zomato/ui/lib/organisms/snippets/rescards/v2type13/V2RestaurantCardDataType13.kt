package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

/**
 * Server data for restaurant card v2 type 13 ("v2_res_snippet_type_13"), parsed by Gson; every
 * field may be absent. Screens turn it into ZV2ResCardData13 before showing it.
 */
data class V2RestaurantCardDataType13(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("rating_container") val ratingContainerData: RatingContainerData? = null,
    @Expose @SerializedName("right_block") val rightBlock: BlockContainerData? = null,
    @Expose @SerializedName("info_items") val infoItems: List<InfoItemData>? = null,
    @Expose @SerializedName("info_items_config") val infoItemsConfigData: InfoItemsConfigData? = null,
    @Expose @SerializedName("bg_media") val bgMedia: Media? = null,
    @Expose @SerializedName("bottom_items") val bottomItems: List<ImageTitleWithGradientData>? = null,
    @Expose @SerializedName("bottom_items_config") val bottomItemsConfigData: BottomItemsConfigData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    // Not sent by the server: the widest bottom item title, measured before the card is shown.
    var bottomContainerWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData
