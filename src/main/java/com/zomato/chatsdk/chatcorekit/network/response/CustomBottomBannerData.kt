/*
 * Gson models for a countdown banner above the input bar, nested as CustomBottomBannerData, then
 * two CustomBottomBannerState values, then an optional CustomBottomBannerTimer. The visible flag
 * applies to the whole banner. Each state carries its own background, texts, images, spacing and
 * timer, so the banner can change its whole look when it moves from currentState to endState. The
 * timer keeps separate colours for its normal and end looks, such as trackColor and endTrackColor.
 * Every field defaults to null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A banner above the input bar with a countdown: currentState is shown while the timer runs,
 * endState once it has ended.
 */
data class CustomBottomBannerData(
    @Expose
    @SerializedName("visible")
    val visible: Boolean? = null,
    @Expose
    @SerializedName("current_state")
    val currentState: CustomBottomBannerState? = null,
    @Expose
    @SerializedName("end_state")
    val endState: CustomBottomBannerState? = null
) : Serializable

/**
 * One look of the banner. The same shape serves both the running and the ended state, and timer is
 * nullable, so a state can have no countdown.
 */
data class CustomBottomBannerState(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("spacing_config") val spacingConfigData: SpacingConfigData? = null,
    @Expose @SerializedName("timer") val timer: CustomBottomBannerTimer? = null
) : Serializable

/**
 * A circular countdown: times are in seconds; transitionTime is when the banner tracks that the
 * end is near.
 */
data class CustomBottomBannerTimer(
    @Expose @SerializedName("middle_header_text") val middleHeaderText: TextData? = null,
    @Expose @SerializedName("middle_time_text") val middleTimeText: TextData? = null,
    @Expose @SerializedName("total_time") val totalTime: Int? = null,
    @Expose @SerializedName("remaining_time") val remainingTime: Int? = null,
    @Expose @SerializedName("track_color") val trackColor: ColorData? = null,
    @Expose @SerializedName("indicator_color") val indicatorColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("end_track_color") val endTrackColor: ColorData? = null,
    @Expose @SerializedName("end_bg_color") val endBgColor: ColorData? = null,
    @Expose @SerializedName("transition_time") val transitionTime: Int? = null
) : Serializable
