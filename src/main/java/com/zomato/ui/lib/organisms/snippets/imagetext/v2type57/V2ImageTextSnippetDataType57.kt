package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Server data for image-text snippet v2 type 57 ("v2_image_text_snippet_type_57"): a restaurant
 * style card over a media carousel, parsed by Gson; every field may be absent. The pager state
 * and the built carousel are kept here, not sent, so a recycled card resumes on its page.
 */
data class V2ImageTextSnippetDataType57(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") override val title: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitle: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTag: TagData? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("is_inactive") override val isInActive: Boolean? = null,
    var pagerScrollState: Int? = null,
    var currentSelectedPage: Int? = null,
    var nextSelectedPage: Int? = null,
    var carouselData: ZCarouselGalleryRvData? = null,
    // Client side: whether the carousel may still page by itself; a manual tap turns it off
    // (as ZV2ResCardData3.enableScrolling).
    var enableScrolling: Boolean? = null,
) : BaseSnippetData(), ZResCardBaseData, UniversalRvData
