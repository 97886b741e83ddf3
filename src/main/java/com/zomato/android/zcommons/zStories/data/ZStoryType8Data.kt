package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Gson payload for one type-8 story: parallax image layers over a background, a centre image and
 * text, a bottom title and a button. [duration] is in seconds.
 */
data class ZStoryType8Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("parallax_image_layers") val parallaxImage: List<ParallaxImageData>? = null,
    @Expose @SerializedName("center_image") val centerImage: ImageData? = null,
    @Expose @SerializedName("center_text") val centerText: TextData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: StoryBottomContainerData? = null,
    @Expose @SerializedName("bottom_button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
    @Expose @SerializedName("duration") val duration: Long? = null,
    // Parallax layers stay still when the server turns the animation effect off.
    @Expose @SerializedName("disable_animation_effect") val isAnimationEffectDisabled: Boolean? = null,
) : BaseTrackingData(), Serializable {

    /** The story's own tracking lists go with its click action. */
    val trackingData: BaseTrackingData get() = this
}
