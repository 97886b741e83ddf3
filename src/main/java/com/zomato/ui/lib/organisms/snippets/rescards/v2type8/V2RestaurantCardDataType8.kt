package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6Data
import java.io.Serializable

/**
 * Server data for restaurant card v2 type 8, parsed by Gson and bound as is by
 * ZV2RestaurantCardType8; every field may be absent. The carousel's page and scrolling state are
 * kept here too, so a rebound card shows the page it was left on.
 */
data class V2RestaurantCardDataType8(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("visible_cards") val visibleCards: Float? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("subtitle_image") val subtitleImage: ImageData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTag: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("image_tag_top_container") val imageTagTopContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("image_tag_bottom_container") val imageTagBottomContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("price_box_container") val priceBoxContainer: PriceBoxContainer? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: TopContainerData? = null,
    @Expose @SerializedName("bottom_right_image") val bottomRightImage: BottomRightImage? = null,
    @Expose @SerializedName("top_right_button") val topRightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("timer_snippet") val timerSnippetType6Data: TimerSnippetType6Data? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData {

    // The gallery built from mediaCarousel when the card is first bound.
    @Transient
    var carouselData: ZCarouselGalleryRvData? = null

    var currentSelectedPage: Int? = null

    // Null until the card is bound; a touch on the carousel turns it off.
    var enableScrolling: Boolean? = null

    /** A box beside the image with a price line under its title. */
    data class PriceBoxContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    ) : Serializable

    /** An animation in the image's bottom right corner with text over it; clickable when it has an action. */
    data class BottomRightImage(
        @Expose @SerializedName("overlay_text") val overlayText: TextData? = null,
        @Expose @SerializedName("animation_data") val animationData: AnimationData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : com.zomato.ui.atomiclib.uitracking.BaseTrackingData(), Serializable
}
