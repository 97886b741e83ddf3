package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.TextStripData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ImageBottomRightTagProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ImageTopLeftTagProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Server data for restaurant card v2 type 1 ("v2_res_snippet_type_1"), parsed by Gson; every
 * field may be absent. ZResCardBaseHelper binds it as it is; the card sets the rating size before
 * binding.
 */
data class V2RestaurantCardDataType1(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") override val title: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitle: TextData? = null,
    @Expose @SerializedName("info_title") override val infoTitle: TextData? = null,
    @Expose @SerializedName("right_info_title") override val rightInfoTitle: TextData? = null,
    @Expose @SerializedName("bottom_subtitle") override val bottomSubtitle: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("image_top_left_tag") override val imageTopLeftTag: TagData? = null,
    @Expose @SerializedName("image_bottom_right_tag") override val imageBottomRightTag: TagData? = null,
    @Expose @SerializedName("right_bottom_feature_image") override val rightBottomFeatureImage: ImageData? = null,
    @Expose @SerializedName("rating") override val rating: RatingData? = null,
    @Expose @SerializedName("rating_snippets") override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("vertical_subtitles") override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    @Expose @SerializedName("text_strip") override val textStripData: TextStripData? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("separator_color") override val separatorColor: ColorData? = null,
    @Expose @SerializedName("border_color") override val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("is_ad") override val isAd: Boolean? = null,
    @Expose @SerializedName("is_inactive") override val isInActive: Boolean? = null,
    // Not sent by the server: the card picks the size it draws ratings at.
    var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_SIZE,
) : BaseSnippetData(), ZResCardBaseData, UniversalRvData, VerticalSubtitlesProvider, ImageTopLeftTagProvider, ImageBottomRightTagProvider
