/*
 * Holds one image-text snippet card as read from JSON by Gson, where each annotated constructor
 * property takes the value of the key named in its @SerializedName. The class implements many
 * shared interfaces, so list, grid, accordion, tooltip and animation code can all use the same
 * object. Most fields are read-only. A few, such as bgColor, cornerRadius, tag1Data,
 * noOfItemsHorizontal, imageCornerRadiusData and spanLayoutConfig, are var and can be changed
 * after parsing. The two body properties hold extra state outside the constructor, and the two
 * methods send span and toggle lookups to their sources.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.ItemAnimationUpdateListener

data class V2ImageTextSnippetDataType1(

    @SerializedName("id")
    @Expose
    override val id: String?=null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData?=null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("right_toggle_button")
    @Expose
    override val rightToggleButton: ToggleButtonData? = null,

    @SerializedName("top_right_toggle_button")
    @Expose
    val topRightToggleButton: ToggleButtonData? = null,

    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,

    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    override val titleData: TextData? = null,

    @com.google.gson.annotations.SerializedName("subtitle1")
    @com.google.gson.annotations.Expose
    override val subtitleData: TextData? = null,

    @SerializedName("rating")
    @Expose
    val rating: RatingData? = null,

    @SerializedName("rating_snippets")
    @Expose
    val ratingData: List<RatingSnippetItemData?>? = null,

    @SerializedName("bottom_rating_snippet")
    @Expose
    val bottomRatingData: RatingSnippetItemData? = null,

    @SerializedName("multi_tag")
    @Expose
    val multiTagData: MultiTagData? = null,

    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,

    @SerializedName("tag")
    @Expose
    val topTag: TagData? = null,

    @SerializedName("bottom_right_tag")
    @Expose
    val bottomRightTag: TagData? = null,

    @SerializedName("bottom_left_tag")
    @Expose
    val bottomLeftTag: TagData? = null,

    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImage: ImageData? = null,

    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null,

    @SerializedName("no_of_items_horizontal")
    @Expose
    var noOfItemsHorizontal: Double? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("image_tag_bottom_container")
    @Expose
    val imageTagBottomContainer: ImageTagBottomContainer? = null,

    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,

    @SerializedName("tag1")
    @Expose
    var tag1Data: TagData? = null,

    @SerializedName("subtitle2")
    @Expose
    val truncatedSubtitle: TextData? = null,

    @SerializedName("should_add_margin")
    @Expose
    val shouldAddMargin: Boolean? = null,


    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,

    @SerializedName("image_corner_radius")
    @Expose
    var imageCornerRadiusData: Int? = null,

    @SerializedName("stroke_color")
    @Expose
    val strokeColor: ColorData? = null,

    @SerializedName("should_remove_elevation")
    @Expose
    val shouldRemoveElevation: Boolean? = null,

    @SerializedName("subtitle3")
    @Expose
    val imageBottomSubtitle: TextData? = null,

    @SerializedName("bottom_gradient")
    @Expose
    val imageBottomGradient: GradientColorData? = null,

    @SerializedName("subtitle4")
    @Expose
    val subtitle4: TextData? = null,

    @SerializedName("bottom_tag_container")
    @Expose
    val bottomTagContainer: BottomTagContainer? = null,

    // Cards per screen width (the renderer sizes the image from it), as in the other image-text
    // types that carry "visible_cards".
    @SerializedName("visible_cards")
    @Expose
    val visibleCards: Float? = null

) : InteractiveBaseSnippetData(), UniversalRvData, AccordionHeaderData, ItemAnimationUpdateListener,
	TooltipImageProvider, RvDataHelper, BackgroundColorHolder, SpanLayoutConfigAware,
	VerticalSubtitlesProvider, ToggleButtonProvider, ResAnimationStateHolder, IdentifiableData,
	GridItemData {

	// This property is declared in the body, not the constructor, so the data class's equals,
	// hashCode, toString and copy leave it out. A copy() starts again at 0, and two snippets in
	// different animation states still compare equal. It has no @SerializedName, so no JSON key is
	// mapped to it, and it starts at 0 on every new instance.
	override var currentAnimationState: Int = 0

	// This is a body property like currentAnimationState. It is null on each new instance, has no
	// mapped JSON key, and is not carried over by copy() or checked by equals. It is kept separate
	// from tag1Data, which is read from the "tag1" key.
	var dummyTag1Data: TagData? = null

	// Passes the whole snippet and the grid's spanCount to ItemSpanProvider and returns its result
	// unchanged. Any span logic therefore lives in that helper, not here. Because the whole object
	// is passed, changes to its var fields before this call can affect the result.
	override fun getItemSpan(spanCount: Int) = ItemSpanProvider.getItemSpan(this, spanCount)

	// Falls back to the top-right toggle when no right toggle is set
	override fun getToggleButton(key: String?) = rightToggleButton ?: topRightToggleButton
}
