/*
 * Holds a type-6 timer's server-sent settings, which Gson reads from snake_case keys. These cover
 * titles and content for the hours, minutes and seconds containers, a separator, the duration and
 * an end state. They also include the container's corner radius and background colour. The class
 * also supplies layout config and tracking data through the types it extends.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.TimerEndState

/**
 * Every JSON-mapped field is a nullable read-only val defaulting to null. layoutConfigData and
 * localTimerData are mutable and lack the Gson annotations, so they are meant to be set in code
 * rather than read from the payload.
 */
data class Type6TimerConfigData(
    @SerializedName("hours_container_title")
    @Expose
    val hoursTitle: TextData? = null,
    @SerializedName("hours_container_content")
    @Expose
    val hoursContent: TextData? = null,
    @SerializedName("mins_container_title")
    @Expose
    val minsTitle: TextData? = null,
    @SerializedName("mins_container_content")
    @Expose
    val minsContent: TextData? = null,
    @SerializedName("seconds_container_title")
    @Expose
    val secondsTitle: TextData? = null,
    @SerializedName("seconds_container_content")
    @Expose
    val secondsContent: TextData? = null,
    @SerializedName("timer_duration")
    @Expose
    val duration: Long? = null,
    @SerializedName("separator")
    @Expose
    val separatorData: TextData? = null,
    @SerializedName("end_state")
    @Expose
    val timerEndState: TimerEndState? = null,
    @SerializedName("container_corner_radius")
    @Expose
    val containerCornerRadius: Float? = null,
    @SerializedName("container_bg_color")
    @Expose
    val containerBgColor: ColorData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var localTimerData: LocalTimerData? = null,
) : BaseTrackingData(), LayoutConfigProvider
