package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A countdown card: a ring that counts down from initialTime seconds with the seconds left in its
 * middle, a title and subtitle, and a right and a bottom button; shouldShowBGOverlay dims the card
 * in backgroundColor.
 */
data class TimerSnippetDataType2(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("timer") val timerData: TimerData? = null,
    @Expose @SerializedName("initial_time") val initialTime: Long = 0L,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("should_show_bg_overlay") var shouldShowBGOverlay: Boolean? = null,
    @Expose @SerializedName("bg_color") val backgroundColor: ColorData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    // The list's spacing around the card, set by the curator.
    var spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData {

    // The curator sets these through their setter names; the JVM names keep clear of the
    // properties' own setters.
    @JvmName("updateSpacingConfiguration")
    fun setSpacingConfiguration(config: SpacingConfiguration?) {
        spacingConfiguration = config
    }

    @JvmName("updateShouldShowBGOverlay")
    fun setShouldShowBGOverlay(show: Boolean?) {
        shouldShowBGOverlay = show
    }

    /** The ring: its text (rewritten on every tick) and its two colours. */
    data class TimerData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("primary_color") val primaryColor: ColorData? = null,
        @Expose @SerializedName("secondary_color") val secondaryColor: ColorData? = null,
        // The progress bar's full scale in seconds; without it the bar starts full.
        @Expose @SerializedName("max_time") val maxTime: Int? = null,
        // What runs when the timer finishes.
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable
}
