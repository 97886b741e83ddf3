/*
 * Holds the server JSON of a v3 type 30 card as Gson reads it. Each @SerializedName gives the key
 * a property is filled from, and the "left_container" object and its bottom strip are parsed into
 * LeftContainerData and BottomContainerData. Every constructor parameter is nullable with a null
 * default, so a missing key leaves the property null, and Kotlin generates a no-argument
 * constructor for Gson to start from. Being a data class, its equals, hashCode and copy cover all
 * these constructor properties. bgColor is the one var, so a BackgroundColorHolder can replace the
 * colour after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A product card: a left container of images (background, main, top-left, several in turn) with a
 * caption strip, then a title, five subtitles, two ratings, a stepper and two buttons.
 */
data class V3ImageTextSnippetDataType30(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_container") val leftContainerData: LeftContainerData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_rating") val rightRatingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
    @Expose @SerializedName("left_button") val leftButton: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("border") val snippetBorder: Border? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Parsed from the "left_container" object. imageData, bgImageData and topLeftImageData are
    // single images, while images carries a list that may be null or empty. cornerRadius is kept
    // as sent, with no unit conversion or default in this class, so whoever draws the container
    // must handle a null.
    data class LeftContainerData(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
        @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
        @Expose @SerializedName("images") val images: List<ImageData>? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
        @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    ) : Serializable

    // Parsed from the left container's "bottom_container" object: the caption text and the colour
    // of the strip behind it, each null when its key is absent.
    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    ) : Serializable
}
