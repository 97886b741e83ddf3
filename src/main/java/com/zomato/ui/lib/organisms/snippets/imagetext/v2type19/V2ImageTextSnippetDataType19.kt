package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * A card in a horizontal rail: image or video, a tag overlapping the image's bottom edge and up to
 * three lines of text. The curator gives every card of a rail the same minimum line counts, so
 * the texts of neighbouring cards line up.
 */
data class V2ImageTextSnippetDataType19(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("bottom_tag_radius_equal_to_height") val bottomTagRadiusEqualToHeight: Boolean? = null,
    @Expose @SerializedName("overlay_container") val overlayContainerData: OverlayContainerData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Layout state set by the curators, never part of the JSON.
    var minTitleLines: Int? = null
        private set
    var minSubtitleLines: Int? = null
        private set
    var minSubtitle2Lines: Int? = null
        private set
    var shouldTagInvisible: Boolean = false
        internal set
    var shouldResizeView: Boolean = false
        private set
    var checkable: Boolean = false
        private set
    var magnifyingFactor: Float? = null
        private set

    fun setTitleMinLines(lines: Int) { minTitleLines = lines }

    fun setSubtitleMinLines(lines: Int) { minSubtitleLines = lines }

    fun setSubtitle2MinLines(lines: Int) { minSubtitle2Lines = lines }

    // When any card of the rail has a tag, the others keep the tag's space (invisible, not gone).
    fun setShouldTagInvisible(invisible: Boolean) { shouldTagInvisible = invisible }

    fun setShouldResizeView(resize: Boolean) { shouldResizeView = resize }

    fun setCheckable(isCheckable: Boolean) { checkable = isCheckable }

    fun setMagnifyingFactor(factor: Float?) { magnifyingFactor = factor }

    /** Text and icon laid over the card's image. */
    data class OverlayContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : BaseTrackingData(), Serializable // a tap on the overlay is tracked when it carries tracking data
}
