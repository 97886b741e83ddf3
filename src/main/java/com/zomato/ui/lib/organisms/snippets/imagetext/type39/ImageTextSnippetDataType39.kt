/*
 * Holds the parsed contents of one product card. Gson fills each constructor property from the
 * JSON key named in its @SerializedName. Every parameter defaults to null, so Kotlin also emits a
 * no-argument constructor, and a key missing from the payload leaves its property null; any view
 * must treat each part as optional. Being a data class, its equals, hashCode and copy cover all
 * constructor properties, so two cards built from identical payloads compare equal. bgColor is the
 * only var, which lets the background be replaced after parsing. The title and subtitle getters
 * add no state: they re-expose titleData and subtitleData under the names the supertypes declare.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.molecules.TextImageTagData

/**
 * A product card: image and left image, a tag on the top left, a rating, four subtitles, tags, a stepper and a right button.
 */
data class ImageTextSnippetDataType39(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTagData: TagData? = null,
    @Expose @SerializedName("rating") override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    @Expose @SerializedName("stepper") val stepper: StepperData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5: TextData? = null,
    @Expose @SerializedName("image_tag") val imageTag: TextImageTagData? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData,
    ZResCardBaseData { // the card binds its common parts through ZResCardBaseHelper

    // The view names the first subtitle as it does the numbered ones.
    override val subtitle: TextData?
        get() = subtitleData

    // A getter with no backing field, so it always returns the current titleData and follows any
    // copy(titleData = ...). A card with no "title" key yields null here.
    override val title: TextData?
        get() = titleData
}
