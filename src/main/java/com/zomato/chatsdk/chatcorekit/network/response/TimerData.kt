/*
 * Holds server-sent settings for a countdown timer: header and time labels, total and remaining
 * durations, an optional transition time, and colours for the track, indicator and background,
 * plus separate end-state track and background colours. Gson fills it from snake_case JSON keys,
 * and every field is nullable, so any key missing from the payload stays null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if TextData and ColorData are Serializable too.
 */
data class TimerData(

    @Expose
    @SerializedName("middle_header_text")
    val middleHeaderText: TextData?,

    @Expose
    @SerializedName("middle_time_text")
    val middleTimeText: TextData?,

    @Expose
    @SerializedName("total_time")
    val totalTime: Int?,

    @Expose
    @SerializedName("remaining_time")
    val remainingTime: Int?,

    @SerializedName("transition_time")
    @Expose
    val transitionTime: Int? = null,

    @Expose
    @SerializedName("track_color")
    val trackColor: ColorData?,

    @Expose
    @SerializedName("indicator_color")
    val indicatorColor: ColorData?,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData?,

    @Expose
    @SerializedName("end_track_color")
    val endTrackColor: ColorData?,

    @Expose
    @SerializedName("end_bg_color")
    val endBgColor: ColorData?

    ): Serializable {

        /**
         * Lists all ten fields in constructor order, the same shape a data class would generate.
         */
        override fun toString(): String {
            return "TimerData(middleHeaderText=$middleHeaderText, middleTimeText=$middleTimeText, totalTime=$totalTime, remainingTime=$remainingTime, transitionTime=$transitionTime, trackColor=$trackColor, indicatorColor=$indicatorColor, bgColor=$bgColor, endTrackColor=$endTrackColor, endBgColor=$endBgColor)"
    }

}
