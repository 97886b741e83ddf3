package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Gson payload for one type-7 story: a background (image or its Lottie), a top strip, a centre
 * image and text, text groups shown one after another, and a bottom image or button. [duration] is
 * in seconds and is used only when there are no text groups.
 */
data class ZStoryType7Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("center_image") val centreImageData: ImageData? = null,
    @Expose @SerializedName("center_text") val centerTextData: TextData? = null,
    @Expose @SerializedName("text_containers") val textContainers: List<TextContainerData>? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("duration") val duration: Long? = null,
    @Expose @SerializedName("index_tracking") val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable {

    /** The strip at the top: a title on a plain or gradient background with an optional border. */
    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
    ) : Serializable

    /** Radius and width in dp; the first colour is the border's. */
    data class Border(
        @Expose @SerializedName("radius") val radius: Float? = null,
        @Expose @SerializedName("width") val width: Float? = null,
        @Expose @SerializedName("colors") val colors: List<ColorData>? = null,
    ) : Serializable
}
