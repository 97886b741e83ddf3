package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A crystal card that plays a video with a title and a subtitle.
 */
data class CrystalVideoSnippetDataType1(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("is_paused") var isPaused: Boolean? = null,
    @Expose @SerializedName("current_video_position") var currentVideoPosition: Long? = null,
    @Expose @SerializedName("has_playback_ended") var hasPlaybackEnded: Boolean? = null,
    @Expose @SerializedName("total_video_duration") var totalVideoDuration: Long? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("is_currently_being_viewed") var isCurrentlyBeingViewed: Boolean? = null,
    @Expose @SerializedName("is_video_progress_bar_animating") var isVideoProgressBarAnimating: Boolean? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("should_show_mute_icon") val shouldShowMuteIcon: Boolean? = null,
    @Expose @SerializedName("video_data") val videoData: ContainerVideoData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
