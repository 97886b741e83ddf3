/*
 * Describes one product tile as Gson reads it. Each annotated field takes the JSON key named in
 * its @SerializedName, and a missing key leaves that field null. The foot of the tile is a nested
 * BottomContainer with its own colours, corner radius and tag, separate from the tile's gradient,
 * border, shadow and cornerRadius. maxContainerHeight and imageHeight carry no @Expose or
 * @SerializedName and are vars, so layout code can set them on the parsed object before the tile
 * is bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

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
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A product tile: image with a small top-left image and two tags, a rating, a title and two
 * subtitles, and a bottom container with a button or stepper. The curator sets one container
 * height for the tiles of a rail.
 */
data class V3ImageTextSnippetDataType54(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("tag2") val tag2: TagData? = null,
    @Expose @SerializedName("rating_snippet") val ratingSnippetData: RatingSnippetItemData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("shadow_color") val shadowColorData: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var maxContainerHeight: Int? = null,
    @Expose @SerializedName("top_left_image_elevation") val topLeftImageElevation: Float? = null,
    // Fixed image height set with the container height; Int.MIN_VALUE lets the view size the image
    // from its width.
    var imageHeight: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Bottom strip of the tile. The data may hold both buttonData and stepperData, and nothing
    // here picks between them. Its bgData, borderColor and cornerRadius style only this strip.
    // Because it is java.io.Serializable, Java serialization of it needs every non-null field
    // value to be serializable too, or it throws NotSerializableException.
    data class BottomContainer(
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("bg_color") val bgData: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    ) : Serializable
}
