/*
 * Carries a v3 type 32 card's JSON as Gson reads it, with each @SerializedName naming the key a
 * property comes from. The "top_container" and "bottom_container" objects are parsed into the
 * nested TopContainer and BottomContainer. All parameters have defaults, so Kotlin gives Gson a
 * no-argument constructor and absent keys keep those defaults: null for most, 0 for quantity, and
 * Int.MIN_VALUE for the two container heights, which marks a height as not yet set because no real
 * height is that negative. Those heights, isSelected and bgColor are vars, so they can be
 * rewritten after parsing. metadata is typed Any, so Gson fills it with its generic maps, lists,
 * strings, numbers or booleans.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import java.io.Serializable

/**
 * A rail card with an image and lines of text; the curator sets one container height for the cards of a rail.
 */
data class V3ImageTextSnippetDataType32(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Float? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("selected_bg_gradient") val selectedBgGradient: GradientColorData? = null,
    @Expose @SerializedName("should_show_radio_button") val shouldShowRadioButton: Boolean? = null,
    @Expose @SerializedName("top_container_height") var topContainerHeight: Int = Int.MIN_VALUE,
    @Expose @SerializedName("bottom_container_height") var bottomContainerHeight: Int = Int.MIN_VALUE,
    @Expose @SerializedName("group_id") val groupId: String? = null,
    @Expose @SerializedName("section_id") val sectionId: Int? = null,
    @Expose @SerializedName("section_header") val sectionHeader: SectionHeaderType5Data? = null,
    @Expose @SerializedName("top_tags") val topTags: List<TagData>? = null,
    @Expose @SerializedName("bottom_tags") val bottomTags: List<TagData>? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainer? = null,
    @Expose @SerializedName("metadata") val metadata: Any? = null,
    @Expose @SerializedName("quantity") val quantity: Int = 0,
    @Expose @SerializedName("post_body") val postBody: String? = null,
    @Expose @SerializedName("visible_cards") val visibleCards: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // The same server field under the name the card data reads it by.
    val image: ImageData? get() = imageData

    // Parsed from "top_container": the image at the top of the card under a gradient, a tag at its
    // right, a sticky title and a separator config. Every field is null when its key is absent.
    // The class is Serializable, so Java serialization that reaches it through a card does not
    // fail on it.
    data class TopContainer(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
        @Expose @SerializedName("sticky_title") val stickyTitleData: TextData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    ) : Serializable

    // Parsed from "bottom_container": a separator drawn above it, a title and subtitle, and a
    // button. Gson matches fields by key, so the order of keys in the payload does not matter, and
    // each missing key leaves its field null.
    data class BottomContainer(
        @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
    ) : Serializable
}
