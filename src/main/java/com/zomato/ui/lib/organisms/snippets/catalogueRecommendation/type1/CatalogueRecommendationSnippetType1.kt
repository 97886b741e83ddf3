/*
 * Holds the data for one catalogue recommendation card: an image, up to three tags, a rating, a
 * title with up to five subtitles, a button, a stepper, click actions and a background color. Gson
 * fills every field marked with @Expose and @SerializedName from the JSON key named in that
 * annotation. The class takes on several list and grid interfaces so that a recycler list can show
 * it, and its one method hands span sizing to ItemSpanProvider.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Every property defaults to null except quantity, which starts at 0, so a JSON object with
 * missing keys still yields a usable instance. cornerRadius, quantity and spanLayoutConfig are var
 * so they can change after parsing. quantity, spanLayoutConfig and topRightImageData carry no Gson
 * annotations and are not tied to a JSON key by name. Because this is a data class, equals and
 * hashCode compare all of these fields, mutable ones included.
 */
data class CatalogueRecommendationSnippetType1(
    @field:Expose
    @field:SerializedName("id")
    override val id: String? = null,
    @field:Expose
    @field:SerializedName("image")
    override val imageData: ImageData? = null,
    @field:Expose
    @field:SerializedName("bottom_left_image")
    val bottomLeftImage: ImageData? = null,
    @field:Expose
    @field:SerializedName("rating_snippet")
    val ratingData: RatingSnippetItemData? = null,
    @field:Expose
    @field:SerializedName("top_right_tag")
    val topRightTag: TagData? = null,
    @field:Expose
    @field:SerializedName("top_left_tag")
    val topLeftTag: TagData? = null,
    @field:Expose
    @field:SerializedName("bottom_left_tag")
    val bottomLeftTag: TagData? = null,
    @field:Expose
    @field:SerializedName("title")
    override val titleData: TextData? = null,
    @field:Expose
    @field:SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @field:Expose
    @field:SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @field:Expose
    @field:SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,
    @field:Expose
    @field:SerializedName("subtitle4")
    val subtitle4Data: TextData? = null,
    @field:Expose
    @field:SerializedName("subtitle5")
    val subtitle5Data: TextData? = null,
    @field:Expose
    @field:SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,

    @field:Expose
    @field:SerializedName("button")
    val bottomButton: ButtonData? = null,
    @field:Expose
    @field:SerializedName("stepper")
    val stepper: StepperData? = null,
    @field:Expose
    @field:SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @field:Expose
    @field:SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @field:Expose
    @field:SerializedName("corner_radius")
    override var cornerRadius: Int? = null,

    @field:Expose
    @field:SerializedName("metadata")
    val metadata: Any? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    override var quantity: Int = 0,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val topRightImageData: ImageData? = null,
) : InteractiveBaseSnippetData(), TooltipImageProvider, IdentifiableData, RvDataHelper, TitleSubtitleProvider,
    UniversalRvData, GridItemData, SpanLayoutConfigAware, ToggleButtonHolder {

    // Gives the number of grid columns this item takes at the given position.
    override fun getItemSpan(position: Int): Int {
        // Passes this instance itself together with the position, so ItemSpanProvider decides the
        // span from this object's state, such as its spanLayoutConfig, and no sizing rule is kept
        // here.
        return ItemSpanProvider.getItemSpan(this, position)
    }
}
