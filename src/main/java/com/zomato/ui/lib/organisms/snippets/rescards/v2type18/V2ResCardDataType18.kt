/*
 * Holds the data for one restaurant card snippet, read from JSON keys named by each field's
 * @SerializedName. Every field is nullable with a null default, so a key missing from the payload
 * leaves that field null rather than failing. The outer class and both nested classes implement
 * Serializable, so the card and its nested values can go through Java serialization together. Five
 * of the properties override members of the implemented interfaces, which lets shared code read
 * id, title, vertical subtitles and click actions without knowing this exact type.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab.ZV2ResCard18TabData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM, so an instance can be built with no values at all. As a data class,
 * equals and hashCode use all seventeen properties. id, topTagData and clickAction are var, so
 * changing one after the card is put in a hash-based collection changes its hash.
 */
data class V2ResCardDataType18(
    @Expose
    @SerializedName("id")
    override var id: String? = null,
    @Expose
    @SerializedName("top_tag")
    var topTagData: TagData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("vertical_subtitles")
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("rating_snippets")
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose
    @SerializedName("tab_snippet")
    val tabSnippetData: ZV2ResCard18TabData.ZV2ResCard18TabContainer? = null,
    @Expose
    @SerializedName("snippet_result_object")
    val snippetResponseData: SnippetResponseData? = null,
    @Expose
    @SerializedName("snippet_result_object_map")
    val snippetResultObjectMap: List<SnippetResultObjectMap>? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainerData? = null,
    @Expose
    @SerializedName("bottom_info_container")
    val bottomInfoContainer: BottomInfoContainerData? = null,
    @Expose
    @SerializedName("header_separator")
    val headerSeparator: SnippetConfigSeparatorType? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparatorType? = null
) : InteractiveBaseSnippetData(), Serializable, VerticalSubtitlesProvider, IdentifiableData,
    TitleDataProvider {
    // Pairs an id with a list of strings. The outer class holds a list of these, and nothing here
    // rejects two entries with the same id.
    data class SnippetResultObjectMap(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("items")
        val items: List<String>? = null
    ) : Serializable

    // Describes the bottom info strip: a title, a left icon, and background and border colours.
    // Each part is optional and is null when its key is absent.
    data class BottomInfoContainerData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("left_icon")
        val leftIcon: IconData? = null,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,
        @Expose
        @SerializedName("border_color")
        val borderColor: ColorData? = null
    ) : Serializable
}
