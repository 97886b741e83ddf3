/*
 * Holds the data for one image-and-text snippet: images, up to seven subtitle texts, tags,
 * ratings, a stepper, a button, actions and an optional bottom container. The fields marked with
 * Expose and SerializedName map to JSON keys for Gson, while the unannotated ones carry layout
 * state that other code sets on the object. The class implements several interfaces so that lists
 * and renderers can read its title, subtitle, click action, background colour and span settings
 * through shared types.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BottomRatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import java.io.Serializable

/**
 * Every constructor parameter, including the mutable layout ones, takes part in the generated
 * equals, hashCode and copy. So changing shouldExpandDescription, dummySpacingViewHeight or the
 * other var fields after the object is stored also changes its equality and hash. The Boolean
 * fields are nullable, so isInActive defaults to false but becomes null when the JSON holds an
 * explicit null. maxContainerHeight and bufferAdded start at Int.MIN_VALUE rather than 0, which
 * keeps a stored 0 distinct from the untouched default.
 */
data class V2ImageTextSnippetDataType23(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData? = null,
    @Expose @SerializedName("subtitle6") val subtitle6Data: TextData? = null,
    @Expose @SerializedName("subtitle7") val subtitle7Data: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTagData: TagData? = null,
    @Expose @SerializedName("rating_snippet") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("left_tag") val leftTag: TagData? = null,
    @Expose @SerializedName("tags1") val tags1: List<TagData>? = null,
    @Expose @SerializedName("tags2") val tags2: List<TagData>? = null,
    @Expose @SerializedName("bottom_rating") val bottomRating: BottomRatingData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = false,
    @Expose @SerializedName("previous_rating_snippet") val previousRatingdata: RatingSnippetItemData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
    @Expose @SerializedName("should_hide_border") val shouldHideBorder: Boolean? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") var borderColor: ColorData? = null,
    val additionalParams: Any? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    var shouldExpandDescription: Boolean = false,
    var showDummySpacingView: Boolean = false,
    var dummySpacingViewHeight: Int = 0,
    var maxContainerHeight: Int = Int.MIN_VALUE,
    var bufferAdded: Int = Int.MIN_VALUE
) : InteractiveBaseSnippetData(), UniversalRvData, ImageTextDataProvider, RvDataHelper, BackgroundColorHolder, SpanLayoutConfigAware {

    // Replaces the generated toString with a hand-written list of all thirty-five constructor
    // properties, in declaration order.
    override fun toString(): String {
        // The text is fixed here, so a property added to the constructor will not show up in this
        // output until it is also added to this string.
        return "V2ImageTextSnippetDataType23(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, subtitle4Data=$subtitle4Data, subtitle5Data=$subtitle5Data, subtitle6Data=$subtitle6Data, subtitle7Data=$subtitle7Data, clickAction=$clickAction, tagData=$tagData, topLeftTagData=$topLeftTagData, ratingData=$ratingData, leftTag=$leftTag, tags1=$tags1, tags2=$tags2, bottomRating=$bottomRating, isInActive=$isInActive, previousRatingdata=$previousRatingdata, bottomSeparator=$bottomSeparator, stepperData=$stepperData, shouldHideBorder=$shouldHideBorder, button=$button, bottomContainer=$bottomContainer, secondaryClickActions=$secondaryClickActions, spanLayoutConfig=$spanLayoutConfig, bgColor=$bgColor, borderColor=$borderColor, additionalParams=$additionalParams, tags=$tags, shouldExpandDescription=$shouldExpandDescription, showDummySpacingView=$showDummySpacingView, dummySpacingViewHeight=$dummySpacingViewHeight, maxContainerHeight=$maxContainerHeight, bufferAdded=$bufferAdded)"
    }

    // Nested payload read from the "bottom_container" key: a title, a list of rating snippets, a
    // tag and a button, all optional. It implements java.io.Serializable, so it can pass through
    // Java serialization independently of the outer class.
    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("rating_snippets") val bottomRatingSnippetData: List<RatingSnippetItemData>? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null
    ) : Serializable {

        /**
         * Like the outer override, this lists all four constructor properties by hand, so it must
         * be updated whenever a property is added.
         */
        override fun toString(): String {
            return "BottomContainerData(titleData=$titleData, bottomRatingSnippetData=$bottomRatingSnippetData, tag=$tag, button=$button)"
        }
    }
}
