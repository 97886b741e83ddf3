package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A countdown shown in a snippet's tag. Times are in seconds: the countdown runs from
 * lastCurrentTime (what was left when it was last shown) or startTime; below endTime the tag
 * reads "ENDS IN ...", and at zero it shows timerEndText.
 */
data class TimerData(
    @Expose @SerializedName("start_time") var startTime: Long? = null,
    @Expose @SerializedName("end_time") val endTime: Long? = null,
    @Expose @SerializedName("tag_text") var tagText: TextData? = null,
    @Expose @SerializedName("timer_end_text") val timerEndText: TimerEndState? = null,
    @Expose @SerializedName("should_show_timer") val shouldShowTimer: Boolean? = null,
    // The full original duration (seconds), so a resumed countdown's ring shows progress against it.
    @Expose @SerializedName("initial_start_time") val initialStartTime: Long? = null,
    // Colour of the countdown's progress ring.
    @Expose @SerializedName("tag_color") val tagColorData: ColorData? = null,
    // The id of the timer state now shown, reported on each tick.
    @Expose @SerializedName("current_timer_state_id") val currentTimerStateId: String? = null,
) : Serializable {
    var lastCurrentTime: Long? = null

    // The snippet id the GlobalTimer of this countdown is kept under.
    var timerId: String? = null
}
