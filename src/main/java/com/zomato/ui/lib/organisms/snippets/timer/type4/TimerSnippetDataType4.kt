package com.zomato.ui.lib.organisms.snippets.timer.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data for timer_snippet_type_4: an offer card with an image, a title, up to two tags in
 * the middle, a bottom left tag and a button, over a strip that counts down to an expiry time.
 */
data class TimerSnippetDataType4(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    // Only the first two tags are shown.
    @Expose @SerializedName("middle_container") val middleContainer: List<TagData>? = null,
    @Expose @SerializedName("bottom_left_tag") val bottomLeftTagData: TagData? = null,
    @Expose @SerializedName("bg_color") val snippetBGColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val snippetBorderColor: ColorData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("timer_container") val timerContainerData: TimerContainerData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The countdown strip: its title has a '$' where the time left is shown. */
    data class TimerContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        // Styles the time left itself.
        @Expose @SerializedName("timer_title") val timerTitleData: TextData? = null,
        // Seconds since the epoch.
        @Expose @SerializedName("expired_timestamp") val expiredTimeStamp: Long? = null,
        // Run when the countdown reaches zero.
        @Expose @SerializedName("timer_completed_action") val timerCompletedActionList: ActionItemData? = null,
    ) : Serializable
}
