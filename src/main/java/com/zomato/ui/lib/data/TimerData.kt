package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A countdown shown in a snippet's tag. Times are in seconds: the countdown runs from
 * lastCurrentTime (what was left when it was last shown) or startTime; below endTime the tag
 * reads "ENDS IN ...", and at zero it shows timerEndText.
 */
data class TimerData(
    @Expose @SerializedName("start_time") val startTime: Long? = null,
    @Expose @SerializedName("end_time") val endTime: Long? = null,
    @Expose @SerializedName("tag_text") var tagText: TextData? = null,
    @Expose @SerializedName("timer_end_text") val timerEndText: TimerEndState? = null,
    @Expose @SerializedName("should_show_timer") val shouldShowTimer: Boolean? = null,
) : Serializable {
    var lastCurrentTime: Long? = null

    // The snippet id the GlobalTimer of this countdown is kept under.
    var timerId: String? = null
}
