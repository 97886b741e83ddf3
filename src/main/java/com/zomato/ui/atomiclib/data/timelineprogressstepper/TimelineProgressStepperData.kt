/*
 * Describes a timeline stepper snippet: its list of steps, a list of connecting links, and the
 * index of the connecting link to animate, each read by Gson from the annotated JSON keys.
 */
package com.zomato.ui.atomiclib.data.timelineprogressstepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

data class TimelineProgressStepperData(
        @SerializedName("timeline_steps") @Expose val timelineSteps: List<TimelineProgressStepperModel>?,
        @SerializedName("connecting_link") @Expose val connectingLink: List<ConnectingLink>?,
        @SerializedName("animated_connecting_link_index") @Expose val animatedConnectingLinkIndex: Int?
    ): BaseSnippetData(), Serializable
