package com.zomato.ui.atomiclib.data.timelineprogressstepper

import com.zomato.ui.atomiclib.data.ConnectingLink
import java.io.Serializable

/**
 * What a timeline progress stepper view draws: its steps and the links between them, their
 * sizes in pixels (null or 0 for a size derived from the view's width), and the animation of the
 * link at animatedConnectedLinkIndex.
 */
data class ZTimelineProgressStepperData(
    val timelineProgressStepperData: List<TimelineProgressStepperModel>? = null,
    val connectingLink: List<ConnectingLink>? = null,
    val animatedConnectedLinkIndex: Int? = null,
    val progressViewSize: Int? = null,
    val connectingViewSize: Int? = null,
    val areSubtitlesCenterAligned: Boolean? = null,
    val marginStartForProgressView: Int? = null,
    // Milliseconds.
    val animationDuration: Long? = null,
    val animationDelay: Long? = null
) : Serializable
