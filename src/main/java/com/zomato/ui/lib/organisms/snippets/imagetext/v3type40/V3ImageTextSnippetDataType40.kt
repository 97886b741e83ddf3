/*
 * Models one image-text snippet that Gson fills from JSON, with each @SerializedName key mapped to
 * a field and @Expose marking it for Gson setups that skip unannotated fields. Every field is
 * nullable and defaults to null, so a missing key leaves null and the class can be built with no
 * arguments. Title, subtitle1, click action and secondary actions override members inherited from
 * the base snippet class and title/subtitle interface, so shared code reads them through those
 * types. The nested top container holds its own title, gradient and separator.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/**
 * Only "title" and "subtitle1" are exposed through TitleSubtitleDataProvider. "subtitle2",
 * "subtitle3" and the tag, rating and media lists are read only through this class. Each list may
 * arrive null or empty.
 */
data class V3ImageTextSnippetDataType40(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("top_title")
    @Expose
    val topTitle: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("media_carousel")
    @Expose
    val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("top_tags")
    @Expose
    val topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: List<TagData>? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), TitleSubtitleDataProvider, UniversalRvData, RvDataHelper {
    /**
     * The header strip is kept apart from the outer "bg_gradient" so it can carry its own gradient
     * and separator. It implements java.io.Serializable, so Java serialization can handle it if
     * its field types allow.
     */
    data class TopContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_gradient")
        @Expose
        val bgGradient: GradientColorData? = null,
        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator? = null
    ): Serializable
}
