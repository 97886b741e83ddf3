package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * When and how a tooltip shows: after a delay, how many sessions, whether a tap outside
 * dismisses it, and where it sits against its anchor view.
 */
data class ToolTipConfigData(
    @Expose
    @SerializedName("unique_id")
    val uniqueId: String? = null,

    @Expose
    @SerializedName("delay")
    val delayInMillis: Long? = null,

    @Expose
    @SerializedName("session_count")
    val sessionCount: Int? = null,

    @Expose
    @SerializedName("anchor_view_id")
    val anchorViewId: String? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("bottom_alignment_y_offset")
    var bottomAlignmentYPositionOffset: Int? = null,

    @Expose
    @SerializedName("top_separator")
    val topSeparator: Boolean? = null,

    @Expose
    @SerializedName("dismiss_on_outside_touch")
    val dismissOnOutsideTouch: Boolean? = null,

    @Expose
    @SerializedName("should_show_popup_always")
    val shouldShowPopupAlways: Boolean? = null,

    // How many times the tooltip may show within one session.
    @Expose
    @SerializedName("impression_per_session")
    val impressionPerSession: Int? = null
) : Serializable
