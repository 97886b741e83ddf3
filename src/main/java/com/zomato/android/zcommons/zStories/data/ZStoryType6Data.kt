/*
 * Describes a story screen made of layered parallax images, with a bottom button or container, a
 * top image, a duration and tracking data, read by Gson and usable as a Java Serializable object.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Because id has no default, there is no no-argument constructor, so Gson builds the object
 * without running the constructor. A missing is_animation_effect_disabled key then leaves the
 * value null rather than the declared false.
 */
data class ZStoryType6Data(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("parallax_image_layers") val parallaxImage: List<ParallaxImageData>? = null,
    @Expose @SerializedName("bottom_button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("duration") val duration: Long? = null,
    @Expose @SerializedName("movement_multiplier") val movementMultiplier: Float? = null,
    @Expose @SerializedName("is_animation_effect_disabled") val isAnimationEffectDisabled: Boolean? = false,
    @Expose @SerializedName("index_tracking") val indexTrackingData: ActionItemData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: StoryBottomContainerData? = null
) : BaseTrackingData(), Serializable
