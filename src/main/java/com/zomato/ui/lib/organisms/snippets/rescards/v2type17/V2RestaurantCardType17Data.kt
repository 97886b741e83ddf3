/*
 * Holds the data for one restaurant card snippet, parsed by Gson from JSON keys given in the
 * SerializedName annotations. Every property is nullable and defaults to null, so a missing key
 * leaves that part empty and the rendering code must handle null. Several properties override
 * members of the provider interfaces, such as titleData, verticalSubtitles, rightToggleButton, id
 * and clickAction, so shared snippet code can read them without knowing this type. Being a data
 * class, it gets equals, hashCode and copy built from all constructor properties, rankValue
 * included.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Properties declared with var (clickAction, id, subtitleTagData, rankValue) can be changed after
 * parsing, while the others stay fixed once the object exists. rankValue has no SerializedName
 * annotation, so it is not tied to any snake_case key. snippetItems and snippetResponseData reuse
 * SnippetResponseData, which lets a card hold nested snippet payloads.
 */
data class V2RestaurantCardType17Data(
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("bottom_left_image")
    val bottomLeftImage: ImageData? = null,
    @SerializedName("snippet_result_object")
    @Expose
    val snippetResponseData: SnippetResponseData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("overlap_left_image")
    @Expose
    val overlapLeftImage: ImageData? = null,
    @SerializedName("top_right_icon")
    @Expose
    val topRightIcon: IconData? = null,
    @SerializedName("header_separator")
    @Expose
    val headerSeparator: SnippetConfigSeparatorType? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("subtitle_tag")
    @Expose
    var subtitleTagData: TagData? = null,
    @SerializedName("top_right_toggle_button")
    @Expose
    override val rightToggleButton: ToggleButtonData? = null,
    var rankValue: Int? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("snippet_items")
    @Expose
    val snippetItems: List<SnippetResponseData>? = null
) : InteractiveBaseSnippetData(), Serializable, VerticalSubtitlesProvider, IdentifiableData, RightToggleButtonProvider, TitleDataProvider
