/*
 * Describes, for Gson, the server payload of an accordion row of type 14 and its nested pieces.
 * Each @SerializedName key maps one JSON field, and every parameter defaults to null. The class
 * therefore has a no-arg constructor, and an absent key leaves its field null instead of failing
 * the parse. Only isExpanded and bgColor are var, so they alone can be rewritten on the instance
 * after parsing. id and bgColor fulfil IdentifiableData and BackgroundColorHolder. Each nested
 * type implements Serializable, so the whole tree below the snippet can be serialized.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An accordion row: an image, a title with an expand arrow, two subtitles (the second with a tag
 * and a button) and, when expanded, a list of subtitle rows. The view keeps its own expanded
 * state after the first bind.
 */
data class AccordionSnippetDataType14(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_left_image") val topLeftImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle2_tag") val subtitle2Tag: TagData? = null,
    @Expose @SerializedName("subtitle2_button") val subtitle2Button: ButtonData? = null,
    @Expose @SerializedName("title_icon_config") val titleIconConfig: IconConfig? = null,
    @Expose @SerializedName("title_end_icon_config") val titleEndIconConfig: IconConfig? = null,
    @Expose @SerializedName("expanded_state_container") val expandedStateContainer: ExpandedStateContainer? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("vertical_subtitle_separator") val verticalSubtitleSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /** The icon shown while expanded and the one shown while collapsed. */
    data class IconConfig(
        @Expose @SerializedName("expanded_icon") val expandedIcon: IconData? = null,
        @Expose @SerializedName("collapsed_icon") val collapsedIcon: IconData? = null,
    ) : Serializable

    /** Rows shown when expanded: single subtitles win over the two-column rows when both exist. */
    data class ExpandedStateContainer(
        @Expose @SerializedName("subtitle_list") val subTitleList: List<TitlePair>? = null,
        @Expose @SerializedName("single_subtitles_list") val singleSubtitlesList: List<SingleSubtitle>? = null,
    ) : Serializable

    // One entry of subTitleList, the list read for the two-column rows of ExpandedStateContainer.
    // Both texts are nullable and default to null, so a row may arrive with one side filled or
    // with neither.
    data class TitlePair(
        @Expose @SerializedName("title1") val title1: TextData? = null,
        @Expose @SerializedName("title2") val title2: TextData? = null,
    ) : Serializable

    // One entry of singleSubtitlesList: a main title, a second text under the key "title2", and an
    // optional icon read from the key "icon" into iconData. Each part is nullable and defaults to
    // null, so an entry may hold any mix of the three.
    data class SingleSubtitle(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("title2") val title2: TextData? = null,
        @Expose @SerializedName("icon") val iconData: IconData? = null,
    ) : Serializable
}
