package com.zomato.ui.lib.organisms.snippets.timer.baseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How long a countdown runs (timerDuration, ms) and, once started, when it ends (timerEndTime,
 * epoch ms). remainingTime is the last time left the running timer reported.
 */
data class TimerConfig(
    @Expose @SerializedName("timer_duration") val timerDuration: Long? = null,
    @Expose @SerializedName("timer_end_time") var timerEndTime: Long? = null,
) : Serializable {

    // Written on every tick by the timer that drives the snippet, by assignment or through
    // setRemainingTime.
    @set:JvmName("assignRemainingTime")
    var remainingTime: Long? = null

    fun setRemainingTime(time: Long?) {
        remainingTime = time
    }
}
