/*
 * Models one type-4 story parsed from JSON with Gson, where each @SerializedName gives the JSON
 * key and @Expose marks the field for a Gson set to require that annotation. The story holds its
 * media, duration, icons, stickers, progress bar and bottom containers. VibesBottomContainerData
 * describes the bottom area read from bottom_container_v2, and it nests ActionIconData for an
 * enabled and disabled icon pair. Each class implements Serializable so the model can be passed as
 * one object tree.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a missing
 * key keeps its default, for example shouldShowProgressBar stays true. shouldAutoScroll and
 * swipeUpAnimationData are var, so they can change after parsing. Stickers reuse
 * ZStoryType3Data.StickerData.
 */
data class ZStoryType4Data(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,
    @Expose
    @SerializedName("media")
    val media: Media? = null,
    @Expose
    @SerializedName("duration")
    val duration: Long? = null,
    @Expose
    @SerializedName("right_icons_container")
    val rightIconsContainer: RightIconsContainer? = null,
    @Expose
    @SerializedName("center_on_icon")
    val centerOnIcon: IconData? = null,
    @Expose
    @SerializedName("center_off_icon")
    val centerOffIcon: IconData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ZStoriesTopContainer? = null,
    @Expose
    @SerializedName("bottom_container_v2")
    val bottomContainerV2: VibesBottomContainerData? = null,
    @Expose
    @SerializedName("index_tracking")
    val indexTrackingData: ActionItemData? = null,
    @Expose
    @SerializedName("stickers")
    val stickerData: List<ZStoryType3Data.StickerData>? = null,
    @Expose
    @SerializedName("should_show_progress_bar")
    val shouldShowProgressBar: Boolean = true,
    @Expose
    @SerializedName("progress_bar_linear")
    val progressBarData: ProgressBarData? = null,
    @Expose
    @SerializedName("should_autoscroll")
    var shouldAutoScroll: Boolean? = null,
    @Expose
    @SerializedName("swipe_up_animation")
    var swipeUpAnimationData: SwipeUpAnimationData? = null,
) : BaseTrackingData(), Serializable {
    // Groups the right-side icons and the bottom gradient read from bottom_container_v2, kept
    // apart from the bottom_container field.
    data class VibesBottomContainerData(
        @Expose
        @SerializedName("right_icon")
        val rightIconData: ActionIconData? = null,
        @Expose
        @SerializedName("right_icon_2")
        val rightIcon2: IconData? = null,
        @Expose
        @SerializedName("gradient")
        val bottomGradient: GradientColorData? = null,
    ) : Serializable {
        /**
         * Read from the right_icon key, this holds one icon per state and, like the outer story
         * class, extends BaseTrackingData.
         */
        data class ActionIconData(
            @Expose
            @SerializedName("enabled")
            val enabledIcon: IconData? = null,
            @Expose
            @SerializedName("disabled")
            val disabledIcon: IconData? = null,
        ) : BaseTrackingData(), Serializable
    }
}
