/*
 * Gson reads the card as three nested objects: top_container, bottom_container and
 * overlay_container, plus a card-level image filter and flags. TextContainer has a single shape,
 * used both for the card's own bottom strip and for the strip inside the overlay. overlayContainer
 * and shouldShowBottomContainer are vars, unlike the other server fields, so the overlay or the
 * strip's flag can be replaced on the parsed object after it arrives. Every field is nullable and
 * defaults to null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A reward card: a top container (image, tag, texts), a bottom container of texts and an overlay
 * (image with a caption strip) drawn over it until it is revealed. imageFilter tints the image.
 */
data class V2ImageTextSnippetDataType74(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: TextContainer? = null,
    @Expose @SerializedName("overlay_container") var overlayContainer: OverlayContainer? = null,
    @Expose @SerializedName("image_filter") val imageFilter: ImageFilter? = null,
    @Expose @SerializedName("should_show_bottom_container") var shouldShowBottomContainer: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * images holds nullable entries, so a null inside the JSON array is kept as a null element,
     * and any code reading the list has to skip it.
     */
    data class TopContainer(
        @Expose @SerializedName("top_start_image") val topStartImage: ImageData? = null,
        @Expose @SerializedName("tag") val tagData: TagData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("images") val images: List<ImageData?>? = null,
    ) : Serializable

    /**
     * All four fields are optional. Because bgColor belongs to each container, the card's strip
     * and the overlay's strip can carry different colours.
     */
    data class TextContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable

    /**
     * Uses the same "bottom_container" key as the card, one level deeper, as in
     * {"overlay_container": {"image": ..., "bottom_container": {...}}}.
     */
    data class OverlayContainer(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("bottom_container") val bottomContainer: TextContainer? = null,
        // Whether the scratch cover shimmers (same key as type 20's overlay container).
        @Expose @SerializedName("show_shimmer") val showShimmer: Boolean? = null,
    ) : Serializable
}
