/*
 * Holds the server payload for a four-part product card, mapped by Gson through the
 * @SerializedName keys. Each part is a nested Serializable data class and may be null. The outer
 * class adds an id, a background colour, a click action and the out-of-stock flag; its id and
 * bgColor are the overrides for IdentifiableData and BackgroundColorHolder. searchedQuery and the
 * *Exists flags carry no annotations and are vars, open to change after the card is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.io.Serializable

/**
 * A product card in four parts: top (title, rating), media (image with corner tags), middle
 * (texts and info rows) and bottom (prices and an end button). The *Exists flags keep a part's
 * space when another card of the grid has it, so the cards line up. searchedQuery is the search
 * text to highlight in the title; inActive marks an item that is out of stock.
 */
data class ImageTextSnippetDataType29(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("media_container") val mediaContainer: MediaContainer? = null,
    @Expose @SerializedName("middle_container") val middleContainer: MiddleContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("in_active") val inActive: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var searchedQuery: String? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Top part: a title and a RatingSnippetItemData, each optional.
     */
    data class TopContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("rating") val ratingSnippetItemData: RatingSnippetItemData? = null,
    ) : Serializable

    /**
     * Media part: one main image, a bottom-left and a top-trailing image, and three tags named by
     * position. It also holds an ImageTagBottomContainer and a nullable flag for hiding the
     * gradient.
     */
    data class MediaContainer(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("bottom_left_image") val bottomLeftImage: ImageData? = null,
        @Expose @SerializedName("top_trailing_image") val topTrailingImage: ImageData? = null,
        @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
        @Expose @SerializedName("bottom_trailing_tag") val bottomTrailingTag: TagData? = null,
        @Expose @SerializedName("top_trailing_tag") val topTrailingTag: TagData? = null,
        @Expose @SerializedName("image_tag_bottom_container") val imageTagBottomContainer: ImageTagBottomContainer? = null,
        @Expose @SerializedName("should_hide_gradient") val shouldHideGradient: Boolean? = null,
    ) : Serializable

    data class MiddleContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("info_container") val infoContainer: TagData? = null,
        @Expose @SerializedName("info_items") val infoItems: List<InfoItem>? = null,
        var subtitleExists: Boolean? = null,
        var infoContainerExists: Boolean? = null,
        var infoItemsExists: Boolean? = null,
    ) : Serializable

    /**
     * One entry of infoItems: a title paired with a subtitle1 text.
     */
    data class InfoItem(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    ) : Serializable

    /**
     * Bottom part: a title, three subtitle lines and an end button. subtitle3Exists is its only
     * alignment flag and covers subtitle3.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
        @Expose @SerializedName("end_button") val endButtonData: ButtonData? = null,
        var subtitle3Exists: Boolean? = null,
    ) : Serializable
}
